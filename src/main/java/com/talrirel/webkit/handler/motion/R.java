package com.talrirel.webkit.handler.motion;

public final class R {

    private R() {
    }
}
