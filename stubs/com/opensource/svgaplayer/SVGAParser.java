// Stand-in for SVGAPlayer's SVGAParser: reads SVGA files from assets or a stream into SVGAVideoEntity and reports on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/** Decoding runs on the calling thread; the result always reaches the callback later, through the main looper. */
public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static SVGAParser shared;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Reads the asset of that name; fails when init was not called or the asset is missing. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            mainHandler.post(callback::onError);
            return;
        }
        InputStream in;
        try {
            in = context.getAssets().open(name);
        } catch (IOException e) {
            mainHandler.post(callback::onError);
            return;
        }
        decodeFromInputStream(in, name, callback, true);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        SVGAVideoEntity entity;
        try {
            entity = SVGAVideoEntity.decode(SVGAVideoEntity.readAll(inputStream));
        } catch (Exception e) {
            entity = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // nothing more to read
                }
            }
        }
        SVGAVideoEntity result = entity;
        mainHandler.post(() -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(@NonNull SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            synchronized (SVGAParser.class) {
                if (shared == null) shared = new SVGAParser();
                return shared;
            }
        }
    }
}
