/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.garriro.tbapp.event;

public class EventNoticeReadAll {
}
