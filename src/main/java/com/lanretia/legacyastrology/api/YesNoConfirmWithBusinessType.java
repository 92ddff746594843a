package com.lanretia.legacyastrology.api;

/**
 * Yes/no answer of the business question dialog; yes carries 0 for a business and 1 for a company.
 */
public interface YesNoConfirmWithBusinessType {
    void onConfirmYes(int businessType);

    void onConfirmNo();
}
