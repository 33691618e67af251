package com.alipay.plus.marketing.foundation.sign;

/**
 * Request signing of the marketing RPC layer. Signing needs the security-guard lite library,
 * which this build does not hold, so requests go unsigned.
 */
public class MarketingFoundationSignProvider {
}
