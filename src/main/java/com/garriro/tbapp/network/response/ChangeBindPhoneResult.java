package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

/**
 * Like RegisterResult, extends the raw BaseResult: callers only test the payload for null.
 */
public class ChangeBindPhoneResult extends BaseResult {
}
