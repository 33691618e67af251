package com.talrirel.webkit.benchmark;

public final class R {
  private R() {}
}
