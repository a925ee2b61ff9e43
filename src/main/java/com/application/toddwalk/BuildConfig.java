package com.application.toddwalk;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.application.toddwalk";
   public static final String APP_BASE_URL = "https://api.service.example/";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "dev";
   public static final int VERSION_CODE = 18;
   public static final String VERSION_NAME = "2.8";
}
