package com.talrirel.webkit.handler.challenge;

public final class R {

    private R() {
    }
}
