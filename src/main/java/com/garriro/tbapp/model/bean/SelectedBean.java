/*
 * Holds one private int position, which is zero unless it is set.
 */
package com.garriro.tbapp.model.bean;

/**
 * 记录选中状态
 */

public class SelectedBean {
    private int position;
}
