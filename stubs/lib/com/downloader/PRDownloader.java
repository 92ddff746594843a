// Stand-in for com.downloader.PRDownloader (PRDownloader 0.x), which the registry does not serve. It really fetches
// the URL into the file on a background thread and calls the listeners on the main thread.
package com.downloader;

/** Downloads a URL into a file. */
public final class PRDownloader {

    private PRDownloader() {
    }

    /** Starts describing the download of url into the file fileName in the folder dirPath. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
