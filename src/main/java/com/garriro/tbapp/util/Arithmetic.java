/*
 * Declares an empty public class with no fields or methods.
 */
package com.garriro.tbapp.util;

public class Arithmetic {
}
