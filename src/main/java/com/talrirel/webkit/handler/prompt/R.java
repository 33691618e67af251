package com.talrirel.webkit.handler.prompt;

public final class R {

    private R() {}
}
