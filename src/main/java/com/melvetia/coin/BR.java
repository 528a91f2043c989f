package com.melvetia.coin;

/**
 * Ids of the data binding variables of the app's layouts (what the data binding compiler writes
 * as BR). 0 stands for "all properties".
 */
public class BR {
  public static final int _all = 0;

  /**
   * setVariable in the bindings compares against these ids (BR.activity in
   * ActivityWebsiteCoinBindingImpl), so each must stay unique and keep its value.
   */
  public static final int activity = 1;

  public static final int addCoinActivity = 2;

  public static final int alert = 3;

  public static final int channelName = 4;

  public static final int coinData = 5;

  public static final int coinInfo = 6;

  public static final int filterActivity = 7;

  public static final int handler = 8;

  public static final int investingListener = 9;

  public static final int likeCount = 10;

  public static final int message = 11;

  public static final int model = 12;

  public static final int newsListener = 13;

  public static final int post = 14;

  public static final int presenter = 15;

  public static final int settingActivity = 16;

  public static final int topWebsitesActivity = 17;

  public static final int viewModel = 18;

  public static final int websiteData = 19;
}
