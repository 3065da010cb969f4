/*
 * Reads uid, name and thumbnail from its arguments, wires the header buttons and a
 * MovieDetailsAdapter list, then initialises, attaches and starts VideoDetailsPresenter and
 * forwards each lifecycle step to it. From then on the presenter drives the screen through the
 * VideoDetailsView callbacks. List rows go through bindRow, which keeps one row per type in a
 * fixed order. Most header callbacks look their views up through view?, so they do nothing once
 * the view is gone. Playback is routed by device: the phone player opens for a result that
 * triggers a reload, while Chromecast and SmartView receive the stream link and report progress
 * back to the presenter.
 */
package com.norbevex.filimo.ui.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.android.material.snackbar.Snackbar
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.utils.OfflineMovieHelper
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.details.models.Profile
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter
import com.norbevex.filimo.details.util.DetailsSmartViewInteractor
import com.norbevex.filimo.details.view.VideoDetailsView
import com.norbevex.filimo.download.HlsDownloadManager
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.detail.MovieDetailItemsClickListener
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.features.player.PlayArgs
import com.norbevex.filimo.features.player.PlayDevice
import com.norbevex.filimo.features.player.PlayType
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.models.entities.BaseDetailRow
import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.models.entities.CommentUpdatePayload
import com.norbevex.filimo.models.entities.CommentVideoDetail
import com.norbevex.filimo.models.entities.CrewVideoDetail
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.GalleryVideoDetail
import com.norbevex.filimo.models.entities.HeaderVideoDetail
import com.norbevex.filimo.models.entities.InfoVideoDetail
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.models.entities.RecommendationVideoDetails
import com.norbevex.filimo.models.entities.ReviewsVideoDetail
import com.norbevex.filimo.models.entities.TrailerVideoDetail
import com.norbevex.filimo.services.DownloadService
import com.norbevex.filimo.ui.activities.BaseActivity
import com.norbevex.filimo.ui.activities.CrewBioActivity
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.norbevex.filimo.ui.adapters.MovieDetailsAdapter
import com.norbevex.filimo.utils.ActivityNavigator
import com.norbevex.filimo.utils.BackPressHandler
import com.garrinix.androidcore.commons.getRowPosition
import com.garrinix.androidcore.commons.toGone
import com.norbevex.filimo.commons.toInvisible
import com.garrinix.androidcore.commons.toVisible
import com.sabaidea.smartviewsdk.SmartViewHelper
import javax.inject.Inject

/**
 * The movie detail screen: a header (cover, titles, info, rate, wish, play) over a list of rows
 * (description, trailer, crew, gallery, reviews, comments, recommendations) that
 * VideoDetailsPresenter loads for the uid in the arguments. Screens opened from the rows are added
 * to the host activity's container on top of this one.
 */
