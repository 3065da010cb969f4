/*
 * Backs the movie detail screen's list, where each BaseDetailRow reports an itemType that
 * getItemViewType, getLayout and getViewHolder turn into one layout and one holder class. These
 * are override hooks of BaseLceAdapter, and the two fallback branches send unknown types to the
 * comments layout and holder. The gallery, related and crew holders build their nested views once
 * and fill them only on their first bind, while the comments and info holders rebind in full.
 * Partial updates arrive as bind payloads: an episode-info marker refreshes only the next-episode
 * label, and a CommentUpdatePayload patches one comment inside the nested comment list. User
 * actions leave through the constructor callbacks and MovieDetailItemsClickListener.
 */
package com.norbevex.filimo.ui.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.commons.getColorFromAttr
import com.norbevex.filimo.commons.getDrawabeFromAttr
import com.norbevex.filimo.core.utils.DividerUtils
import com.norbevex.filimo.details.models.Profile
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.detail.LoadingVideoDetail
import com.norbevex.filimo.features.detail.MovieDetailItemsClickListener
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.models.entities.BaseDetailRow
import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.models.entities.CommentUpdatePayload
import com.norbevex.filimo.models.entities.CommentVideoDetail
import com.norbevex.filimo.models.entities.CrewVideoDetail
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.GalleryVideoDetail
import com.norbevex.filimo.models.entities.InfoVideoDetail
import com.norbevex.filimo.models.entities.RecommendationVideoDetails
import com.norbevex.filimo.models.entities.ReviewsVideoDetail
import com.norbevex.filimo.models.entities.TrailerVideoDetail
import com.norbevex.filimo.utils.ReadMoreTextView
import com.norbevex.filimo.utils.StringUtils
import com.norbevex.filimo.utils.WrapContentHeightViewPager
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.rd.PageIndicatorView
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.addOnPageChangeListener
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.getRowPosition
import com.garrinix.androidcore.commons.isL
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toPx
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.adapters.BaseLceAdapter
import de.hdodenhof.circleimageview.CircleImageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Holds the callbacks and settings that are handed down to the nested holders; spanCount,
 * columnWidth and mRequestManager are used only when holders are created, and the nullable
 * callbacks let a screen turn a feature off by passing null.
 */
