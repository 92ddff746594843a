/*
 * Gson target for an audio entry: a file value, a download value, a file name and an extension.
 * The keys AudioDownload and FileName are capitalised differently from Answer's Audiodownload and
 * Filename, so the two classes cannot share JSON.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class Audio {

    @SerializedName("AudioFile")
    private String audiofile;

    @SerializedName("AudioDownload")
    private String audiodown;

    @SerializedName("FileName")
    private String filename;

    @SerializedName("Extension")
    private String extension;

    public String getAudiofile() {
        return audiofile;
    }

    public String getAudiodown() {
        return audiodown;
    }

    public String getFilename() {
        return filename;
    }

    public String getExtension() {
        return extension;
    }
}
