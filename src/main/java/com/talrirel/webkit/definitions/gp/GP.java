/*
 * Provides the extension-registration hook for these messages; its body is empty, so it adds
 * nothing.
 */
package com.talrirel.webkit.definitions.gp;

import com.google.protobuf.ExtensionRegistryLite;

public final class GP {

    private GP() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
