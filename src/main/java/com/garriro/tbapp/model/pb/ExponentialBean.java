/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.garriro.tbapp.model.pb;

public class ExponentialBean {
}
