package com.garriro.tbapp.model.bean;

/**
 * An order (entrust, deal or plan) of the old trade screen contract. No member is read.
 */
public class OrderEntity {
}
