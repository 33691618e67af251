package com.talrirel.webkit.network;

public final class R {

    private R() {}
}
