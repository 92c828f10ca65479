package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.SettlementInfoConfirmField;

/**
 * Settlement confirmation returned by the confirm request; same fields as the confirmation query
 * row.
 */
public class SettlementConfirmField extends SettlementInfoConfirmField {
}