class VideoDetailsFragment : Fragment(), VideoDetailsView, MovieDetailItemsClickListener,
        BackPressHandler, Injectable, HlsDownloadManager.DownloadCallback {

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var analytics: Analytics

    private var detailsAdapter: MovieDetailsAdapter? = null

    private lateinit var uid: String
    private var movieName: String = ""
    private var thumbUrl: String = ""
    /**
     * Cover link and flag are kept from bindMovieCover so the seasons list can show the same
     * artwork.
     */
    private var coverUrl: String = ""
    private var hasCover: Boolean = false
    /**
     * Set from the info row; while it is null, the next-episode action opens the episode list
     * instead.
     */
    private var nextEpisodeUid: String? = null
    /**
     * Handed to the phone player together with the stream; cleared with the rows.
     */
    private var recommendedMovies: List<FilimoDataItem.VitrineMovie>? = null
    /**
     * Null until initChromeCast runs, so before that the cast checks and castOnChromeCast see no
     * session.
     */
    private var chromeCastContext: CastContext? = null
    private var samsungCastEnabled = false
    /**
     * Changed by setCastyProgressListenerPeriod and read only when castOnChromeCast registers the
     * listener, so a change does not affect a listener that is already running.
     */
    private var castProgressPeriodMillis = 1000
    /**
     * The client the progress listener is registered on. It is kept so the listener can be removed
     * before the next load and in onDestroyView.
     */
    private var castProgressClient: RemoteMediaClient? = null
    /**
     * Cast progress arrives as Long milliseconds and is narrowed to Int for the presenter;
     * positions up to Int.MAX_VALUE ms, about 24.8 days, survive the narrowing.
     */
    private val castProgressListener = RemoteMediaClient.ProgressListener { progressMs, _ ->
        videoDetailsPresenter.onSmartViewCastStreamProgress(progressMs.toInt())
    }
    /**
     * The single cast-info progress dialog. It is kept so a second show replaces it and
     * onDestroyView can dismiss it.
     */
    private var castInfoDialog: MaterialDialog? = null
    /**
     * The first three callbacks are left empty; only stream progress, start and finish reach the
     * presenter. The interactor is added in initSamsungCast and removed in onDestroyView.
     */
    private val smartViewInteractor = DetailsSmartViewInteractor({}, {}, {},
            { videoDetailsPresenter.onSmartViewCastStreamProgress(it) },
            { videoDetailsPresenter.onSmartViewCastStreamStarted(it) },
            { videoDetailsPresenter.onSmartViewCastStreamFinished() })

    companion object {
        private const val ARG_UID = "arg_uid"
        private const val ARG_NAME = "arg_name"
        private const val ARG_THUMB = "arg_thumb"
        // Request code for the phone player; its result makes onActivityResult reload the details.
        private const val REQUEST_PLAYER = 1200

        /**
         * Rows are kept in this order whatever order they arrive in.
         */
        private val ROW_ORDER = listOf(
                MovieDetailsAdapter.VIEW_TYPE_INFO,
                MovieDetailsAdapter.VIEW_TYPE_TRAILER,
                MovieDetailsAdapter.VIEW_TYPE_CREW,
                MovieDetailsAdapter.VIEW_TYPE_GALLERY,
                MovieDetailsAdapter.VIEW_TYPE_REVIEW,
                MovieDetailsAdapter.VIEW_TYPE_COMMENT,
                MovieDetailsAdapter.VIEW_TYPE_SIMILAR_OFFERS,
                MovieDetailsAdapter.VIEW_TYPE_LOADING)

        // The values go into the arguments, so onCreate can read them back even after the fragment
        // is recreated.
        fun newInstance(uid: String, name: String, thumb: String): VideoDetailsFragment {
            return VideoDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_UID, uid)
                    putString(ARG_NAME, name)
                    putString(ARG_THUMB, thumb)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so nothing fails at this point.
        uid = arguments?.getString(ARG_UID) ?: ""
        movieName = arguments?.getString(ARG_NAME) ?: ""
        thumbUrl = arguments?.getString(ARG_THUMB) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader(view)
        setupList(view)
        view.findViewById<TextView>(R.id.video_details_toolbar_title_tv).text = movieName
        // The passed-in thumbnail is shown at once, before the presenter has loaded anything.
        if (thumbUrl.isNotEmpty()) bindMovieThumb(thumbUrl, null)

        // The presenter is injected after onCreate, so it is set up here: init first, since its
        // onCreate reads the uid.
        videoDetailsPresenter.init(uid, movieName)
        videoDetailsPresenter.attachView(this)
        videoDetailsPresenter.onCreate()
    }

    private fun setupHeader(view: View) {
        view.findViewById<ImageView>(R.id.video_details_back_iv).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<ImageView>(R.id.video_details_play_iv).setOnClickListener { videoDetailsPresenter.onPlayRequested() }
        view.findViewById<Button>(R.id.video_details_play_btn).setOnClickListener { videoDetailsPresenter.onPlayRequested() }
        view.findViewById<ImageButton>(R.id.video_details_like_btn).setOnClickListener {
            videoDetailsPresenter.rateMovie(UserRate.LikeStatus.LIKE)
        }
        view.findViewById<ImageButton>(R.id.video_details_dislike_btn).setOnClickListener {
            videoDetailsPresenter.rateMovie(UserRate.LikeStatus.DISLIKE)
        }
        view.findViewById<ImageButton>(R.id.video_details_wish_btn).setOnClickListener {
            // Wishlist needs a signed-in user; otherwise the login dialog carries "action_wish" as
            // the action to return to.
            if (UserManager.isUserLoggedIn()) videoDetailsPresenter.toggleWishlist()
            else showLoginNeededDialog("action_wish")
        }
        view.findViewById<ImageButton>(R.id.video_details_subtitle_btn).setOnClickListener { showSubtitleChooserDialog() }
        view.findViewById<Button>(R.id.video_details_download_btn).setOnClickListener {
            // The download manager gets a fresh progress dialog, the presenter's current movie,
            // and this fragment as its start, finish and failure callback.
            HlsDownloadManager.startDownload(requireActivity(), ProgressDialog(requireContext()).apply {
                setMessage(getString(R.string.please_wait_))
            }, videoDetailsPresenter.movie, this)
        }
        // true puts the phone first in the device list, ahead of any connected cast device.
        view.findViewById<ImageView>(R.id.video_details_cast_iv).setOnClickListener { showAvailableDevicesToPlay(true) }
        // A pull asks the presenter to reload; the spinner is turned off again by the load
        // callbacks.
        view.findViewById<SwipeRefreshLayout>(R.id.video_details_swipe).setOnRefreshListener {
            videoDetailsPresenter.onRefreshData()
        }
    }

    private fun setupList(view: View) {
        val spanCount = resources.getInteger(R.integer.vertical_recycler_column_count)
        // The screen width is split into equal columns, and the max guards against a zero count.
        // For example, 1080 px over 3 columns gives 360 px each.
        val columnWidth = resources.displayMetrics.widthPixels / Math.max(spanCount, 1)
        val recyclerView = view.findViewById<RecyclerView>(R.id.video_details_rv)
        // Every row action comes back through this fragment, so login checks and screen navigation
        // happen in one place.
        detailsAdapter = MovieDetailsAdapter(this, spanCount, columnWidth, Glide.with(this),
                onSendCommentClicked = { body -> onSendComment(body) },
                onThumbToggleClicked = { rowView, comment, position, likeStatus ->
                    onCommentThumbClicked(rowView, comment, position, likeStatus)
                },
                onCrewClickListener = { _, profile -> showCrewBio(profile) },
                onCommentClickListener = { comment -> showChildScreen(CommentsListFragment.newInstance(uid, comment)) },
                onReviewClickListener = { position, reviews -> showChildScreen(ReviewsFragment.newInstance(reviews, position)) },
                onItemClickListener = { _, viewType -> onRowClicked(viewType) })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = detailsAdapter
    }

    override fun onStart() {
        super.onStart()
        videoDetailsPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        videoDetailsPresenter.onResume()
        analytics.trackWebEngageScreenView(ScreenViewEvents.DETAIL)
    }

    override fun onPause() {
        super.onPause()
        videoDetailsPresenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        videoDetailsPresenter.onStop()
    }

    override fun onDestroyView() {
        // Everything tied to the view is released here, while requireContext still works, so a
        // recreated view starts without old listeners or dialogs.
        videoDetailsPresenter.detachView()
        SmartViewHelper.getInstance(requireContext()).removeInteractionListener(smartViewInteractor)
        castProgressClient?.removeProgressListener(castProgressListener)
        castProgressClient = null
        castInfoDialog?.dismiss()
        // The adapter goes with the view; row binds that arrive after this return early in
        // bindRow.
        detailsAdapter = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the player the details are loaded again: the continue point and watch info
        // have changed.
        if (requestCode == REQUEST_PLAYER) {
            videoDetailsPresenter.reload()
        }
    }

    /** Called by the host's error view. */
    fun retryRequests() {
        videoDetailsPresenter.reload()
    }

    /**
     * A comment toggled in the comments list: the same comment in the comments row gets its new
     * like state.
     */
    fun updateCommentOnToggle(comment: Comment) {
        val rowPosition = commentRowPosition() ?: return
        val row = detailsAdapter?.mItems?.get(rowPosition) as? CommentVideoDetail ?: return
        // Matched by author name and body, because the row holds its own comment objects. The
        // first match wins, so two identical comments by one name update only the first.
        val index = row.mCommentArrayList.indexOfFirst { it.name == comment.name && it.body == comment.body }
        if (index >= 0) updateCommentInRow(rowPosition, comment, index)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    // HlsDownloadManager.DownloadCallback

    override fun onDownloadStarted(quality: String, size: Long) =
            showMessage(getString(R.string.downloading_file, "$movieName ($quality)"))

    override fun onDownloadFinished() {}

    override fun onDownloadFailed() {}

    /**
     * Null when the host is some other activity; the bind success and failure signals are then
     * dropped.
     */
    private fun hostActivity(): VideoDetailsActivity? = activity as? VideoDetailsActivity

    /**
     * Adds the screen on top in the host's container with a back-stack entry, so Back returns to
     * the details; nothing happens if the host is not a BaseActivity.
     */
    private fun showChildScreen(fragment: Fragment) {
        (activity as? BaseActivity)?.addFragmentBackStack(fragment)
    }

    private fun showMessage(message: CharSequence) {
        // A Snackbar needs a view, so messages that arrive after the view is destroyed are
        // dropped.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    private fun showMessage(messageResId: Int) {
        showMessage(getString(messageResId))
    }

    private fun swipe(): SwipeRefreshLayout? = view?.findViewById(R.id.video_details_swipe)

    /**
     * Index of the first comments row, or null when the list has none (indexOfFirst gives -1) or
     * the adapter is gone.
     */
    private fun commentRowPosition(): Int? =
            detailsAdapter?.mItems?.indexOfFirst { it is CommentVideoDetail }?.takeIf { it >= 0 }

    private fun updateCommentInRow(rowPosition: Int, comment: Comment, commentPosition: Int) {
        (detailsAdapter?.mItems?.get(rowPosition) as? CommentVideoDetail)?.mCommentArrayList?.let {
            // An out-of-range index skips the write, but the row is still refreshed.
            if (commentPosition in it.indices) it[commentPosition] = comment
        }
        // The payload goes to the adapter's partial bind, so only that comment in the row needs
        // redrawing.
        detailsAdapter?.notifyItemChanged(rowPosition, CommentUpdatePayload(comment, commentPosition))
    }

    /**
     * Puts a row in its place by ROW_ORDER, replacing the row of the same type if there is one.
     */
    private fun bindRow(row: BaseDetailRow) {
        val adapter = detailsAdapter ?: return
        // Rows are matched by itemType, so the list never holds two rows of one type.
        val existing = adapter.mItems.indexOfFirst { it.itemType == row.itemType }
        if (existing >= 0) {
            adapter.update(row, existing)
            return
        }
        // Example: with INFO, CREW and COMMENT in the list, GALLERY (rank 3) skips CREW (rank 2)
        // and lands before COMMENT (rank 5), at index 2. A type not in ROW_ORDER has rank -1 and
        // goes before the first listed row.
        val rank = ROW_ORDER.indexOf(row.itemType)
        val position = adapter.mItems.indexOfFirst { ROW_ORDER.indexOf(it.itemType) > rank }
        // When no row ranks higher, the new row belongs at the end.
        if (position < 0) adapter.add(row) else adapter.addToPosition(row, position)
    }

    private fun onSendComment(body: String) {
        if (UserManager.isUserLoggedIn()) videoDetailsPresenter.onSendCommentClicked(body)
        else showLoginNeededDialog("action_send_comment")
    }

    private fun onCommentThumbClicked(rowView: View, comment: Comment, position: Int, likeStatus: UserRate.LikeStatus) {
        if (!UserManager.isUserLoggedIn()) {
            showLoginNeededDialog("action_like_comment")
            return
        }
        // The comments row's adapter position is worked out from the tapped row view; it is null
        // when the list is gone.
        val rowPosition = view?.findViewById<RecyclerView>(R.id.video_details_rv)?.getRowPosition(rowView)
        // The presenter calls back with the updated comment, which replaces the one at the same
        // index in the current comments row.
        videoDetailsPresenter.onThumbsToggleClicked(rowPosition, comment, position, likeStatus) { updated ->
            commentRowPosition()?.let { updateCommentInRow(it, updated, position) }
        }
    }

    private fun showCrewBio(profile: Profile) {
        // A profile without a link opens nothing; name_fa is shown when present, otherwise
        // name_en.
        val link = profile.link ?: return
        CrewBioActivity.start(requireContext(), link, profile.name_fa ?: profile.name_en)
    }

    private fun onRowClicked(viewType: Int) {
        val adapter = detailsAdapter ?: return
        // Any row type other than trailer or gallery opens the full comments list.
        when (viewType) {
            MovieDetailsAdapter.VIEW_TYPE_TRAILER -> {
                // Only the first trailer in the trailer row plays; a missing row, trailer or file
                // link does nothing.
                val trailer = (adapter.mItems.firstOrNull { it is TrailerVideoDetail } as? TrailerVideoDetail)
                        ?.trailerList?.firstOrNull() ?: return
                val url = trailer.file_link ?: return
                activityNavigator.showPlayer(requireContext(),
                        PlayerDataSource.trailer(trailer.title ?: movieName, listOfNotNull(trailer.thumb), url))
            }
            MovieDetailsAdapter.VIEW_TYPE_GALLERY -> {
                val gallery = adapter.mItems.firstOrNull { it is GalleryVideoDetail } as? GalleryVideoDetail ?: return
                // The gallery items are copied into an ArrayList for the fragment and titled with
                // the current movie name.
                showChildScreen(MovieGalleryFragment.newInstance(ArrayList(gallery.mGalleryItems), movieName))
            }
            else -> showChildScreen(CommentsListFragment.newInstance(uid))
        }
    }

    // MovieDetailItemsClickListener

    override fun onOtherEpisodesClicked() {
        // Uses the last bound cover and thumbnail; before the details load, that means the
        // argument thumbnail, an empty cover and hasCover false.
        showChildScreen(SeasonsListFragment.newInstance(movieName, uid, thumbUrl, coverUrl, hasCover,
                videoDetailsPresenter.otherEpisodesList))
    }

    override fun onNextEpisodeClicked() {
        // With no next-episode uid known, the episode list opens instead.
        nextEpisodeUid?.let { VideoDetailsActivity.start(requireContext(), it) }
                ?: onOtherEpisodesClicked()
    }

    override fun onAlbumClicked(position: Int, albums: ArrayList<Album>) {
        activityNavigator.showAlbum(context, albums, position, movieName)
    }

    override fun onMovieClicked(view: View, movie: FilimoDataItem.VitrineMovie) {
        // A recommended movie opens a new details activity instead of replacing this fragment.
        VideoDetailsActivity.start(requireContext(), movie)
    }

    // BaseView

    override fun onLoadStarted() {
        swipe()?.isRefreshing = true
    }

    override fun onLoadFinished() {
        swipe()?.isRefreshing = false
    }

    override fun onLoadFailed(msgResId: Int) {
        showMessage(msgResId)
    }

    override fun onLoginIssue() {
        onLoginIssue(null)
    }

    // VideoDetailsView: login

    override fun onLoginIssue(loginFailMessage: String?) {
        // Unlike showLoginNeededDialog, this dialog has a cancel button and always returns to
        // "action_login"; a null message falls back to the default sign-in text.
        val context = activity ?: return
        MaterialDialog.Builder(context)
                .title(R.string.account)
                .content(loginFailMessage ?: getString(R.string.you_should_sigin_to_complete_action))
                .positiveText(R.string.sign_in_or_signup)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    startActivityForResult(FilimoIntent.createLoginIntentWithReturn("action_login"), FilimoIntent.LOGIN_REQUEST)
                }
                .show()
    }

    override fun showLoginNeededDialog(mReturnAction: String) {
        val context = activity ?: return
        MaterialDialog.Builder(context)
                .title(R.string.account)
                .content(R.string.you_should_sigin_to_complete_action)
                .buttonsGravity(GravityEnum.END)
                .positiveText(R.string.sign_in_or_signup)
                .onPositive { _, _ ->
                    // After sign-in the presenter sees the changed login state on resume and
                    // reloads the movie.
                    startActivityForResult(FilimoIntent.createLoginIntentWithReturn(mReturnAction), FilimoIntent.LOGIN_REQUEST)
                }
                .show()
    }

    // like-rate

    override fun showLikeToggleSucceededToast(toggleMessage: String) = showMessage(toggleMessage)

    override fun showLikeToggleSucceededToast() = showMessage(R.string.comment_liked_succeed)

    override fun showLikeToggleFailed(toggleFailMessage: String) = showMessage(toggleFailMessage)

    override fun showLikeToggleFailed(toggleFailMessageId: Int) = showMessage(toggleFailMessageId)

    override fun showLikeToggleFailed() = showMessage(R.string.comment_liked_failed)

    // movie load

    override fun showMovieLoadStarted() {
        swipe()?.isRefreshing = true
    }

    /**
     * The failure also goes to the host activity through onBindFailed; retryRequests reloads
     * afterwards.
     */
    override fun showMovieLoadFailed(msg: Int) {
        swipe()?.isRefreshing = false
        hostActivity()?.onBindFailed()
        showMessage(msg)
    }

    override fun onLoadSucceeded() {
        hostActivity()?.onBindSucceeded()
    }

    override fun onInfoLoadFailed(msg: Int) = showMessage(msg)

    override fun onInfoLoadFailed(msg: String) = showMessage(msg)

    override fun bindMovieTitle(movieTitle: String, movieTitleEn: String) {
        // An empty title keeps the earlier movieName, which messages, player titles, cast metadata
        // and child screens use.
        if (movieTitle.isNotEmpty()) movieName = movieTitle
        view?.findViewById<TextView>(R.id.video_details_title_tv)?.text = movieTitle
        view?.findViewById<TextView>(R.id.video_details_title_en_tv)?.text = movieTitleEn
        view?.findViewById<TextView>(R.id.video_details_toolbar_title_tv)?.text = movieTitle
    }

    override fun bindMovieInfo(movieDetails: ArrayList<String>, isC_HD_Quality: Boolean, imdbRate: String?) {
        val root = view ?: return
        // The info parts are joined with " | ", so 2019, Drama and 120 min read "2019 | Drama |
        // 120 min".
        root.findViewById<TextView>(R.id.video_details_info_tv).text = movieDetails.joinToString(" | ")
        root.findViewById<ImageView>(R.id.video_details_hd_iv).apply { if (isC_HD_Quality) toVisible() else toGone() }
        // With no IMDb rate the text is cleared instead of showing the bare "IMDb" prefix.
        root.findViewById<TextView>(R.id.video_details_imdb_tv).text =
                if (imdbRate.isNullOrEmpty()) "" else "IMDb $imdbRate"
    }

    override fun bindMovieGallery(gallery: GalleryVideoDetail) = bindRow(gallery)

    override fun bindMovieThumb(movieThumbnail: String, streamUrl: String?) {
        // An empty value does not replace thumbUrl, which casting and the seasons list reuse.
        if (movieThumbnail.isNotEmpty()) thumbUrl = movieThumbnail
        val imageView = view?.findViewById<ImageView>(R.id.video_details_thumb_iv) ?: return
        Glide.with(this)
                .load(movieThumbnail)
                .apply(RequestOptions().placeholder(R.drawable.movie_card_place_holder).centerCrop())
                .into(imageView)
    }

    override fun bindLoadingRow() {
        detailsAdapter?.addLoadingItem()
    }

    override fun removeLoadingRow() {
        detailsAdapter?.removeLoadingItem()
    }

    override fun bindMovieCover(coverUrl: String, hasCover: Boolean, movieThumbnail: String) {
        // Without a cover, the thumbnail fills the cover view. Both values are kept for the
        // seasons list.
        this.coverUrl = coverUrl
        this.hasCover = hasCover
        val imageView = view?.findViewById<ImageView>(R.id.video_details_cover_iv) ?: return
        Glide.with(this)
                .load(if (hasCover) coverUrl else movieThumbnail)
                .apply(RequestOptions().centerCrop())
                .into(imageView)
    }

    override fun bindMovieDescription(headerVideoDetail: InfoVideoDetail) {
        // Kept for onNextEpisodeClicked.
        nextEpisodeUid = headerVideoDetail.nextEpisodeUid
        bindRow(headerVideoDetail)
    }

    override fun bindRecomMovies(recomMovies: RecommendationVideoDetails) {
        // Kept so the phone player gets them along with the stream.
        recommendedMovies = recomMovies.recommendations
        bindRow(recomMovies)
    }

    override fun bindReviews(reviewsVideoDetail: ReviewsVideoDetail) = bindRow(reviewsVideoDetail)

    /**
     * Without clearState a send in progress stays shown on the new row.
     */
    override fun bindComments(commentVideoDetail: CommentVideoDetail, clearState: Boolean) {
        if (!clearState) {
            // A refresh that arrives while a send is running copies isSendCommentInProgress = true
            // onto the new row, so the sending state survives until onSendCommentFinished.
            commentRowPosition()?.let { position ->
                (detailsAdapter?.mItems?.get(position) as? CommentVideoDetail)?.let {
                    commentVideoDetail.isSendCommentInProgress = it.isSendCommentInProgress
                }
            }
        }
        bindRow(commentVideoDetail)
    }

    override fun showMovieDetailsLoadStarted() = bindLoadingRow()

    override fun hideMovieDetailsLoadingProgress() = removeLoadingRow()

    override fun hideMovieLoadingProgress() {
        swipe()?.isRefreshing = false
    }

    override fun clearCurrentData() {
        // The cached next episode and recommendations are dropped along with the rows, so values
        // from the previous load are not reused.
        detailsAdapter?.clear()
        recommendedMovies = null
        nextEpisodeUid = null
    }

    override fun showCommentIsLoadingMessage() = showMessage(R.string.comment_thumb_is_loading)

    override fun showCommentBodyEmptyError() = showMessage(R.string.empty_comment)

    override fun showSendCommentFailedMessage(msgResId: Int) = showMessage(msgResId)

    override fun showSendCommentFailedMessage() = showMessage(R.string.send_comment_failed)

    override fun onSendCommentSucceed(sendCommentMessage: String?) {
        // The comment box is cleared only when its row is laid out; otherwise
        // findViewHolderForAdapterPosition gives null and nothing changes.
        commentRowPosition()?.let { position ->
            view?.findViewById<RecyclerView>(R.id.video_details_rv)
                    ?.findViewHolderForAdapterPosition(position)
                    ?.itemView?.findViewById<EditText>(R.id.layout_send_comment_et)?.setText("")
        }
        val context = activity ?: return
        MaterialDialog.Builder(context)
                .content(sendCommentMessage ?: getString(R.string.send_comment_succeed))
                .positiveText(R.string.ok)
                .show()
        videoDetailsPresenter.loadMovieComments(true)
    }

    /**
     * The flag is set on the row object itself, and the whole row is rebound so the adapter
     * redraws the send state.
     */
    private fun setSendCommentInProgress(inProgress: Boolean) {
        commentRowPosition()?.let { position ->
            (detailsAdapter?.mItems?.get(position) as? CommentVideoDetail)?.isSendCommentInProgress = inProgress
            detailsAdapter?.notifyItemChanged(position)
        }
    }

    override fun onSendCommentStarted(commentBody: String, userName: String, createTime: String) =
            setSendCommentInProgress(true)

    override fun onSendCommentFinished() = setSendCommentInProgress(false)

    override fun bindMoviePlayInfo(headerVideoDetail: HeaderVideoDetail) {
        val priceView = view?.findViewById<TextView>(R.id.video_details_price_tv) ?: return
        // Old and new price, with nulls and empties skipped: "50000" and "30000" give "50000 /
        // 30000", one value shows on its own, and none hides the view.
        val price = listOfNotNull(headerVideoDetail.oldPrice, headerVideoDetail.newPrice)
                .filter { it.isNotEmpty() }.joinToString(" / ")
        priceView.text = price
        if (price.isEmpty()) priceView.toGone() else priceView.toVisible()
    }

    override fun bindMovieRate(ratePercent: Int, user_like: UserRate.LikeStatus, rateCount: Int) {
        val root = view ?: return
        // Percent with the vote count, so 82 and 1500 read "82% (1500)".
        root.findViewById<TextView>(R.id.video_details_rate_tv).text = "$ratePercent% ($rateCount)"
        val context = root.context
        // The chosen thumb is tinted and the other one grey; any other status greys both.
        root.findViewById<ImageButton>(R.id.video_details_like_btn).setColorFilter(ContextCompat.getColor(context,
                if (user_like == UserRate.LikeStatus.LIKE) R.color.thumb_up else R.color.md_grey_500), PorterDuff.Mode.SRC_ATOP)
        root.findViewById<ImageButton>(R.id.video_details_dislike_btn).setColorFilter(ContextCompat.getColor(context,
                if (user_like == UserRate.LikeStatus.DISLIKE) R.color.thumb_down else R.color.md_grey_500), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * qualityOptions and downloadInfos are matched by index, so a pick with no matching download
     * does nothing. The file and subtitles are looked up by fileId, and playback resumes at
     * lastWatchPos.
     */
    override fun showAvailableOfflineVersions(qualityOptions: Array<String>, downloadInfos: MutableList<DownloadFileModel>,
                                              movieName: String, lastWatchPos: Long, playFrom: PlayDevice) {
        val context = activity ?: return
        MaterialDialog.Builder(context)
                .title(R.string.offline_versions)
                .items(*qualityOptions)
                .itemsCallback { _, _, which, _ ->
                    downloadInfos.getOrNull(which)?.let { download ->
                        val (file, subtitles) = OfflineMovieHelper.getMovieFileAndSubtitle(download.fileId)
                        activityNavigator.showPlayer(context, PlayerDataSource.galleryMovie(
                                download.fileId, movieName, file.absolutePath, subtitles, lastWatchPos))
                    }
                }
                .show()
    }

    /**
     * The downloaded versions, then playing online.
     */
    override fun showAvailableOfflineVersions(list: MutableList<OfflineMovie>) {
        val context = activity ?: return
        // Online play is the last entry, so an index equal to list.size means online: with two
        // files, 0 and 1 pick a file and 2 plays online.
        val items = list.map { it.fileName } + getString(R.string.play_online)
        MaterialDialog.Builder(context)
                .title(R.string.offline_versions)
                .items(items)
                .itemsCallback { _, _, which, _ ->
                    if (which < list.size) videoDetailsPresenter.onOfflineMovieQualitySelected(list[which])
                    else startPlay(PlayArgs(PlayType.Online(videoDetailsPresenter.movie), PlayDevice.Phone))
                }
                .show()
    }

    override fun bindWatchInfo(isFinished: Boolean, watchPercent: Int) {
        view?.findViewById<ProgressBar>(R.id.video_details_watch_pb)?.apply {
            // A finished movie shows a full bar; otherwise the bar shows the percent and stays
            // hidden while nothing has been watched.
            progress = if (isFinished) 100 else watchPercent
            if (isFinished || watchPercent > 0) toVisible() else toGone()
        }
    }

    override fun onWishToggleSucceeded(isWished: Boolean) {
        bindWishState(isWished)
        showMessage(if (isWished) R.string.wish_added else R.string.wish_removed)
    }

    override fun onWishToggleFailed() = showMessage(R.string.wish_toggle_failed)

    override fun bindWishState(isWished: Boolean) {
        view?.findViewById<ImageButton>(R.id.video_details_wish_btn)?.apply {
            // The selected state and the accent tint both mark a wished movie; grey means not
            // wished.
            isSelected = isWished
            setColorFilter(ContextCompat.getColor(context, if (isWished) R.color.accent else R.color.md_grey_500),
                    PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onWishToggleFailed(msgResId: Int) = showMessage(msgResId)

    override fun startPlay(localArgs: PlayArgs) {
        val device = localArgs.playDevice
        // Offline files play locally from the saved position. Online play goes to the phone player
        // for a result, or to the chosen external device.
        when (val type = localArgs.playType) {
            is PlayType.Offline -> activityNavigator.showPlayer(requireContext(), PlayerDataSource.galleryMovie(type.offlineMovie)
                    .apply { seekPositionInSec = localArgs.externalLastWatchedPosition })
            is PlayType.Online -> when (device) {
                is PlayDevice.Phone -> activityNavigator.showPlayerForResult(this,
                        PlayerDataSource.streamMovie(type.movie, recommendedMovies), REQUEST_PLAYER)
                is PlayDevice.External -> {
                    // External devices get the stream without recommendations; a watch action,
                    // when given, updates its play links first.
                    val dataSource = PlayerDataSource.streamMovie(type.movie)
                    localArgs.watchAction?.let { dataSource.updatePlayLinks(it) }
                    when (device) {
                        // SmartView gets only the first subtitle, and an empty string when there
                        // is no HLS link.
                        PlayDevice.External.SmartView -> SmartViewControlDialog.show(requireFragmentManager(),
                                thumbUrl, movieName, type.movie.durationText ?: "", type.movie.hasSubtitle(),
                                dataSource.subtitleList.firstOrNull(), dataSource.hlsSrc ?: "",
                                localArgs.externalLastWatchedPosition)
                        PlayDevice.External.ChromeCast -> castOnChromeCast(dataSource, localArgs.externalLastWatchedPosition)
                    }
                }
            }
        }
    }

    /**
     * Loads the stream on the connected cast device from the given position (seconds) and reports
     * its progress to the presenter, which sends the watch stats.
     */
    private fun castOnChromeCast(dataSource: PlayerDataSource, positionSec: Long) {
        // Without a connected session or a stream link, nothing is cast.
        val remoteMediaClient = chromeCastContext?.sessionManager?.currentCastSession?.remoteMediaClient ?: return
        // HLS is preferred over DASH, and the content type below follows the same choice.
        val url = dataSource.hlsSrc ?: dataSource.dashSrc ?: return
        // The title and image shown on the cast device are the latest bound movie name and
        // thumbnail.
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, movieName)
            if (thumbUrl.isNotEmpty()) addImage(WebImage(Uri.parse(thumbUrl)))
        }
        val mediaInfo = MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(if (dataSource.hlsSrc != null) "application/x-mpegurl" else "application/dash+xml")
                .setMetadata(metadata)
                .build()
        // The listener moves from any earlier client to this one, so progress is reported from one
        // session at a time and never twice.
        castProgressClient?.removeProgressListener(castProgressListener)
        castProgressClient = remoteMediaClient
        remoteMediaClient.addProgressListener(castProgressListener, castProgressPeriodMillis.toLong())
        // The play position is given in milliseconds, so a resume at 125 s loads at 125000 ms.
        remoteMediaClient.load(mediaInfo, MediaLoadOptions.Builder()
                .setAutoplay(true)
                .setPlayPosition(positionSec * 1000)
                .build())
    }

    override fun onBookmarkFinished() {
        view?.findViewById<ProgressBar>(R.id.video_details_wish_pb)?.toGone()
        view?.findViewById<ImageButton>(R.id.video_details_wish_btn)?.toVisible()
    }

    override fun onBookmarkStarted() {
        // While a wish request runs, its button is swapped for a progress bar; onBookmarkFinished
        // swaps them back.
        view?.findViewById<ProgressBar>(R.id.video_details_wish_pb)?.toVisible()
        view?.findViewById<ImageButton>(R.id.video_details_wish_btn)?.toGone()
    }

    override fun onRateFailed(msgResId: Int) {
        onRateFinished()
        showMessage(msgResId)
    }

    override fun onRateFailed(msg: String) {
        onRateFinished()
        showMessage(msg)
    }

    override fun onRateSucceeded(rateUserResponse: UserRate.LikeStatus, rateCount: Int, ratePercent: Int, message: String) {
        onRateFinished()
        // The rate views are rebound from the server's answer, not from the button that was
        // tapped.
        bindMovieRate(ratePercent, rateUserResponse, rateCount)
        showMessage(message)
    }

    override fun onRateFinished() {
        view?.findViewById<ProgressBar>(R.id.video_details_rate_pb)?.toGone()
    }

    override fun onRateStarted(likeStatus: UserRate.LikeStatus) {
        view?.findViewById<ProgressBar>(R.id.video_details_rate_pb)?.toVisible()
    }

    override fun onDuplicatedRate(likeStatus: UserRate.LikeStatus) = showMessage(R.string.already_rated)

    override fun startSubtitleDownloadService(args: SubtitleDownloadArg) {
        showMessage(getString(R.string.subtitle_downloading_started, args.subLang))
        // The download runs in DownloadService, started through the activity; when the fragment is
        // detached, only the message appears.
        activity?.run {
            startService(DownloadService.subtitleDownloadIntent(this, args))
        }
    }

    override fun onRateEmpty() {
        onRateFinished()
        showMessage(R.string.rate_failed)
    }

    /**
     * One subtitle downloads at once; several are offered to choose from.
     */
    override fun showSubtitleChooserDialog() {
        if (!videoDetailsPresenter.hasSubtitle()) return
        val subtitles = videoDetailsPresenter.movie.subtitles ?: return
        if (subtitles.size == 1) {
            videoDetailsPresenter.downloadSubtitle(subtitles[0])
            return
        }
        val context = activity ?: return
        // Languages are listed as lng_fa, then lng, then an empty entry, in the subtitles' own
        // order, so the picked index maps straight back to its subtitle.
        MaterialDialog.Builder(context)
                .title(R.string.select_subtitle)
                .items(subtitles.map { it.lng_fa ?: it.lng ?: "" })
                .itemsCallback { _, _, which, _ -> videoDetailsPresenter.downloadSubtitle(subtitles[which]) }
                .negativeText(R.string.cancel)
                .show()
    }

    override fun bindMovieTrailer(trailerVideoDetail: TrailerVideoDetail) = bindRow(trailerVideoDetail)

    override fun bindCrews(crewVideoDetail: CrewVideoDetail) = bindRow(crewVideoDetail)

    // chrome-cast

    override fun initChromeCast() {
        // Until the presenter asks for this, casting and the connected check see no context.
        chromeCastContext = CastContext.getSharedInstance(requireContext())
    }

    override fun showCastIcon() {
        view?.findViewById<ImageView>(R.id.video_details_cast_iv)?.toVisible()
    }

    override fun hideCastIcon() {
        view?.findViewById<ImageView>(R.id.video_details_cast_iv)?.toGone()
    }

    override fun isConntectedToExternalDevice(): Boolean {
        // Only a connected Chromecast session counts here; SmartView is tracked separately through
        // samsungCastEnabled.
        return chromeCastContext?.sessionManager?.currentCastSession?.isConnected == true
    }

    /**
     * Yes resumes at lastWatchTime and the other button restarts at 0; both report back to the
     * presenter with the same device.
     */
    override fun checkIfUserWantsToResumeOnExternalDevice(connectedDevice: PlayDevice, lastWatchTime: Long) {
        val context = activity ?: return
        MaterialDialog.Builder(context)
                .title(R.string.resume_watching)
                .content(R.string.resume_from_last_position)
                .positiveText(R.string.yes)
                .negativeText(R.string.start_from_beginning)
                .onPositive { _, _ -> videoDetailsPresenter.onExternalPlayResumePositionSelected(connectedDevice, lastWatchTime) }
                .onNegative { _, _ -> videoDetailsPresenter.onExternalPlayResumePositionSelected(connectedDevice, 0) }
                .show()
    }

    // samsung-cast

    override fun showGetCastInfoDialog() {
        val context = activity ?: return
        // Any dialog already showing is dismissed first, so only one is tracked and later hidden.
        castInfoDialog?.dismiss()
        castInfoDialog = MaterialDialog.Builder(context)
                .content(R.string.getting_cast_info)
                .progress(true, 0)
                .cancelable(false)
                .show()
    }

    override fun initSamsungCast() {
        // Once set, the flag is never cleared, so SmartView stays among the device choices from
        // then on.
        samsungCastEnabled = true
        SmartViewHelper.getInstance(requireContext()).addInteractionListener(smartViewInteractor)
    }

    override fun hideGetCastInfoDialog() {
        castInfoDialog?.dismiss()
        castInfoDialog = null
    }

    override fun showGetCastInfoFailed(msgResId: Int) = showMessage(msgResId)

    /**
     * Takes effect on the next castOnChromeCast, which registers the listener with this period.
     */
    override fun setCastyProgressListenerPeriod(milliSecond: Int) {
        castProgressPeriodMillis = milliSecond
    }

    override fun showUidNotSetError() {
        hostActivity()?.onBindFailed()
        showMessage(R.string.movie_load_failed)
    }

    override fun showOptionItems() {
        view?.findViewById<LinearLayout>(R.id.video_details_options_container)?.toVisible()
        view?.findViewById<ImageButton>(R.id.video_details_subtitle_btn)?.apply {
            // The subtitle and download buttons follow the loaded movie; download needs
            // watch_action.can_download to be true, so a missing watch action hides it.
            if (videoDetailsPresenter.hasSubtitle()) toVisible() else toGone()
        }
        view?.findViewById<Button>(R.id.video_details_download_btn)?.apply {
            if (videoDetailsPresenter.movie.watch_action?.can_download == true) toVisible() else toGone()
        }
    }

    override fun hideOptionItems() {
        view?.findViewById<LinearLayout>(R.id.video_details_options_container)?.toInvisible()
    }

    override fun showAvailableDevicesToPlay(playOnPhone: Boolean) {
        val context = activity ?: return
        // Devices and names are filled in step, so a picked index maps to its device. For example,
        // with the phone left out, Chromecast connected and SmartView on, the list is [ChromeCast,
        // SmartView].
        val devices = ArrayList<PlayDevice>()
        val names = ArrayList<String>()
        if (playOnPhone) {
            devices.add(PlayDevice.Phone)
            names.add(getString(R.string.play_on_phone))
        }
        if (isConntectedToExternalDevice()) {
            devices.add(PlayDevice.External.ChromeCast)
            names.add(getString(R.string.play_on_chromecast))
        }
        if (samsungCastEnabled) {
            devices.add(PlayDevice.External.SmartView)
            names.add(getString(R.string.play_on_smartview))
        }
        // With no device to offer, no dialog is shown.
        if (devices.isEmpty()) return
        MaterialDialog.Builder(context)
                .title(R.string.play_on)
                .items(names)
                .itemsCallback { _, _, which, _ -> videoDetailsPresenter.onPlayRequested(devices[which]) }
                .show()
    }

    /**
     * position is the comments row in the list, commentPosition the comment inside it.
     */
    override fun showThumbLoading(position: Int, comment: Comment, commentPosition: Int) {
        updateCommentInRow(position, comment, commentPosition)
    }
}
