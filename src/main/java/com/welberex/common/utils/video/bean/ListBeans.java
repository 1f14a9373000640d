package com.welberex.common.utils.video.bean;

import java.util.List;

/**
 * A track in a music list: id, name, cover image, artist and the file link, with its row state: play
 * (previewing), status (1 not downloaded, 2 downloading, 3 downloaded), progress (0-100) and localPath.
 */
public class ListBeans {
    private final String id;
    private final String name;
    private final String image;
    private final String artist;
    private String link;
    private boolean play;
    public int status = 1;
    public int progress;
    public String localPath;

    public ListBeans(String id, String name, String image, String artist) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.artist = artist;
    }

    /**
     * The index of the track with this id in the list, or -1 when the id is null or not there.
     */
    public static int indexOf(List<ListBeans> list, String id) {
        if (id == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) return i;
        }
        return -1;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getArtist() {
        return artist;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
