package com.talrirel.webkit.handler.auth;

public final class R {

    private R() {
    }
}
