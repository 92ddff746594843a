package com.lanretia.legacyastrology.api;

/**
 * Yes/no answer of a confirm dialog. The dialog stays open; the callback closes it.
 */
public interface YesNoConfirm {
    void onConfirmYes();

    void onConfirmNo();
}
