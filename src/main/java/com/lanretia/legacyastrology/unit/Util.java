/*
 * Static helpers for picking a download directory and for formatting byte counts as megabyte
 * progress text.
 */
package com.lanretia.legacyastrology.unit;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Locale;

/**
 * Common Utils.
 */
public final class Util {

    private Util() {

    }

    /**
     * Uses the public Downloads directory when external storage reports mounted, and the app's
     * internal files directory otherwise.
     */
    public static File getDownloadDirPath(Context context) {
        final String tag = "TAGDOWNLOAD";
        Log.d(tag, "mounted<=>"+Environment.getExternalStorageState()+"=<>" +Environment.DIRECTORY_DOWNLOADS);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        return context.getApplicationContext().getFilesDir();
    }

    /**
     * For example, 1,572,864 of 3,145,728 bytes gives "1.50Mb/3.00Mb".
     */
    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        return getBytesToMBString(currentBytes) + "/" + getBytesToMBString(totalBytes);
    }

    private static String getBytesToMBString(long bytes) {
        // Divides by 1,048,576 and rounds to two decimals. Locale.ENGLISH keeps a dot as the
        // decimal separator.
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00));
    }
}
