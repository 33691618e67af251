package com.talrirel.webkit.handler.gp;

public final class R {

    private R() {
    }
}
