/*
 * Holds one material's id, name, file name and image, zip and video strings, together with the
 * download state the panel changes through the setters. Only materialPath, exists and progress can
 * change after construction.
 */
package com.welberex.live.bean.streamer;

/**
 * A sticker, background or green-screen material. materialPath is the local copy once downloaded;
 * exists and progress are the panel's download state.
 */
public class Motion {
    private String id;
    private String name;
    private String fileName;
    private String image;
    private String zip;
    private String video;
    private String materialPath;
    private boolean exists;
    private int progress;

    /**
     * Leaves every field at null, false or 0.
     */
    public Motion() {
    }

    /**
     * Sets no value for video, exists or progress, so a new material starts as not present with
     * progress 0 and no video string.
     */
    public Motion(String id, String name, String fileName, String image, String zip, String materialPath) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.image = image;
        this.zip = zip;
        this.materialPath = materialPath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImage() {
        return image;
    }

    public String getZip() {
        return zip;
    }

    public String getVideo() {
        return video;
    }

    public String getMaterialPath() {
        return materialPath;
    }

    public void setMaterialPath(String materialPath) {
        this.materialPath = materialPath;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
