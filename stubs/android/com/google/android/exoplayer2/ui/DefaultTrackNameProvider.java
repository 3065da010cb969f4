// Stand-in for ExoPlayer 2.10's DefaultTrackNameProvider: names a video track by its resolution
// and bitrate, an audio track by its language (or label), channels and bitrate, and any other by
// its language (or label). The real one takes its words from the ExoPlayer UI resources, which
// the stand-in does not have, so they are written here in English.
package com.google.android.exoplayer2.ui;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;

import java.util.Locale;

public class DefaultTrackNameProvider implements TrackNameProvider {
    private final Resources resources;

    public DefaultTrackNameProvider(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String getTrackName(Format format) {
        String trackName;
        if (format.width != Format.NO_VALUE || format.height != Format.NO_VALUE) {
            trackName = join(resolution(format), bitrate(format));
        } else if (format.channelCount != Format.NO_VALUE) {
            trackName = join(languageOrLabel(format), channels(format), bitrate(format));
        } else {
            trackName = languageOrLabel(format);
            if (trackName.isEmpty()) {
                trackName = bitrate(format);
            }
        }
        return trackName.isEmpty() ? "Unknown" : trackName;
    }

    private static String resolution(Format format) {
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                ? "" : format.width + " × " + format.height;
    }

    private static String bitrate(Format format) {
        return format.bitrate == Format.NO_VALUE
                ? "" : String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f);
    }

    private static String channels(Format format) {
        switch (format.channelCount) {
            case 1:
                return "Mono";
            case 2:
                return "Stereo";
            case 6:
            case 7:
                return "Surround 5.1";
            case 8:
                return "Surround 7.1";
            default:
                return "Surround";
        }
    }

    private static String languageOrLabel(Format format) {
        if (!TextUtils.isEmpty(format.language) && !"und".equals(format.language)) {
            return new Locale(format.language).getDisplayName();
        }
        return format.label == null ? "" : format.label;
    }

    private static String join(String... items) {
        StringBuilder joined = new StringBuilder();
        for (String item : items) {
            if (!item.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append(", ");
                }
                joined.append(item);
            }
        }
        return joined.toString();
    }
}
