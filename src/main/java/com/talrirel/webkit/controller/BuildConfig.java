package com.talrirel.webkit.controller;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String BUILD_TYPE = "release";

  public static final String APP_VERSION = "com.talrirel.webkit.handler:core:1.1.2, com.talrirel.webkit.registry:core:1.0.0, com.talrirel.webkit:webview:0.5.5, com.talrirel.webkit:launcher:0.5.5, com.talrirel.webkit:auth-sdk:0.5.5, com.talrirel.webkit:ui:1.0.6, com.talrirel.webkit:definitions:0.3.11, com.talrirel.webkit:benchmark-noop:1.0.1";

  public static final String CLICKSTREAM_VERSION = "4.559.0";

  public static final String LIBRARY_PACKAGE_NAME = "com.talrirel.webkit.controller";
}
