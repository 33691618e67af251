package com.talrirel.webkit.definitions.gppin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by LaunchPinChallengeRequest and its Builder, so callers can read
 * challenge_id and client_id from either one without building.
 */
public interface LaunchPinChallengeRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string challenge_id = 1;</code>
   * @return The challengeId.
   */
  String getChallengeId();
  /**
   * <code>string challenge_id = 1;</code>
   * @return The bytes for challengeId.
   */
  ByteString
      getChallengeIdBytes();

  /**
   * <code>string client_id = 2;</code>
   * @return The clientId.
   */
  String getClientId();
  /**
   * <code>string client_id = 2;</code>
   * @return The bytes for clientId.
   */
  ByteString
      getClientIdBytes();
}
