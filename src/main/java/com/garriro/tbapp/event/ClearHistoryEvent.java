package com.garriro.tbapp.event;

/**
 * 清除搜索记录
 */

public class ClearHistoryEvent {
}
