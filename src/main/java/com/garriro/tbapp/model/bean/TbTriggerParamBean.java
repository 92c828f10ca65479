package com.garriro.tbapp.model.bean;

/**
 * A parameter of a trigger condition (TbTriggerBean.paramList). No member is read or set.
 */
public class TbTriggerParamBean {
}
