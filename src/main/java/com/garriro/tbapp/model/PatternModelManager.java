package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.PatterParamsBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.network.response.PatterDetailResult;
import com.garriro.tbapp.network.response.PatternResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last pattern query result in one shared instance and exposes its pattern list.
 * setPatternResult refills the same list object in place, so a list obtained earlier from
 * getPatternBeans sees the new contents.
 */
public class PatternModelManager {

    private PatterDetailResult detailResult;
    private PatternResult patternResult;
    private List<PatternBean> patternBeans = new ArrayList<>();
    private List<PatterParamsBean> paramList;

    private static final class PatternModelManagerHolder {
        public static PatternModelManager manager = new PatternModelManager();
    }

    public static PatternModelManager getInstance() {
        return PatternModelManagerHolder.manager;
    }

    public List<PatternBean> getPatternBeans() {
        return patternBeans;
    }

    public void setPatternResult(PatternResult patternResult) {
        this.patternResult = patternResult;
        // Cleared first, so an error result leaves the list empty instead of holding the previous
        // patterns. patternResult must not be null.
        patternBeans.clear();
        // Only a null or empty error message counts as success.
        if (TextUtils.isEmpty(patternResult.getErrorMsg())) {
            patternBeans.addAll(patternResult.getPatterData());
        }
        Logger.i(">>>-=", "patternBeans>" + patternBeans.size());
    }

    public void setDetailResult(PatterDetailResult detailResult) {
        this.detailResult = detailResult;
    }

}
