/*
 * Keeps an ordered list of FileDownloader objects whose head, index 0, is treated as the current
 * download. offer adds items at the tail, forceOffer adds them at the head, and offerAll rebuilds
 * the list from stored FileDownloadInfo records. Lookups by file ID are linear scans.
 */
package com.garrinix.util;

import com.garrinix.downloadmanager.core.FileDownloader;
import com.garrinix.downloadmanager.db.FileDownloadDatabase;
import com.garrinix.downloadmanager.model.FileDownloadInfo;

import java.util.ArrayList;

public class DownloadQueue {

    private ArrayList<FileDownloader> queue = new ArrayList<FileDownloader>();


    /**
     * Puts the downloader at the head so peek and hasOngoingDownload see it first; an entry
     * already in the list is not removed, so it can appear twice.
     */
    public void forceOffer(FileDownloader fileDownloader) {
        queue.add(0, fileDownloader);

    }

    public FileDownloader getDownloader(String hash) {
        for (FileDownloader fd : queue) {
            if (fd.getFileId().equals(hash)) {
                return fd;
            }
        }
        return null;
    }

    public String getFilesName() {
        String l = "";
        for (FileDownloader fd : queue) {
            l += fd.getFileId() + " ";
        }
        return l;
    }

    /**
     * Returns the live list, so changes made by callers alter the queue.
     */
    public ArrayList<FileDownloader> getList() {
        return queue;
    }

    public boolean has(String hash) {
        for (FileDownloader fd : queue) {
            if (fd.getFileId().equals(hash)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasOngoingDownload() {
        // Only the head is checked; a downloading item further back does not count.
        return !queue.isEmpty() && queue.get(0).isDownloading();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public void offer(FileDownloader fileDownloader) {
        queue.add(fileDownloader);
    }

    public void offerAll(ArrayList<FileDownloadInfo> downloads) {

        // Replaces the whole queue; each record becomes a new downloader tagged "resume_all" with
        // the status cached in FileDownloadDatabase.
        queue.clear();

        for (FileDownloadInfo dl : downloads) {
            int status = FileDownloadDatabase.getInstance().getFileStatusFromCache(dl.getFileId());

            queue.add(new FileDownloader(dl.getFileId(), dl.getFileUrl(),
                    dl.getFileName(), "resume_all", dl.getFileGroup(), dl.isOnInternalStorage(),
                    dl.getHeaders(), status));
        }

    }

    /**
     * Each downloader is paused silently before the list is emptied, so no paused item stays
     * queued.
     */
    public void pauseAll() {
        for (FileDownloader fd : queue) {
            fd.pauseSilent();
        }
        queue.clear();
    }

    public FileDownloader peek() {
        return (!queue.isEmpty()) ? queue.get(0) : null;
    }

    public void remove(FileDownloader fd) {
        queue.remove(fd);
    }

    @Override
    public String toString() {
        return "Download Queue : " + queue;
    }
}
