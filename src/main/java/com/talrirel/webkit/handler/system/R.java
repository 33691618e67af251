package com.talrirel.webkit.handler.system;

public final class R {

    private R() {}
}
