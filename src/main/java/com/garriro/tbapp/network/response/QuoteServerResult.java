/*
 * Fixes BaseResult's type parameter to QuoteServerBean and adds no members of its own.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.QuoteServerBean;
import com.garriro.tbapp.network.BaseResult;

public class QuoteServerResult extends BaseResult<QuoteServerBean>{

}
