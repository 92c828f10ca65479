package com.garriro.tbapp.event;

/**
 *  本地自选内容汇总发生改变
 */

public class DaoGroupNameSortChangedEvent {
}
