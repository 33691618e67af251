/*
 * Offers a static extension-registration hook that leaves the given registry unchanged.
 */
package com.talrirel.webkit.definitions.gpshare;

public final class GPShare {
    private GPShare() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
