/*
 * Extends BaseResult as a raw type and adds no members, leaving its payload type unbound.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

public class RegisterResult extends BaseResult {

}
