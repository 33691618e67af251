package com.talrirel.webkit.handler.support;

public final class R {

    private R() {}
}
