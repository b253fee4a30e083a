package com.dorraro;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorraro.love.shayariapp.romantic.hindi.shayari";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Romantic";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "3.0";
}
