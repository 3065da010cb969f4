/*
 * Holds one download's stored state as a Room entity, with each field mapped to the column named
 * in its ColumnInfo. Primitive fields become NOT NULL columns and Integer fields become nullable
 * ones. Most fields are final and set only by the constructor, while progress, seek position and
 * duration change through setters. The Integer flag fields have boolean helpers, and equals and
 * hashCode cover all seventeen fields.
 */
package com.norbevex.filimo.db.download;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garrinix.downloadmanager.core.DownloadStatus;

import java.util.Objects;

/**
 * One row of new_downloads. The flag columns hold 1 for yes; status is not a constructor argument
 * and is set after construction.
 */
@Entity(tableName = "new_downloads")
public class DownloadFileModel {

    /**
     * Until setStatus runs this is null, and getReadableStatus and toString then show null rather
     * than a label.
     */
    @ColumnInfo(name = "st")
    private Integer status;

    /**
     * The primary key. equals calls fileId.equals directly, relying on this field never being
     * null.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "i")
    private final String fileId;

    @ColumnInfo(name = "u")
    private final String fileUrl;

    @ColumnInfo(name = "n")
    private final String fileName;

    @ColumnInfo(name = "gn")
    private final String fileGroup;

    @ColumnInfo(name = "ai")
    private final String additionalInfo;

    @ColumnInfo(name = "ints")
    private final Integer onInternalStorage;

    @ColumnInfo(name = "m")
    private final Integer lastModified;

    @ColumnInfo(name = "has_subtitle")
    private final Integer hasSubtitle;

    /**
     * Mutable and primitive, so download_process is a NOT NULL column. setDownloadProgress changes
     * only the in-memory value.
     */
    @ColumnInfo(name = "download_process")
    private int downloadProgress;

    @ColumnInfo(name = "thumb_url")
    private final String thumbUrl;

    @ColumnInfo(name = "is_hd")
    private final Integer hd;

    @ColumnInfo(name = "coverUrl")
    private final String coverUrl;

    /**
     * Both this and durationInMillis are mutable and stored as NOT NULL integers.
     */
    @ColumnInfo(name = "seekPos")
    private long seekPosInMillis;

    @ColumnInfo(name = "duration")
    private long durationInMillis;

    /**
     * A final primitive, fixed at construction and NOT NULL in the table.
     */
    @ColumnInfo(name = "fileSize")
    private final long fileSize;

    @ColumnInfo(name = "has_cover")
    private final Integer has_cover;

    /**
     * Takes every column except status. Room matches these parameters to fields by name, so
     * renaming a parameter without its field stops rows from being read back.
     */
    public DownloadFileModel(@NonNull String fileId, String fileUrl, String fileName, String fileGroup,
                             String additionalInfo, Integer onInternalStorage, Integer lastModified,
                             Integer hasSubtitle, int downloadProgress, String thumbUrl, Integer hd,
                             String coverUrl, long seekPosInMillis, long durationInMillis, long fileSize,
                             Integer has_cover) {
        this.fileId = fileId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileGroup = fileGroup;
        this.additionalInfo = additionalInfo;
        this.onInternalStorage = onInternalStorage;
        this.lastModified = lastModified;
        this.hasSubtitle = hasSubtitle;
        this.downloadProgress = downloadProgress;
        this.thumbUrl = thumbUrl;
        this.hd = hd;
        this.coverUrl = coverUrl;
        this.seekPosInMillis = seekPosInMillis;
        this.durationInMillis = durationInMillis;
        this.fileSize = fileSize;
        this.has_cover = has_cover;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The DownloadStatus label of status, or null when status is null or has no label.
     */
    public String getReadableStatus() {
        return status == null ? null : DownloadStatus.getLabelFor(status);
    }

    @NonNull
    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileGroup() {
        return fileGroup;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public Integer getOnInternalStorage() {
        return onInternalStorage;
    }

    /**
     * Only an exact 1 counts: null, 0 or 2 all give false. The same rule holds for hasSubtitle,
     * isHd and hasCover.
     */
    public boolean isOnInternalStorage() {
        return onInternalStorage != null && onInternalStorage == 1;
    }

    public Integer getLastModified() {
        return lastModified;
    }

    public Integer getHasSubtitle() {
        return hasSubtitle;
    }

    public boolean hasSubtitle() {
        return hasSubtitle != null && hasSubtitle == 1;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public Integer getHd() {
        return hd;
    }

    public boolean isHd() {
        return hd != null && hd == 1;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getSeekPosInMillis() {
        return seekPosInMillis;
    }

    public void setSeekPosInMillis(long seekPosInMillis) {
        this.seekPosInMillis = seekPosInMillis;
    }

    public long getDurationInMillis() {
        return durationInMillis;
    }

    public void setDurationInMillis(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public long getFileSize() {
        return fileSize;
    }

    public Integer getHas_cover() {
        return has_cover;
    }

    public boolean hasCover() {
        return has_cover != null && has_cover == 1;
    }

    /**
     * Compares every field, mutable ones included. A model whose progress or seek position changes
     * no longer equals its earlier copy, which matters when it is kept in a set or used as a map
     * key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadFileModel)) return false;
        DownloadFileModel that = (DownloadFileModel) o;
        return downloadProgress == that.downloadProgress
                && seekPosInMillis == that.seekPosInMillis
                && durationInMillis == that.durationInMillis
                && fileSize == that.fileSize
                && Objects.equals(status, that.status)
                && fileId.equals(that.fileId)
                && Objects.equals(fileUrl, that.fileUrl)
                && Objects.equals(fileName, that.fileName)
                && Objects.equals(fileGroup, that.fileGroup)
                && Objects.equals(additionalInfo, that.additionalInfo)
                && Objects.equals(onInternalStorage, that.onInternalStorage)
                && Objects.equals(lastModified, that.lastModified)
                && Objects.equals(hasSubtitle, that.hasSubtitle)
                && Objects.equals(thumbUrl, that.thumbUrl)
                && Objects.equals(hd, that.hd)
                && Objects.equals(coverUrl, that.coverUrl)
                && Objects.equals(has_cover, that.has_cover);
    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(status, fileId, fileUrl, fileName, fileGroup, additionalInfo, onInternalStorage,
                lastModified, hasSubtitle, downloadProgress, thumbUrl, hd, coverUrl, seekPosInMillis,
                durationInMillis, fileSize, has_cover);
    }

    /**
     * Prints only the id, the readable status and the numeric fields; URLs and names are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "DownloadFileModel(fileId=" + fileId + ", status=" + getReadableStatus()
                + ", progress=" + downloadProgress + ", fileSize=" + fileSize
                + ", seekPos=" + seekPosInMillis + ", duration=" + durationInMillis + ")";
    }
}
