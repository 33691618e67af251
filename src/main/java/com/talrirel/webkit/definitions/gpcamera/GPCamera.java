/*
 * Provides an uninstantiable holder whose static registration hook leaves the given extension
 * registry unchanged.
 */
package com.talrirel.webkit.definitions.gpcamera;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * gpcamera 定义的外层类，没有需要注册的扩展。
 */
public final class GPCamera {
  /**
   * Private, so code outside this class cannot create instances.
   */
  private GPCamera() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
