// Stand-in for com.downloader.Error (PRDownloader 0.x), which the registry does not serve.
package com.downloader;

/** Why a download failed. */
public class Error {

    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{" + message + "}";
    }
}
