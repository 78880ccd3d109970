package com.lannovik.myposmaya;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lannovik.myposmaya";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "Eternity by CMAYA IT Team 2016-2024";
  public static final int VERSION_CODE = 777;
}
