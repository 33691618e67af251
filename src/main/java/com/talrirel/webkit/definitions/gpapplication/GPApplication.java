/*
 * Holds one static registration method, with a private constructor that prevents instantiation.
 */
package com.talrirel.webkit.definitions.gpapplication;

import com.google.protobuf.ExtensionRegistryLite;

public final class GPApplication {
  private GPApplication() {}

  /**
   * Leaves the given registry unchanged, because its body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
