package com.talrirel.webkit.handler.config;

public final class R {

    private R() {
    }
}
