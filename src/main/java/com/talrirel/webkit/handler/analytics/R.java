package com.talrirel.webkit.handler.analytics;

public final class R {

    private R() {
    }
}
