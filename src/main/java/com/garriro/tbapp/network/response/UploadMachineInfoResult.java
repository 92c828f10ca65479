/*
 * Declares an empty result type with no fields or methods, so it carries no data.
 */
package com.garriro.tbapp.network.response;

public class UploadMachineInfoResult {
}
