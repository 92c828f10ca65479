/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.garriro.tbapp.network.response;

public class LogoutResult {
}
