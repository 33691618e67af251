package com.talrirel.webkit.persistence;

public final class R {

    private R() {}
}
