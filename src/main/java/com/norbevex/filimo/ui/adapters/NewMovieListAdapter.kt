/*
 * Turns a list of FilimoSectionData sections into the rows of a home feed, one row per section,
 * each with its own layout and ViewHolder. getItemViewType reads the section's data_type, and for
 * some types its theme or item count, to pick a view-type constant. getViewHolder and getLayout
 * both switch on that same constant, so the three switches must stay in step. Several types reuse
 * one horizontal-grid layout and fill a nested horizontal RecyclerView. New lists go through
 * asyncDiffUtil, whose callback compares sections by header fields and by item ids.
 */
package com.norbevex.filimo.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.toInvisible
import com.norbevex.filimo.core.utils.AsyncDiffUtil
import com.norbevex.filimo.features.vitrine.viewholders.AdsViewHolder
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.FilimoMoreType
import com.norbevex.filimo.models.entities.FilimoSectionData
import com.norbevex.filimo.models.entities.FilimoViewDataType
import com.norbevex.filimo.models.entities.FilimoViewTheme
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import com.garrinix.androidcore.widgets.RationalImageView
import com.garrinix.androidcore.widgets.RtlGridLayoutManager
import timber.log.Timber

/**
 * Only the click callbacks are passed on to ViewHolders: onMoreClickListener and
 * onUpdateClickListener are wired in configOnClickListeners, and the rest go to ViewHolder
 * constructors in getViewHolder. horizontalColumnWidth and posterRowWidth are passed to nested row
 * adapters to size their items.
 */
