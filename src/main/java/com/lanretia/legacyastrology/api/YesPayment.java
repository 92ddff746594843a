package com.lanretia.legacyastrology.api;

/**
 * Confirmation of a one-button dialog.
 */
public interface YesPayment {
    void onConfirmYes();
}
