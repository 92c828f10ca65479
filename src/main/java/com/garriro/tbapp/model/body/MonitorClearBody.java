/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.garriro.tbapp.model.body;

public class MonitorClearBody {
}
