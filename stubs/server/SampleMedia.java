package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small playable media the panel stand-in serves when media/ holds no file: an MPEG-TS with a program map whose
 * one stream is timed ID3 metadata, and an MP4 whose one track is timed text lasting the item's duration.
 * Neither carries audio or video, so a player prepares them without any decoder.
 */
final class SampleMedia {
    private SampleMedia() {}

    /** The bytes for this extension ("ts" or "mp4"), or null for another one. */
    static byte[] of(String ext, long seed, long durationSecs) {
        return ext.equals("ts") ? ts(seed, durationSecs) : ext.equals("mp4") ? mp4(Math.max(10, durationSecs)) : null;
    }

    /**
     * PAT, PMT (program 1, ID3 on PID 0x100), then null packets whose filler follows the seed. With a duration, the
     * third and the last packet carry the program clock at 0 and at the duration, which gives the stream its length.
     */
    static byte[] ts(long seed, long durationSecs) {
        byte[] out = new byte[188 * 2048];
        for (int p = 0; p < 2048; p++) {
            int o = p * 188;
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = 0x10;
            for (int i = 4; i < 188; i++) out[o + i] = (byte) (p * 31 + seed * 17 + i);
        }
        section(out, 0, 0x0000, new int[]{0x00, 0xB0, 13, 0x00, 0x01, 0xC1, 0, 0, 0x00, 0x01, 0xF0, 0x00});
        section(out, 188, 0x1000, new int[]{0x02, 0xB0, 18, 0x00, 0x01, 0xC1, 0, 0, 0xE1, 0x00, 0xF0, 0x00,
                0x15, 0xE1, 0x00, 0xF0, 0x00});
        if (durationSecs > 0) {
            pcr(out, 188 * 2, 0);
            pcr(out, out.length - 188, durationSecs * 90_000L);
        }
        return out;
    }

    /** An adaptation-field-only packet at o on PID 0x100 carrying a program clock reference of base (90 kHz). */
    private static void pcr(byte[] out, int o, long base) {
        out[o + 1] = 0x01;
        out[o + 2] = 0x00;
        out[o + 3] = 0x20;
        out[o + 4] = (byte) 183;
        out[o + 5] = 0x10;
        out[o + 6] = (byte) (base >>> 25);
        out[o + 7] = (byte) (base >>> 17);
        out[o + 8] = (byte) (base >>> 9);
        out[o + 9] = (byte) (base >>> 1);
        out[o + 10] = (byte) ((base & 1) << 7 | 0x7E);
        out[o + 11] = 0;
        for (int i = o + 12; i < o + 188; i++) out[i] = (byte) 0xFF;
    }

    /** One packet at o on pid with payload start: pointer field, the section, its MPEG-2 CRC, stuffing. */
    private static void section(byte[] out, int o, int pid, int[] section) {
        out[o + 1] = (byte) (0x40 | pid >> 8);
        out[o + 2] = (byte) pid;
        out[o + 4] = 0;
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < section.length; i++) {
            out[o + 5 + i] = (byte) section[i];
            crc ^= section[i] << 24;
            for (int b = 0; b < 8; b++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        int e = o + 5 + section.length;
        for (int i = 0; i < 4; i++) out[e + i] = (byte) (crc >>> 24 - 8 * i);
        for (int i = e + 4; i < o + 188; i++) out[i] = (byte) 0xFF;
    }

    /** ftyp, moov with one tx3g track of a cue every ten seconds, mdat with the cues. */
    static byte[] mp4(long durationSecs) {
        int cues = (int) ((durationSecs + 9) / 10);
        byte[] cue = {0, 2, 'o', 'k'};
        byte[] ftyp = box("ftyp", ascii("isom"), u32(0x200), ascii("isom"), ascii("mp41"));
        byte[] tx3g = box("tx3g", new byte[6], u16(1), new byte[30]);
        byte[] stbl0 = stbl(cues, cue.length, 0, tx3g);
        byte[] moov0 = moov(durationSecs, stbl0);
        int mdatStart = ftyp.length + moov0.length + 8;
        byte[] moov = moov(durationSecs, stbl(cues, cue.length, mdatStart, tx3g));
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        for (int i = 0; i < cues; i++) samples.writeBytes(cue);
        return cat(ftyp, moov, box("mdat", samples.toByteArray()));
    }

    private static byte[] moov(long secs, byte[] stbl) {
        byte[] matrix = cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000));
        byte[] mvhd = box("mvhd", u32(0), u32(0), u32(0), u32(1000), u32(secs * 1000), u32(0x10000), u16(0x100),
                new byte[10], matrix, new byte[24], u32(2));
        byte[] tkhd = box("tkhd", u32(7), u32(0), u32(0), u32(1), u32(0), u32(secs * 1000), new byte[8], u16(0),
                u16(0), u16(0), u16(0), matrix, u32(0), u32(0));
        byte[] mdhd = box("mdhd", u32(0), u32(0), u32(0), u32(1000), u32(secs * 1000), u16(0x55C4), u16(0));
        byte[] hdlr = box("hdlr", u32(0), u32(0), ascii("text"), new byte[12], new byte[1]);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", stbl))));
    }

    private static byte[] stbl(int cues, int cueSize, long offset, byte[] entry) {
        return box("stbl", box("stsd", u32(0), u32(1), entry), box("stts", u32(0), u32(1), u32(cues), u32(10000)),
                box("stsc", u32(0), u32(1), u32(1), u32(cues), u32(1)), box("stsz", u32(0), u32(cueSize), u32(cues)),
                box("stco", u32(0), u32(1), u32(offset)));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(body.length + 8), ascii(type), body);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] u32(long v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }
}
