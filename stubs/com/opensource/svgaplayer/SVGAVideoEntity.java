// Stand-in for SVGAPlayer's SVGAVideoEntity: a decoded SVGA file's frame rate and frame count (its drawings are not kept).
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the movie parameters of both SVGA forms: a zip holding movie.spec (JSON: movie.fps, movie.frames) or
 * movie.binary, and a zlib-packed protobuf MovieEntity (field 2: params, in which fps is field 3 and frames
 * field 4). Anything else, or a movie without frames, is rejected.
 */
public class SVGAVideoEntity {
    /**
     * Only the frame rate and the frame count are kept: unlike SVGAPlayer's entity, no sprites,
     * images, audio or video size are decoded, so nothing here can be drawn or played.
     */
    private final int fps;
    private final int frames;

    private SVGAVideoEntity(int fps, int frames) throws IOException {
        if (fps <= 0 || frames <= 0) throw new IOException("not an SVGA movie");
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("movie.binary")) return fromProtobuf(readAll(zip));
                    if (entry.getName().endsWith("movie.spec")) return fromJson(new String(readAll(zip), StandardCharsets.UTF_8));
                }
            }
            throw new IOException("no movie in the SVGA zip");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new IOException("truncated SVGA data");
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return fromProtobuf(out.toByteArray());
    }

    private static SVGAVideoEntity fromJson(String spec) throws IOException {
        try {
            JSONObject movie = new JSONObject(spec).getJSONObject("movie");
            return new SVGAVideoEntity(movie.optInt("fps"), movie.optInt("frames"));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static SVGAVideoEntity fromProtobuf(byte[] movie) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = varint(in);
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int length = (int) varint(in);
                ByteBuffer params = in.slice().order(ByteOrder.LITTLE_ENDIAN);
                params.limit(length);
                int fps = 0, frames = 0;
                while (params.hasRemaining()) {
                    long field = varint(params);
                    long value = skipOrRead(params, (int) (field & 7));
                    if (field >>> 3 == 3) fps = (int) value;
                    if (field >>> 3 == 4) frames = (int) value;
                }
                return new SVGAVideoEntity(fps, frames);
            }
            skipOrRead(in, (int) (key & 7));
        }
        throw new IOException("no movie params");
    }

    /** Reads a varint value, or skips a field of another wire type (answering 0). */
    private static long skipOrRead(ByteBuffer in, int wireType) throws IOException {
        switch (wireType) {
            case 0:
                return varint(in);
            case 1:
                in.position(in.position() + 8);
                return 0;
            case 2:
                int length = (int) varint(in);
                in.position(in.position() + length);
                return 0;
            case 5:
                in.position(in.position() + 4);
                return 0;
            default:
                throw new IOException("bad protobuf wire type " + wireType);
        }
    }

    private static long varint(ByteBuffer in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!in.hasRemaining()) throw new IOException("truncated protobuf");
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IOException("bad varint");
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
