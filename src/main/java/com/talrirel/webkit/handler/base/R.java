package com.talrirel.webkit.handler.base;

public final class R {

    private R() {
    }
}
