package com.welberex.common.bean;

import java.io.Serializable;

/**
 * The newest app version offered by the server: its code, name, notes, download link and the
 * force-update level compared with the installed version code.
 */
public class VersionModel implements Serializable {

    private long version;
    private String versionName;
    private String content;
    private String link;
    private long forceUpdateLevel;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getForceUpdateLevel() {
        return forceUpdateLevel;
    }

    public void setForceUpdateLevel(long forceUpdateLevel) {
        this.forceUpdateLevel = forceUpdateLevel;
    }
}
