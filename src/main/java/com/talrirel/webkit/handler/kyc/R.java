package com.talrirel.webkit.handler.kyc;

public final class R {

    private R() {
    }
}
