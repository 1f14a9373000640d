// Stand-in for the HiFive music SDK's ChannelSheet: one page of music sheets (categories).
package com.hfopen.sdk.entity;

import java.util.List;

/**
 * Holds one page of sheet records, each with an id, a name and cover images.
 */
public class ChannelSheet {
    private final List<Record> record;

    public ChannelSheet(List<Record> record) {
        this.record = record;
    }

    public List<Record> getRecord() {
        return record;
    }

    public static class Record {
        private final long sheetId;
        private final String sheetName;
        private final List<Cover> cover;

        public Record(long sheetId, String sheetName, List<Cover> cover) {
            this.sheetId = sheetId;
            this.sheetName = sheetName;
            this.cover = cover;
        }

        public long getSheetId() {
            return sheetId;
        }

        public String getSheetName() {
            return sheetName;
        }

        public List<Cover> getCover() {
            return cover;
        }
    }
}
