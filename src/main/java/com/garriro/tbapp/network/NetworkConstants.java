/*
 * Shared HTTP status codes; SessionCheckedCallback treats only RESPONSE_CODE (200) as success.
 */
package com.garriro.tbapp.network;

public class NetworkConstants {
    public static final int SUCCESS_CODE = 200;
    public static final int RESPONSE_CODE = 200;
    public static final int TOKEN_EXPIRED_CODE = 401;
    public static final int RESPONSE_ERROR_CODE = 400;
}
