package com.talrirel.webkit.handler.widget;

public final class R {

    private R() {}
}
