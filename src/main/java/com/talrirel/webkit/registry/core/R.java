package com.talrirel.webkit.registry.core;

public final class R {

    private R() {}
}
