// Stand-in for ExoPlayer 2.10's DashMediaSource. Preparing it reads the MPD: each AdaptationSet
// becomes a track group of its Representations (video, audio or text by its content or MIME
// type), and mediaPresentationDuration gives the duration. No segment is read.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.util.Xml;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DashMediaSource implements MediaSource {

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri, dataSourceFactory);
        }
    }

    /** An xs:duration, as ExoPlayer's Util.parseXsDuration reads it. */
    private static final Pattern XS_DURATION = Pattern.compile("^(-)?P(([0-9]*)Y)?(([0-9]*)M)?"
            + "(([0-9]*)D)?(T(([0-9]*)H)?(([0-9]*)M)?(([0-9.]*)S)?)?$");

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private DashMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void load(Info info) throws IOException {
        try (InputStream stream = new DataSourceInputStream(dataSourceFactory.createDataSource(),
                new DataSpec(uri))) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            String setType = null;
            String setMimeType = null;
            String setLanguage = null;
            String groupType = null;
            List<Format> formats = new ArrayList<>();
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG && "MPD".equals(name)) {
                    String duration = parser.getAttributeValue(null, "mediaPresentationDuration");
                    if (duration != null) {
                        info.durationMs = parseXsDurationMs(duration);
                    }
                } else if (event == XmlPullParser.START_TAG && "AdaptationSet".equals(name)) {
                    setType = parser.getAttributeValue(null, "contentType");
                    setMimeType = parser.getAttributeValue(null, "mimeType");
                    setLanguage = parser.getAttributeValue(null, "lang");
                    formats.clear();
                } else if (event == XmlPullParser.START_TAG && "Representation".equals(name)) {
                    String mimeType = parser.getAttributeValue(null, "mimeType");
                    String type = trackType(setType, mimeType != null ? mimeType : setMimeType);
                    if (formats.isEmpty()) {
                        groupType = type;
                    } else if (type == null || !type.equals(groupType)) {
                        continue;
                    }
                    String id = parser.getAttributeValue(null, "id");
                    String codecs = parser.getAttributeValue(null, "codecs");
                    int bitrate = parseInt(parser.getAttributeValue(null, "bandwidth"));
                    if ("video".equals(type)) {
                        formats.add(Format.createVideoContainerFormat(id, null,
                                MimeTypes.APPLICATION_MPD, null, codecs, bitrate,
                                parseInt(parser.getAttributeValue(null, "width")),
                                parseInt(parser.getAttributeValue(null, "height")),
                                Format.NO_VALUE, null, 0));
                    } else if ("audio".equals(type)) {
                        formats.add(Format.createAudioContainerFormat(id, null,
                                MimeTypes.APPLICATION_MPD, null, codecs, bitrate, Format.NO_VALUE,
                                Format.NO_VALUE, null, 0, setLanguage));
                    } else if ("text".equals(type)) {
                        formats.add(Format.createTextContainerFormat(id, null,
                                MimeTypes.APPLICATION_MPD, mimeType, codecs, bitrate, 0,
                                setLanguage));
                    }
                } else if (event == XmlPullParser.END_TAG && "AdaptationSet".equals(name)
                        && !formats.isEmpty()) {
                    TrackGroup group = new TrackGroup(formats.toArray(new Format[0]));
                    if ("video".equals(groupType)) {
                        info.videoGroups.add(group);
                    } else if ("audio".equals(groupType)) {
                        info.audioGroups.add(group);
                    } else {
                        info.textGroups.add(group);
                    }
                    formats.clear();
                }
            }
        } catch (XmlPullParserException e) {
            // A malformed manifest fails here with a plain IOException, whereas ExoPlayer's DASH
            // manifest parser throws ParserException, a subclass of IOException, so a check for
            // that narrower type would not match this error.
            throw new IOException("Not a DASH manifest: " + uri, e);
        }
    }

    private static String trackType(String contentType, String mimeType) {
        if (contentType != null) {
            return contentType;
        }
        if (mimeType == null) {
            return null;
        }
        if (mimeType.startsWith("video/")) {
            return "video";
        }
        if (mimeType.startsWith("audio/")) {
            return "audio";
        }
        return mimeType.startsWith("text/") || mimeType.contains("ttml") ? "text" : null;
    }

    /**
     * A value that does not match the xs:duration pattern gives C.TIME_UNSET here, while
     * ExoPlayer's Util.parseXsDuration reads such a value as a plain number of hours.
     */
    private static long parseXsDurationMs(String value) {
        Matcher matcher = XS_DURATION.matcher(value);
        if (!matcher.matches()) {
            return C.TIME_UNSET;
        }
        double seconds = 0;
        seconds += parseDouble(matcher.group(3)) * 31556908;
        seconds += parseDouble(matcher.group(5)) * 2629739;
        seconds += parseDouble(matcher.group(7)) * 86400;
        seconds += parseDouble(matcher.group(10)) * 3600;
        seconds += parseDouble(matcher.group(12)) * 60;
        seconds += parseDouble(matcher.group(14));
        long durationMs = (long) (seconds * 1000);
        return matcher.group(1) != null ? -durationMs : durationMs;
    }

    private static double parseDouble(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * A missing, malformed or space-padded number gives Format.NO_VALUE here; ExoPlayer's DASH
     * manifest parser passes the raw attribute to Integer.parseInt, so a malformed value throws
     * NumberFormatException there instead of being ignored.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? Format.NO_VALUE : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Format.NO_VALUE;
        }
    }

    @Override
    public String toString() {
        return "DashMediaSource[" + uri + "]";
    }
}
