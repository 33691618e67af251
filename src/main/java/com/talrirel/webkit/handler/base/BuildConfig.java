package com.talrirel.webkit.handler.base;

public final class BuildConfig {
}
