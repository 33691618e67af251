package com.talrirel.webkit.handler.file;

public final class R {

    private R() {
    }
}
