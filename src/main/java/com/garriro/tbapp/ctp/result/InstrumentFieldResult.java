/*
 * Pairs one instrument row with the ResultField of the same reply. Neither setter checks or copies
 * its argument, so either reference may be null and both instances are shared with the caller.
 */
package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.InstrumentField;
import com.garriro.tbapp.ctp.field.ResultField;

/**
 * Instrument query reply.
 */
public class InstrumentFieldResult {
    private InstrumentField instrumentField;
    private ResultField resultField;

    public InstrumentField getInstrumentField() {
        return instrumentField;
    }

    public void setInstrumentField(InstrumentField instrumentField) {
        this.instrumentField = instrumentField;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
