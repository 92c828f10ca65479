/*
 * Fixes BaseResult's type parameter to LoginBean8 and adds no members, so all behaviour comes from
 * BaseResult.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.LoginBean8;
import com.garriro.tbapp.network.BaseResult;

public class LoginResult8 extends BaseResult<LoginBean8> {
}
