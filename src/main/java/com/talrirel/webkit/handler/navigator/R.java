package com.talrirel.webkit.handler.navigator;

public final class R {

    private R() {}
}
