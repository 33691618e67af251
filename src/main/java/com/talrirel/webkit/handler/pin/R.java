package com.talrirel.webkit.handler.pin;

public final class R {

    private R() {}
}
