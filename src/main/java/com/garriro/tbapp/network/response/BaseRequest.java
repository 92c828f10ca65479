package com.garriro.tbapp.network.response;

/**
 * Common type of the request objects that are sent as a JSON body.
 */
public class BaseRequest {
}
