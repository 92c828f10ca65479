/*
 * Binds BaseResult's type parameter to TraderList and adds no members.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TraderList;
import com.garriro.tbapp.network.BaseResult;

public class TraderResult extends BaseResult<TraderList> {
}
