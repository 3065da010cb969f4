/*
 * Compares two snapshots of the download list for RecyclerView's DiffUtil. Rows are matched by
 * fileId, and their contents count as equal only when status, progress, seek position, file size
 * and duration all match. For a changed row, getChangePayload builds a Bundle that holds only the
 * new values of the changed fields, under the companion keys, so the adapter can update part of
 * the row. Every step is logged at warning level.
 */
package com.norbevex.filimo.utils

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.norbevex.filimo.db.download.DownloadFileModel
import timber.log.Timber

/**
 * Both lists are only read by index, using positions that DiffUtil supplies, and neither is
 * modified here.
 */
class DownloadListDiffCallback(
    private val oldDownloadList: ArrayList<DownloadFileModel>,
    private val newDownloadList: List<DownloadFileModel>
) : DiffUtil.Callback() {

    /**
     * The keys have private setters, so outside code can only read them. Whatever binds the
     * payload must look values up with these same keys.
     */
    companion object {
        var STATUS_DIFF_KEY: String = "STATUS"
            private set

        var PROGRESS_DIFF_KEY: String = "PROGRESS"
            private set

        var SEEK_POS_DIFF_KEY: String = "SEEK_POS"
            private set

        var FILE_SIZE_DIFF_KEY: String = "FILE_SIZE"
            private set

        var DURATION_DIFF_KEY: String = "DURATION"
            private set

    }

    override fun getOldListSize(): Int {
        return oldDownloadList.size
            .also { Timber.w("oldDownloadListSize: [%s]", it) }
    }

    override fun getNewListSize(): Int {
        return newDownloadList.size
            .also { Timber.w("newDownloadListSize: [%s]", it) }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A row whose fileId stays the same is treated as the same item, so a change of status or
        // progress updates it in place instead of removing and re-inserting it.
        val where = oldDownloadList[oldItemPosition].fileId == newDownloadList[newItemPosition].fileId
        Timber.w("areItemsSame: [%s]", where)
        return where
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The five fields compared here are the same ones getChangePayload checks, so a false
        // result here leads to a non-empty payload.
        val where = oldDownloadList[oldItemPosition].status == newDownloadList[newItemPosition].status &&
                oldDownloadList[oldItemPosition].downloadProgress == newDownloadList[newItemPosition].downloadProgress &&
                oldDownloadList[oldItemPosition].seekPosInMillis == newDownloadList[newItemPosition].seekPosInMillis &&
                oldDownloadList[oldItemPosition].fileSize == newDownloadList[newItemPosition].fileSize &&
                oldDownloadList[oldItemPosition].durationInMillis == newDownloadList[newItemPosition].durationInMillis
        Timber.w("areContentsTheSame: [%s]", where)
        return where
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val bundle = Bundle()
        // Logs the full contents of both lists on every call, which happens once for each changed
        // row.
        Timber.w("""ROBIN getChangePayload from {${oldDownloadList.map { it.toString() }} to ${newDownloadList.map { it.toString() }}}""")
        Timber.w("getChangePayload(%s)[%s->%s]", this, oldDownloadList[oldItemPosition], newDownloadList[newItemPosition])
        val oldDownloadModel = oldDownloadList[oldItemPosition]

        // A progress change also carries the current file size, even if the size did not change.
        // For example, progress 40 to 55 with a size of 900 gives {PROGRESS=55, FILE_SIZE=900}.
        run {
            //Downloaded Percent?
            if (oldDownloadModel.downloadProgress != newDownloadList[newItemPosition].downloadProgress) {
                Timber.w("getChangePayload(downloadProgress) [%s]->[%s]", oldDownloadModel.downloadProgress, newDownloadList[newItemPosition].downloadProgress)
                bundle.putInt(PROGRESS_DIFF_KEY, newDownloadList[newItemPosition].downloadProgress)
                bundle.putLong(FILE_SIZE_DIFF_KEY, newDownloadList[newItemPosition].fileSize)
            }
        }

        run {
            //State of download changed?
            if (oldDownloadModel.status != newDownloadList[newItemPosition].status) {
                Timber.w("getChangePayload(status) [%s]->[%s]", oldDownloadModel.readableStatus, newDownloadList[newItemPosition].readableStatus)
                val status: Int? = newDownloadList[newItemPosition].status
                // The !! throws NullPointerException if the new status is null.
                bundle.putInt(STATUS_DIFF_KEY, status!!)
                bundle.putLong(FILE_SIZE_DIFF_KEY, newDownloadList[newItemPosition].fileSize)
            }
        }

        run {
            //seekPos changed
            if (oldDownloadModel.seekPosInMillis != newDownloadList[newItemPosition].seekPosInMillis) {
                Timber.w("getChangePayload(seekPosInMillis) [%s]->[%s]", oldDownloadModel.readableStatus, newDownloadList[newItemPosition].readableStatus)
                bundle.putLong(SEEK_POS_DIFF_KEY, newDownloadList[newItemPosition].seekPosInMillis)
            }

        }

        run {
            //downloaded fileSize changed
            if (oldDownloadModel.fileSize != newDownloadList[newItemPosition].fileSize) {
                // FILE_SIZE may be written by up to three blocks, always with the same new value,
                // so later writes simply repeat it.
                bundle.putLong(FILE_SIZE_DIFF_KEY, newDownloadList[newItemPosition].fileSize)
            }
        }

        run {
            //duration changed
            if (oldDownloadModel.durationInMillis != newDownloadList[newItemPosition].durationInMillis) {
                bundle.putLong(DURATION_DIFF_KEY, newDownloadList[newItemPosition].durationInMillis)
            }

        }

        // An empty bundle becomes null. RecyclerView then binds the row without a payload, which
        // means a full rebind.
        return (if (bundle.size() == 0) null
        else
            bundle)
            .also { Timber.w("getChangePayload(return val):[%s]", it) }
    }

}
