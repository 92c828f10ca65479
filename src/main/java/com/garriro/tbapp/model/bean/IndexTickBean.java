package com.garriro.tbapp.model.bean;

/**
 * The last tick of an index as the old tick service sends it. The app reads none of its values.
 */
public class IndexTickBean {
}
