package com.dortelix.clickstream.products.events.ui;

public final class Component extends com.google.protobuf.GeneratedMessageLite<
        Component, Component.Builder> implements
        ComponentOrBuilder {
  private Component() {
    eventName_ = "";
  }
  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private java.lang.String eventName_;
  /**
   * <code>string event_name = 1;</code>
   * @return The eventName.
   */
  @java.lang.Override
  public java.lang.String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 1;</code>
   * @return The bytes for eventName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 1;</code>
   * @param value The eventName to set.
   */
  private void setEventName(
      java.lang.String value) {
    
    eventName_ = value;
  }
  /**
   * <code>string event_name = 1;</code>
   */
  private void clearEventName() {
    
    eventName_ = getDefaultInstance().getEventName();
  }
  /**
   * <code>string event_name = 1;</code>
   * @param value The bytes for eventName to set.
   */
  private void setEventNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
    
  }

  public static final int ERROR_FIELD_NUMBER = 2;
  private com.dortelix.clickstream.products.common.Error error_;
  /**
   * <code>.clickstream.products.common.Error error = 2;</code>
   */
  @java.lang.Override
  public boolean hasError() {
    return error_ != null;
  }
  /**
   * <code>.clickstream.products.common.Error error = 2;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Error getError() {
    return error_ == null ? com.dortelix.clickstream.products.common.Error.getDefaultInstance() : error_;
  }
  /**
   * <code>.clickstream.products.common.Error error = 2;</code>
   */
  private void setError(com.dortelix.clickstream.products.common.Error value) {
    error_ = value;
  }
  /**
   * <code>.clickstream.products.common.Error error = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeError(com.dortelix.clickstream.products.common.Error value) {
    if (error_ != null &&
        error_ != com.dortelix.clickstream.products.common.Error.getDefaultInstance()) {
      error_ =
        com.dortelix.clickstream.products.common.Error.newBuilder(error_).mergeFrom(value).buildPartial();
    } else {
      error_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Error error = 2;</code>
   */
  private void clearError() {  error_ = null;
    
  }

  public static final int REFERRER_FIELD_NUMBER = 3;
  private com.dortelix.clickstream.products.common.Referrer referrer_;
  /**
   * <code>.clickstream.products.common.Referrer referrer = 3;</code>
   */
  @java.lang.Override
  public boolean hasReferrer() {
    return referrer_ != null;
  }
  /**
   * <code>.clickstream.products.common.Referrer referrer = 3;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Referrer getReferrer() {
    return referrer_ == null ? com.dortelix.clickstream.products.common.Referrer.getDefaultInstance() : referrer_;
  }
  /**
   * <code>.clickstream.products.common.Referrer referrer = 3;</code>
   */
  private void setReferrer(com.dortelix.clickstream.products.common.Referrer value) {
    referrer_ = value;
  }
  /**
   * <code>.clickstream.products.common.Referrer referrer = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeReferrer(com.dortelix.clickstream.products.common.Referrer value) {
    if (referrer_ != null &&
        referrer_ != com.dortelix.clickstream.products.common.Referrer.getDefaultInstance()) {
      referrer_ =
        com.dortelix.clickstream.products.common.Referrer.newBuilder(referrer_).mergeFrom(value).buildPartial();
    } else {
      referrer_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Referrer referrer = 3;</code>
   */
  private void clearReferrer() {  referrer_ = null;
    
  }

  public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 4;
  private com.google.protobuf.Timestamp eventTimestamp_;
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  @java.lang.Override
  public boolean hasEventTimestamp() {
    return eventTimestamp_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getEventTimestamp() {
    return eventTimestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : eventTimestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  private void setEventTimestamp(com.google.protobuf.Timestamp value) {
    eventTimestamp_ = value;
  }
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeEventTimestamp(com.google.protobuf.Timestamp value) {
    if (eventTimestamp_ != null &&
        eventTimestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      eventTimestamp_ =
        com.google.protobuf.Timestamp.newBuilder(eventTimestamp_).mergeFrom(value).buildPartial();
    } else {
      eventTimestamp_ = value;
    }
  }
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  private void clearEventTimestamp() {  eventTimestamp_ = null;
    
  }

  public static final int PRODUCT_FIELD_NUMBER = 5;
  private int product_;
  /**
   * <code>.clickstream.products.common.Product product = 5;</code>
   * @return The enum numeric value on the wire for product.
   */
  @java.lang.Override
  public int getProductValue() {
    return product_;
  }
  /**
   * <code>.clickstream.products.common.Product product = 5;</code>
   * @return The product.
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Product getProduct() {
    com.dortelix.clickstream.products.common.Product result = com.dortelix.clickstream.products.common.Product.forNumber(product_);
    return result == null ? com.dortelix.clickstream.products.common.Product.UNRECOGNIZED : result;
  }
  /**
   * <code>.clickstream.products.common.Product product = 5;</code>
   * @param value The enum numeric value on the wire for product to set.
   */
  private void setProductValue(int value) {
    product_ = value;
  }
  /**
   * <code>.clickstream.products.common.Product product = 5;</code>
   * @param value The product to set.
   */
  private void setProduct(com.dortelix.clickstream.products.common.Product value) {
    product_ = value.getNumber();
    
  }
  /**
   * <code>.clickstream.products.common.Product product = 5;</code>
   */
  private void clearProduct() {
    
    product_ = 0;
  }

  public static final int META_FIELD_NUMBER = 6;
  private com.dortelix.clickstream.meta.EventMeta meta_;
  /**
   * <code>.clickstream.meta.EventMeta meta = 6;</code>
   */
  @java.lang.Override
  public boolean hasMeta() {
    return meta_ != null;
  }
  /**
   * <code>.clickstream.meta.EventMeta meta = 6;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.meta.EventMeta getMeta() {
    return meta_ == null ? com.dortelix.clickstream.meta.EventMeta.getDefaultInstance() : meta_;
  }
  /**
   * <code>.clickstream.meta.EventMeta meta = 6;</code>
   */
  private void setMeta(com.dortelix.clickstream.meta.EventMeta value) {
    meta_ = value;
  }
  /**
   * <code>.clickstream.meta.EventMeta meta = 6;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMeta(com.dortelix.clickstream.meta.EventMeta value) {
    if (meta_ != null &&
        meta_ != com.dortelix.clickstream.meta.EventMeta.getDefaultInstance()) {
      meta_ =
        com.dortelix.clickstream.meta.EventMeta.newBuilder(meta_).mergeFrom(value).buildPartial();
    } else {
      meta_ = value;
    }
  }
  /**
   * <code>.clickstream.meta.EventMeta meta = 6;</code>
   */
  private void clearMeta() {  meta_ = null;
    
  }

  public static final int PERFORMANCE_FIELD_NUMBER = 7;
  private com.dortelix.clickstream.products.common.Performance performance_;
  /**
   * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @return Whether the performance field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPerformance() {
    return performance_ != null;
  }
  /**
   * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @return The performance.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.dortelix.clickstream.products.common.Performance getPerformance() {
    return performance_ == null ? com.dortelix.clickstream.products.common.Performance.getDefaultInstance() : performance_;
  }
  /**
   * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   */
  private void setPerformance(com.dortelix.clickstream.products.common.Performance value) {
    performance_ = value;
  }
  /**
   * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePerformance(com.dortelix.clickstream.products.common.Performance value) {
    if (performance_ != null &&
        performance_ != com.dortelix.clickstream.products.common.Performance.getDefaultInstance()) {
      performance_ =
        com.dortelix.clickstream.products.common.Performance.newBuilder(performance_).mergeFrom(value).buildPartial();
    } else {
      performance_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   */
  private void clearPerformance() {  performance_ = null;
    
  }

  public static final int WEBKIT_HANDLER_FIELD_NUMBER = 8;
  private com.dortelix.clickstream.products.common.WebkitHandler webkitHandler_;
  /**
   * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  @java.lang.Override
  public boolean hasWebkitHandler() {
    return webkitHandler_ != null;
  }
  /**
   * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.WebkitHandler getWebkitHandler() {
    return webkitHandler_ == null ? com.dortelix.clickstream.products.common.WebkitHandler.getDefaultInstance() : webkitHandler_;
  }
  /**
   * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  private void setWebkitHandler(com.dortelix.clickstream.products.common.WebkitHandler value) {
    webkitHandler_ = value;
  }
  /**
   * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeWebkitHandler(com.dortelix.clickstream.products.common.WebkitHandler value) {
    if (webkitHandler_ != null &&
        webkitHandler_ != com.dortelix.clickstream.products.common.WebkitHandler.getDefaultInstance()) {
      webkitHandler_ =
        com.dortelix.clickstream.products.common.WebkitHandler.newBuilder(webkitHandler_).mergeFrom(value).buildPartial();
    } else {
      webkitHandler_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  private void clearWebkitHandler() {  webkitHandler_ = null;
    
  }

  public static final int REQUEST_FIELD_NUMBER = 9;
  private com.dortelix.clickstream.products.common.Request request_;
  /**
   * <code>.clickstream.products.common.Request request = 9;</code>
   */
  @java.lang.Override
  public boolean hasRequest() {
    return request_ != null;
  }
  /**
   * <code>.clickstream.products.common.Request request = 9;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Request getRequest() {
    return request_ == null ? com.dortelix.clickstream.products.common.Request.getDefaultInstance() : request_;
  }
  /**
   * <code>.clickstream.products.common.Request request = 9;</code>
   */
  private void setRequest(com.dortelix.clickstream.products.common.Request value) {
    request_ = value;
  }
  /**
   * <code>.clickstream.products.common.Request request = 9;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeRequest(com.dortelix.clickstream.products.common.Request value) {
    if (request_ != null &&
        request_ != com.dortelix.clickstream.products.common.Request.getDefaultInstance()) {
      request_ =
        com.dortelix.clickstream.products.common.Request.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Request request = 9;</code>
   */
  private void clearRequest() {  request_ = null;
    
  }

  public static final int FEATURE_FIELD_NUMBER = 10;
  private com.dortelix.clickstream.products.common.Feature feature_;
  /**
   * <code>.clickstream.products.common.Feature feature = 10;</code>
   */
  @java.lang.Override
  public boolean hasFeature() {
    return feature_ != null;
  }
  /**
   * <code>.clickstream.products.common.Feature feature = 10;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Feature getFeature() {
    return feature_ == null ? com.dortelix.clickstream.products.common.Feature.getDefaultInstance() : feature_;
  }
  /**
   * <code>.clickstream.products.common.Feature feature = 10;</code>
   */
  private void setFeature(com.dortelix.clickstream.products.common.Feature value) {
    feature_ = value;
  }
  /**
   * <code>.clickstream.products.common.Feature feature = 10;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeFeature(com.dortelix.clickstream.products.common.Feature value) {
    if (feature_ != null &&
        feature_ != com.dortelix.clickstream.products.common.Feature.getDefaultInstance()) {
      feature_ =
        com.dortelix.clickstream.products.common.Feature.newBuilder(feature_).mergeFrom(value).buildPartial();
    } else {
      feature_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Feature feature = 10;</code>
   */
  private void clearFeature() {  feature_ = null;
    
  }

  public static final int WEBVIEW_FIELD_NUMBER = 11;
  private com.dortelix.clickstream.products.common.Webview webview_;
  /**
   * <code>.clickstream.products.common.Webview webview = 11;</code>
   */
  @java.lang.Override
  public boolean hasWebview() {
    return webview_ != null;
  }
  /**
   * <code>.clickstream.products.common.Webview webview = 11;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Webview getWebview() {
    return webview_ == null ? com.dortelix.clickstream.products.common.Webview.getDefaultInstance() : webview_;
  }
  /**
   * <code>.clickstream.products.common.Webview webview = 11;</code>
   */
  private void setWebview(com.dortelix.clickstream.products.common.Webview value) {
    webview_ = value;
  }
  /**
   * <code>.clickstream.products.common.Webview webview = 11;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeWebview(com.dortelix.clickstream.products.common.Webview value) {
    if (webview_ != null &&
        webview_ != com.dortelix.clickstream.products.common.Webview.getDefaultInstance()) {
      webview_ =
        com.dortelix.clickstream.products.common.Webview.newBuilder(webview_).mergeFrom(value).buildPartial();
    } else {
      webview_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Webview webview = 11;</code>
   */
  private void clearWebview() {  webview_ = null;
    
  }

  public static final int MINI_APP_FIELD_NUMBER = 12;
  private com.dortelix.clickstream.products.common.MiniApps miniApp_;
  /**
   * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  @java.lang.Override
  public boolean hasMiniApp() {
    return miniApp_ != null;
  }
  /**
   * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.MiniApps getMiniApp() {
    return miniApp_ == null ? com.dortelix.clickstream.products.common.MiniApps.getDefaultInstance() : miniApp_;
  }
  /**
   * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  private void setMiniApp(com.dortelix.clickstream.products.common.MiniApps value) {
    miniApp_ = value;
  }
  /**
   * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMiniApp(com.dortelix.clickstream.products.common.MiniApps value) {
    if (miniApp_ != null &&
        miniApp_ != com.dortelix.clickstream.products.common.MiniApps.getDefaultInstance()) {
      miniApp_ =
        com.dortelix.clickstream.products.common.MiniApps.newBuilder(miniApp_).mergeFrom(value).buildPartial();
    } else {
      miniApp_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  private void clearMiniApp() {  miniApp_ = null;
    
  }

  public static final int PAYMENT_FIELD_NUMBER = 13;
  private com.dortelix.clickstream.products.common.Payment payment_;
  /**
   * <code>.clickstream.products.common.Payment payment = 13;</code>
   */
  @java.lang.Override
  public boolean hasPayment() {
    return payment_ != null;
  }
  /**
   * <code>.clickstream.products.common.Payment payment = 13;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.Payment getPayment() {
    return payment_ == null ? com.dortelix.clickstream.products.common.Payment.getDefaultInstance() : payment_;
  }
  /**
   * <code>.clickstream.products.common.Payment payment = 13;</code>
   */
  private void setPayment(com.dortelix.clickstream.products.common.Payment value) {
    payment_ = value;
  }
  /**
   * <code>.clickstream.products.common.Payment payment = 13;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePayment(com.dortelix.clickstream.products.common.Payment value) {
    if (payment_ != null &&
        payment_ != com.dortelix.clickstream.products.common.Payment.getDefaultInstance()) {
      payment_ =
        com.dortelix.clickstream.products.common.Payment.newBuilder(payment_).mergeFrom(value).buildPartial();
    } else {
      payment_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.Payment payment = 13;</code>
   */
  private void clearPayment() {  payment_ = null;
    
  }

  public static final int COMPONENT_DETAIL_FIELD_NUMBER = 14;
  private com.dortelix.clickstream.products.common.ComponentDetail componentDetail_;
  /**
   * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
   */
  @java.lang.Override
  public boolean hasComponentDetail() {
    return componentDetail_ != null;
  }
  /**
   * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.ComponentDetail getComponentDetail() {
    return componentDetail_ == null ? com.dortelix.clickstream.products.common.ComponentDetail.getDefaultInstance() : componentDetail_;
  }
  /**
   * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
   */
  private void setComponentDetail(com.dortelix.clickstream.products.common.ComponentDetail value) {
    componentDetail_ = value;
  }
  /**
   * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeComponentDetail(com.dortelix.clickstream.products.common.ComponentDetail value) {
    if (componentDetail_ != null &&
        componentDetail_ != com.dortelix.clickstream.products.common.ComponentDetail.getDefaultInstance()) {
      componentDetail_ =
        com.dortelix.clickstream.products.common.ComponentDetail.newBuilder(componentDetail_).mergeFrom(value).buildPartial();
    } else {
      componentDetail_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
   */
  private void clearComponentDetail() {  componentDetail_ = null;
    
  }

  public static final int KYC_FIELD_NUMBER = 15;
  private com.dortelix.clickstream.products.common.KYC kyc_;
  /**
   * <code>.clickstream.products.common.KYC kyc = 15;</code>
   */
  @java.lang.Override
  public boolean hasKyc() {
    return kyc_ != null;
  }
  /**
   * <code>.clickstream.products.common.KYC kyc = 15;</code>
   */
  @java.lang.Override
  public com.dortelix.clickstream.products.common.KYC getKyc() {
    return kyc_ == null ? com.dortelix.clickstream.products.common.KYC.getDefaultInstance() : kyc_;
  }
  /**
   * <code>.clickstream.products.common.KYC kyc = 15;</code>
   */
  private void setKyc(com.dortelix.clickstream.products.common.KYC value) {
    kyc_ = value;
  }
  /**
   * <code>.clickstream.products.common.KYC kyc = 15;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeKyc(com.dortelix.clickstream.products.common.KYC value) {
    if (kyc_ != null &&
        kyc_ != com.dortelix.clickstream.products.common.KYC.getDefaultInstance()) {
      kyc_ =
        com.dortelix.clickstream.products.common.KYC.newBuilder(kyc_).mergeFrom(value).buildPartial();
    } else {
      kyc_ = value;
    }
  }
  /**
   * <code>.clickstream.products.common.KYC kyc = 15;</code>
   */
  private void clearKyc() {  kyc_ = null;
    
  }

  public static Component parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Component parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Component parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Component parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Component parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Component parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Component parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Component parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Component parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Component parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Component parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Component parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.dortelix.clickstream.products.events.ui.Component prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.dortelix.clickstream.products.events.ui.Component}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.dortelix.clickstream.products.events.ui.Component, Builder> implements
      com.dortelix.clickstream.products.events.ui.ComponentOrBuilder {
    // Construct using com.dortelix.clickstream.products.events.ui.Component.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string event_name = 1;</code>
     * @return The eventName.
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return instance.getEventName();
    }
    /**
     * <code>string event_name = 1;</code>
     * @return The bytes for eventName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return instance.getEventNameBytes();
    }
    /**
     * <code>string event_name = 1;</code>
     * @param value The eventName to set.
     * @return This builder for chaining.
     */
    public Builder setEventName(
        java.lang.String value) {
      copyOnWrite();
      instance.setEventName(value);
      return this;
    }
    /**
     * <code>string event_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventName() {
      copyOnWrite();
      instance.clearEventName();
      return this;
    }
    /**
     * <code>string event_name = 1;</code>
     * @param value The bytes for eventName to set.
     * @return This builder for chaining.
     */
    public Builder setEventNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEventNameBytes(value);
      return this;
    }

    /**
     * <code>.clickstream.products.common.Error error = 2;</code>
     */
    @java.lang.Override
    public boolean hasError() {
      return instance.hasError();
    }
    /**
     * <code>.clickstream.products.common.Error error = 2;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Error getError() {
      return instance.getError();
    }
    /**
     * <code>.clickstream.products.common.Error error = 2;</code>
     */
    public Builder setError(com.dortelix.clickstream.products.common.Error value) {
      copyOnWrite();
      instance.setError(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Error error = 2;</code>
     */
    public Builder setError(
        com.dortelix.clickstream.products.common.Error.Builder builderForValue) {
      copyOnWrite();
      instance.setError(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Error error = 2;</code>
     */
    public Builder mergeError(com.dortelix.clickstream.products.common.Error value) {
      copyOnWrite();
      instance.mergeError(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Error error = 2;</code>
     */
    public Builder clearError() {  copyOnWrite();
      instance.clearError();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Referrer referrer = 3;</code>
     */
    @java.lang.Override
    public boolean hasReferrer() {
      return instance.hasReferrer();
    }
    /**
     * <code>.clickstream.products.common.Referrer referrer = 3;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Referrer getReferrer() {
      return instance.getReferrer();
    }
    /**
     * <code>.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder setReferrer(com.dortelix.clickstream.products.common.Referrer value) {
      copyOnWrite();
      instance.setReferrer(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder setReferrer(
        com.dortelix.clickstream.products.common.Referrer.Builder builderForValue) {
      copyOnWrite();
      instance.setReferrer(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder mergeReferrer(com.dortelix.clickstream.products.common.Referrer value) {
      copyOnWrite();
      instance.mergeReferrer(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder clearReferrer() {  copyOnWrite();
      instance.clearReferrer();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    @java.lang.Override
    public boolean hasEventTimestamp() {
      return instance.hasEventTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getEventTimestamp() {
      return instance.getEventTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    public Builder setEventTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setEventTimestamp(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    public Builder setEventTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setEventTimestamp(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    public Builder mergeEventTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeEventTimestamp(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    public Builder clearEventTimestamp() {  copyOnWrite();
      instance.clearEventTimestamp();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Product product = 5;</code>
     * @return The enum numeric value on the wire for product.
     */
    @java.lang.Override
    public int getProductValue() {
      return instance.getProductValue();
    }
    /**
     * <code>.clickstream.products.common.Product product = 5;</code>
     * @param value The enum numeric value on the wire for product to set.
     * @return This builder for chaining.
     */
    public Builder setProductValue(int value) {
      copyOnWrite();
      instance.setProductValue(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Product product = 5;</code>
     * @return The product.
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Product getProduct() {
      return instance.getProduct();
    }
    /**
     * <code>.clickstream.products.common.Product product = 5;</code>
     * @param value The product to set.
     * @return This builder for chaining.
     */
    public Builder setProduct(com.dortelix.clickstream.products.common.Product value) {
      copyOnWrite();
      instance.setProduct(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Product product = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearProduct() {
      copyOnWrite();
      instance.clearProduct();
      return this;
    }

    /**
     * <code>.clickstream.meta.EventMeta meta = 6;</code>
     */
    @java.lang.Override
    public boolean hasMeta() {
      return instance.hasMeta();
    }
    /**
     * <code>.clickstream.meta.EventMeta meta = 6;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.meta.EventMeta getMeta() {
      return instance.getMeta();
    }
    /**
     * <code>.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder setMeta(com.dortelix.clickstream.meta.EventMeta value) {
      copyOnWrite();
      instance.setMeta(value);
      return this;
      }
    /**
     * <code>.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder setMeta(
        com.dortelix.clickstream.meta.EventMeta.Builder builderForValue) {
      copyOnWrite();
      instance.setMeta(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder mergeMeta(com.dortelix.clickstream.meta.EventMeta value) {
      copyOnWrite();
      instance.mergeMeta(value);
      return this;
    }
    /**
     * <code>.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder clearMeta() {  copyOnWrite();
      instance.clearMeta();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @return Whether the performance field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasPerformance() {
      return instance.hasPerformance();
    }
    /**
     * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @return The performance.
     */
    @java.lang.Override
    @java.lang.Deprecated public com.dortelix.clickstream.products.common.Performance getPerformance() {
      return instance.getPerformance();
    }
    /**
     * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setPerformance(com.dortelix.clickstream.products.common.Performance value) {
      copyOnWrite();
      instance.setPerformance(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setPerformance(
        com.dortelix.clickstream.products.common.Performance.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformance(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder mergePerformance(com.dortelix.clickstream.products.common.Performance value) {
      copyOnWrite();
      instance.mergePerformance(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder clearPerformance() {  copyOnWrite();
      instance.clearPerformance();
      return this;
    }

    /**
     * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    @java.lang.Override
    public boolean hasWebkitHandler() {
      return instance.hasWebkitHandler();
    }
    /**
     * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.WebkitHandler getWebkitHandler() {
      return instance.getWebkitHandler();
    }
    /**
     * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder setWebkitHandler(com.dortelix.clickstream.products.common.WebkitHandler value) {
      copyOnWrite();
      instance.setWebkitHandler(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder setWebkitHandler(
        com.dortelix.clickstream.products.common.WebkitHandler.Builder builderForValue) {
      copyOnWrite();
      instance.setWebkitHandler(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder mergeWebkitHandler(com.dortelix.clickstream.products.common.WebkitHandler value) {
      copyOnWrite();
      instance.mergeWebkitHandler(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder clearWebkitHandler() {  copyOnWrite();
      instance.clearWebkitHandler();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Request request = 9;</code>
     */
    @java.lang.Override
    public boolean hasRequest() {
      return instance.hasRequest();
    }
    /**
     * <code>.clickstream.products.common.Request request = 9;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Request getRequest() {
      return instance.getRequest();
    }
    /**
     * <code>.clickstream.products.common.Request request = 9;</code>
     */
    public Builder setRequest(com.dortelix.clickstream.products.common.Request value) {
      copyOnWrite();
      instance.setRequest(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Request request = 9;</code>
     */
    public Builder setRequest(
        com.dortelix.clickstream.products.common.Request.Builder builderForValue) {
      copyOnWrite();
      instance.setRequest(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Request request = 9;</code>
     */
    public Builder mergeRequest(com.dortelix.clickstream.products.common.Request value) {
      copyOnWrite();
      instance.mergeRequest(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Request request = 9;</code>
     */
    public Builder clearRequest() {  copyOnWrite();
      instance.clearRequest();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Feature feature = 10;</code>
     */
    @java.lang.Override
    public boolean hasFeature() {
      return instance.hasFeature();
    }
    /**
     * <code>.clickstream.products.common.Feature feature = 10;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Feature getFeature() {
      return instance.getFeature();
    }
    /**
     * <code>.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder setFeature(com.dortelix.clickstream.products.common.Feature value) {
      copyOnWrite();
      instance.setFeature(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder setFeature(
        com.dortelix.clickstream.products.common.Feature.Builder builderForValue) {
      copyOnWrite();
      instance.setFeature(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder mergeFeature(com.dortelix.clickstream.products.common.Feature value) {
      copyOnWrite();
      instance.mergeFeature(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder clearFeature() {  copyOnWrite();
      instance.clearFeature();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Webview webview = 11;</code>
     */
    @java.lang.Override
    public boolean hasWebview() {
      return instance.hasWebview();
    }
    /**
     * <code>.clickstream.products.common.Webview webview = 11;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Webview getWebview() {
      return instance.getWebview();
    }
    /**
     * <code>.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder setWebview(com.dortelix.clickstream.products.common.Webview value) {
      copyOnWrite();
      instance.setWebview(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder setWebview(
        com.dortelix.clickstream.products.common.Webview.Builder builderForValue) {
      copyOnWrite();
      instance.setWebview(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder mergeWebview(com.dortelix.clickstream.products.common.Webview value) {
      copyOnWrite();
      instance.mergeWebview(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder clearWebview() {  copyOnWrite();
      instance.clearWebview();
      return this;
    }

    /**
     * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    @java.lang.Override
    public boolean hasMiniApp() {
      return instance.hasMiniApp();
    }
    /**
     * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.MiniApps getMiniApp() {
      return instance.getMiniApp();
    }
    /**
     * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder setMiniApp(com.dortelix.clickstream.products.common.MiniApps value) {
      copyOnWrite();
      instance.setMiniApp(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder setMiniApp(
        com.dortelix.clickstream.products.common.MiniApps.Builder builderForValue) {
      copyOnWrite();
      instance.setMiniApp(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder mergeMiniApp(com.dortelix.clickstream.products.common.MiniApps value) {
      copyOnWrite();
      instance.mergeMiniApp(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder clearMiniApp() {  copyOnWrite();
      instance.clearMiniApp();
      return this;
    }

    /**
     * <code>.clickstream.products.common.Payment payment = 13;</code>
     */
    @java.lang.Override
    public boolean hasPayment() {
      return instance.hasPayment();
    }
    /**
     * <code>.clickstream.products.common.Payment payment = 13;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.Payment getPayment() {
      return instance.getPayment();
    }
    /**
     * <code>.clickstream.products.common.Payment payment = 13;</code>
     */
    public Builder setPayment(com.dortelix.clickstream.products.common.Payment value) {
      copyOnWrite();
      instance.setPayment(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.Payment payment = 13;</code>
     */
    public Builder setPayment(
        com.dortelix.clickstream.products.common.Payment.Builder builderForValue) {
      copyOnWrite();
      instance.setPayment(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.Payment payment = 13;</code>
     */
    public Builder mergePayment(com.dortelix.clickstream.products.common.Payment value) {
      copyOnWrite();
      instance.mergePayment(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.Payment payment = 13;</code>
     */
    public Builder clearPayment() {  copyOnWrite();
      instance.clearPayment();
      return this;
    }

    /**
     * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
     */
    @java.lang.Override
    public boolean hasComponentDetail() {
      return instance.hasComponentDetail();
    }
    /**
     * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.ComponentDetail getComponentDetail() {
      return instance.getComponentDetail();
    }
    /**
     * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
     */
    public Builder setComponentDetail(com.dortelix.clickstream.products.common.ComponentDetail value) {
      copyOnWrite();
      instance.setComponentDetail(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
     */
    public Builder setComponentDetail(
        com.dortelix.clickstream.products.common.ComponentDetail.Builder builderForValue) {
      copyOnWrite();
      instance.setComponentDetail(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
     */
    public Builder mergeComponentDetail(com.dortelix.clickstream.products.common.ComponentDetail value) {
      copyOnWrite();
      instance.mergeComponentDetail(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.ComponentDetail component_detail = 14;</code>
     */
    public Builder clearComponentDetail() {  copyOnWrite();
      instance.clearComponentDetail();
      return this;
    }

    /**
     * <code>.clickstream.products.common.KYC kyc = 15;</code>
     */
    @java.lang.Override
    public boolean hasKyc() {
      return instance.hasKyc();
    }
    /**
     * <code>.clickstream.products.common.KYC kyc = 15;</code>
     */
    @java.lang.Override
    public com.dortelix.clickstream.products.common.KYC getKyc() {
      return instance.getKyc();
    }
    /**
     * <code>.clickstream.products.common.KYC kyc = 15;</code>
     */
    public Builder setKyc(com.dortelix.clickstream.products.common.KYC value) {
      copyOnWrite();
      instance.setKyc(value);
      return this;
      }
    /**
     * <code>.clickstream.products.common.KYC kyc = 15;</code>
     */
    public Builder setKyc(
        com.dortelix.clickstream.products.common.KYC.Builder builderForValue) {
      copyOnWrite();
      instance.setKyc(builderForValue.build());
      return this;
    }
    /**
     * <code>.clickstream.products.common.KYC kyc = 15;</code>
     */
    public Builder mergeKyc(com.dortelix.clickstream.products.common.KYC value) {
      copyOnWrite();
      instance.mergeKyc(value);
      return this;
    }
    /**
     * <code>.clickstream.products.common.KYC kyc = 15;</code>
     */
    public Builder clearKyc() {  copyOnWrite();
      instance.clearKyc();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.dortelix.clickstream.products.events.ui.Component();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eventName_",
            "error_",
            "referrer_",
            "eventTimestamp_",
            "product_",
            "meta_",
            "performance_",
            "webkitHandler_",
            "request_",
            "feature_",
            "webview_",
            "miniApp_",
            "payment_",
            "componentDetail_",
            "kyc_",
          };
          java.lang.String info =
              "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003" +
              "\t\u0004\t\u0005\f\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t\r\t\u000e\t\u000f\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.dortelix.clickstream.products.events.ui.Component> parser = PARSER;
        if (parser == null) {
          synchronized (com.dortelix.clickstream.products.events.ui.Component.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.dortelix.clickstream.products.events.ui.Component>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.dortelix.clickstream.products.events.ui.Component DEFAULT_INSTANCE;
  static {
    Component defaultInstance = new Component();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Component.class, defaultInstance);
  }

  public static com.dortelix.clickstream.products.events.ui.Component getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Component> PARSER;

  public static com.google.protobuf.Parser<Component> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
