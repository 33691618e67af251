/*
 * Read-only view of a component-level UI event message under the protobuf lite runtime,
 * implemented by both the message and its builder so callers can read either one the same way.
 * Each nested message field pairs a has method for presence with a getter, while the event name
 * and product have no has method.
 */
package com.dortelix.clickstream.products.events.ui;

import com.google.protobuf.MessageLiteOrBuilder;
import com.dortelix.clickstream.meta.EventMeta;
import com.dortelix.clickstream.products.common.ComponentDetail;
import com.dortelix.clickstream.products.common.Feature;
import com.dortelix.clickstream.products.common.KYC;
import com.dortelix.clickstream.products.common.MiniApps;
import com.dortelix.clickstream.products.common.Payment;
import com.dortelix.clickstream.products.common.Performance;
import com.dortelix.clickstream.products.common.Product;
import com.dortelix.clickstream.products.common.Referrer;
import com.dortelix.clickstream.products.common.Request;
import com.dortelix.clickstream.products.common.WebkitHandler;
import com.dortelix.clickstream.products.common.Webview;

public interface ComponentOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasMeta();
    EventMeta getMeta();

    java.lang.String getEventName();
    /**
     * Returns the same event name as getEventName, encoded as UTF-8 bytes, so serialisation code
     * can skip re-encoding it.
     */
    com.google.protobuf.ByteString
    getEventNameBytes();

    boolean hasEventTimestamp();
    com.google.protobuf.Timestamp getEventTimestamp();

    /**
     * Gives the product as an enum constant; getProductValue gives the raw wire number, which
     * still holds values this enum does not know.
     */
    Product getProduct();

    boolean hasRequest();
    Request getRequest();

    boolean hasWebview();
    Webview getWebview();

    boolean hasPayment();
    Payment getPayment();

    boolean hasKyc();
    KYC getKyc();

    boolean hasError();
    com.dortelix.clickstream.products.common.Error getError();

    boolean hasComponentDetail();
    ComponentDetail getComponentDetail();

    /**
     * Performance is marked deprecated but can still be read; new code should not rely on it.
     */
    @java.lang.Deprecated boolean hasPerformance();
    @java.lang.Deprecated Performance getPerformance();

    boolean hasFeature();
    Feature getFeature();

    boolean hasReferrer();
    Referrer getReferrer();

    boolean hasWebkitHandler();
    WebkitHandler getWebkitHandler();

    boolean hasMiniApp();
    MiniApps getMiniApp();

    int getProductValue();
}
