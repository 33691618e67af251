/*
 * Static holder whose extension-registration method leaves any given registry unchanged.
 */
package com.talrirel.webkit.definitions.gplocation;

public final class GPLocation {
    /**
     * Private, so no instance can be created.
     */
    private GPLocation() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
