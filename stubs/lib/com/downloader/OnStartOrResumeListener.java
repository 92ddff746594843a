// Stand-in for com.downloader.OnStartOrResumeListener (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

public interface OnStartOrResumeListener {
    /** Called on the main thread when the download starts. */
    void onStartOrResume();
}
