package com.talrirel.webkit.auth;

public final class R {
  private R() {}
}
