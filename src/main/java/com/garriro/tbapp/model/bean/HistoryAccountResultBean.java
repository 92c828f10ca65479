package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Reply of the history account query: capitals and code types of the chosen accounts.
 */
public class HistoryAccountResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HistoryCapitalBean> capitals;
        private List<HistoryCodeTypeBean> codeTypes;

        public List<HistoryCapitalBean> getCapitals() {
            return capitals;
        }

        public List<HistoryCodeTypeBean> getCodeTypes() {
            return codeTypes;
        }
    }
}
