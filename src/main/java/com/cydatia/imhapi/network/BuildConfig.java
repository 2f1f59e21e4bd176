package com.cydatia.imhapi.network;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.cydatia.imhapi.network";
    public static final String HOST = "https://api.vendor.example/graphql";
    public static final String API_HOST = "https://vendor.example/api/";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms";
}
