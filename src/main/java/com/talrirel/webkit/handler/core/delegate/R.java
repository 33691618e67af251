package com.talrirel.webkit.handler.core.delegate;

public final class R {

    private R() {
    }
}