class NewMovieListAdapter(
    val requestManager: RequestManager,
    val spanCount: Int = 0,
    val horizontalColumnWidth: Int = 0,
    val sliderWidth: Int = 0,
    val posterRowWidth: Int = 0,
    val onMoreClickListener: ((View) -> Unit)?,
    private val onMovieClickListener: (FilimoDataItem.Movie) -> Unit,
    private val onTagClickListener: ((FilimoDataItem.Tag) -> Unit)?,
    private val onPosterRowClickListener: ((FilimoDataItem.PosterRow) -> Unit)?,
    private val onPosterTrailerClickListener: ((FilimoDataItem.PosterTrailer) -> Unit)?,
    private val onVideoThumbClickListener: ((FilimoDataItem.Movie) -> Unit)?,
    onMovieSliderClickListener: ((FilimoDataItem.Poster) -> Unit)?,
    onAdClickListener: ((FilimoDataItem.FilimoAd) -> Unit),
    private val onUpdateClickListener: (View) -> Unit

    ) : BaseLceAdapter<BaseViewHolder<FilimoSectionData>, FilimoSectionData>() {


    /**
     * Diffing is done by AsyncDiffUtil, which gets this adapter and the item callback below. The
     * public refresh and update methods pass their lists to it.
     */
    private val asyncDiffUtil = AsyncDiffUtil(this, object : DiffUtil.ItemCallback<FilimoSectionData>() {
        override fun areItemsTheSame(oldItem: FilimoSectionData, newItem: FilimoSectionData): Boolean {
            // Two sections count as the same row only if title, data_type, data_id, more_type and
            // item count all match. A section that gains or loses an item is therefore seen as a
            // removal plus an insertion, not as a change to an existing row.
            return oldItem.info.title == newItem.info.title
                    && oldItem.info.data_type == newItem.info.data_type
                    && oldItem.data.size == newItem.data.size
                    && oldItem.info.data_id == newItem.info.data_id
                    && oldItem.info.more_type == newItem.info.more_type
        }

        // Contents match when both lists hold the same ids the same number of times, whatever
        // their order or other fields. Example: old [Movie uid "a", Movie uid "b"] and new [uid
        // "a", uid "c"] give counts a=2, b=1, c=1. b and c each appear once, so the result is
        // false. Swapping the order of two movies gives every id a count of 2, so it returns true.
        override fun areContentsTheSame(
            oldItem: FilimoSectionData,
            newItem: FilimoSectionData
        ): Boolean {
            // A change in size always means changed contents. This check also keeps the count test
            // below valid, because both lists add the same number of entries.
            if (oldItem.data.size != newItem.data.size) return false
            // Two empty lists are equal. This returns before any map is built.
            if (oldItem.data.isEmpty() && newItem.data.isEmpty()) return true

            // New and old items go into one list so that one pass can count how often each id
            // appears across both lists.
            val compositeList = mutableListOf<FilimoDataItem>()

            compositeList.addAll(newItem.data)
            compositeList.addAll(oldItem.data)

            // group items of both lists by their id; an id seen only once means a changed item
            val map = mutableMapOf<String?, MutableList<FilimoDataItem>>()
            compositeList.forEach {
                // The id field depends on the subtype. Subtypes not listed here are keyed by their
                // hashCode string, so an old and new item match only when their hash codes are
                // equal. A null id is a valid key, and all null-id items share it.
                val key = when (it) {
                    is FilimoDataItem.Movie -> it.uid
                    is FilimoDataItem.Poster -> it.itemid
                    is FilimoDataItem.PosterTrailer -> it.trailer
                    is FilimoDataItem.PosterRow -> it.itemid
                    is FilimoDataItem.Tag -> it.tagID
                    is FilimoDataItem.FilimoAd -> it.id
                    else -> it.hashCode().toString()
                }
                // The first time a key is seen it gets an empty bucket. Items with equal keys then
                // collect in the same bucket.
                if (map[key] == null) map[key] = mutableListOf()
                map[key]!!.add(it)
            }
            // A bucket that holds exactly one item has an id found in only one of the two lists.
            // That means the item was added, removed, or had its id changed.
            val changedValues = mutableMapOf<String?, MutableList<FilimoDataItem>>()
            map.entries.forEach { entry ->
                if (entry.value.size == 1) changedValues[entry.key] = entry.value
            }
            val result = mutableListOf<FilimoDataItem>()
            changedValues.entries.forEach { entry ->
                result.addAll(entry.value)
            }
            // Contents are the same only if no id was left unpaired.
            return result.isEmpty()
        }
    })


    /**
     * These ids link getItemViewType to getViewHolder and getLayout. Each one must be unique,
     * because RecyclerView reuses holders by view type. Their order in this list has no effect.
     */
    companion object {
        const val SLIDE_SHOW_VIEWTYPE = 0
        const val HORIZONTAL_GRID_VIEWTYPE = 1
        const val VERTICAL_GRID_VIEWTYPE = 2
        const val UNKNOWN_VIEWTYPE = 3
        const val POSTER_ROW_VIEWTYPE = 4
        const val TAG_LIST_VIEWTYPE = 5
        const val VIDEO_THUMB_VIEWTYPE = 7
        const val LOADING_VIEWTYPE = 9
        const val ADS_VIEW_TYPE = 10
        const val PLACEHOLDER_VIEW_TYPE = 11
        const val UPDATE_VIEW_TYPE = 12
        const val POSTER_TRAILER_VIEW_TYPE = 13
        const val SINGLE_POSTER_TRAILER_VIEW_TYPE = 14
        const val DUPLICATE_ACCOUNT_VIEWTYPE = 8
    }

    /**
     * Sets row-level click handlers on the inflated root view, only for the horizontal-grid,
     * placeholder and update types. Both more handlers pass the whole row view to
     * onMoreClickListener, not the header. onMoreClickListener is nullable, so a tap does nothing
     * when it is absent.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        when (viewType) {
            HORIZONTAL_GRID_VIEWTYPE -> {
                // Only HORIZONTAL_GRID_VIEWTYPE gets this more handler. POSTER_ROW and
                // POSTER_TRAILER rows inflate the same layout, with the same header id, but get no
                // listener here.
                rootView.findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                    .setOnClickListener { onMoreClickListener?.invoke(rootView) }
            }
            PLACEHOLDER_VIEW_TYPE -> {
                rootView.findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                    .setOnClickListener { onMoreClickListener?.invoke(rootView) }
            }
            UPDATE_VIEW_TYPE -> {
                // The update button always calls onUpdateClickListener, because that parameter is
                // not nullable.
                rootView.findViewById<Button>(R.id.update_btn)
                    .setOnClickListener { onUpdateClickListener(rootView) }
            }
        }

    }

    /**
     * mItems holds the sections. Each section's info decides its view type. Any data_type not
     * listed falls back to UNKNOWN_VIEWTYPE, which shows an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mItems[position].info.data_type) {
            FilimoViewDataType.POSTER -> SLIDE_SHOW_VIEWTYPE
            FilimoViewDataType.POSTER_ROW -> POSTER_ROW_VIEWTYPE
            FilimoViewDataType.TAG_LIST -> TAG_LIST_VIEWTYPE
            // MOVIE sections split by theme. LIST becomes a vertical grid, SLIDER becomes a
            // horizontal grid, and any other theme is unknown. The more_type switch inside has
            // only an else branch, so every LIST section gets VERTICAL_GRID_VIEWTYPE.
            FilimoViewDataType.MOVIE -> when (mItems[position].info.theme) {
                FilimoViewTheme.LIST -> when (mItems[position].info.more_type) {
                    else -> VERTICAL_GRID_VIEWTYPE
                }
                FilimoViewTheme.SLIDER -> HORIZONTAL_GRID_VIEWTYPE
                else -> UNKNOWN_VIEWTYPE
            }
            FilimoViewDataType.THUMB_PLAY -> VIDEO_THUMB_VIEWTYPE
            FilimoViewDataType.DUPLICATE_ACCOUNT -> DUPLICATE_ACCOUNT_VIEWTYPE
            FilimoViewDataType.LOADING -> LOADING_VIEWTYPE
            FilimoViewDataType.ADS -> ADS_VIEW_TYPE
            FilimoViewDataType.PLACEHOLDER -> PLACEHOLDER_VIEW_TYPE
            FilimoViewDataType.UPDATE -> UPDATE_VIEW_TYPE
            // A poster-trailer section with exactly one item gets its own full-width layout. A
            // section with 0 or 2 or more items gets the horizontal row. This is why
            // SinglePosterTrailerViewHolder can take data.first() safely.
            FilimoViewDataType.POSTER_TRAILER -> when (mItems[position].data.size) {
                1 -> SINGLE_POSTER_TRAILER_VIEW_TYPE
                else -> POSTER_TRAILER_VIEW_TYPE
            }
            else -> UNKNOWN_VIEWTYPE
        }
    }

    /**
     * Builds the holder for a view type and passes in the Glide RequestManager, widths and click
     * callbacks it needs. Types with no content binding get UnknownViewHolder, whose bind does
     * nothing.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<FilimoSectionData> {
        return when (viewType) {
            // Slide-show rows inflate their own layout but get the no-op holder, so nothing is
            // bound into them.
            SLIDE_SHOW_VIEWTYPE -> UnknownViewHolder(parent)
            HORIZONTAL_GRID_VIEWTYPE -> HorizontalGridViewHolder(
                parent, requestManager,
                horizontalColumnWidth,
                onMovieClickListener
            )
            VERTICAL_GRID_VIEWTYPE -> {
                // topPadding is fixed when the holder is created. It is 0 if the adapter holds
                // more than one section at that moment, otherwise null. A recycled holder keeps
                // the value it was built with.
                VerticalGridViewHolder(
                    parent, requestManager,
                    topPadding = if (mItems.size > 1) 0 else null,
                    onMovieClickListener
                )
            }
            UNKNOWN_VIEWTYPE -> UnknownViewHolder(parent)
            POSTER_ROW_VIEWTYPE -> PosterRowViewHolder(
                parent, requestManager,
                onPosterRowClickListener,
                posterRowWidth
            )
            TAG_LIST_VIEWTYPE -> TagListViewHolder(parent, onTagClickListener)
            VIDEO_THUMB_VIEWTYPE -> VideoThumbViewHolder(
                parent, requestManager,
                onVideoThumbClickListener
            )
            DUPLICATE_ACCOUNT_VIEWTYPE -> DuplicateAccountViewHolder(
                parent,
                requestManager
            )

            LOADING_VIEWTYPE -> UnknownViewHolder(parent)
            // Ads rows inflate the ads container layout with a no-op holder. The attach and detach
            // hooks below start and stop swiping only for holders that are AdsViewHolder.
            ADS_VIEW_TYPE -> UnknownViewHolder(parent)
            PLACEHOLDER_VIEW_TYPE -> PlaceholderViewHolder(
                parent,
                onMoreClickListener
            )
            UPDATE_VIEW_TYPE -> UpdateViewHolder(parent)
            SINGLE_POSTER_TRAILER_VIEW_TYPE -> SinglePosterTrailerViewHolder(
                parent,
                requestManager,
                onPosterTrailerClickListener
            )
            POSTER_TRAILER_VIEW_TYPE -> PosterTrailerViewHolder(
                parent,
                requestManager,
                onPosterTrailerClickListener,
                posterRowWidth
            )
            else -> UnknownViewHolder(parent)
        }
    }

    /**
     * The layout for each view type. The horizontal-grid, poster-row, video-thumb and multi-item
     * poster-trailer types share item_horizontal_grid_layout. Their holders therefore look up the
     * same ids: horizontal_item_grid_rv, horizontal_item_more_reviews_container and
     * horizontal_item_root.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            SLIDE_SHOW_VIEWTYPE -> R.layout.item_slider_show_row_layout
            HORIZONTAL_GRID_VIEWTYPE -> R.layout.item_horizontal_grid_layout
            VERTICAL_GRID_VIEWTYPE -> R.layout.item_video_row_layout
            UNKNOWN_VIEWTYPE -> R.layout.item_unknown_list_layout
            POSTER_ROW_VIEWTYPE -> R.layout.item_horizontal_grid_layout
            TAG_LIST_VIEWTYPE -> R.layout.item_tag_row_layout
            VIDEO_THUMB_VIEWTYPE -> R.layout.item_horizontal_grid_layout
            DUPLICATE_ACCOUNT_VIEWTYPE -> R.layout.item_adds_layout
            LOADING_VIEWTYPE -> R.layout.item_load_more
            ADS_VIEW_TYPE -> R.layout.item_vitrin_ads_container_layout
            PLACEHOLDER_VIEW_TYPE -> R.layout.item_header_placeholder_layout
            UPDATE_VIEW_TYPE -> R.layout.item_update_row_layout
            POSTER_TRAILER_VIEW_TYPE -> R.layout.item_horizontal_grid_layout
            SINGLE_POSTER_TRAILER_VIEW_TYPE -> R.layout.item_poster_trailer_single_layout
            else -> R.layout.item_unknown_list_layout
        }
    }

    /**
     * Leaves the inflated layout exactly as it is. Used for loading, slide-show, ads and unknown
     * sections, and for any view type that no branch handles.
     */
    class UnknownViewHolder(itemView: View) : BaseViewHolder<FilimoSectionData>(itemView) {
        override fun bind(currentItem: FilimoSectionData) {

        }

    }

    /**
     * Shows a single image for a DUPLICATE_ACCOUNT section, loaded into the item_adds_iv view of
     * item_adds_layout.
     */
    class DuplicateAccountViewHolder(
        itemView: View,
        val requestManager: RequestManager
    ) :
        BaseViewHolder<FilimoSectionData>(itemView) {

        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {

                // Only the first item is used. An empty data list throws
                // IndexOutOfBoundsException, and a first item that is not DuplicateAccount throws
                // ClassCastException.
                val item =
                    currentItem.data[0] as FilimoDataItem.DuplicateAccount

                // Tablets, as set by the is_tablet boolean resource, get pic_h. All other devices
                // get pic_v.
                val imageUrl = if (itemView.resources.getBoolean(R.bool.is_tablet))
                    item.pic_h
                else item.pic_v

                requestManager.load(imageUrl)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            )
                            .dontAnimate()
                            .fitCenter()
                            .placeholder(R.drawable.movie_card_place_holder)
                    )
                    .transition(
                        DrawableTransitionOptions()
                            .crossFade()
                    )
                    .into(
                        findViewById<ImageView>(R.id.item_adds_iv)
                    )
            }
        }
    }

    /**
     * Holds a titled header above a horizontal, single-row list of movies. The nested list and its
     * MovieRowAdapter are built once in init. bind only swaps the adapter's items, so rebinding a
     * recycled holder does not create a new adapter.
     */
    class HorizontalGridViewHolder(
        itemView: View,
        requestManager: RequestManager,
        columnWidth: Int,
        onMovieClickListener: ((FilimoDataItem.Movie) -> Unit)?
    ) : BaseViewHolder<FilimoSectionData>(itemView) {

        init {
            with(itemView) {
                with(findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)) {
                    setHasFixedSize(true)
                    // Span count 1 with HORIZONTAL orientation gives one scrolling row. The RTL
                    // layout manager comes from the core library.
                    layoutManager = RtlGridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
                    addItemDecoration(
                        DividerItemDecoration(itemView.context, 0, true)
                    )

                    // On a tap, getItem maps the tapped child view back to its item in the nested
                    // list. A null result is ignored. Otherwise the Movie goes to
                    // onMovieClickListener, if one was given.
                    adapter = MovieRowAdapter(requestManager, null) { v, pos ->
                        (findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)
                            ?.getItem(v) as FilimoDataItem.Movie?)
                            ?.let { item -> onMovieClickListener?.invoke(item) }
                    }


                }
            }

        }

        /**
         * The header title falls back to an empty string when info.title is null.
         */
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {
                findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                    .setTitle(currentItem.info.title ?: "")
                findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)
                    .let {
                        (it.adapter as? MovieRowAdapter)?.apply {
                            // Old items from an earlier section are cleared first, so a recycled
                            // holder does not add to the previous section's movies. The empty
                            // check skips clear() when there is nothing to remove.
                            if (!isEmpty()) clear()
                            // Every item must be a Movie. Any other subtype throws
                            // ClassCastException during this map.
                            addAll(currentItem.data.map { item -> item as FilimoDataItem.Movie })
                        }
                    }

                when {
                    // The see-more link needs hasSeeMore, a TAG or CAT more_type, and a theme
                    // other than LIST. Only SLIDER sections reach this holder, so the theme test
                    // always passes here. Both branches set the state explicitly, because a
                    // recycled header keeps whatever the last section set.
                    currentItem.info.hasSeeMore()
                            && (currentItem.info.more_type == FilimoMoreType.TAG
                            || currentItem.info.more_type == FilimoMoreType.CAT)
                            && currentItem.info.theme != FilimoViewTheme.LIST -> {
                        // show see more link
                        findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                            .setHasMore(true)
                    }
                    else -> {
                        // hide see more link
                        findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                            .setHasMore(false)
                    }
                }

            }
        }
    }

    /**
     * Shows only a HeaderView. The onMoreClickListener parameter is not kept here. The click is
     * attached in configOnClickListeners for PLACEHOLDER_VIEW_TYPE.
     */
    class PlaceholderViewHolder(parent: View, onMoreClickListener: ((View) -> Unit)?) :
        BaseViewHolder<FilimoSectionData>(parent) {

        /**
         * Hiding takes priority. If shouldHideHeader is true, the see-more and title flags are
         * left as they were and only the header's visibility changes.
         */
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {
                when {
                    currentItem.info.shouldHideHeader() -> {
                        // hide header
                        findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                            .toGone()
                    }
                    else -> {
                        // show header
                        findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                            .toVisible()

                        // Each flag is set on both branches. A recycled header then never shows a
                        // see-more link or title left over from an earlier section.
                        when {
                            currentItem.info.hasSeeMore() -> {
                                // show see more link
                                findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                                    .setHasMore(true)

                            }
                            else -> {
                                // hide see more link
                                findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                                    .setHasMore(false)
                            }
                        }

                        when {
                            currentItem.info.hasTitle() -> {
                                // show title
                                findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                                    .also {
                                        it.setHasTitle(true)
                                        it.setTitle(currentItem.info.title ?: "")
                                    }
                            }
                            else -> {
                                // hide title
                                findViewById<HeaderView>(R.id.header_placeholder_item_headerview)
                                    .setHasTitle(false)
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Fills a fixed row of up to five movie slots, from item_video_row_movie_first to
     * item_video_row_movie_fifth. Slot i shows data[i]. The number of slots the layout has follows
     * the vertical_recycler_column_count integer resource.
     */
    open class VerticalGridViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        val topPadding: Int? = null,
        private val onMovieClickListener: ((FilimoDataItem.Movie) -> Unit)?
    ) : BaseViewHolder<FilimoSectionData>(itemView) {
        /**
         * A grey color drawable is shown while each thumbnail loads. The request options are built
         * once per holder and shared by all five slot loads.
         */
        private val loadingDrawable: Drawable =
            ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))
        private val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .placeholder(loadingDrawable)

        /**
         * Slots are hidden first and then shown again only for the indexes that hold a Movie. A
         * recycled row with fewer items therefore shows no leftovers in the later slots. INVISIBLE
         * keeps each slot's space, so the visible slots do not stretch.
         */
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {

                // Slots 2 and 3 are always hidden up front. The safe calls let the code run on
                // layouts where a slot id is missing.
                findViewById<View>(R.id.item_video_row_movie_second)?.toInvisible()
                findViewById<View>(R.id.item_video_row_movie_third)?.toInvisible()

                // Example: with column count 4 and two movies, slots 2, 3 and 4 are hidden, then
                // slots 1 and 2 are shown and bound, and slots 3 and 4 stay hidden. Slot 5 is not
                // touched.
                itemView.resources.getInteger(R.integer.vertical_recycler_column_count)
                    .let {
                        Timber.d(
                            "verticalColumnCount:[%s], data.size:[%s], childCount:[%s]",
                            it,
                            currentItem.data.size,
                            (this as? ViewGroup)?.childCount
                        )
                        // Slot 4 is hidden only when the resource allows more than 3 columns, and
                        // slot 5 only when it allows more than 4. The safe calls still guard the
                        // lookups.
                        if (it > 3) {
                            findViewById<View>(
                                R.id.item_video_row_movie_forth
                            )?.toInvisible()
                        }
                        if (it > 4) {
                            findViewById<View>(
                                R.id.item_video_row_movie_fifth
                            )?.toInvisible()
                        }
                    }

                // getOrNull returns null past the end of data, and the as? cast returns null for a
                // subtype that is not a Movie. Either way the slot is skipped. Inside apply,
                // `this` is the Movie.
                currentItem.data.getOrNull(0)?.let {
                    it as? FilimoDataItem.Movie
                }?.apply {
                    findViewById<View>(R.id.item_video_row_movie_first)
                        .toVisible()
                    // Slots 1 to 3 use plain findViewById calls with no safe calls, so the layout
                    // must contain these ids. Otherwise the code throws a NullPointerException.
                    requestManager.load(movie_img_s)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(
                            findViewById<View>(R.id.item_video_row_movie_first)
                                .findViewById<RationalImageView>(R.id.item_movie_thumb_iv)
                        )

                    findViewById<View>(R.id.item_video_row_movie_first)
                        .findViewById<TextView>(R.id.item_movie_title_tv).apply {
                            text = movie_title
                        }

                    findViewById<View>(R.id.item_video_row_movie_first)
                        .findViewById<ImageView>(R.id.item_movie_hd_iv).apply {
                            // The HD badge becomes INVISIBLE rather than GONE when isHD is false
                            // or null. This keeps the title in a fixed position.
                            visibility = when (isHD) {
                                true -> View.VISIBLE
                                else -> View.INVISIBLE
                            }
                        }

                    // The listener is set again on every bind and captures this slot's Movie. A
                    // recycled slot therefore reports the item it currently shows.
                    findViewById<View>(R.id.item_video_row_movie_first)
                        .setOnClickListener { onMovieClickListener?.invoke(this) }

                }

                currentItem.data.getOrNull(1)?.let {
                    it as? FilimoDataItem.Movie
                }?.apply {
                    findViewById<View>(R.id.item_video_row_movie_second)
                        .toVisible()
                    requestManager.load(movie_img_s)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(
                            findViewById<View>(R.id.item_video_row_movie_second)
                                .findViewById<RationalImageView>(R.id.item_movie_thumb_iv)
                        )

                    findViewById<View>(R.id.item_video_row_movie_second)
                        .findViewById<TextView>(R.id.item_movie_title_tv).apply {
                            text = movie_title
                        }

                    findViewById<View>(R.id.item_video_row_movie_second)
                        .findViewById<ImageView>(R.id.item_movie_hd_iv).apply {
                            visibility = when (isHD) {
                                true -> View.VISIBLE
                                else -> View.INVISIBLE
                            }
                        }

                    findViewById<View>(R.id.item_video_row_movie_second)
                        .setOnClickListener { onMovieClickListener?.invoke(this) }

                }

                currentItem.data.getOrNull(2)?.let {
                    it as? FilimoDataItem.Movie
                }?.apply {
                    findViewById<View>(R.id.item_video_row_movie_third)
                        .toVisible()
                    requestManager.load(movie_img_s)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(
                            findViewById<View>(R.id.item_video_row_movie_third)
                                .findViewById<RationalImageView>(R.id.item_movie_thumb_iv)
                        )

                    findViewById<View>(R.id.item_video_row_movie_third)
                        .findViewById<TextView>(R.id.item_movie_title_tv).apply {
                            text = movie_title
                        }

                    findViewById<View>(R.id.item_video_row_movie_third)
                        .findViewById<ImageView>(R.id.item_movie_hd_iv).apply {
                            visibility = when (isHD) {
                                true -> View.VISIBLE
                                else -> View.INVISIBLE
                            }
                        }

                    findViewById<View>(R.id.item_video_row_movie_third)
                        .setOnClickListener { onMovieClickListener?.invoke(this) }

                }

                currentItem.data.getOrNull(3)?.let {
                    it as? FilimoDataItem.Movie
                }?.apply {
                    // Slots 4 and 5 are reached only through safe calls. On a layout without them,
                    // the Movie at index 3 or 4 is simply not displayed.
                    findViewById<View>(R.id.item_video_row_movie_forth)
                        ?.toVisible()
                    findViewById<View>(R.id.item_video_row_movie_forth)
                        ?.findViewById<RationalImageView>(R.id.item_movie_thumb_iv)
                        ?.also {
                            requestManager.load(movie_img_s)
                                .apply(requestOptions)
                                .transition(DrawableTransitionOptions().crossFade())
                                .into(it)
                        }

                    findViewById<View>(R.id.item_video_row_movie_forth)
                        ?.findViewById<TextView>(R.id.item_movie_title_tv)?.apply {
                            text = movie_title
                        }

                    findViewById<View>(R.id.item_video_row_movie_forth)
                        ?.findViewById<ImageView>(R.id.item_movie_hd_iv)?.apply {
                            visibility = when (isHD) {
                                true -> View.VISIBLE
                                else -> View.INVISIBLE
                            }
                        }

                    findViewById<View>(R.id.item_video_row_movie_forth)
                        ?.setOnClickListener {
                            onMovieClickListener?.invoke(this)
                        }

                }

                currentItem.data.getOrNull(4)?.let {
                    it as? FilimoDataItem.Movie
                }?.apply {
                    findViewById<View>(R.id.item_video_row_movie_fifth)
                        ?.toVisible()
                    findViewById<View>(R.id.item_video_row_movie_fifth)
                        ?.findViewById<RationalImageView>(R.id.item_movie_thumb_iv)
                        ?.also {
                            requestManager.load(movie_img_s)
                                .apply(requestOptions)
                                .transition(DrawableTransitionOptions().crossFade())
                                .into(it)
                        }

                    findViewById<View>(R.id.item_video_row_movie_fifth)
                        ?.findViewById<TextView>(R.id.item_movie_title_tv)?.apply {
                            text = movie_title
                        }

                    findViewById<View>(R.id.item_video_row_movie_fifth)
                        ?.findViewById<ImageView>(R.id.item_movie_hd_iv)?.apply {
                            visibility = when (isHD) {
                                true -> View.VISIBLE
                                else -> View.INVISIBLE
                            }
                        }

                    findViewById<View>(R.id.item_video_row_movie_fifth)
                        ?.setOnClickListener {
                            onMovieClickListener?.invoke(this)
                        }

                }


            }
        }

    }

    /**
     * Shows a section's tags in one horizontal scrolling row through NewTagRowAdapter. The
     * adapter, layout manager, decoration and entry animation are set up once in init.
     */
    class TagListViewHolder(
        itemView: View,
        private val onTagClickListener: ((FilimoDataItem.Tag) -> Unit)?
    ) : BaseViewHolder<FilimoSectionData>(itemView) {

        /**
         * Set to true when a rebind replaces tags that are already there. init reads it before any
         * bind, while it is still false, so every new holder gets the layout animation.
         */
        var isTagAnimated: Boolean = false

        init {
            with(itemView) {
                val animController = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_fall_from_right
                )
                with(findViewById<RecyclerView>(R.id.tag_item_rv)) {
                    setHasFixedSize(true)
                    layoutManager = RtlGridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)

                    adapter =
                        NewTagRowAdapter { v, pos ->
                            (getItem(v) as FilimoDataItem.Tag?)
                                ?.let { tag ->
                                    onTagClickListener?.invoke(
                                        tag
                                    )
                                }
                        }
                    // The fall-from-right layout animation runs when the nested list lays out its
                    // first children.
                    if (!isTagAnimated) layoutAnimation = animController
                    addItemDecoration(
                        DividerItemDecoration(context, 0, true)
                    )
                }

            }
        }

        /**
         * Replaces the tags with those from currentItem. Every item must be a Tag, or the map
         * throws ClassCastException.
         */
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {
                findViewById<RecyclerView>(R.id.tag_item_rv)
                    .let {
                        (it.adapter as? NewTagRowAdapter)
                            ?.let { adapter ->
                                if (!adapter.isEmpty()) {
                                    // The flag is set only when tags from an earlier bind were
                                    // present.
                                    isTagAnimated = true
                                    adapter.clear()
                                }
                                adapter.addAll(currentItem.data.map { item -> item as FilimoDataItem.Tag })
                            }
                    }
            }
        }

    }

    /**
     * Shows a header and a horizontal row of PosterRow items. NewPosterRowAdapter is created once
     * in init with posterRowWidth. bind sets the header's state and reloads the adapter's items.
     */
    class PosterRowViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        private val onPosterRowClickListener: ((FilimoDataItem.PosterRow) -> Unit)?,
        posterRowWidth: Int = 0
    ) : BaseViewHolder<FilimoSectionData>(itemView) {

        init {
            val temp: RecyclerView
            with(itemView) {
                temp = findViewById(R.id.horizontal_item_grid_rv)
                with(temp) {
                    setHasFixedSize(true)
                    layoutManager = RtlGridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
                    // The adapter's callback maps the tapped view back to its PosterRow through
                    // getItem. It ignores null and calls onPosterRowClickListener if one was
                    // given.
                    adapter = NewPosterRowAdapter(
                        posterRowWidth, requestManager) { v, pos ->
                        (getItem(v) as FilimoDataItem.PosterRow?)
                            ?.let {
                                onPosterRowClickListener?.invoke(it)
                            }
                    }
                    addItemDecoration(
                        DividerItemDecoration(itemView.context, 0, true)
                    )
                }

            }
        }

        /**
         * The header has three states. It is gone when shouldHideHeader is true. It is also gone
         * when the title is a non-null empty string. In every other case, including a null title,
         * it is visible, and hasSeeMore and hasTitle set its parts.
         */
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {
                when {
                    currentItem.info.shouldHideHeader() -> {
                        // hide header
                        findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                            .let { headerView -> headerView.toGone() }
                        findViewById<LinearLayout>(R.id.horizontal_item_root)
                            .apply {
                                // When the header is gone, the row root gets a top padding of
                                // material_item_padding instead. The visible-header branch resets
                                // the padding to 0, so a recycled row never keeps the wrong
                                // padding.
                                setPadding(
                                    0,
                                    resources.getDimension(R.dimen.material_item_padding).toInt(),
                                    0,
                                    0
                                )
                            }
                    }
                    else -> {
                        // Only an empty string hides the header here. A null title falls through
                        // to the visible branch, where hasTitle decides whether a title is shown.
                        if (currentItem.info.title != null && currentItem.info.title!!.isEmpty()) {
                            // hide header for an empty title
                            findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                .let { headerView -> headerView.toGone() }
                            findViewById<LinearLayout>(R.id.horizontal_item_root)
                                .apply {
                                    setPadding(
                                        0,
                                        resources.getDimension(R.dimen.material_item_padding).toInt(),
                                        0,
                                        0
                                    )
                                }
                        } else {
                            // show header
                            findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                .let { headerView -> headerView.toVisible() }
                            findViewById<LinearLayout>(R.id.horizontal_item_root)
                                .apply {
                                    // All padding is cleared, because the visible header supplies
                                    // the space above the row.
                                    setPadding(0, 0, 0, 0)
                                }

                            when {
                                currentItem.info.hasSeeMore() -> {
                                    // show see more link
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .setHasMore(true)

                                }
                                else -> {
                                    // hide see more link
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .setHasMore(false)
                                }
                            }

                            when {
                                currentItem.info.hasTitle() -> {
                                    // show title
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .also {
                                            it.setHasTitle(true)
                                            it.setTitle(currentItem.info.title ?: "")
                                        }
                                }
                                else -> {
                                    // hide title
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .setHasTitle(false)
                                }
                            }
                        }
                    }
                }

                // Unlike HorizontalGridViewHolder, this always calls clear() before loading the
                // new PosterRow list through addAllSilent. Every item must be a PosterRow, or the
                // map throws ClassCastException.
                with(findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)) {
                    adapter.let {
                        (it as? NewPosterRowAdapter)?.also { adapter ->
                            adapter.clear()
                            adapter.addAllSilent(currentItem.data.map { item -> item as FilimoDataItem.PosterRow })
                        }
                    }

                }

            }
        }

    }

    /**
     * Shows a header and a horizontal row of two or more PosterTrailer items, or none.
     * getItemViewType sends exactly one item to SinglePosterTrailerViewHolder. init sets only the
     * layout manager, because the adapter is replaced on every bind.
     */
    class PosterTrailerViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        private val onPosterTrailerClickListener: ((FilimoDataItem.PosterTrailer) -> Unit)?,
        private val posterRowWidth: Int = 0

    ) : BaseViewHolder<FilimoSectionData>(itemView) {

        /**
         * `temp` is declared outside `with` and assigned inside it, so it holds the nested list
         * while it is being set up.
         */
        init {
            val temp: RecyclerView
            with(itemView) {
                temp = findViewById(R.id.horizontal_item_grid_rv)
                with(temp) {
                    setHasFixedSize(true)
                    layoutManager = RtlGridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
                }

            }
        }

        /**
         * Same three-state header logic as PosterRowViewHolder. The header is gone, with top
         * padding, when hidden or when the title is empty. It is visible, with zero padding, when
         * the title is null or not empty.
         */
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {
                when {
                    currentItem.info.shouldHideHeader() -> {
                        // hide header
                        findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                            .let { headerView -> headerView.toGone() }
                        findViewById<LinearLayout>(R.id.horizontal_item_root)
                            .apply {
                                setPadding(
                                    0,
                                    resources.getDimension(R.dimen.material_item_padding).toInt(),
                                    0,
                                    0
                                )
                            }
                    }
                    else -> {
                        // A null title is not treated as empty, so the header stays visible and
                        // hasTitle alone decides whether a title shows.
                        if (currentItem.info.title != null && currentItem.info.title!!.isEmpty()) {
                            // hide header for an empty title
                            findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                .let { headerView -> headerView.toGone() }
                            findViewById<LinearLayout>(R.id.horizontal_item_root)
                                .apply {
                                    setPadding(
                                        0,
                                        resources.getDimension(R.dimen.material_item_padding).toInt(),
                                        0,
                                        0
                                    )
                                }
                        } else {
                            // show header
                            findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                .let { headerView -> headerView.toVisible() }
                            findViewById<LinearLayout>(R.id.horizontal_item_root)
                                .apply {
                                    setPadding(
                                        0,
                                        0,
                                        0,
                                        0
                                    )
                                }

                            when {
                                currentItem.info.hasSeeMore() -> {
                                    // show see more link
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .setHasMore(true)

                                }
                                else -> {
                                    // hide see more link
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .setHasMore(false)
                                }
                            }

                            when {
                                currentItem.info.hasTitle() -> {
                                    // show title
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .also {
                                            it.setHasTitle(true)
                                            it.setTitle(currentItem.info.title ?: "")
                                        }
                                }
                                else -> {
                                    // hide title
                                    findViewById<HeaderView>(R.id.horizontal_item_more_reviews_container)
                                        .setHasTitle(false)
                                }
                            }
                        }
                    }
                }

                with(findViewById<RecyclerView>(R.id.horizontal_item_grid_rv)) {
                    // itemDecorationCount guards against adding a second divider each time a
                    // recycled holder is rebound. A row with one item or none gets no divider.
                    if (currentItem.data.size > 1 && itemDecorationCount == 0) {
                        addItemDecoration(
                            DividerItemDecoration(itemView.context, 0, true)
                        )
                    }

                    // a fresh adapter is created on every bind
                    val posterTrailerAdapter = PosterTrailerAdapter(
                        posterRowWidth,
                        requestManager
                    ) { v, pos ->
                        (getItem(v) as FilimoDataItem.PosterTrailer?)?.let {
                            // The click callback maps the tapped view back to its PosterTrailer
                            // and ignores null. It calls onPosterTrailerClickListener only when
                            // one was given.
                            onPosterTrailerClickListener?.invoke(
                                it
                            )
                        }
                    }
                    // The list is filled before the adapter is attached. When setAdapter runs, the
                    // RecyclerView lays out the complete list. Every item must be a PosterTrailer,
                    // or the map throws ClassCastException.
                    posterTrailerAdapter.clear()
                    posterTrailerAdapter.addAllSilent(currentItem.data.map { item -> item as FilimoDataItem.PosterTrailer })
                    adapter = posterTrailerAdapter

                }

            }
        }

    }

    /**
     * Shows a section that holds exactly one PosterTrailer as one full-width image with an
     * optional header. The whole root is clickable.
     */
    class SinglePosterTrailerViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        private val onPosterTrailerClickListener: ((FilimoDataItem.PosterTrailer) -> Unit)?
    ) : BaseViewHolder<FilimoSectionData>(itemView) {
        /**
         * This grey drawable is built once per holder and used as the placeholder for every image
         * load.
         */
        val loadingDrawable: ColorDrawable =
            ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))

        /**
         * Header rules: the header is gone when shouldHideHeader is true. Otherwise it is visible
         * when the title is null or not empty, and gone when the title is an empty string.
         */
        override fun bind(currentItem: FilimoSectionData) {

            itemView.findViewById<HeaderView>(R.id.single_poster_trailer_more_reviews_container)
                .also {
                    when {
                        currentItem.info.shouldHideHeader() -> {
                            // hide header
                            it.toGone()
                        }
                        else -> {
                            // show header
                            if (currentItem.info.title == null ||
                                (currentItem.info.title != null && currentItem.info.title!!.isNotEmpty())
                            ) {
                                // The see-more and title flags are set only on this visible path.
                                // A header that has been hidden keeps the flags from its last
                                // visible bind.
                                it.toVisible()

                                when {
                                    currentItem.info.hasSeeMore() -> {
                                        // show see more link
                                        it.setHasMore(true)

                                    }
                                    else -> {
                                        // hide see more link
                                        it.setHasMore(false)
                                    }
                                }

                                when {
                                    currentItem.info.hasTitle() -> {
                                        // show title
                                        it.setHasTitle(true)
                                        it.setTitle(currentItem.info.title ?: "")
                                    }
                                    else -> {
                                        // hide title
                                        it.setHasTitle(false)
                                    }
                                }
                            } else {
                                // This looks up the same header again that `it` already refers to,
                                // and hides it for an empty title.
                                itemView.findViewById<HeaderView>(R.id.single_poster_trailer_more_reviews_container)
                                    .let { headerView -> headerView.toGone() }
                            }
                        }
                    }
                }


            // data.first() throws NoSuchElementException on an empty list. getItemViewType routes
            // only one-item sections here, so the list is never empty.
            with(itemView) {
                (currentItem.data.first() as FilimoDataItem.PosterTrailer).let { trailer ->
                    findViewById<ConstraintLayout>(R.id.single_poster_trailer_root)
                        .apply {
                            // The listener is set again on each bind, so it always captures the
                            // trailer currently shown.
                            setOnClickListener {
                                onPosterTrailerClickListener?.invoke(trailer)
                            }
                        }

                    // Loads the trailer's pic center-cropped, with the grey placeholder, and
                    // cross-fades it into the background image view.
                    requestManager.load(trailer.pic)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .placeholder(loadingDrawable)
                        )
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(findViewById<ImageView>(R.id.single_poster_trailer_background_iv))

                }

            }
        }

    }

    /**
     * Holds VIDEO_THUMB rows, which inflate the horizontal-grid layout. bind sets nothing, and the
     * click listener parameter is not kept, so the row shows the layout unchanged.
     */
    class VideoThumbViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        onVideoThumbClickListener: ((FilimoDataItem.Movie) -> Unit)?
    ) : BaseViewHolder<FilimoSectionData>(itemView) {

        override fun bind(currentItem: FilimoSectionData) {

        }

    }

    /**
     * Shows the update message for an UPDATE section. The button click is attached in
     * configOnClickListeners, not here.
     */
    class UpdateViewHolder(view: View) : BaseViewHolder<FilimoSectionData>(view) {
        override fun bind(currentItem: FilimoSectionData) {
            with(itemView) {
                currentItem.data.getOrNull(0)?.let {
                    it as? FilimoDataItem.FilimoUpdate
                }?.also {
                    findViewById<TextView>(R.id.update_row_top_msg_tv)
                        .apply {
                            // Shows the first item's change_log, or the update_message string when
                            // change_log is null. If data is empty or the first item is not a
                            // FilimoUpdate, the text view keeps its earlier text.
                            text = "${it.change_log ?: resources.getString(R.string.update_message)}"
                        }
                }
            }
        }
    }

    /**
     * Passes a possibly null list to asyncDiffUtil. The row changes come from the item callback
     * defined above.
     */
    fun refresh(freshData: MutableList<FilimoSectionData>?) {
        asyncDiffUtil.refresh(freshData)
    }

    /**
     * Also goes through asyncDiffUtil with a possibly null list, using a different entry point
     * than refresh.
     */
    fun update(newData: MutableList<FilimoSectionData>?) {
        asyncDiffUtil.update(newData)
    }

    /**
     * Auto-swipe runs only while an AdsViewHolder is attached to the window. It is paired with
     * stopAutoSwipe in onViewDetachedFromWindow below.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<FilimoSectionData>) {
        super.onViewAttachedToWindow(holder)
        Timber.d("onViewAttachedToWindow:[%s]", holder)
        (holder as? AdsViewHolder)?.startAutoSwipe()

    }

    /**
     * Stops swiping when the ads holder leaves the window, so an off-screen holder does not keep
     * advancing.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<FilimoSectionData>) {
        super.onViewDetachedFromWindow(holder)
        Timber.d("onViewDetachedFromWindow:[%s]", holder)
        (holder as? AdsViewHolder)?.stopAutoSwipe()
    }

    /**
     * Only logs the recycled holder after the base class handles it.
     */
    override fun onViewRecycled(holder: BaseViewHolder<FilimoSectionData>) {
        super.onViewRecycled(holder)
        Timber.d("onViewRecycled:[%s]", holder)
    }

    /**
     * The id is the adapter position, so a section that moves to a new position gets a new id, and
     * two different sections at the same position share one.
     */
    override fun getItemId(position: Int) = position.toLong()


}
