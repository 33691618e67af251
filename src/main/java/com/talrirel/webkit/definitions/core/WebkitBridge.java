/*
 * Non-instantiable holder whose registerAllExtensions hook adds nothing to the given registry.
 */
package com.talrirel.webkit.definitions.core;

public final class WebkitBridge {
    private WebkitBridge() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