class MovieDetailsAdapter(private val mHomeItemsTouchListener: MovieDetailItemsClickListener,
                          private val spanCount: Int,
                          private val columnWidth: Int,
                          private val mRequestManager: RequestManager,
                          private val onSendCommentClicked: ((String) -> Unit)?,
                          private val onThumbToggleClicked: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                          private val onCrewClickListener: ((View, Profile) -> Unit)?,
                          private val onCommentClickListener: ((Comment) -> Unit)?,
                          private val onReviewClickListener: ((Int, ReviewsVideoDetail) -> Unit)?,
                          private val onItemClickListener: (View, Int) -> Unit)
    : BaseLceAdapter<BaseViewHolder<BaseDetailRow>, BaseDetailRow>() {

    /**
     * Appends a placeholder row at the end of the list; removeLoadingItem later drops it by
     * matching VIEW_TYPE_LOADING.
     */
    fun addLoadingItem() {
        add(LoadingVideoDetail())
    }

    /**
     * Wires listeners on a freshly created row root, chosen by view type, so the per-bind code
     * never sets root-level click handlers.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        when (viewType) {
            VIEW_TYPE_INFO -> {
                // The episode icon opens the full episode list, while the surrounding container
                // jumps to the next episode, so the two targets deliberately lead to different
                // actions.
                rootView.findViewById<ImageView>(R.id.fragment_video_detail_other_ep_iv).setOnClickListener {
                    mHomeItemsTouchListener.onOtherEpisodesClicked()
                }
                rootView.findViewById<LinearLayout>(R.id.fragment_video_detail_other_ep_container).setOnClickListener {
                    mHomeItemsTouchListener.onNextEpisodeClicked()
                }
            }
            // Reports the root view and its view type, so the single onItemClickListener can tell
            // trailer, gallery and comment header taps apart.
            VIEW_TYPE_TRAILER -> rootView.findViewById<FrameLayout>(R.id.trailer_container)
                    .setOnClickListener { onItemClickListener(rootView, viewType) }

            VIEW_TYPE_GALLERY -> rootView.findViewById<HeaderView>(R.id.item_home_more_galleries_container)
                    .setOnClickListener { onItemClickListener(rootView, viewType) }
            // No root listener here; addProfileView attaches a listener to each name view instead.
            VIEW_TYPE_CREW -> {
                // crew rows handle clicks per profile
            }
            else -> {
                // The else branch also covers layouts such as cast, review, related and loading
                // that lack this header, so the safe call skips them when findViewById returns
                // null.
                rootView.findViewById<HeaderView>(R.id.item_home_more_comments_container)
                        ?.setOnClickListener { onItemClickListener(rootView, viewType) }
            }
        }
    }

    /**
     * The row object alone decides its holder and layout, so adding a row type means adding a
     * BaseDetailRow with a new itemType plus matching branches here and in getLayout.
     */
    override fun getItemViewType(position: Int): Int = mItems[position].itemType

    /**
     * Any type with no branch, including VIEW_TYPE_COMMENT and VIEW_TYPE_HEADER, becomes a
     * CommentsViewHolder, which matches the item_comments_row fallback in getLayout; keep the two
     * else branches in step.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<BaseDetailRow> = when (viewType) {
        VIEW_TYPE_INFO -> InfoViewHolder(parent)
        VIEW_TYPE_TRAILER -> TrailerViewHolder(parent, mRequestManager)
        VIEW_TYPE_GALLERY -> GalleryViewHolder(parent, mHomeItemsTouchListener, spanCount, columnWidth, mRequestManager)
        VIEW_TYPE_SIMILAR_OFFERS -> RelatedViewHolder(parent, mRequestManager, mHomeItemsTouchListener)
        VIEW_TYPE_CAST -> CastViewHolder(parent)
        VIEW_TYPE_CREW -> CrewViewHolder(parent, onCrewClickListener)
        VIEW_TYPE_REVIEW -> ReviewViewHolder(parent, onReviewClickListener)
        VIEW_TYPE_LOADING -> LoadingViewHolder(parent)
        else -> CommentsViewHolder(parent, mRequestManager, onSendCommentClicked, onThumbToggleClicked, onCommentClickListener)
    }

    /**
     * filter first copies the matching rows into a new list, so removing from mItems does not
     * disturb the loop. indexOf is looked up again before each removal because earlier removals
     * shift positions: with loading rows at 3 and 5, the second is found at 4 once the first is
     * gone.
     */
    fun removeLoadingItem() {
        mItems.filter { it.itemType == VIEW_TYPE_LOADING }.forEach {
            removePosition(mItems.indexOf(it))
        }
    }

    /**
     * Only the first payload is read. The two known payloads update in place without a full
     * rebind, and if the holder is not of the expected class the as? cast turns the update into a
     * no-op rather than a full bind. Any other payload, or none, goes to the base adapter's
     * binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseDetailRow>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload == PAYLOAD_EPISODE_INFO_CHANGE)
                (holder as? InfoViewHolder)?.bindEpisodeInfo(mItems[position])
            else if (payload is CommentUpdatePayload)
                (holder as? CommentsViewHolder)?.updateComment(payload)
            else super.onBindViewHolder(holder, position, payloads)
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Must cover the same view types as getViewHolder, since each holder looks up views by id in
     * the layout chosen here.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_INFO -> R.layout.item_movie_info
            VIEW_TYPE_SIMILAR_OFFERS -> R.layout.item_recom_row
            VIEW_TYPE_TRAILER -> R.layout.item_movie_trailer
            VIEW_TYPE_GALLERY -> R.layout.item_gallery_row
            VIEW_TYPE_CAST -> R.layout.item_cast_row
            VIEW_TYPE_CREW -> R.layout.item_crew_row
            VIEW_TYPE_REVIEW -> R.layout.item_review_row
            VIEW_TYPE_LOADING -> R.layout.item_load_more
            else -> R.layout.item_comments_row
        }
    }

    /**
     * The values match BaseDetailRow.itemType; no branch in this adapter names VIEW_TYPE_HEADER or
     * VIEW_TYPE_COMMENT, so both resolve through the comments fallback.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_INFO = 1
        const val VIEW_TYPE_SIMILAR_OFFERS = 2
        const val VIEW_TYPE_TRAILER = 3
        const val VIEW_TYPE_CAST = 4
        const val VIEW_TYPE_COMMENT = 5
        const val VIEW_TYPE_GALLERY = 6
        const val VIEW_TYPE_CREW = 7
        const val VIEW_TYPE_REVIEW = 8
        const val VIEW_TYPE_LOADING = 9
        /**
         * Compared by equality against the first payload in onBindViewHolder; send it with
         * notifyItemChanged to refresh only the info row's episode label.
         */
        const val PAYLOAD_EPISODE_INFO_CHANGE = "payload_episode_info_change"
    }

    /**
     * Binds nothing, so a cast row shows only what item_cast_row contains.
     */
    private class CastViewHolder(itemView: View) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {

        }

    }

    /**
     * Builds a horizontal gallery strip once per holder; the nested adapter outlives binds and is
     * filled only while empty.
     */
    class GalleryViewHolder(itemView: View,
                            private val mMovieClickedInterface: MovieDetailItemsClickListener,
                            spanCount: Int, colWidth: Int, requestManager: RequestManager)
        : BaseViewHolder<BaseDetailRow>(itemView) {
        private val galleryAdapter: MovieDetailGalleryAdapter

        /**
         * Item width is the screen width divided by the gallery_column_division float resource,
         * e.g. 1080 px / 2.5 = 432 px, which lets a resource qualifier change how many thumbnails
         * fit per screen.
         */
        init {
            val controller = AnimationUtils.loadLayoutAnimation(itemView.context, com.norbevex.filimo.R.anim.layout_animation_fall_from_right)
            val displayMetrics = itemView.context.resources.displayMetrics
            val columnDivision = TypedValue()
            itemView.resources.getValue(R.dimen.gallery_column_division, columnDivision, true)
            // The click callback ignores the index it is given, resolves the tapped view's row in
            // the inner list instead, and sends that position with the whole item list so the
            // album can open at the tapped picture.
            galleryAdapter = MovieDetailGalleryAdapter(
                    true,
                    spanCount,
                    (displayMetrics.widthPixels / columnDivision.float).toInt()
                    , requestManager) { view: View, _: Int ->
                itemView.findViewById<RecyclerView>(R.id.item_home_gallery_inner_rv).getRowPosition(view)?.let { position ->
                    (itemView.findViewById<RecyclerView>(R.id.item_home_gallery_inner_rv).adapter as? MovieDetailGalleryAdapter)?.let { adapter ->
                        mMovieClickedInterface.onAlbumClicked(position, adapter.mItems)
                    }
                }
            }
            itemView.findViewById<RecyclerView>(R.id.item_home_gallery_inner_rv).apply {
                layoutAnimation = controller
                // Inside apply the receiver is the RecyclerView, so setHasFixedSize in this also
                // block acts on the list, not on the layout manager.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
                    setHasFixedSize(true)
                }
                adapter = galleryAdapter
                addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL, true))
                // Keep the parent from taking over horizontal swipes on the gallery
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    // Asking the parent not to intercept on DOWN and MOVE keeps horizontal drags
                    // in the strip; ViewGroup passes this request further up the hierarchy.
                    // Returning false leaves normal touch handling to the RecyclerView itself.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        when (e.action) {
                            MotionEvent.ACTION_DOWN,
                            MotionEvent.ACTION_MOVE -> rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }

                    // Never receives events, because onInterceptTouchEvent always returns false.
                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                })
            }
        }

        /**
         * Fills only an empty adapter, so a holder recycled onto another gallery row keeps its
         * first items. A row whose mGalleryItems is null leaves the adapter empty, so a later bind
         * tries again.
         */
        override fun bind(currentItem: BaseDetailRow) {
            if (galleryAdapter.itemCount <= 0)
                if (currentItem is GalleryVideoDetail)
                    currentItem.mGalleryItems?.let { it1 -> galleryAdapter.addAll(it1) }
        }
    }

    /**
     * Shows only the first trailer's thumbnail, falling back to a dark grey drawable on load
     * error; an empty trailer list skips the load and leaves the ImageView untouched.
     */
    class TrailerViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            val entity: TrailerVideoDetail = currentItem as? TrailerVideoDetail ?: return
            if (entity.trailerList.isNotEmpty())
                requestManager
                        .load(entity.trailerList[0].thumb)
                        .apply(RequestOptions()
                                .error(ColorDrawable(Color.DKGRAY))
                                .fitCenter())
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(itemView.findViewById<ImageView>(R.id.trailer_cover_iv))
        }
    }

    class RelatedViewHolder(itemView: View, requestManager: RequestManager, private val detailItemsClickListener: MovieDetailItemsClickListener)
        : BaseViewHolder<BaseDetailRow>(itemView) {
        /**
         * lateinit is safe to read in bind because init always assigns it before any bind.
         */
        private lateinit var movieListAdapter: RelatedMoviesListAdapter

        init {
            itemView.findViewById<RecyclerView>(R.id.item_home_recom_inner_rv).apply {
                // Turning off nested scrolling on the RecyclerView lets the outer list scroll as
                // one, rather than the strip taking vertical fling momentum.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }
                // The qualifier is needed because inside apply an unqualified name would resolve
                // against the RecyclerView. The click resolves the tapped view to its item through
                // getItem and skips the callback when that yields null.
                this@RelatedViewHolder.movieListAdapter = RelatedMoviesListAdapter(requestManager) { view: View, _: Int ->
                    (getItem(view) as FilimoDataItem.VitrineMovie?)?.let { it1 -> detailItemsClickListener.onMovieClicked(view, it1) }
                }
                adapter = movieListAdapter
                addItemDecoration(DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL, true))
            }
        }

        /**
         * Same fill-once rule as the gallery: a holder already holding movies ignores later rows.
         */
        override fun bind(currentItem: BaseDetailRow) {
            if (movieListAdapter.itemCount > 0) return
            (currentItem as? RecommendationVideoDetails)?.apply {
                movieListAdapter.addAll(recommendations)
            }
        }
    }

    /**
     * The page listener is set once in init, so each swipe moves the indicator without needing a
     * rebind.
     */
    class ReviewViewHolder(itemView: View, private val onReviewClickListener: ((Int, ReviewsVideoDetail) -> Unit)?) : BaseViewHolder<BaseDetailRow>(itemView) {
        init {
            itemView.findViewById<WrapContentHeightViewPager>(R.id.item_review_vp).apply {
                addOnPageChangeListener(onPageSelected = { i: Int ->
                    itemView.findViewById<PageIndicatorView>(R.id.item_review_page_indicator).setSelected(i)
                })
            }
        }

        /**
         * Each bind installs a new PagerAdapter that captures this row's detail, so pages always
         * reflect the current row even on a recycled holder.
         */
        override fun bind(currentItem: BaseDetailRow) {
            val detail = currentItem as? ReviewsVideoDetail ?: return
            itemView.findViewById<WrapContentHeightViewPager>(R.id.item_review_vp).apply {
                adapter = object : PagerAdapter() {
                    // instantiateItem returns the page view itself as the key object, so identity
                    // comparison is enough.
                    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

                    override fun getCount(): Int = detail.reviewsList.size

                    // Removes the same view that instantiateItem added, keeping the container in
                    // step with the pages ViewPager keeps alive.
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_review_page, container, false)
                        val review = detail.reviewsList[position]
                        view.findViewById<TextView>(R.id.review_page_item_body_tv).text = review.txt?.asHtml()
                        // The title stays at the layout's default visibility unless the author is
                        // non-empty; pages are inflated fresh, so no earlier page's state carries
                        // over.
                        if ((review.author?.length ?: 0) > 0) {
                            val titleTextview = view.findViewById<TextView>(R.id.review_page_item_title_tv)
                            titleTextview.text = review.author?.asHtml()
                            titleTextview.toVisible()
                        }
                        view.findViewById<LinearLayout>(R.id.item_review_page_root).apply {
                            // Passes the page index together with the whole detail, so the
                            // receiver can show the full review list starting at that page.
                            setOnClickListener { onReviewClickListener?.invoke(position, detail) }
                        }
                        container.addView(view)
                        return view
                    }
                }
                // Opens on the last page: with 4 reviews the pager starts at index 3 and the
                // indicator selects 3. With no reviews the adapter count is 0 and ViewPager
                // ignores the request.
                this.currentItem = detail.reviewsList.size - 1
            }.also {
                // The also block runs after the adapter is set, so the indicator's count and
                // selection match the pager's starting page.
                itemView.findViewById<PageIndicatorView>(R.id.item_review_page_indicator).apply {
                    setCount(detail.reviewsList.size)
                    setSelected(detail.reviewsList.size - 1)
                }
            }

        }

    }

    /**
     * Builds the crew section in code from nested FlexboxLayouts inside crew_item_root, once per
     * holder.
     */
    class CrewViewHolder(itemView: View, private val onCrewClickListener: ((View, Profile) -> Unit)?) : BaseViewHolder<BaseDetailRow>(itemView) {
        var width: Int
        /**
         * Base spacing of 8 dp converted to pixels; titles use twice this on top to separate
         * groups.
         */
        var itemPadding: Int

        init {
            itemPadding = 8f.toPx(itemView.context).toInt()

            // Screen width is read only when the context is an Activity; for any other context
            // width keeps the 0 of a fresh DisplayMetrics.
            val displaymetrics = DisplayMetrics()
            ((itemView.context as? Activity)?.windowManager?.defaultDisplay)?.getMetrics(displaymetrics)
            width = displaymetrics.widthPixels
        }

        /**
         * boldFont picks the group-title style (title colour, extra top padding, bold font) and
         * otherwise the name style (ripple background, name colour, a font chosen by iranian).
         * Inside context?.apply, setTextColor still resolves to the TextView, since Context has no
         * such method, while getColorFromAttr reads the theme through the Context.
         */
        private fun createTitleView(s: String, boldFont: Boolean, iranian: Boolean?): TextView {
            return TextView(itemView.context)
                    .apply {
                        text = s.asHtml()
                        // Each if branch sets its colour and padding as side effects and yields
                        // the Typeface as its last expression, which becomes the assigned value.
                        typeface = if (boldFont) {
                            context?.apply {
                                setTextColor(getColorFromAttr(R.attr.themeCrewTitleTextColor))
                            }
                            setPadding(itemPadding, itemPadding * 2, itemPadding, itemPadding)
                            Typeface.createFromAsset(itemView.context.assets, "fonts/IRANSansMobile(FaNum)_Bold.ttf")
                        } else {
                            setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                            if (isL()) background = context?.getDrawabeFromAttr(android.R.attr.selectableItemBackground)
                            context?.apply {
                                setTextColor(getColorFromAttr(R.attr.themeCrewNameTextColor))
                            }
                            Typeface.createFromAsset(itemView.context.assets, if (iranian == true) "fonts/IRANSansMobile(FaNum).ttf" else "fonts/Product_Sans_Regular.ttf")
                        }
                        // Text size comes from a pixel dimension, and single-line keeps each name
                        // on one line, so wrapping happens between views in the flex layout rather
                        // than inside one name.
                        includeFontPadding = false
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.detail_crew_textsize))
                        setSingleLine(true)
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }
        }

        private fun addToRoot(view: View) {
            itemView.findViewById<LinearLayout>(R.id.crew_item_root).apply {
                addView(view)
            }
        }

        /**
         * i is a FlexDirection constant; with wrapping on, a ROW layout moves extra children to
         * new lines. A null topPadding keeps the default padding.
         */
        private fun createFlexLayout(i: Int, topPadding: Int?) = FlexboxLayout(itemView.context).apply {
            flexWrap = FlexWrap.WRAP
            alignContent = AlignContent.FLEX_START
            flexDirection = i
            layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            topPadding?.apply {
                setPadding(0, this, 0, 0)
            }
        }

        // Falls back to the Persian name when the preferred one is missing or empty
        private fun addProfileView(layout: FlexboxLayout, profile: Profile, boldFont: Boolean, iranian: Boolean?) {
            // Only iranian == true prefers name_fa, so a null flag behaves like false. When both
            // names are null no view is added for that person, and the clicked view is reported
            // along with its profile.
            val name = (if (iranian == true) profile.name_fa else profile.name_en)?.takeIf { it.isNotEmpty() }
                    ?: profile.name_fa
            name?.let { createTitleView(it, boldFont, iranian == true) }?.apply {
                setOnClickListener { view -> onCrewClickListener?.invoke(view, profile) }
            }?.let { layout.addView(it) }
        }

        /**
         * A root that already has children was built by an earlier bind, so a recycled holder
         * keeps the first crew it showed. Building runs in three passes: actor groups, large other
         * groups, then small groups laid out as columns.
         */
        override fun bind(currentItem: BaseDetailRow) {
            val detail = currentItem as? CrewVideoDetail ?: return
            val root = itemView.findViewById<LinearLayout>(R.id.crew_item_root)
            if (root.childCount != 0) return

            // Actor groups: a title followed by a wrapping row of names
            detail.mCrewItems.filter { (it?.post_info?.title_fa ?: "").contains(itemView.context.getString(R.string.actor)) }
                    .forEach { c ->
                        addToRoot(createTitleView(c?.post_info?.title_fa ?: "", true, detail.isIranian))
                        // Every actor group gets its own bold title and a wrapping row of names,
                        // whatever its size.
                        addToRoot(createFlexLayout(FlexDirection.ROW, null).apply {
                            c?.profile?.forEach { profile ->
                                addProfileView(this, profile, false, detail.isIranian)
                            }
                        })
                    }
            // Other groups with more than three people, each on its own rows
            detail.mCrewItems.filter { (it?.profile?.size ?: 0) > 3 && (it?.post_info?.title_fa?.let { title -> !title.contains(itemView.context.getString(R.string.actor)) }
                            ?: false) }.sortedBy { it?.profile?.size }
                    .forEach { c ->
                        addToRoot(createTitleView(c?.post_info?.title_fa ?: "", true, detail.isIranian))
                        // Groups are sorted by head count ascending, so a group of 4 comes before
                        // one of 7. A group with a null title is left out of this pass and of the
                        // small-group pass.
                        addToRoot(createFlexLayout(FlexDirection.ROW, null).apply {
                            c?.profile?.forEach { profile ->
                                addProfileView(this, profile, false, detail.isIranian)
                            }
                        })
                    }

            // Small groups side by side, each as a column
            addToRoot(createFlexLayout(FlexDirection.ROW, 10f.toPx(itemView.context).toInt())
                    .apply {
                        // Covers non-actor groups of up to three people, including those with a
                        // null profile list, which count as 0. For sizes 5, 1 and 2, the 5 went to
                        // the previous pass and here the 1 and then the 2 become columns, wrapping
                        // side by side in a row with 10 dp of top padding.
                        detail.mCrewItems.filter { (it?.profile?.size ?: 0) <= 3 && (it?.post_info?.title_fa?.let { title -> !title.contains(itemView.context.getString(R.string.actor)) }
                                ?: false) }.sortedBy { it?.profile?.size }
                                .forEach { c ->
                                    createFlexLayout(FlexDirection.COLUMN, null).apply {
                                        // Inside this apply the receiver is the column layout, so
                                        // the title is added above that group's names rather than
                                        // to the outer row.
                                        addView(createTitleView(c?.post_info?.title_fa ?: "", true, detail.isIranian))
                                        c?.profile?.forEach { profile ->
                                            addProfileView(this, profile, false, detail.isIranian)
                                        }
                                    }.let {
                                        addView(it)
                                    }
                                }
                    })
        }
    }

    /**
     * Combines the comment composer with the comment list; init wires both once, and bind switches
     * between empty and filled states and the sending state.
     */
    class CommentsViewHolder(itemView: View,
                             val requestManager: RequestManager,
                             onSendCommentClicked: ((String) -> Unit)?,
                             onThumbToggleClicked: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?,
                             onCommentClickListener: ((Comment) -> Unit)?)
        : BaseViewHolder<BaseDetailRow>(itemView) {

        init {
            itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).apply {
                // Both callbacks turn the tapped view into its row position and the comment at
                // that row. The thumb callback reports the outer itemView rather than the tapped
                // view, along with the position so the caller can later send a
                // CommentUpdatePayload for that row.
                adapter = CommentsListAdapter(requestManager, { view, likeStatus ->
                    getRowPosition(view)?.let { position ->
                        (getItem(position) as Comment?)?.let { comment ->
                            onThumbToggleClicked?.invoke(itemView, comment, position, likeStatus)
                        }
                    }
                }, { view ->
                    getRowPosition(view)?.let { position ->
                        (getItem(position) as Comment?)?.let { comment ->
                            onCommentClickListener?.invoke(comment)
                        }
                    }

                })

                layoutManager = LinearLayoutManager(context)
                // With no item animator, in-place updates from updateComment redraw directly
                // without the default change animation.
                itemAnimator = null
                // Fully qualified because the imported DividerItemDecoration name refers to the
                // app's own widget class.
                addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(itemView.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL).apply {
                    itemView.context?.let {
                        setDrawable(DividerUtils.createHorizontalDivider(it))
                    }
                })
            }

            // Loaded once when the holder is created, so a later profile picture change shows only
            // in newly created holders; an empty value leaves the layout's own image.
            if (UserManager.profileImage.isNotEmpty())
                requestManager.load(UserManager.profileImage)
                        .apply(RequestOptions()
                                .error(R.drawable.profile_default_img)
                                .placeholder(R.drawable.profile_default_img))
                        .into(itemView.findViewById<CircleImageView>(R.id.layout_send_comment_container_profile_iv))

            // Sends the raw field text, untrimmed; this holder does not clear the field, so
            // clearing depends on later binds or the caller.
            itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv)
                    .setOnClickListener {
                        onSendCommentClicked?.invoke(itemView.findViewById<EditText>(R.id.layout_send_comment_et).text.toString())
                    }

            // Builds the field's rounded background in code: 24 dp corners, a 1 dp grey stroke and
            // a fill from the theme's back colour.
            itemView.findViewById<EditText>(R.id.layout_send_comment_et)
                    .background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 24f.toPx(itemView.context)
                itemView.context?.apply {
                    setColor(getColorFromAttr(R.attr.themeBackColor))
                    setStroke(1f.toPx(this).toInt(), Color.parseColor("#7d7d7d"))
                }
            }

            itemView.findViewById<EditText>(R.id.layout_send_comment_et).apply {
                // Tint the send button when there is text to send
                addTextChangedListener(object : TextWatcher {
                    // Tints the send button accent when the trimmed text is non-empty, so "   "
                    // leaves it grey; until the first edit the button keeps its layout tint.
                    override fun afterTextChanged(s: Editable?) {
                        val text = itemView.findViewById<EditText>(R.id.layout_send_comment_et).text.toString()
                        if (text.trim().length > 0) {
                            itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv)
                                    .setColorFilter(ContextCompat.getColor(itemView.context, R.color.accent), PorterDuff.Mode.SRC_ATOP)
                        } else {
                            itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv)
                                    .setColorFilter(ContextCompat.getColor(itemView.context, R.color.md_grey_500), PorterDuff.Mode.SRC_ATOP)

                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }

        /**
         * Forwards the payload's comment and position to the inner CommentsListAdapter; position
         * is an index in that inner list, not in this adapter.
         */
        fun updateComment(commentUpdatePayload: CommentUpdatePayload) {
            (itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv)
                    .adapter as? CommentsListAdapter)
                    ?.update(commentUpdatePayload.comment, commentUpdatePayload.position, commentUpdatePayload.comment)
        }

        /**
         * A non-comment row changes nothing. An empty list shows the empty label and turns off the
         * header's more link; otherwise the inner adapter is cleared and refilled, so each full
         * bind replaces the whole comment list.
         */
        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? CommentVideoDetail)?.apply {
                if (mCommentArrayList.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.item_home_comments_empty_tv).toVisible()
                    itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).toGone()
                    itemView.findViewById<HeaderView>(R.id.item_home_more_comments_container).setHasMore(false)
                } else {
                    itemView.findViewById<TextView>(R.id.item_home_comments_empty_tv).toGone()
                    itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).toVisible()
                    itemView.findViewById<HeaderView>(R.id.item_home_more_comments_container).setHasMore(true)

                    (itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv)
                            .adapter as? CommentsListAdapter)?.run {
                        clear()
                        addAll(mCommentArrayList)
                    }
                }

                // While a send is in progress the button is swapped for a spinner and the field is
                // disabled, which blocks a second send until a bind with the flag off restores
                // them.
                if (isSendCommentInProgress) {
                    itemView.findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress).toVisible()
                    itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).toGone()
                    itemView.findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = false
                } else {
                    itemView.findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress).toGone()
                    itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).toVisible()
                    itemView.findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = true
                }
            }
        }
    }

    /**
     * Binds nothing; the row only shows the item_load_more layout.
     */
    class LoadingViewHolder(itemView: View) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
        }

    }

    class InfoViewHolder(itemView: View) : BaseViewHolder<BaseDetailRow>(itemView) {
        /**
         * Also called by the episode-info payload to refresh just this label. With a next episode
         * the text is two lines, the second at 80% size in grey, using the stripped title or the
         * raw title when stripping returns null; otherwise the icon and divider are hidden and a
         * generic episodes label is shown.
         */
        fun bindEpisodeInfo(baseDetailRow: BaseDetailRow) {
            (baseDetailRow as? InfoVideoDetail)?.apply {
                itemView.findViewById<TextView>(R.id.fragment_video_detail_other_ep_tv).text = if (hasNextEpisodeInfo()) {
                    buildSpannedString {
                        append(itemView.resources.getString(R.string.watch_next_episode))
                        // appendln adds the system line separator, which puts the episode title on
                        // its own line.
                        appendln()
                        inSpans(RelativeSizeSpan(0.8f), ForegroundColorSpan(Color.GRAY)) {
                            append(StringUtils.stripSerialEpisode(nextEpisodeTitle!!) ?: nextEpisodeTitle)
                        }
                    }
                } else {
                    itemView.findViewById<ImageView>(R.id.fragment_video_detail_other_ep_iv).toGone()
                    itemView.findViewById<View>(R.id.fragment_video_detail_divider).toGone()
                    itemView.resources.getString(R.string.other_serial_episodes)
                }
            }
        }


        /**
         * The description is parsed as HTML, and the episode section is shown and filled only when
         * hasOtherEpisodes is set; the safe calls let layouts without these views bind without
         * error.
         */
        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? InfoVideoDetail)?.apply {
                itemView.findViewById<ReadMoreTextView>(R.id.fragment_video_detail_moviedesc_tv)?.text = Html.fromHtml(desc)
                if (hasOtherEpisodes) {
                    itemView.findViewById<LinearLayout>(R.id.fragment_video_detail_other_ep_container)?.toVisible()
                    itemView.findViewById<View>(R.id.fragment_video_detail_other_divider)?.toVisible()
                    bindEpisodeInfo(currentItem)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.fragment_video_detail_other_ep_container)?.toGone()
                    itemView.findViewById<View>(R.id.fragment_video_detail_other_divider)?.toGone()
                }
            }
        }
    }
}
