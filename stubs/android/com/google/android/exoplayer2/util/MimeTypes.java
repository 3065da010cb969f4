// Stand-in for ExoPlayer 2.10's MimeTypes: the MIME types the app and the stand-in sources name.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String TEXT_VTT = "text/vtt";
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";
    public static final String APPLICATION_MPD = "application/dash+xml";

    private MimeTypes() {
    }
}
