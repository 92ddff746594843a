// Stand-in for me.zalvivan.mdetect.MDetect (Myanmar font detection library), which the registry does not serve.
package me.zalvivan.mdetect;

import android.content.Context;
import android.graphics.Paint;

/**
 * Tells whether the device draws Myanmar text by Unicode rules or with a Zawgyi font. A Unicode font
 * stacks KA, U+1039 and KA into one letter; Zawgyi draws U+1039 as a mark that takes no room, so the
 * three characters are exactly as wide as two KAs. Any other width (no Myanmar font at all included)
 * counts as Unicode.
 */
public final class MDetect {

    public static final MDetect INSTANCE = new MDetect();

    private static final String STACKED = "\u1000\u1039\u1000";
    private static final String TWO_LETTERS = "\u1000\u1000";
    private static final float TEXT_SIZE = 48f;

    private boolean unicode = true;

    private MDetect() {
    }

    /** Measures the device's Myanmar font once, at the application's start. */
    public void init(Context context) {
        Paint paint = new Paint();
        paint.setTextSize(TEXT_SIZE);
        unicode = paint.measureText(STACKED) != paint.measureText(TWO_LETTERS);
    }

    /** True when Myanmar Unicode text shows as it is; false on a Zawgyi device. */
    public boolean isUnicode() {
        return unicode;
    }
}
