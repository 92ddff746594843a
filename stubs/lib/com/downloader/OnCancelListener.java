// Stand-in for com.downloader.OnCancelListener (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

public interface OnCancelListener {
    /** Called on the main thread when the download is cancelled. */
    void onCancel();
}
