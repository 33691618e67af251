/*
 * Offers one static hook that leaves any passed extension registry unchanged.
 */
package com.talrirel.webkit.definitions.gpkyc;

public final class GPKYC {
  private GPKYC() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
