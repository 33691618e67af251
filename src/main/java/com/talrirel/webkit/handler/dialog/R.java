package com.talrirel.webkit.handler.dialog;

public final class R {

    private R() {
    }
}
