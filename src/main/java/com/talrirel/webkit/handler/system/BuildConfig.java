package com.talrirel.webkit.handler.system;

public final class BuildConfig {
}
