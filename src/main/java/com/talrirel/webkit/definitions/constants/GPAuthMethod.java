/*
 * Translates each of the eleven auth method constants to its camelCase name and back, so
 * forValue(m.toValue()) returns m for every constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPAuthMethod {
  COMMON_HEADERS,
  GET_IDENTITY_AUTH_TOKEN,
  GET_ONBOARDING_HEADERS_DATA,
  GET_USER_PROFILE,
  IS_GO_ID_CONTAINER_TOKEN_EXIST,
  NOTIFY_AUTH_COMPLETE,
  REFRESH_GO_ID_CONTAINER_TOKEN,
  REQUEST_GTF_IDENTITY_TOKEN,
  REQUEST_IDENTITY_AUTH_TOKEN,
  REQUEST_V2_IDENTITY_TOKEN,
  STORE_GO_ID_CONTAINER_TOKEN;

  /**
   * The returned strings keep mixed capitals from the constant names, so GO_ID becomes "GoID" and
   * GTF stays uppercase in "requestGTFIdentityToken".
   */
  public String toValue() {
    switch (this) {
      case COMMON_HEADERS: return "commonHeaders";
      case GET_IDENTITY_AUTH_TOKEN: return "getIdentityAuthToken";
      case GET_ONBOARDING_HEADERS_DATA: return "getOnboardingHeadersData";
      case GET_USER_PROFILE: return "getUserProfile";
      case IS_GO_ID_CONTAINER_TOKEN_EXIST: return "isGoIDContainerTokenExist";
      case NOTIFY_AUTH_COMPLETE: return "notifyAuthComplete";
      case REFRESH_GO_ID_CONTAINER_TOKEN: return "refreshGoIDContainerToken";
      case REQUEST_GTF_IDENTITY_TOKEN: return "requestGTFIdentityToken";
      case REQUEST_IDENTITY_AUTH_TOKEN: return "requestIdentityAuthToken";
      case REQUEST_V2_IDENTITY_TOKEN: return "requestV2IdentityToken";
      case STORE_GO_ID_CONTAINER_TOKEN: return "storeGoIDContainerToken";
    }
    // Reached by no declared constant, since the switch covers all eleven.
    return null;
  }

  /**
   * Checks run in order against exact, case-sensitive names, and a null string throws
   * NullPointerException at the first equals.
   */
  public static GPAuthMethod forValue(String value) throws IOException {
    if (value.equals("commonHeaders")) return COMMON_HEADERS;
    if (value.equals("getIdentityAuthToken")) return GET_IDENTITY_AUTH_TOKEN;
    if (value.equals("getOnboardingHeadersData")) return GET_ONBOARDING_HEADERS_DATA;
    if (value.equals("getUserProfile")) return GET_USER_PROFILE;
    if (value.equals("isGoIDContainerTokenExist")) return IS_GO_ID_CONTAINER_TOKEN_EXIST;
    if (value.equals("notifyAuthComplete")) return NOTIFY_AUTH_COMPLETE;
    if (value.equals("refreshGoIDContainerToken")) return REFRESH_GO_ID_CONTAINER_TOKEN;
    if (value.equals("requestGTFIdentityToken")) return REQUEST_GTF_IDENTITY_TOKEN;
    if (value.equals("requestIdentityAuthToken")) return REQUEST_IDENTITY_AUTH_TOKEN;
    if (value.equals("requestV2IdentityToken")) return REQUEST_V2_IDENTITY_TOKEN;
    if (value.equals("storeGoIDContainerToken")) return STORE_GO_ID_CONTAINER_TOKEN;
    // Callers must handle this checked exception for any unmatched string, such as
    // "getidentityauthtoken" written in lower case.
    throw new IOException("Cannot deserialize GPAuthMethod");
  }
}
