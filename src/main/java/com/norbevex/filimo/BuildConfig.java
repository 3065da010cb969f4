package com.norbevex.filimo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norbevex.filimo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleNormalProd";
  public static final int VERSION_CODE = 9809271;
  public static final String VERSION_NAME = "4.4.7";
  public static final String BUILD_TIME = "12-17-2019 9:31:19 PM EST";
  public static final String CHROME_CAST_ID = "CHROME_CAST_APP_ID";
  public static final String MARKET = "G";
  public static final String GIT_SHA = "";
  public static final String CAMPAIGN = "";
  public static final String FLAVOR_release_channel = "google";
  public static final String FLAVOR_campaign = "normal";
  public static final String FLAVOR_stage = "prod";
}
