/*
 * Binds BaseResult's type parameter to TradeChannelList and adds nothing of its own.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TradeChannelList;
import com.garriro.tbapp.network.BaseResult;

public class TradeChannelResult extends BaseResult<TradeChannelList> {
}
