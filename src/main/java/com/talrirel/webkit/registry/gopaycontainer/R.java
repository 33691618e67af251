package com.talrirel.webkit.registry.gopaycontainer;

public final class R {

    private R() {}
}
