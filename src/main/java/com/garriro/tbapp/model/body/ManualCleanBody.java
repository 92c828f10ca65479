/*
 * Carries an index and a long field named hashCode, fixed at construction; the field leaves
 * Object.hashCode() untouched.
 */
package com.garriro.tbapp.model.body;

public class ManualCleanBody {

    private int index;
    private long hashCode;

    public ManualCleanBody(int index, long hashCode) {
        this.index = index;
        this.hashCode = hashCode;
    }
}
