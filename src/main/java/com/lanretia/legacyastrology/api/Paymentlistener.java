package com.lanretia.legacyastrology.api;

/**
 * Receives the payment chosen in a payment dialog; two empty strings mean nothing was chosen.
 */
public interface Paymentlistener {
    void payment(String payType, String payWith);
}
