/*
 * Shows a list of downloaded files, each row with a thumbnail, a blurred or darkened cover, a
 * title, a size line, a percent label, a circular download progress, a status icon and text, and a
 * watch-position bar. Clicks on parts of a row are passed, as the whole row view, to optional
 * callbacks given to the constructor. Full binds go through ViewHolder.bind. Payload binds merge
 * the Bundles from DownloadListDiffCallback, write the changed values into the stored model and
 * call only the matching ViewHolder setter. setDownloadStatus first resets which views show and
 * then changes them per status code, and the size text relies on a label that bind leaves at the
 * start of the size view.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.isHighPerformingDevice
import com.norbevex.filimo.commons.toInvisible
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.utils.DownloadListDiffCallback
import com.norbevex.filimo.utils.MovieCoverBitmapTransformation
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * All five callbacks are optional. A null callback makes its click do nothing, and a null delete
 * callback also leaves long presses unconsumed.
 */
class NewNewDownloadListAdapter(
    val requestManager: RequestManager,
    onPlayVideoClickListener: ((View) -> Unit)? = null,
    onToggleStatusClickListener: ((View) -> Unit)? = null,
    onDeleteFileClickListener: ((View) -> Unit)? = null,
    onSubtitleClickListener: ((View) -> Unit)? = null,
    onDownloadItemClickListener: ((View) -> Unit)? = null
) : BaseLceAdapter<NewNewDownloadListAdapter.ViewHolder, DownloadFileModel>() {

    /**
     * Constructor parameters without val are only visible in initializers, so they are copied into
     * fields that configOnClickListeners can reach later.
     */
    private val playVideoClickListener = onPlayVideoClickListener
    private val toggleStatusClickListener = onToggleStatusClickListener
    private val subtitleClickListener = onSubtitleClickListener
    private val deleteFileClickListener = onDeleteFileClickListener
    private val downloadItemClickListener = onDownloadItemClickListener


    /**
     * Runs for each created row view. Every callback gets the row's root view rather than the
     * child that was tapped, so the receiver must work out the item from the row itself.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        with(rootView) {
            setOnClickListener {
                playVideoClickListener?.invoke(rootView)
            }
            findViewById<ImageView>(R.id.download_item_file_status_iv).setOnClickListener {
                toggleStatusClickListener?.invoke(rootView)
            }
            findViewById<ImageView>(R.id.download_item_file_actions_iv).setOnClickListener {
                subtitleClickListener?.invoke(rootView)
            }
            // The long press is consumed only when a delete callback exists; otherwise it returns
            // false and is left for other handling.
            setOnLongClickListener { deleteFileClickListener?.invoke(rootView); deleteFileClickListener != null }
            // A title tap is handled by the title view itself, so it goes to this callback and not
            // to the play callback that the rest of the row uses.
            findViewById<TextView>(R.id.download_item_file_title_tv).setOnClickListener { downloadItemClickListener?.invoke(rootView) }
        }
    }

    override fun getLayout(viewType: Int): Int = R.layout.new_item_download_file_layout

    override fun getViewHolder(parent: View, viewType: Int): ViewHolder =
        ViewHolder(
            requestManager,
            parent
        )

    /**
     * With payloads, only the changed fields are applied, so the Glide loads and file-name parsing
     * in bind are skipped.
     */
    override fun onBindViewHolder(
        holder: NewNewDownloadListAdapter.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base adapter handles.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Merged in the order they came, so the newest value of each key wins.
            val bundle = Bundle().apply { payloads.forEach { (it as? Bundle)?.let(::putAll) } }
            bundle?.let {
                for (key in it.keySet()) {
                    when (key) {
                        DownloadListDiffCallback.PROGRESS_DIFF_KEY -> {

                            // The model is updated as well as the view, so a later full bind of
                            // this row shows the same value. The !! requires a non-null item at
                            // this position.
                            this@NewNewDownloadListAdapter.mItems[position]!!.downloadProgress =
                                it.getInt(
                                    key
                                )
                            // The file size comes from the same merged Bundle. If the payload has
                            // no size key, Bundle.getLong gives 0, and setDownloadProgress then
                            // leaves the size text alone.
                            holder.setDownloadProgress(
                                it.getInt(key),
                                it.getLong(DownloadListDiffCallback.FILE_SIZE_DIFF_KEY)
                            )

                        }
                        DownloadListDiffCallback.STATUS_DIFF_KEY -> {
                            mItems[position]!!.status = it.getInt(key)

                            holder.setDownloadStatus(it.getInt(key), it.getLong(DownloadListDiffCallback.FILE_SIZE_DIFF_KEY))
                        }

                        DownloadListDiffCallback.SEEK_POS_DIFF_KEY -> {
                            (mItems[position]!!).seekPosInMillis = it.getLong(
                                key
                            )
                            // The watch bar uses the duration stored in the model, since the seek
                            // payload carries only the position.
                            holder.setSeekPos(
                                it.getLong(key),
                                (mItems[position]!!).durationInMillis
                            )
                        }

                        // A duration change only updates the model; the bar is redrawn on the next
                        // seek payload or full bind. Keys not matched here, such as the file-size
                        // key, serve only as values read by the other branches.
                        DownloadListDiffCallback.DURATION_DIFF_KEY -> {
                            (mItems[position]!!).durationInMillis = it.getLong(key)

                        }
                    }

                }
            }

        }
    }

    /**
     * Looks views up by id each time it uses them. The two Glide option objects belong to this
     * holder alone.
     */
    class ViewHolder(val requestManager: RequestManager, itemView: View) :
        BaseViewHolder<DownloadFileModel>(
            itemView
        ) {
        /**
         * Only the names are used, printed as the unit suffix, e.g. "Gb".
         */
        enum class FileSizeUnit {
            Mb,
            Gb
        }

        private val placeholderDrawable = ColorDrawable(Color.GRAY)
        /**
         * Translucent black, laid over covers to darken them.
         */
        private val overlayColor = Color.parseColor("#99000000")
        /**
         * Black placeholder and error image for covers. bind replaces its transformations on every
         * bind.
         */
        var coverRequestOptions: RequestOptions = RequestOptions()

        var requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()

        /**
         * Covers fall back to plain black, while thumbnails show gray while loading and a
         * placeholder image on error.
         */
        init {
            coverRequestOptions.placeholder(ColorDrawable(itemView.resources.getColor(R.color.black)))
                .error(ColorDrawable(itemView.resources.getColor(R.color.black)))
            requestOptions.error(R.drawable.movie_card_place_holder)
                .placeholder(placeholderDrawable)

        }

        /**
         * Writes the total size into the size view and keeps the first word already there as a
         * bold label. Zero or negative sizes leave the text unchanged. Example: 2500 gives "2 Gb"
         * because integer division drops the rest, and 700 gives "700 Mb".
         */
        private fun updateFileSizeText(readableFileSize: Long) {

            if (readableFileSize > 0) {
                // Sizes are in megabytes; from 1000 upward they are shown in gigabytes
                val unit =
                    if (readableFileSize >= 1000) FileSizeUnit.Gb else FileSizeUnit.Mb

                val downloadFileSizeTv =
                    itemView.findViewById<TextView>(R.id.download_item_file_size_tv)

                // The label is whatever precedes the first space in the current text, so this
                // relies on bind or an earlier call having put it there. If the text has no space,
                // the whole text becomes the label.
                val fileSizeUnitText =  downloadFileSizeTv
                    .text.split(' ').first().trim()


                val fileSize = if (unit == FileSizeUnit.Gb) {
                    "${readableFileSize / 1000}"
                } else {
                    "$readableFileSize"
                }


                val formattedFileSize =
                    itemView.resources.getString(
                        R.string.download_file_size_format,
                        fileSizeUnitText,
                        "$fileSize ${unit.name}"
                    )

                val ss1 = SpannableString(formattedFileSize)
                val boldFileSizeUnit = StyleSpan(Typeface.BOLD)
                // The bold span covers the first occurrence of the label in the formatted string.
                ss1.setSpan(
                    boldFileSizeUnit,
                    formattedFileSize.indexOf(fileSizeUnitText),
                    formattedFileSize.indexOf(fileSizeUnitText) + fileSizeUnitText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text =
                    ss1
            }

        }

        /**
         * Updates the percent label and the circular progress. While the thumbnail container is
         * shown and the size is known, it also writes a "downloaded/total" size line. The percent
         * text puts the sign first, e.g. "%40".
         */
        fun setDownloadProgress(newValue: Int, readableFileSize: Long) {

            // Zero shows "%--" instead of a number; the circular progress is still set to 0 below.
            if (newValue == 0) {

                itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text = "%--"
            } else {



                itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text =
                    "%$newValue"

                // The thumbnail container is GONE only after status 0, so in that state, or when
                // the size is 0, the downloaded/total form is skipped.
                if (readableFileSize != 0L && itemView.findViewById<RelativeLayout>(R.id.download_item_file_thumb_container).visibility != View.GONE) {
                    val unit =
                        if (readableFileSize >= 1000) FileSizeUnit.Gb else FileSizeUnit.Mb

                    val downloadFileSizeTv =
                        itemView.findViewById<TextView>(R.id.download_item_file_size_tv)

                    val fileSizeUnitText = downloadFileSizeTv
                        .text.split(' ').first().trim()

                    // Long arithmetic because readableFileSize is Long. Example: 40% of 2500 gives
                    // 1000, shown as "1/2 Gb", and 40% of 500 gives 200, shown as "200/500 Mb".
                    // Both parts use the total's unit and are truncated.
                    val downloadedFileSize =
                        ((newValue * readableFileSize) / 100)

                    val fileSize =
                        if (unit == FileSizeUnit.Gb) {
                            "${readableFileSize / 1000}"
                        } else {
                            "$readableFileSize"
                        }


                    val formattedFileSize = itemView.resources.getString(
                        R.string.download_file_size_format,
                        fileSizeUnitText, "${if (unit == FileSizeUnit.Gb) downloadedFileSize / 1000 else downloadedFileSize}/$fileSize ${unit.name}"
                    )

                    val ss1 = SpannableString(formattedFileSize)
                    val boldFileSizeUnit = StyleSpan(Typeface.BOLD)
                    ss1.setSpan(
                        boldFileSizeUnit,
                        formattedFileSize.indexOf(fileSizeUnitText),
                        formattedFileSize.indexOf(fileSizeUnitText) + fileSizeUnitText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text =
                        ss1

                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .progress = newValue.toFloat()

                    // Returns early because the circular progress was already set just above.
                    return
                }
                // Reached only with a zero size or a hidden container. At 100 the plain total is
                // written, which updateFileSizeText skips when the size is 0.
                if (newValue == 100) {
                    updateFileSizeText(readableFileSize)
                }


            }
            itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                .progress = newValue.toFloat()
        }

        /**
         * Each call first resets the row to the download layout: thumbnail container, circular
         * progress, percent label and status icon shown, watch bar and play icon hidden. Each
         * status code then undoes part of that and picks the status text, so visibility depends
         * only on the latest status.
         */
        fun setDownloadStatus(newValue: Int, readableFileSize: Long) {
            itemView.findViewById<RelativeLayout>(R.id.download_item_file_thumb_container)
                .toVisible()
            itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                .toVisible()
            itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toVisible()
            itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toVisible()
            itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb)
                .toGone()
            itemView.findViewById<ImageView>(R.id.download_item_file_thumb_play_iv).toGone()


            // The value of the when becomes the status text; an unknown code is shown as its
            // number.
            itemView.findViewById<TextView>(R.id.download_item_status_tv).text = when (newValue) {
                // Ready to play: hides the download views and thumbnail container, shows the watch
                // bar and play icon, and writes the total size.
                0 -> {
                    itemView.findViewById<RelativeLayout>(R.id.download_item_file_thumb_container)
                        .toGone()
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb)
                        .toVisible()
                    itemView.findViewById<ImageView>(R.id.download_item_file_thumb_play_iv)
                        .toVisible()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()
                    updateFileSizeText(readableFileSize)
                    itemView.resources.getString(R.string.ready_to_play)
                }

                // Codes 1 and 9 keep the status icon and switch it to refresh. Codes 2, 3 and 4
                // hide it, and 3 and 4 show the same text.
                1 -> {
                    // The circular progress is made invisible rather than gone, so it keeps its
                    // space, while the percent label's space is freed.
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)


                    itemView.resources.getString(R.string.failed)
                }
                2 -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .toGone()


                    itemView.resources.getString(R.string.failed_low_storage)
                }

                3 -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()

                    itemView.resources.getString(R.string.failed_app_not_found)
                }


                4 -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toGone()

                    itemView.resources.getString(R.string.failed_app_not_found)
                }

                // Codes 5 to 8 keep the download views. Code 5 shows the play icon with the pause
                // text, and codes 6 and 7 show the pause icon.
                5 -> {
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_play_filimo)


                    itemView.resources.getString(R.string.pause)
                }
                6 -> {
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_pause)


                    itemView.resources.getString(R.string.currently_in_download_list)
                }

                7 -> {
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_pause)

                    itemView.resources.getString(R.string.downloading)
                }

                8 -> {
                    // Clears the percent text for the pending state; it stays empty until the next
                    // progress update writes it again.
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text = ""
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_checking)


                    itemView.resources.getString(R.string.download_pending)
                }

                9 -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)

                    itemView.resources.getString(R.string.link_expired)
                }

                else -> newValue.toString()
            }

        }

        /**
         * Fills the watch bar with the percentage of the duration already watched. Example:
         * position 90000 of 3600000 ms gives 2, because integer division drops the fraction.
         */
        fun setSeekPos(newValue: Long, duration: Long) {


            // A zero duration would divide by zero, so the bar is emptied instead.
            if (duration != 0L) {

                itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb)
                    .setProgress(((newValue * 100) / duration).toInt())
            } else {

                itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb)
                    .setProgress(0)
            }
        }

        /**
         * Full bind: loads both images, splits the file name, then applies progress, status and
         * seek position from the model. status must be non-null.
         */
        override fun bind(currentItem: DownloadFileModel) {
            requestManager.load(currentItem.thumbUrl).apply(requestOptions)
                .transition(DrawableTransitionOptions().crossFade()).into(
                    itemView.findViewById<ImageView>(R.id.download_item_file_thumb_iv)
                )


            val fileName = currentItem.fileName

            if (fileName != null) {
                // A name like "Film (HD 720)" gives the title "Film" and the size text "HD 720",
                // whose first word "HD" then becomes the bold label in the size methods. Without
                // both parentheses the whole name is the title and the size view keeps its earlier
                // text. A null name leaves both views as they were for the row's previous item.
                if (fileName.indexOf('(') != -1 && fileName.indexOf(')') != -1) {
                    itemView.findViewById<TextView>(R.id.download_item_file_title_tv).text =
                        fileName.split('(').first().trim()
                    itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text =
                        fileName.substring(fileName.indexOf('(') + 1, fileName.indexOf(')'))
                } else {
                    itemView.findViewById<TextView>(R.id.download_item_file_title_tv).text = fileName

                }
            }
          val itemCoverIv=  itemView.findViewById<ImageView>(R.id.item_download_file_cover_iv)

            // Items with hasCover() get MovieCoverBitmapTransformation first. Both cases then
            // center-crop, then blur on high-performing devices or darken otherwise, and darken
            // once more, so other devices get the overlay twice.
            coverRequestOptions =  if(currentItem.hasCover()){
                coverRequestOptions.transforms(
                    MovieCoverBitmapTransformation(3),
                    CenterCrop(),
                    if (itemView.context.isHighPerformingDevice()) BlurTransformation(5) else ColorFilterTransformation(
                        overlayColor
                    ),
                    ColorFilterTransformation(overlayColor)
                )
            }else{
                coverRequestOptions.transforms(
                    CenterCrop(),
                    if (itemView.context.isHighPerformingDevice()) BlurTransformation(5) else ColorFilterTransformation(
                        overlayColor
                    ),
                    ColorFilterTransformation(overlayColor)
                )
            }

            // Uses the options just built, so each bind's transformations follow that item's cover
            // state.
            requestManager.asBitmap()
                .load(currentItem.coverUrl)
                .apply(coverRequestOptions)
                .into(itemCoverIv)

            itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text =
                itemView.resources.getString(R.string.percentage, currentItem.downloadProgress)

            itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                .progress = currentItem.downloadProgress.toFloat()
            // setDownloadProgress overwrites the percent text and circular progress set just
            // above. It reads the thumbnail container's visibility before setDownloadStatus below
            // changes it, so it sees the state left by this view's earlier binding.
            setDownloadProgress(currentItem.downloadProgress, currentItem.fileSize)
            setDownloadStatus(currentItem.status!!, currentItem.fileSize)
            setSeekPos(currentItem.seekPosInMillis, currentItem.durationInMillis)


            if(currentItem.status==0){
                updateFileSizeText(currentItem.fileSize)
            }

        }

    }
}
