package com.garriro.tbapp.event;

/**
 * 服务端返回的OptionalGroup数据变化了
 */

public class OptionalDataChangeEvent {
}
