package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.BrokerBean;
import com.garriro.tbapp.network.BaseResult;

import java.util.List;

/**
 * Reply of a/broker/all: every futures broker that offers a CTP channel.
 */
public class BrokerResult extends BaseResult<BrokerResult.ResultBean> {

    public static class ResultBean {

        private List<BrokerBean> brokers;

        public List<BrokerBean> getBrokers() {
            return brokers;
        }

        public void setBrokers(List<BrokerBean> brokers) {
            this.brokers = brokers;
        }
    }
}
