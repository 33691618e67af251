package com.talrirel.webkit.handler.message;

public final class R {

    private R() {
    }
}
