/*
 * Pairs one event constant with the dotted name "GPPayment.PaymentStatus" in both directions.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPaymentStatusEvent {
    GP_PAYMENT_PAYMENT_STATUS;

    public String toValue() {
        switch (this) {
        case GP_PAYMENT_PAYMENT_STATUS: return "GPPayment.PaymentStatus";
        }
        return null;
    }

    /**
     * Only that exact dotted string is accepted, so "PaymentStatus" alone throws IOException.
     */
    public static GPPaymentStatusEvent forValue(String value) throws IOException {
        if (value.equals("GPPayment.PaymentStatus")) return GP_PAYMENT_PAYMENT_STATUS;
        throw new IOException("Cannot deserialize GPPaymentStatusEvent");
    }
}
