/*
 * Pairs a PatternBean with a topic; the constructor's first argument, named pattern, becomes Data.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.PatternBean;

public class PatternInfoBody {
    private String Topic;
    private PatternBean Data;

    public PatternInfoBody(PatternBean pattern, String Topic) {
        this.Data= pattern;
        this.Topic = Topic;
    }
}
