/*
 * Declares a code and a status as private strings, with no accessors or constructor.
 */
package com.garriro.tbapp.model.bean;

/*子组合关联商品*/
public class PatterInfoGoodsBean {

    private String Code;
    private String Status;
}
