/*
 * Has no fields or methods; an instance signals by its type alone.
 */
package com.garriro.tbapp.event;

public class GetBrokersSuccessEvent {
}
