package com.talrirel.webkit.handler.camera;

public final class R {

    private R() {
    }
}
