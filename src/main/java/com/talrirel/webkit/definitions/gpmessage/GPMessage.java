/*
 * Static holder whose extension-registration hook adds nothing to the given registry.
 */
package com.talrirel.webkit.definitions.gpmessage;

import com.google.protobuf.ExtensionRegistryLite;

public final class GPMessage {
  /**
   * Private constructor: never instantiated.
   */
  private GPMessage() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
