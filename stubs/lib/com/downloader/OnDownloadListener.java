// Stand-in for com.downloader.OnDownloadListener (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

public interface OnDownloadListener {
    /** Called on the main thread when the whole file is written. */
    void onDownloadComplete();

    /** Called on the main thread when the download fails; the partial file is deleted. */
    void onError(Error error);
}
