package com.garriro.tbapp.model.body;

/**
 * An order handed between the trade view and its presenter. The contract declaring it has no
 * implementation, so no field is read.
 */
public class OrderBody {
}
