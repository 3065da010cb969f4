/*
 * Collects the shared string keys for intent extras, broadcast actions and preference entries,
 * along with a few numeric and path values, so that every component that sends or reads an intent
 * or preference uses the identical key. The values are opaque tokens compared by exact string
 * equality. Changing one breaks any stored preference or pending intent that still carries the old
 * key.
 */
package com.garrinix.app;

@SuppressWarnings("WeakerAccess")
public class Constants {
    public static final String EXTRA_UPDATE_BROADCAST = "eubc";
    public static final String EXTRA_URL = "eul";
    public static final String EXTRA_TOTAL_SIZE = "DDTS";
    public static final String EXTRA_DOWNLOADED_SIZE = "DDS";
    public static final String EXTRA_TITLE = "SVT";
    public static final String PREF_ID = "DVUD";

    public static final String PREF_ID_INTRO_DOWNLOADS = "PIISDLS";

    public static final String ACTION_FRAGMENT_READY = "aiffr";
    public static final String ACTION_GCM_RECEIVE = "ictgr";
    public static final String EXTRA_GCM_MESSAGE = "ictegm";
    public static final String EXTRA_UPDATE_CLEAR = "extra_update_clear";

    public static final String ACTION_ON_DOWNLOAD_PROGRESS = "CSODP";
    public static final String ACTION_DOWNLOAD_PROGRESS = "CSDP";
    public static final String ACTION_DOWNLOAD_FINISHED = "com.garrinix.downloader.FINISHED";

    public static final String EXTRA_PROGRESS_STATUS = "DSPS";
    public static final String EXTRA_FILE_GROUP = "DFG";
    public static final String EXTRA_VIDEO_UID = "SVUI";
    public static final String EXTRA_FILE_ID = "DFI";
    public static final String EXTRA_FILE_NAME = "DFN";
    public static final String EXTRA_REQUEST_TYPE = "ERT";
    public static final String EXTRA_REQUEST_PARAM = "ERP";

    public static final String ACTION_START_DOWNLOAD_FILE = "CSSDF";
    public static final String ACTION_PAUSE_DOWNLOAD_FILE = "CSPDF";
    public static final String ACTION_PAUSE_ALL_DOWNLOADS = "CSPAD";
    public static final String ACTION_RESUME_ALL_DOWNLOADS = "CSRAD";
    /**
     * Because the value is fixed, a notification posted with it replaces the previous one that
     * carries the same id instead of adding another.
     */
    public static final int NOTIFICATION_ID_DOWNLOAD = 1;

    /**
     * 8192 bytes. BaseDownloader allocates one buffer of this size per attempt, so each read
     * copies at most this many bytes into the file.
     */
    public static final int BUFFER_SIZE_LOCAL = 1024 * 8; //8Kb

    public static final String ACTION_VIDEO_RANGE_REQUESTED = "VIDEO_RANGE_REQUSTED";
    public static final String ACTION_VIDEO_RANGE_DATA_VALUE = "VIDEO_RANGE_DATA_VALUE";


    /**
     * SabaApp.getLegacySubtitleFolder joins this under the external storage root. Its own leading
     * and trailing slashes plus the added separators give doubled slashes, which java.io.File
     * collapses when it builds the path.
     */
    public static final String SUBTITLE_DOWNLOAD_PATH = "/Aparat/filimo/subtitles/";
    /**
     * SabaApp.getSubtitleFolder resolves this newer subtitle location under the app's external
     * files directory.
     */
    public static final String SUBTITLE_FOLDER = "subtitles";
    public static final String PREF_BISPHONE_ENABLE = "bse";

    public static final String PREF_QR_ENABLE = "qra";

    /**
     * Name of the private preferences file that SabaApp.getGlobalSharedPref returns.
     */
    public static final String SABA_PREF_NAME = "saba_pref";
    public static final String PREF_AFCN = "afcn";
    public static final String PREF_PACKAGE_ENABLE = "pkge";
    public static final String UPDATE_EVENT = "update event";
    public static final String PREF_TV_ENABLE = "tve";
}
