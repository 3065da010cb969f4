// Stand-in for ExoPlayer 2.10's Format: what is known of one track (a variant, a rendition or a
// side-loaded subtitle) from its manifest or from the app.
package com.google.android.exoplayer2;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int selectionFlags;
    public final String language;

    private Format(String id, String label, String containerMimeType, String sampleMimeType,
            String codecs, int bitrate, int width, int height, int channelCount,
            int selectionFlags, String language) {
        this.id = id;
        this.label = label;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.selectionFlags = selectionFlags;
        this.language = language;
    }

    public static Format createVideoContainerFormat(String id, String label,
            String containerMimeType, String sampleMimeType, String codecs, int bitrate, int width,
            int height, float frameRate, List<byte[]> initializationData, int selectionFlags) {
        // frameRate and initializationData are dropped, where the library's Format keeps both as
        // fields.
        return new Format(id, label, containerMimeType, sampleMimeType, codecs, bitrate, width,
                height, NO_VALUE, selectionFlags, null);
    }

    public static Format createAudioContainerFormat(String id, String label,
            String containerMimeType, String sampleMimeType, String codecs, int bitrate,
            int channelCount, int sampleRate, List<byte[]> initializationData, int selectionFlags,
            String language) {
        // sampleRate and initializationData are dropped, where the library's Format keeps both as
        // fields.
        return new Format(id, label, containerMimeType, sampleMimeType, codecs, bitrate, NO_VALUE,
                NO_VALUE, channelCount, selectionFlags, language);
    }

    public static Format createTextContainerFormat(String id, String label,
            String containerMimeType, String sampleMimeType, String codecs, int bitrate,
            int selectionFlags, String language) {
        return new Format(id, label, containerMimeType, sampleMimeType, codecs, bitrate, NO_VALUE,
                NO_VALUE, NO_VALUE, selectionFlags, language);
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType,
            int selectionFlags, String language) {
        return new Format(id, null, null, sampleMimeType, null, NO_VALUE, NO_VALUE, NO_VALUE,
                NO_VALUE, selectionFlags, language);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Format other = (Format) obj;
        return bitrate == other.bitrate && width == other.width && height == other.height
                && channelCount == other.channelCount && selectionFlags == other.selectionFlags
                && TextUtils.equals(id, other.id) && TextUtils.equals(label, other.label)
                && TextUtils.equals(containerMimeType, other.containerMimeType)
                && TextUtils.equals(sampleMimeType, other.sampleMimeType)
                && TextUtils.equals(codecs, other.codecs)
                && TextUtils.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {id, label, containerMimeType, sampleMimeType, codecs,
                bitrate, width, height, channelCount, selectionFlags, language});
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + label + ", " + sampleMimeType + ", " + bitrate + ", "
                + width + "x" + height + ", " + language + ")";
    }
}
