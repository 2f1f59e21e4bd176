package com.cydatia.imhapi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cydatia.imhapi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms";
  public static final int VERSION_CODE = 82;
  public static final String VERSION_NAME = "4.0.6";
  public static final String LOKALISE_ID = "YOUR_LOKALISE_PROJECT_ID";
  public static final String LOKALISE_SDK = "YOUR_LOKALISE_SDK_TOKEN";
}
