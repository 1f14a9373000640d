// Stand-in for the HiFive music SDK's HQListen: where a track's full file is.
package com.hfopen.sdk.entity;

public class HQListen {
    private final String fileUrl;

    public HQListen(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
