package com.garriro.tbapp.event;

/**
 * 更新自有自选内容
 */

public class UpdateLocalDataEvent {
}
