/*
 * Non-instantiable holder whose extension-registration hook leaves the given registry unchanged.
 */
package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ExtensionRegistryLite;

public final class GPBase {
    private GPBase() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
