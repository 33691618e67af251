package com.talrirel.webkit.handler.miniappauth;

public final class R {

    private R() {
    }
}
