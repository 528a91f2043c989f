package com.melvetia.coin.model;

import java.util.List;

/**
 * Holds open and closed signals as two separate lists; either one is null when the JSON does not
 * contain it.
 */
public class CoinSignal extends GeneralModel {

    public List<Signals> openSignalData;
    public List<Signals> closeSignalData;
}
