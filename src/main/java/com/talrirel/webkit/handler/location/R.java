package com.talrirel.webkit.handler.location;

public final class R {

    private R() {
    }
}
