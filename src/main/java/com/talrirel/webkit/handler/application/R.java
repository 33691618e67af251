package com.talrirel.webkit.handler.application;

public final class R {

    private R() {
    }
}
