/*
 * Integer status codes for downloads, with a text label for most codes and three predicates that
 * group codes into downloading, stopped or finished, and active states. NOT_INITIATED matches none
 * of the predicates.
 */
package com.garrinix.downloadmanager.core;

public class DownloadStatus {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int FAILED_STORAGE = 2;
    public static final int FAILED_NOT_FOUND = 3;
    public static final int NOT_INITIATED = 4;
    public static final int PAUSED = 5;
    public static final int QUEUED = 6;
    public static final int IN_PROGRESS = 7;
    public static final int CHECKING = 8;
    public static final int LINK_EXPIRED = 9;

    public DownloadStatus() {
    }

    /**
     * Codes without a case here return null, so callers must handle a null label.
     */
    public static String getLabelFor(int status) {
        switch (status) {
            case SUCCESS:
                return "success";
            case FAILED:
                return "failed";
            case PAUSED:
                return "paused";
            case FAILED_STORAGE:
                return "failed_storage";
            case FAILED_NOT_FOUND:
                return "failed_not_found";
            case NOT_INITIATED:
                return "not_initiated";
            case QUEUED:
                return "queued";
            case IN_PROGRESS:
                return "in_progress";
            case CHECKING:
                return "checking";
        }
        return null;
    }

    /**
     * CHECKING counts as downloading alongside IN_PROGRESS.
     */
    public static boolean isDownloading(int status) {
        return status == IN_PROGRESS || status == CHECKING;
    }

    /**
     * PAUSED and QUEUED count here alongside the terminal results. QUEUED also satisfies
     * isOngoing, so both predicates are true for it.
     */
    public static boolean isFinishing(int status) {
        return status == SUCCESS || status == FAILED || status == LINK_EXPIRED || status == FAILED_STORAGE || status == FAILED_NOT_FOUND
                || status == PAUSED || status == QUEUED;
    }

    public static boolean isOngoing(int status) {
        return status == QUEUED || status == IN_PROGRESS || status == CHECKING;
    }
}
