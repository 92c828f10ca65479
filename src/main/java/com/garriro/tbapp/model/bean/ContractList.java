package com.garriro.tbapp.model.bean;

/**
 * 商品列表
 */

public class ContractList {

}
