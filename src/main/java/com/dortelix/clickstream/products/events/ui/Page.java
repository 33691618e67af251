package com.dortelix.clickstream.products.events.ui;

import com.google.protobuf.GeneratedMessageLite;
import com.dortelix.clickstream.products.common.Feature;
import com.dortelix.clickstream.products.common.KYC;
import com.dortelix.clickstream.products.common.MiniApps;
import com.dortelix.clickstream.products.common.PageDetail;
import com.dortelix.clickstream.products.common.Performance;
import com.dortelix.clickstream.products.common.Product;
import com.dortelix.clickstream.products.common.Referrer;
import com.dortelix.clickstream.products.common.Request;
import com.dortelix.clickstream.products.common.WebkitHandler;
import com.dortelix.clickstream.products.common.Webview;

/**
 * <pre>
 * page_event is the event used for tracking client click/page stream events
 * </pre>
 *
 * Protobuf type {@code com.dortelix.clickstream.products.events.ui.Page}
 */
public final class Page extends
    GeneratedMessageLite<Page, Page.Builder> implements
    // @@protoc_insertion_point(message_implements:com.dortelix.clickstream.products.events.ui.Page)
    PageOrBuilder {
  private Page() {
    eventName_ = "";
  }
  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private String eventName_;
  /**
   * <code>string event_name = 1;</code>
   * @return The eventName.
   */
  @Override
  public String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 1;</code>
   * @return The bytes for eventName.
   */
  @Override
  public com.google.protobuf.ByteString
      getEventNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 1;</code>
   * @param value The eventName to set.
   */
  private void setEventName(
      String value) {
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
   * <pre>
   * Error can be nested inside every event to see if the event occurred as a result 
   * of an error.
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
   */
  @Override
  public boolean hasError() {
    return error_ != null;
  }
  /**
   * <pre>
   * Error can be nested inside every event to see if the event occurred as a result 
   * of an error.
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
   */
  @Override
  public com.dortelix.clickstream.products.common.Error getError() {
    return error_ == null ? com.dortelix.clickstream.products.common.Error.getDefaultInstance() : error_;
  }
  /**
   * <pre>
   * Error can be nested inside every event to see if the event occurred as a result 
   * of an error.
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
   */
  private void setError(com.dortelix.clickstream.products.common.Error value) {
  error_ = value;
    
  }
  /**
   * <pre>
   * Error can be nested inside every event to see if the event occurred as a result 
   * of an error.
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <pre>
   * Error can be nested inside every event to see if the event occurred as a result 
   * of an error.
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
   */
  private void clearError() {  error_ = null;
    
  }

  public static final int REFERRER_FIELD_NUMBER = 3;
  private Referrer referrer_;
  /**
   * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
   */
  @Override
  public boolean hasReferrer() {
    return referrer_ != null;
  }
  /**
   * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
   */
  @Override
  public Referrer getReferrer() {
    return referrer_ == null ? Referrer.getDefaultInstance() : referrer_;
  }
  /**
   * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
   */
  private void setReferrer(Referrer value) {
  referrer_ = value;
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeReferrer(Referrer value) {
  if (referrer_ != null &&
        referrer_ != Referrer.getDefaultInstance()) {
      referrer_ =
          Referrer.newBuilder(referrer_).mergeFrom(value).buildPartial();
    } else {
      referrer_ = value;
    }
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
   */
  private void clearReferrer() {  referrer_ = null;
    
  }

  public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 4;
  private com.google.protobuf.Timestamp eventTimestamp_;
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  @Override
  public boolean hasEventTimestamp() {
    return eventTimestamp_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
   */
  @Override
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
  @SuppressWarnings("ReferenceEquality")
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
   * <pre>
   * Product specifies the "category" that the event belongs to
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
   * @return The enum numeric value on the wire for product.
   */
  @Override
  public int getProductValue() {
    return product_;
  }
  /**
   * <pre>
   * Product specifies the "category" that the event belongs to
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
   * @return The product.
   */
  @Override
  public Product getProduct() {
    Product result = Product.forNumber(product_);
    return result == null ? Product.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Product specifies the "category" that the event belongs to
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
   * @param value The enum numeric value on the wire for product to set.
   */
  private void setProductValue(int value) {
      product_ = value;
  }
  /**
   * <pre>
   * Product specifies the "category" that the event belongs to
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
   * @param value The product to set.
   */
  private void setProduct(Product value) {
    product_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Product specifies the "category" that the event belongs to
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
   */
  private void clearProduct() {
    
    product_ = 0;
  }

  public static final int META_FIELD_NUMBER = 6;
  private com.dortelix.clickstream.meta.EventMeta meta_;
  /**
   * <pre>
   * Meta contains event metadata
   * </pre>
   *
   * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
   */
  @Override
  public boolean hasMeta() {
    return meta_ != null;
  }
  /**
   * <pre>
   * Meta contains event metadata
   * </pre>
   *
   * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
   */
  @Override
  public com.dortelix.clickstream.meta.EventMeta getMeta() {
    return meta_ == null ? com.dortelix.clickstream.meta.EventMeta.getDefaultInstance() : meta_;
  }
  /**
   * <pre>
   * Meta contains event metadata
   * </pre>
   *
   * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
   */
  private void setMeta(com.dortelix.clickstream.meta.EventMeta value) {
  meta_ = value;
    
  }
  /**
   * <pre>
   * Meta contains event metadata
   * </pre>
   *
   * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <pre>
   * Meta contains event metadata
   * </pre>
   *
   * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
   */
  private void clearMeta() {  meta_ = null;
    
  }

  public static final int PERFORMANCE_FIELD_NUMBER = 7;
  private Performance performance_;
  /**
   * <pre>
   * Contains browser performance metrics
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
   */
  @Override
  @Deprecated
  public boolean hasPerformance() {
    return performance_ != null;
  }
  /**
   * <pre>
   * Contains browser performance metrics
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
   */
  @Override
  @Deprecated
  public Performance getPerformance() {
    return performance_ == null ? Performance.getDefaultInstance() : performance_;
  }
  /**
   * <pre>
   * Contains browser performance metrics
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
   */
  @Deprecated
  private void setPerformance(Performance value) {
  performance_ = value;
    
  }
  /**
   * <pre>
   * Contains browser performance metrics
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
   */
  @SuppressWarnings("ReferenceEquality")
  @Deprecated
  private void mergePerformance(Performance value) {
  if (performance_ != null &&
        performance_ != Performance.getDefaultInstance()) {
      performance_ =
          Performance.newBuilder(performance_).mergeFrom(value).buildPartial();
    } else {
      performance_ = value;
    }
    
  }
  /**
   * <pre>
   * Contains browser performance metrics
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
   * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
   */
  @Deprecated
  private void clearPerformance() {  performance_ = null;
    
  }

  public static final int WEBKIT_HANDLER_FIELD_NUMBER = 8;
  private WebkitHandler webkitHandler_;
  /**
   * <pre>
   * Can be used to set details on the webkit handler
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  @Override
  public boolean hasWebkitHandler() {
    return webkitHandler_ != null;
  }
  /**
   * <pre>
   * Can be used to set details on the webkit handler
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  @Override
  public WebkitHandler getWebkitHandler() {
    return webkitHandler_ == null ? WebkitHandler.getDefaultInstance() : webkitHandler_;
  }
  /**
   * <pre>
   * Can be used to set details on the webkit handler
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  private void setWebkitHandler(WebkitHandler value) {
  webkitHandler_ = value;
    
  }
  /**
   * <pre>
   * Can be used to set details on the webkit handler
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeWebkitHandler(WebkitHandler value) {
  if (webkitHandler_ != null &&
        webkitHandler_ != WebkitHandler.getDefaultInstance()) {
      webkitHandler_ =
          WebkitHandler.newBuilder(webkitHandler_).mergeFrom(value).buildPartial();
    } else {
      webkitHandler_ = value;
    }
    
  }
  /**
   * <pre>
   * Can be used to set details on the webkit handler
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
   */
  private void clearWebkitHandler() {  webkitHandler_ = null;
    
  }

  public static final int REQUEST_FIELD_NUMBER = 9;
  private Request request_;
  /**
   * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
   */
  @Override
  public boolean hasRequest() {
    return request_ != null;
  }
  /**
   * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
   */
  @Override
  public Request getRequest() {
    return request_ == null ? Request.getDefaultInstance() : request_;
  }
  /**
   * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
   */
  private void setRequest(Request value) {
  request_ = value;
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeRequest(Request value) {
  if (request_ != null &&
        request_ != Request.getDefaultInstance()) {
      request_ =
          Request.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
   */
  private void clearRequest() {  request_ = null;
    
  }

  public static final int FEATURE_FIELD_NUMBER = 10;
  private Feature feature_;
  /**
   * <pre>
   * Feature describes feature level info to the events
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
   */
  @Override
  public boolean hasFeature() {
    return feature_ != null;
  }
  /**
   * <pre>
   * Feature describes feature level info to the events
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
   */
  @Override
  public Feature getFeature() {
    return feature_ == null ? Feature.getDefaultInstance() : feature_;
  }
  /**
   * <pre>
   * Feature describes feature level info to the events
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
   */
  private void setFeature(Feature value) {
  feature_ = value;
    
  }
  /**
   * <pre>
   * Feature describes feature level info to the events
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeFeature(Feature value) {
  if (feature_ != null &&
        feature_ != Feature.getDefaultInstance()) {
      feature_ =
          Feature.newBuilder(feature_).mergeFrom(value).buildPartial();
    } else {
      feature_ = value;
    }
    
  }
  /**
   * <pre>
   * Feature describes feature level info to the events
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
   */
  private void clearFeature() {  feature_ = null;
    
  }

  public static final int WEBVIEW_FIELD_NUMBER = 11;
  private Webview webview_;
  /**
   * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
   */
  @Override
  public boolean hasWebview() {
    return webview_ != null;
  }
  /**
   * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
   */
  @Override
  public Webview getWebview() {
    return webview_ == null ? Webview.getDefaultInstance() : webview_;
  }
  /**
   * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
   */
  private void setWebview(Webview value) {
  webview_ = value;
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeWebview(Webview value) {
  if (webview_ != null &&
        webview_ != Webview.getDefaultInstance()) {
      webview_ =
          Webview.newBuilder(webview_).mergeFrom(value).buildPartial();
    } else {
      webview_ = value;
    }
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
   */
  private void clearWebview() {  webview_ = null;
    
  }

  public static final int MINI_APP_FIELD_NUMBER = 12;
  private MiniApps miniApp_;
  /**
   * <pre>
   * MiniApp describes details on the miniapp
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  @Override
  public boolean hasMiniApp() {
    return miniApp_ != null;
  }
  /**
   * <pre>
   * MiniApp describes details on the miniapp
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  @Override
  public MiniApps getMiniApp() {
    return miniApp_ == null ? MiniApps.getDefaultInstance() : miniApp_;
  }
  /**
   * <pre>
   * MiniApp describes details on the miniapp
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  private void setMiniApp(MiniApps value) {
  miniApp_ = value;
    
  }
  /**
   * <pre>
   * MiniApp describes details on the miniapp
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeMiniApp(MiniApps value) {
  if (miniApp_ != null &&
        miniApp_ != MiniApps.getDefaultInstance()) {
      miniApp_ =
          MiniApps.newBuilder(miniApp_).mergeFrom(value).buildPartial();
    } else {
      miniApp_ = value;
    }
    
  }
  /**
   * <pre>
   * MiniApp describes details on the miniapp
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
   */
  private void clearMiniApp() {  miniApp_ = null;
    
  }

  public static final int PAGE_DETAIL_FIELD_NUMBER = 13;
  private PageDetail pageDetail_;
  /**
   * <pre>
   * Defines details for pages
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
   */
  @Override
  public boolean hasPageDetail() {
    return pageDetail_ != null;
  }
  /**
   * <pre>
   * Defines details for pages
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
   */
  @Override
  public PageDetail getPageDetail() {
    return pageDetail_ == null ? PageDetail.getDefaultInstance() : pageDetail_;
  }
  /**
   * <pre>
   * Defines details for pages
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
   */
  private void setPageDetail(PageDetail value) {
  pageDetail_ = value;
    
  }
  /**
   * <pre>
   * Defines details for pages
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePageDetail(PageDetail value) {
  if (pageDetail_ != null &&
        pageDetail_ != PageDetail.getDefaultInstance()) {
      pageDetail_ =
          PageDetail.newBuilder(pageDetail_).mergeFrom(value).buildPartial();
    } else {
      pageDetail_ = value;
    }
    
  }
  /**
   * <pre>
   * Defines details for pages
   * </pre>
   *
   * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
   */
  private void clearPageDetail() {  pageDetail_ = null;
    
  }

  public static final int KYC_FIELD_NUMBER = 14;
  private KYC kyc_;
  /**
   * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
   */
  @Override
  public boolean hasKyc() {
    return kyc_ != null;
  }
  /**
   * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
   */
  @Override
  public KYC getKyc() {
    return kyc_ == null ? KYC.getDefaultInstance() : kyc_;
  }
  /**
   * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
   */
  private void setKyc(KYC value) {
  kyc_ = value;
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeKyc(KYC value) {
  if (kyc_ != null &&
        kyc_ != KYC.getDefaultInstance()) {
      kyc_ =
          KYC.newBuilder(kyc_).mergeFrom(value).buildPartial();
    } else {
      kyc_ = value;
    }
    
  }
  /**
   * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
   */
  private void clearKyc() {  kyc_ = null;
    
  }

  public static Page parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Page prototype) { 
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype); 
  }

  /**
   * <pre>
   * page_event is the event used for tracking client click/page stream events
   * </pre>
   *
   * Protobuf type {@code com.dortelix.clickstream.products.events.ui.Page}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Page, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.dortelix.clickstream.products.events.ui.Page)
      PageOrBuilder {
    // Construct using com.dortelix.clickstream.products.events.ui.Page.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string event_name = 1;</code>
     * @return The eventName.
     */
    @Override
    public String getEventName() {
      return instance.getEventName();
    }
    /**
     * <code>string event_name = 1;</code>
     * @return The bytes for eventName.
     */
    @Override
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
        String value) {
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
     * <pre>
     * Error can be nested inside every event to see if the event occurred as a result 
     * of an error.
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
     */
    @Override
    public boolean hasError() {
      return instance.hasError();
    }
    /**
     * <pre>
     * Error can be nested inside every event to see if the event occurred as a result 
     * of an error.
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
     */
    @Override
    public com.dortelix.clickstream.products.common.Error getError() {
      return instance.getError();
    }
    /**
     * <pre>
     * Error can be nested inside every event to see if the event occurred as a result 
     * of an error.
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
     */
    public Builder setError(com.dortelix.clickstream.products.common.Error value) {
      copyOnWrite();
      instance.setError(value);
      return this;
      }
    /**
     * <pre>
     * Error can be nested inside every event to see if the event occurred as a result 
     * of an error.
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
     */
    public Builder setError(
        com.dortelix.clickstream.products.common.Error.Builder builderForValue) {
      copyOnWrite();
      instance.setError(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Error can be nested inside every event to see if the event occurred as a result 
     * of an error.
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
     */
    public Builder mergeError(com.dortelix.clickstream.products.common.Error value) {
      copyOnWrite();
      instance.mergeError(value);
      return this;
    }
    /**
     * <pre>
     * Error can be nested inside every event to see if the event occurred as a result 
     * of an error.
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Error error = 2;</code>
     */
    public Builder clearError() {  copyOnWrite();
      instance.clearError();
      return this;
    }

    /**
     * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
     */
    @Override
    public boolean hasReferrer() {
      return instance.hasReferrer();
    }
    /**
     * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
     */
    @Override
    public Referrer getReferrer() {
      return instance.getReferrer();
    }
    /**
     * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder setReferrer(Referrer value) {
      copyOnWrite();
      instance.setReferrer(value);
      return this;
      }
    /**
     * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder setReferrer(
        Referrer.Builder builderForValue) {
      copyOnWrite();
      instance.setReferrer(builderForValue.build());
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder mergeReferrer(Referrer value) {
      copyOnWrite();
      instance.mergeReferrer(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.Referrer referrer = 3;</code>
     */
    public Builder clearReferrer() {  copyOnWrite();
      instance.clearReferrer();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    @Override
    public boolean hasEventTimestamp() {
      return instance.hasEventTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 4;</code>
     */
    @Override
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
     * <pre>
     * Product specifies the "category" that the event belongs to
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
     * @return The enum numeric value on the wire for product.
     */
    @Override
    public int getProductValue() {
      return instance.getProductValue();
    }
    /**
     * <pre>
     * Product specifies the "category" that the event belongs to
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
     * @param value The enum numeric value on the wire for product to set.
     * @return This builder for chaining.
     */
    public Builder setProductValue(int value) {
      copyOnWrite();
      instance.setProductValue(value);
      return this;
    }
    /**
     * <pre>
     * Product specifies the "category" that the event belongs to
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
     * @return The product.
     */
    @Override
    public Product getProduct() {
      return instance.getProduct();
    }
    /**
     * <pre>
     * Product specifies the "category" that the event belongs to
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
     * @param value The product to set.
     * @return This builder for chaining.
     */
    public Builder setProduct(Product value) {
      copyOnWrite();
      instance.setProduct(value);
      return this;
    }
    /**
     * <pre>
     * Product specifies the "category" that the event belongs to
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Product product = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearProduct() {
      copyOnWrite();
      instance.clearProduct();
      return this;
    }

    /**
     * <pre>
     * Meta contains event metadata
     * </pre>
     *
     * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
     */
    @Override
    public boolean hasMeta() {
      return instance.hasMeta();
    }
    /**
     * <pre>
     * Meta contains event metadata
     * </pre>
     *
     * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
     */
    @Override
    public com.dortelix.clickstream.meta.EventMeta getMeta() {
      return instance.getMeta();
    }
    /**
     * <pre>
     * Meta contains event metadata
     * </pre>
     *
     * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder setMeta(com.dortelix.clickstream.meta.EventMeta value) {
      copyOnWrite();
      instance.setMeta(value);
      return this;
      }
    /**
     * <pre>
     * Meta contains event metadata
     * </pre>
     *
     * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder setMeta(
        com.dortelix.clickstream.meta.EventMeta.Builder builderForValue) {
      copyOnWrite();
      instance.setMeta(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Meta contains event metadata
     * </pre>
     *
     * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder mergeMeta(com.dortelix.clickstream.meta.EventMeta value) {
      copyOnWrite();
      instance.mergeMeta(value);
      return this;
    }
    /**
     * <pre>
     * Meta contains event metadata
     * </pre>
     *
     * <code>.dortelix.clickstream.meta.EventMeta meta = 6;</code>
     */
    public Builder clearMeta() {  copyOnWrite();
      instance.clearMeta();
      return this;
    }

    /**
     * <pre>
     * Contains browser performance metrics
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
     */
    @Override
    @Deprecated public boolean hasPerformance() {
      return instance.hasPerformance();
    }
    /**
     * <pre>
     * Contains browser performance metrics
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
     */
    @Override
    @Deprecated public Performance getPerformance() {
      return instance.getPerformance();
    }
    /**
     * <pre>
     * Contains browser performance metrics
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
     */
    @Deprecated public Builder setPerformance(Performance value) {
      copyOnWrite();
      instance.setPerformance(value);
      return this;
      }
    /**
     * <pre>
     * Contains browser performance metrics
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
     */
    @Deprecated public Builder setPerformance(
        Performance.Builder builderForValue) {
      copyOnWrite();
      instance.setPerformance(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Contains browser performance metrics
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
     */
    @Deprecated public Builder mergePerformance(Performance value) {
      copyOnWrite();
      instance.mergePerformance(value);
      return this;
    }
    /**
     * <pre>
     * Contains browser performance metrics
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Performance performance = 7 [deprecated = true];</code>
     * @deprecated com.dortelix.clickstream.products.events.ui.Page.performance is deprecated.
     */
    @Deprecated public Builder clearPerformance() {  copyOnWrite();
      instance.clearPerformance();
      return this;
    }

    /**
     * <pre>
     * Can be used to set details on the webkit handler
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    @Override
    public boolean hasWebkitHandler() {
      return instance.hasWebkitHandler();
    }
    /**
     * <pre>
     * Can be used to set details on the webkit handler
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    @Override
    public WebkitHandler getWebkitHandler() {
      return instance.getWebkitHandler();
    }
    /**
     * <pre>
     * Can be used to set details on the webkit handler
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder setWebkitHandler(WebkitHandler value) {
      copyOnWrite();
      instance.setWebkitHandler(value);
      return this;
      }
    /**
     * <pre>
     * Can be used to set details on the webkit handler
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder setWebkitHandler(
        WebkitHandler.Builder builderForValue) {
      copyOnWrite();
      instance.setWebkitHandler(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Can be used to set details on the webkit handler
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder mergeWebkitHandler(WebkitHandler value) {
      copyOnWrite();
      instance.mergeWebkitHandler(value);
      return this;
    }
    /**
     * <pre>
     * Can be used to set details on the webkit handler
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.WebkitHandler webkit_handler = 8;</code>
     */
    public Builder clearWebkitHandler() {  copyOnWrite();
      instance.clearWebkitHandler();
      return this;
    }

    /**
     * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
     */
    @Override
    public boolean hasRequest() {
      return instance.hasRequest();
    }
    /**
     * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
     */
    @Override
    public Request getRequest() {
      return instance.getRequest();
    }
    /**
     * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
     */
    public Builder setRequest(Request value) {
      copyOnWrite();
      instance.setRequest(value);
      return this;
      }
    /**
     * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
     */
    public Builder setRequest(
        Request.Builder builderForValue) {
      copyOnWrite();
      instance.setRequest(builderForValue.build());
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
     */
    public Builder mergeRequest(Request value) {
      copyOnWrite();
      instance.mergeRequest(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.Request request = 9;</code>
     */
    public Builder clearRequest() {  copyOnWrite();
      instance.clearRequest();
      return this;
    }

    /**
     * <pre>
     * Feature describes feature level info to the events
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
     */
    @Override
    public boolean hasFeature() {
      return instance.hasFeature();
    }
    /**
     * <pre>
     * Feature describes feature level info to the events
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
     */
    @Override
    public Feature getFeature() {
      return instance.getFeature();
    }
    /**
     * <pre>
     * Feature describes feature level info to the events
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder setFeature(Feature value) {
      copyOnWrite();
      instance.setFeature(value);
      return this;
      }
    /**
     * <pre>
     * Feature describes feature level info to the events
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder setFeature(
        Feature.Builder builderForValue) {
      copyOnWrite();
      instance.setFeature(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Feature describes feature level info to the events
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder mergeFeature(Feature value) {
      copyOnWrite();
      instance.mergeFeature(value);
      return this;
    }
    /**
     * <pre>
     * Feature describes feature level info to the events
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.Feature feature = 10;</code>
     */
    public Builder clearFeature() {  copyOnWrite();
      instance.clearFeature();
      return this;
    }

    /**
     * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
     */
    @Override
    public boolean hasWebview() {
      return instance.hasWebview();
    }
    /**
     * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
     */
    @Override
    public Webview getWebview() {
      return instance.getWebview();
    }
    /**
     * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder setWebview(Webview value) {
      copyOnWrite();
      instance.setWebview(value);
      return this;
      }
    /**
     * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder setWebview(
        Webview.Builder builderForValue) {
      copyOnWrite();
      instance.setWebview(builderForValue.build());
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder mergeWebview(Webview value) {
      copyOnWrite();
      instance.mergeWebview(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.Webview webview = 11;</code>
     */
    public Builder clearWebview() {  copyOnWrite();
      instance.clearWebview();
      return this;
    }

    /**
     * <pre>
     * MiniApp describes details on the miniapp
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    @Override
    public boolean hasMiniApp() {
      return instance.hasMiniApp();
    }
    /**
     * <pre>
     * MiniApp describes details on the miniapp
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    @Override
    public MiniApps getMiniApp() {
      return instance.getMiniApp();
    }
    /**
     * <pre>
     * MiniApp describes details on the miniapp
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder setMiniApp(MiniApps value) {
      copyOnWrite();
      instance.setMiniApp(value);
      return this;
      }
    /**
     * <pre>
     * MiniApp describes details on the miniapp
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder setMiniApp(
        MiniApps.Builder builderForValue) {
      copyOnWrite();
      instance.setMiniApp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * MiniApp describes details on the miniapp
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder mergeMiniApp(MiniApps value) {
      copyOnWrite();
      instance.mergeMiniApp(value);
      return this;
    }
    /**
     * <pre>
     * MiniApp describes details on the miniapp
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.MiniApps mini_app = 12;</code>
     */
    public Builder clearMiniApp() {  copyOnWrite();
      instance.clearMiniApp();
      return this;
    }

    /**
     * <pre>
     * Defines details for pages
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
     */
    @Override
    public boolean hasPageDetail() {
      return instance.hasPageDetail();
    }
    /**
     * <pre>
     * Defines details for pages
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
     */
    @Override
    public PageDetail getPageDetail() {
      return instance.getPageDetail();
    }
    /**
     * <pre>
     * Defines details for pages
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
     */
    public Builder setPageDetail(PageDetail value) {
      copyOnWrite();
      instance.setPageDetail(value);
      return this;
      }
    /**
     * <pre>
     * Defines details for pages
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
     */
    public Builder setPageDetail(
        PageDetail.Builder builderForValue) {
      copyOnWrite();
      instance.setPageDetail(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Defines details for pages
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
     */
    public Builder mergePageDetail(PageDetail value) {
      copyOnWrite();
      instance.mergePageDetail(value);
      return this;
    }
    /**
     * <pre>
     * Defines details for pages
     * </pre>
     *
     * <code>.dortelix.clickstream.products.common.PageDetail page_detail = 13;</code>
     */
    public Builder clearPageDetail() {  copyOnWrite();
      instance.clearPageDetail();
      return this;
    }

    /**
     * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
     */
    @Override
    public boolean hasKyc() {
      return instance.hasKyc();
    }
    /**
     * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
     */
    @Override
    public KYC getKyc() {
      return instance.getKyc();
    }
    /**
     * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
     */
    public Builder setKyc(KYC value) {
      copyOnWrite();
      instance.setKyc(value);
      return this;
      }
    /**
     * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
     */
    public Builder setKyc(
        KYC.Builder builderForValue) {
      copyOnWrite();
      instance.setKyc(builderForValue.build());
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
     */
    public Builder mergeKyc(KYC value) {
      copyOnWrite();
      instance.mergeKyc(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.products.common.KYC kyc = 14;</code>
     */
    public Builder clearKyc() {  copyOnWrite();
      instance.clearKyc();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.dortelix.clickstream.products.events.ui.Page)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Page();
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
            "pageDetail_",
            "kyc_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002\t" +
              "\u0003\t\u0004\t\u0005\f\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t\r\t\u000e\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Page> parser = PARSER;
        if (parser == null) {
          synchronized (Page.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Page>(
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


  // @@protoc_insertion_point(class_scope:com.dortelix.clickstream.products.events.ui.Page)
  private static final Page DEFAULT_INSTANCE;
  static {
    Page defaultInstance = new Page();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Page.class, defaultInstance);
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Page> PARSER;

  public static com.google.protobuf.Parser<Page> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
