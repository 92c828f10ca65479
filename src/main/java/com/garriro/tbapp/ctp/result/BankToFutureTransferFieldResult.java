package com.garriro.tbapp.ctp.result;

import com.garriro.tbapp.ctp.field.TransferField;

/**
 * Notice of a bank-to-futures transfer started from the bank side.
 */
public class BankToFutureTransferFieldResult {
    private TransferField transferField;

    public TransferField getTransferField() {
        return transferField;
    }

    public void setTransferField(TransferField transferField) {
        this.transferField = transferField;
    }
}
