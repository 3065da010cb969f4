/*
 * Shows a series' episodes grouped by season, under a cover image and a title that can open a
 * fading season selector overlay. newInstance packs the series data into the arguments Bundle,
 * setPresenterArgs hands the uid and optional episode list to SeriesPresenter, and the presenter
 * calls back bindSeasons to fill the selector and bindSeasonedEpisodes to fill the episode grid.
 * Picking a season notifies the presenter, retitles the header and fades the overlay out. The
 * overlay container's alpha and visibility are the only record of whether the selector is open,
 * and both the back-press logic and the show and hide animations read or change them.
 */
package com.norbevex.filimo.ui.fragments

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbevex.filimo.R
import com.norbevex.filimo.commons.isHighPerformingDevice
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.mvp.presenters.SeriesPresenter
import com.norbevex.filimo.mvp.views.SeriesView
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.norbevex.filimo.ui.adapters.MovieEpisodeAdapter
import com.norbevex.filimo.ui.adapters.OtherEpisodesAdapter
import com.norbevex.filimo.utils.BackPressHandler
import com.norbevex.filimo.utils.MovieCoverBitmapTransformation
import com.norbevex.filimo.utils.MovieThumbnailBitmapTransformation
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.GridSpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.adapters.BaseAdapter
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import com.garrinix.androidcore.widgets.RtlGridLayoutManager
import com.garrinix.util.DeviceInfo

import javax.inject.Inject

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.recyclerview.animators.FadeInAnimator

import kotlinx.android.synthetic.main.fragment_seasons_list.*

import timber.log.Timber

/**
 * Two lists live here: mRecyclerView is the base class's episode grid, built from the getRecycler*
 * hooks, and fragment_seasons_episodes_rv is the season-name list inside the overlay container.
 */
class SeasonsListFragment : BaseLceFragment<BaseViewHolder<in NewMovie>, NewMovie>(), SeriesView, BackPressHandler, Injectable {

    /**
     * Must be injected before setPresenterArgs runs, since that method calls init on it.
     */
    @Inject
    lateinit var mPresenter: SeriesPresenter

    override fun getMvpView(): BaseView
        = this

