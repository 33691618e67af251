package com.talrirel.webkit.handler.contacts;

public final class R {

    private R() {
    }
}
