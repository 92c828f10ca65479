package com.garriro.tbapp.event;

//结束拉取k线数据 传递
public class BuildingKLineSuccessEvent {
}
