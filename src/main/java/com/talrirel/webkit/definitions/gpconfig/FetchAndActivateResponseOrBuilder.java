package com.talrirel.webkit.definitions.gpconfig;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

/**
 * Check hasResponse before trusting getResponse: the message returns an empty default Struct when
 * the field was never set, never null.
 */
public interface FetchAndActivateResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  boolean hasResponse();
  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  Struct getResponse();
}
