package com.talrirel.webkit.auth;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.talrirel.webkit.auth";

  public static final String BUILD_TYPE = "release";

  public static final String IDENTITY_TOKEN_END_POINT = "/api/v3/partner/identity/auth";

  public static final String GTF_TOKEN_END_POINT = "/v1/identity/gtf-token";

  public static final String REFRESH_TOKEN_END_POINT = "/goto-auth/token";

  public static final String TOKEN_END_POINT_V2 = "/v2/identity/token";

  public static final String USER_PROFILES_END_POINT = "/v1/identity/profile";

  public static final String USER_PROFILES_END_POINT_V2 = "/v2/identity/profile";

  public static final String BASE_URL = "https://api-staging.example/";
}
