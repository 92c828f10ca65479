package com.garriro.tbapp.event;

/**
 * 雷达事件通知
 */

public class RadarManagerEvent {
}
