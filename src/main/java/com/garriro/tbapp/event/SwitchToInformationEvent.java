/*
 * Has no fields, so its type alone is the whole message.
 */
package com.garriro.tbapp.event;

public class SwitchToInformationEvent {
}
