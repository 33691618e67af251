package com.talrirel.webkit.handler.share;

public final class R {

    private R() {}
}