    override fun getPresenter(): BasePresenter
        = mPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_seasons_list, container, false)
    }

    override fun inject() {}

    /**
     * A missing or empty uid throws IllegalArgumentException; the episode list may be null because
     * newInstance only stores it when one is passed.
     */
    override fun setPresenterArgs() {
        val seriesUid = arguments?.getString(ARG_SERIES_UID)
        if (seriesUid.isNullOrEmpty()) {
            throw IllegalArgumentException("uid must not be empty")
        } else {
            val seriesMovieList = arguments?.getParcelableArrayList<NewMovie>(ARG_SERIES_LIST)
            mPresenter.init(seriesUid!!, seriesMovieList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        fragment_seasons_episodes_toolbar?.let {
            it.setContentInsetsAbsolute(0, 0)

            // The cast requires the toolbar's parent to be a RelativeLayout; the top margin pushes
            // the toolbar below the status bar.
            val layoutParamsRL = it.layoutParams as RelativeLayout.LayoutParams
            layoutParamsRL.topMargin = DeviceInfo.mStatusBarHeight
            it.layoutParams = layoutParamsRL
        }

        fragment_seasons_episodes_rv_container?.let {
            val layoutParamsFL = it.layoutParams as RelativeLayout.LayoutParams
            // Top padding keeps the season list below the status bar while the container itself
            // can fill the screen.
            it.setPadding(0, DeviceInfo.mStatusBarHeight, 0, 0)
            it.layoutParams = layoutParamsFL
        }

        // Pull-to-refresh is switched off for this screen.
        mSwipeRefreshLayout?.isEnabled = false

        toolbar_title_tv.setTextColor(Color.WHITE)

        //set the title
        toolbar_title_tv.text = arguments?.getString(ARG_SERIES_NAME)?.let {
            // A missing name and an empty name both end as an empty title.
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        } ?: ""

        // Only acts when the host is a VideoDetailsActivity; any other host makes the tap do
        // nothing.
        action_bar_menu?.setOnClickListener {
            (activity as? VideoDetailsActivity)?.onBackPressed()
        }

        fragment_seasons_episodes_close_iv.setOnClickListener { onBackPressed() }

        // Tapping the overlay backdrop closes the selector through the same path as the back key.
        fragment_seasons_episodes_rv_container.setOnClickListener { onBackPressed() }

        fragment_seasons_episodes_title_tv.setOnClickListener {
            // Elvis binds tighter than the comparison, so this reads (itemCount or 0) >= 2: with
            // one season or no adapter the selector never opens, matching the missing arrow set in
            // bindSeasons.
            if (fragment_seasons_episodes_rv.adapter?.itemCount ?: 0 >= 2) {
                showSeasonSelectorView(fragment_seasons_episodes_rv_container)
            }
        }

        //set recyclerView animation
        mRecyclerView?.itemAnimator = FadeInAnimator(OvershootInterpolator())
        // Added items fade in over 300 ms with an overshoot curve.
        mRecyclerView?.itemAnimator?.addDuration = 300

        //show the cover
        arguments?.let {
            val coverUrl = it.getString(ARG_SERIES_MOVIE_COVER)
            val hasCover = it.getBoolean(ARG_SERIES_MOVIE_HAS_COVER)
            loadCover(coverUrl, hasCover)
        }

        //manage the recyclerView
        fragment_seasons_episodes_rv.setHasFixedSize(true)
        fragment_seasons_episodes_rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Each row holds a season name as a String; a click looks it up from the clicked view,
        // tells the presenter, shows the name as title and closes the overlay.
        fragment_seasons_episodes_rv.adapter = MovieEpisodeAdapter { view ->
            fragment_seasons_episodes_rv.getItem<String>(view)?.let {
                mPresenter.onSeasonSelected(it)
                fragment_seasons_episodes_title_tv.text = it
                hideSeasonSelectorView(fragment_seasons_episodes_rv_container)
            }
        }
        fragment_seasons_episodes_rv.addItemDecoration(DividerItemDecoration(activity, 1))
    }

    /**
     * Expects at least one season holding at least one episode; an empty outer or inner list makes
     * first() throw NoSuchElementException.
     */
    override fun bindSeasonedEpisodes(seasonedEpisodes: ArrayList<ArrayList<NewMovie>>) {
        bind(seasonedEpisodes.first(), true)
        fragment_seasons_episodes_title_tv.text = seasonedEpisodes.first().first().movie_title
    }

    override fun bindSeasons(seasonList: List<String>) {
        // If the adapter is not a MovieEpisodeAdapter the cast gives null and the list is left as
        // it was; otherwise its contents are replaced.
        with(fragment_seasons_episodes_rv.adapter as? MovieEpisodeAdapter) {
            this?.clear()
            this?.addAll(seasonList)
        }
        // The down arrow appears only with two or more seasons, so the title looks tappable only
        // when the click guard will open the selector.
        if (seasonList.size < 2) {
            fragment_seasons_episodes_title_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            fragment_seasons_episodes_title_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_down_white, 0, 0, 0)
        }
    }

    /**
     * Tapping an episode looks up the NewMovie behind the view and opens a details screen for it.
     */
    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<NewMovie>, NewMovie> {
        return OtherEpisodesAdapter(Glide.with(this@SeasonsListFragment)) { v, _ ->
            mRecyclerView?.getItem<NewMovie>(v)?.let { seasonMovie ->
                Timber.d("seasonMovie:[%s]", seasonMovie)
                VideoDetailsActivity.start(requireContext(), seasonMovie)
            }
        } as BaseAdapter<BaseViewHolder<NewMovie>, NewMovie>
    }

    /**
     * The column count comes from the integer resource rather than the parameter, so spacing
     * agrees with the layout manager built below.
     */
    override fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {
        return GridSpacingItemDecoration(resources.getInteger(R.integer.vertical_recycler_column_count),
                resources.getDimension(R.dimen.item_watch_wish_padding).toInt(), true)
    }

    override fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {
        return RtlGridLayoutManager(activity!!, resources.getInteger(R.integer.vertical_recycler_column_count),
                RecyclerView.VERTICAL, false)
    }

    /**
     * Returns true when it consumed the press by closing the selector; false tells the caller to
     * handle back itself. The close icon and backdrop ignore the result.
     */
    override fun onBackPressed(): Boolean {
        return if (isSeasonSelectorVisible()) {
            hideSeasonSelectorView(fragment_seasons_episodes_rv_container)
            true
        } else {
            false
        }
    }

    /**
     * Setting alpha to 0 before making the view VISIBLE makes it fade in instead of flashing; the
     * end callback sets the final state again.
     */
    private fun showSeasonSelectorView(seasonSelectorView: View) {
        seasonSelectorView.alpha = 0f
        seasonSelectorView.visibility = View.VISIBLE
        seasonSelectorView.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        seasonSelectorView.visibility = View.VISIBLE
                        seasonSelectorView.alpha = 1f
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                .start()
    }

    /**
     * The view stays VISIBLE with falling alpha for the 500 ms fade and becomes GONE only when the
     * animation ends.
     */
    private fun hideSeasonSelectorView(seasonSelectorView: View) {
        seasonSelectorView.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        seasonSelectorView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                .start()
    }

    /**
     * Both checks are needed: during the fade-out alpha is above 0 and the view VISIBLE, so this
     * still returns true; right as showSeasonSelectorView starts, alpha is 0, so it returns false.
     */
    private fun isSeasonSelectorVisible(): Boolean {
        return fragment_seasons_episodes_rv_container.alpha > 0f && fragment_seasons_episodes_rv_container.visibility == View.VISIBLE
    }

    /**
     * Black shows while loading and on failure. With a real cover the image is centered inside and
     * passed to MovieCoverBitmapTransformation(15).
     */
    private fun loadCover(coverUrl: String, hasCover: Boolean) {
        var requestOptions = RequestOptions()
                .placeholder(ColorDrawable(resources.getColor(R.color.black)))
                .error(ColorDrawable(resources.getColor(R.color.black)))
        // ARGB value: black at alpha 0x44, about 27% opaque, used to darken the backdrop.
        val backgroundColor = Color.parseColor("#44000000")

        requestOptions = if (hasCover) {
            requestOptions.centerInside()
                    .transforms(MovieCoverBitmapTransformation(15))
        } else {
            // Without a cover the thumbnail is cropped, then blurred with radius 25 on
            // high-performing devices or tinted otherwise, then tinted again, so slower devices
            // get the dark tint twice.
            requestOptions.centerCrop()
                    .transforms(MovieThumbnailBitmapTransformation(),
                            if (activity!!.isHighPerformingDevice()) BlurTransformation(25) else ColorFilterTransformation(backgroundColor),
                            ColorFilterTransformation(backgroundColor))
        }

        Glide.with(this@SeasonsListFragment)
                .load(coverUrl)
                .listener(object : RequestListener<Drawable> {
                    // The gradient overlay appears only once an image has loaded; returning false
                    // lets Glide still put the image into the view.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        fragment_seasons_list_cover_gradient_iv.toVisible()
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide show the error drawable.
                        return false
                    }
                })
                .apply(requestOptions.error(ColorDrawable(Color.BLACK)))
                .transition(DrawableTransitionOptions().crossFade())
                .into(fragment_seasons_list_cover_iv)
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and the reads in setPresenterArgs and setupViews.
         */
        const val ARG_SERIES_NAME = "series_name"

        const val ARG_SERIES_UID = "series_uid"

        const val ARG_SERIES_MOVIE_IMAGE_S = "series_image_s"

        const val ARG_SERIES_MOVIE_COVER = "series_cover"

        const val ARG_SERIES_MOVIE_HAS_COVER = "series_has_cover"

        const val ARG_SERIES_LIST = "series_list"


        /**
         * Builds the fragment with its arguments; episodesList is only stored when non-null, and
         * setPresenterArgs reads it back as null otherwise.
         */
        fun newInstance(seriesName: String, seriesUid: String, seriesMovieImage: String,
                        seriesMovieCover: String, seriesMovieHasCover: Boolean, episodesList: ArrayList<NewMovie>?): SeasonsListFragment {
            val fragment = SeasonsListFragment()
            val arguments = Bundle()
            arguments.putString(ARG_SERIES_NAME, seriesName)
            arguments.putString(ARG_SERIES_UID, seriesUid)
            arguments.putString(ARG_SERIES_MOVIE_IMAGE_S, seriesMovieImage)
            arguments.putString(ARG_SERIES_MOVIE_COVER, seriesMovieCover)
            arguments.putBoolean(ARG_SERIES_MOVIE_HAS_COVER, seriesMovieHasCover)
            episodesList?.let {
                arguments.putParcelableArrayList(ARG_SERIES_LIST, it)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
