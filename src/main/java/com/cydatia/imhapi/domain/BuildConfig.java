package com.cydatia.imhapi.domain;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cydatia.imhapi.domain";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms";
  public static final String COMPLIANCE_WEB = "https://invest.example/%s/signup/compliance?hash=%s";
  public static final String WEB_HOST = "https://invest.example/%s/mobile/banking/deposit/account-list?hash=%s";
}
