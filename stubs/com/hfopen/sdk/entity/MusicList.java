// Stand-in for the HiFive music SDK's MusicList: one page of tracks.
package com.hfopen.sdk.entity;

import java.util.List;

/**
 * Holds one page of track records, each with an id, a name, covers and artists.
 */
public class MusicList {
    private final List<Record> record;

    public MusicList(List<Record> record) {
        this.record = record;
    }

    public List<Record> getRecord() {
        return record;
    }

    public static class Record {
        private final String musicId;
        private final String musicName;
        private final List<Cover> cover;
        private final List<Artist> artist;

        public Record(String musicId, String musicName, List<Cover> cover, List<Artist> artist) {
            this.musicId = musicId;
            this.musicName = musicName;
            this.cover = cover;
            this.artist = artist;
        }

        public String getMusicId() {
            return musicId;
        }

        public String getMusicName() {
            return musicName;
        }

        public List<Cover> getCover() {
            return cover;
        }

        public List<Artist> getArtist() {
            return artist;
        }
    }
}
