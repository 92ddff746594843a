// Stand-in for PRDownloader's request builder (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

/** Holds what to download and where to. */
public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
