package com.talrirel.webkit.launcher;

public final class R {

    private R() {}
}
