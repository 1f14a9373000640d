// Stand-in for the HiFive music SDK's TrialMusic: where a track's preview is.
package com.hfopen.sdk.entity;

public class TrialMusic {
    private final String fileUrl;

    public TrialMusic(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
