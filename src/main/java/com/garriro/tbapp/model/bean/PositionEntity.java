package com.garriro.tbapp.model.bean;

/**
 * A position of the old trade screen contract. No member is read.
 */
public class PositionEntity {
}
