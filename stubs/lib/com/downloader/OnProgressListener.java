// Stand-in for com.downloader.OnProgressListener (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

public interface OnProgressListener {
    /** Called on the main thread after each block of bytes is written to the file. */
    void onProgress(Progress progress);
}
