package com.garriro.tbapp.network.response;

/**
 * Has no fields: the reply is not read.
 */
public class TradeNoticeResult {
}
