package com.garriro.tbapp.model.MarketBean;

/**
 * Child entry of a MarketPlateBean. Nothing reads its members; it only appears in the parent's
 * list.
 */
public class MarketChildPlateBean {
}
