// Stand-in for com.downloader.Progress (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

/** Bytes written so far, and the length that the server announced (-1 when it announced none). */
public class Progress {

    public long currentBytes;
    public long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
