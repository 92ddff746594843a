// Stand-in for com.downloader.OnPauseListener (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

public interface OnPauseListener {
    /** Called on the main thread when the download is paused. */
    void onPause();
}
