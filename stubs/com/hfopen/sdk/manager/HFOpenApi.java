// Stand-in for the HiFive music SDK's HFOpenApi (its music service can't be had): search, sheets, hot list and track files over the small catalogue com/hfopen/sdk/catalogue.json.
package com.hfopen.sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hfopen.sdk.entity.Artist;
import com.hfopen.sdk.entity.ChannelSheet;
import com.hfopen.sdk.entity.Cover;
import com.hfopen.sdk.entity.HQListen;
import com.hfopen.sdk.entity.MusicList;
import com.hfopen.sdk.entity.TrialMusic;
import com.hfopen.sdk.hInterface.DataResponse;
import com.hfopen.sdk.rx.BaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Every request answers on the main thread, after the call returns. Pages start at 1. The catalogue is read
 * from the class path, else from stubs/ under the working directory. Its file paths are relative to the
 * server given by the system property {@link #SERVER_PROPERTY}, or else to the one given to registerApp.
 */
public class HFOpenApi {
    public static final String SERVER_PROPERTY = "hfopen.server";
    private static final String CATALOGUE = "com/hfopen/sdk/catalogue.json";
    private static final HFOpenApi INSTANCE = new HFOpenApi();

    private String clientId;
    private String server;
    private Catalogue catalogue;

    public static void registerApp(Context context, String clientId, String server) {
        INSTANCE.clientId = clientId;
        INSTANCE.server = server;
    }

    public static HFOpenApi getInstance() {
        return INSTANCE;
    }

    /**
     * Tracks whose name or artist contains the keyword, ignoring case; no keyword lists every track. The
     * other filters are the service's (callers pass null); this catalogue has no such data and applies none.
     */
    public void searchMusic(String tagIds, Long priceFrom, Long priceTo, Integer bpmFrom, Integer bpmTo,
                            Integer durationFrom, Integer durationTo, String keyword, String language,
                            String searchField, String searchSmart, int page, int pageSize,
                            DataResponse<MusicList> response) {
        request(response, () -> {
            String wanted = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
            List<Track> found = new ArrayList<>();
            for (Track track : catalogue().music) {
                if (track.musicName.toLowerCase(Locale.ROOT).contains(wanted)
                        || (track.artist != null && track.artist.toLowerCase(Locale.ROOT).contains(wanted))) {
                    found.add(track);
                }
            }
            return musicList(page(found, page, pageSize));
        });
    }

    /** One page of the music sheets; the group, language and per-sheet count are not applied. */
    public void channelSheet(String groupId, Integer language, int musicCount, int page, int pageSize,
                             DataResponse<ChannelSheet> response) {
        request(response, () -> {
            List<ChannelSheet.Record> records = new ArrayList<>();
            for (Sheet sheet : page(catalogue().sheets, page, pageSize)) {
                records.add(new ChannelSheet.Record(sheet.sheetId, sheet.sheetName, covers(sheet.cover)));
            }
            return new ChannelSheet(records);
        });
    }

    /** One page of a sheet's tracks, in the sheet's order. */
    public void sheetMusic(long sheetId, String language, int page, int pageSize, DataResponse<MusicList> response) {
        request(response, () -> {
            for (Sheet sheet : catalogue().sheets) {
                if (sheet.sheetId == sheetId) {
                    List<Track> tracks = new ArrayList<>();
                    for (String musicId : sheet.music) {
                        tracks.add(track(musicId));
                    }
                    return musicList(page(tracks, page, pageSize));
                }
            }
            throw new BaseException("No music sheet " + sheetId);
        });
    }

    /** One page of all tracks, most played first; the catalogue keeps one play count, so the period is not applied. */
    public void baseHot(long startTime, int days, int page, int pageSize, DataResponse<MusicList> response) {
        request(response, () -> {
            List<Track> tracks = new ArrayList<>(catalogue().music);
            Collections.sort(tracks, (first, second) -> Integer.compare(second.hot, first.hot));
            return musicList(page(tracks, page, pageSize));
        });
    }

    public void ugcTrial(String musicId, DataResponse<TrialMusic> response) {
        request(response, () -> new TrialMusic(url(track(musicId).trial)));
    }

    /** The track's full file, when the catalogue has it in the asked format; the bit rate is not applied. */
    public void ugcHQListen(String musicId, String format, String rate, DataResponse<HQListen> response) {
        request(response, () -> {
            Track track = track(musicId);
            if (format == null || !track.file.toLowerCase(Locale.ROOT).endsWith("." + format.toLowerCase(Locale.ROOT))) {
                throw new BaseException("No " + format + " file for music " + musicId);
            }
            return new HQListen(url(track.file));
        });
    }

    private interface Query<T> {
        T run() throws BaseException;
    }

    private <T> void request(DataResponse<T> response, Query<T> query) {
        T data = null;
        BaseException error = null;
        try {
            if (clientId == null) {
                throw new BaseException("HFOpenApi.registerApp has not been called");
            }
            data = query.run();
        } catch (BaseException e) {
            error = e;
        }
        T answer = data;
        BaseException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                response.onError(failure);
            } else {
                response.onSuccess(answer, UUID.randomUUID().toString());
            }
        });
    }

    private synchronized Catalogue catalogue() throws BaseException {
        if (catalogue == null) {
            try (InputStream in = openCatalogue();
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                catalogue = new Gson().fromJson(reader, Catalogue.class);
            } catch (IOException e) {
                throw new BaseException("Music catalogue unreadable: " + e.getMessage());
            }
        }
        return catalogue;
    }

    private static InputStream openCatalogue() throws IOException {
        InputStream in = HFOpenApi.class.getClassLoader().getResourceAsStream(CATALOGUE);
        return in != null ? in : new FileInputStream(new File("stubs", CATALOGUE));
    }

    private Track track(String musicId) throws BaseException {
        for (Track track : catalogue().music) {
            if (track.musicId.equals(musicId)) {
                return track;
            }
        }
        throw new BaseException("No music " + musicId);
    }

    private String url(String path) {
        if (path.contains("://")) {
            return path;
        }
        String base = System.getProperty(SERVER_PROPERTY, server);
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    private List<Cover> covers(String path) {
        List<Cover> covers = new ArrayList<>();
        if (path != null && !path.isEmpty()) {
            covers.add(new Cover(url(path)));
        }
        return covers;
    }

    private MusicList musicList(List<Track> tracks) {
        List<MusicList.Record> records = new ArrayList<>();
        for (Track track : tracks) {
            List<Artist> artists = new ArrayList<>();
            if (track.artist != null && !track.artist.isEmpty()) {
                artists.add(new Artist(track.artist));
            }
            records.add(new MusicList.Record(track.musicId, track.musicName, covers(track.cover), artists));
        }
        return new MusicList(records);
    }

    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = (page - 1) * pageSize;
        if (page < 1 || pageSize < 1 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The catalogue file: sheets name their tracks by id; paths are relative to the music server. */
    private static class Catalogue {
        List<Sheet> sheets = new ArrayList<>();
        List<Track> music = new ArrayList<>();
    }

    private static class Sheet {
        long sheetId;
        String sheetName;
        String cover;
        List<String> music = new ArrayList<>();
    }

    private static class Track {
        String musicId;
        String musicName;
        String artist;
        String cover;
        int hot;
        String trial;
        String file;
    }
}
