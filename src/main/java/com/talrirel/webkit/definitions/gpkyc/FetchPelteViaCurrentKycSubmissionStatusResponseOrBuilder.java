package com.talrirel.webkit.definitions.gpkyc;

/**
 * Read-only view implemented by both the message and its Builder, so callers can read either.
 * Unset string fields read as empty strings and forms_needed as false. getDetails returns the
 * Details default instance rather than null, so use hasDetails to tell an absent details field
 * from an empty one.
 */
public interface FetchPelteViaCurrentKycSubmissionStatusResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string submission_uuid = 1;</code>
   * @return The submissionUuid.
   */
  java.lang.String getSubmissionUuid();
  /**
   * <code>string submission_uuid = 1;</code>
   * @return The bytes for submissionUuid.
   */
  com.google.protobuf.ByteString
      getSubmissionUuidBytes();

  /**
   * <code>string status = 2;</code>
   * @return The status.
   */
  java.lang.String getStatus();
  /**
   * <code>string status = 2;</code>
   * @return The bytes for status.
   */
  com.google.protobuf.ByteString
      getStatusBytes();

  /**
   * <code>string source = 3;</code>
   * @return The source.
   */
  java.lang.String getSource();
  /**
   * <code>string source = 3;</code>
   * @return The bytes for source.
   */
  com.google.protobuf.ByteString
      getSourceBytes();

  /**
   * <code>bool forms_needed = 4;</code>
   * @return The formsNeeded.
   */
  boolean getFormsNeeded();

  /**
   * <code>string rejection_reason_code = 5;</code>
   * @return The rejectionReasonCode.
   */
  java.lang.String getRejectionReasonCode();
  /**
   * <code>string rejection_reason_code = 5;</code>
   * @return The bytes for rejectionReasonCode.
   */
  com.google.protobuf.ByteString
      getRejectionReasonCodeBytes();

  /**
   * <code>string processed_at = 6;</code>
   * @return The processedAt.
   */
  java.lang.String getProcessedAt();
  /**
   * <code>string processed_at = 6;</code>
   * @return The bytes for processedAt.
   */
  com.google.protobuf.ByteString
      getProcessedAtBytes();

  /**
   * <code>Details details = 7;</code>
   */
  boolean hasDetails();
  /**
   * <code>Details details = 7;</code>
   * @return The details.
   */
  com.talrirel.webkit.definitions.gpkyc.Details getDetails();
}
