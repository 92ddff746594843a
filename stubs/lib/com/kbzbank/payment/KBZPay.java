// Stand-in for the KBZPay in-app payment SDK (com.kbzbank.payment), which no registry serves. Billing: it opens no
// payment and never pays; the calling screen then asks the server for the result, which answers unpaid.
package com.kbzbank.payment;

import android.app.Activity;
import android.util.Log;

/** Entry point of the KBZPay payment. */
public final class KBZPay {

    private static final String TAG = "KBZPay";

    private KBZPay() {
    }

    /** Would open the KBZPay app for the signed order; here no payment is made. */
    public static void startPay(Activity activity, String orderInfo, String sign, String signType) {
        Log.i(TAG, "KBZPay is not available: no payment was made for " + orderInfo);
    }
}
