/*
 * Read-only view of a page-level UI event message under the protobuf lite runtime, shared by the
 * message and its builder. It carries the same event meta, name, timestamp, product and context
 * fields as the component event, but it has a page detail in place of a component detail and no
 * payment field.
 */
package com.dortelix.clickstream.products.events.ui;

import com.google.protobuf.MessageLiteOrBuilder;
import com.dortelix.clickstream.meta.EventMeta;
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

public interface PageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Unknown wire numbers come back as an unrecognized enum constant here, while getProductValue
     * below still returns the raw number.
     */
    Product getProduct();

    boolean hasRequest();
    Request getRequest();

    boolean hasWebview();
    Webview getWebview();

    boolean hasKyc();
    KYC getKyc();

    boolean hasError();
    com.dortelix.clickstream.products.common.Error getError();

    /**
     * Page detail takes the slot the component event gives to component detail, with its own
     * presence check.
     */
    boolean hasPageDetail();
    PageDetail getPageDetail();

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

    boolean hasMeta();
    EventMeta getMeta();

    java.lang.String getEventName();
    com.google.protobuf.ByteString
    getEventNameBytes();

    boolean hasEventTimestamp();
    com.google.protobuf.Timestamp getEventTimestamp();

    int getProductValue();
}
