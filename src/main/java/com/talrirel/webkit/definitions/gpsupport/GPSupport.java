/*
 * Offers a static extension-registration hook whose empty body leaves the given registry
 * unchanged.
 */
package com.talrirel.webkit.definitions.gpsupport;

import com.google.protobuf.ExtensionRegistryLite;

public final class GPSupport {
  private GPSupport() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
