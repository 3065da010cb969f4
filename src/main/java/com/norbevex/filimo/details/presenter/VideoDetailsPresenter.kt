/*
 * Presenter for a video details screen. It loads a movie by uid, turns the response into a
 * NewMovie with a list of info strings, binds it to a weakly held VideoDetailsView, and then loads
 * secondary detail data such as recommendations, trailer, crew, reviews, comments and gallery.
 * Rating, wishlisting, commenting, comment thumbs, subtitles and playback on the phone, from
 * offline copies or on external cast devices each start an Rx subscription, most of them kept in a
 * Disposable field that detachView disposes. init must run before onCreate because loading reads
 * the lateinit uid, and most actions read the lateinit movie, which is only set after a successful
 * load. During SmartView casting, progress callbacks measure playback against the movie's visit
 * call period and send one watch-status report per period, and a change in login state triggers a
 * full reload on start or resume.
 */
package com.norbevex.filimo.details.presenter

import com.norbevex.filimo.commons.SendViewStatsResponse
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.core.exceptions.InvalidCredentialsException
import com.norbevex.filimo.core.utils.OfflineMovieHelper
import com.norbevex.filimo.details.models.OldMovieResponse
import com.norbevex.filimo.details.view.VideoDetailsView
import com.norbevex.filimo.domain.GetCastWatchActionUsecase
import com.norbevex.filimo.domain.GetMovieRateUsecase
import com.norbevex.filimo.domain.GetOfflineMovieUsecase
import com.norbevex.filimo.domain.GetSendCommentUsecase
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase
import com.norbevex.filimo.domain.GetToggleCommentLikeUsecase
import com.norbevex.filimo.domain.GetToggleWishlistUsecase
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.detail.CommentResponseWrapperToOldCommentResponse
import com.norbevex.filimo.features.detail.GetMovieCommentsUsecase
import com.norbevex.filimo.features.detail.NewGetMovieUsecase
import com.norbevex.filimo.features.detail.NewMovieResponseToNewMovieTransformer
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.features.detail.ZipMovieDetailUsecase
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.features.player.PlayArgs
import com.norbevex.filimo.features.player.PlayDevice
import com.norbevex.filimo.features.player.PlayType
import com.norbevex.filimo.filimo.player.presentation.NewPlayerPresenter
import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.models.entities.CommentVideoDetail
import com.norbevex.filimo.models.entities.CrewVideoDetail
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.GalleryVideoDetail
import com.norbevex.filimo.models.entities.HeaderVideoDetail
import com.norbevex.filimo.models.entities.InfoVideoDetail
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.RatingResponse
import com.norbevex.filimo.models.entities.RecommendationVideoDetails
import com.norbevex.filimo.models.entities.ReviewsVideoDetail
import com.norbevex.filimo.models.entities.Subtitle
import com.norbevex.filimo.models.entities.TrailerVideoDetail
import com.norbevex.filimo.models.entities.WishToggleResponse
import com.norbevex.filimo.utils.StringUtils
import com.norbevex.filimo.utils.ZinuDateUtils
import com.crashlytics.android.Crashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * All use cases come in through the constructor; the FirebaseMessaging lazy is field-injected
 * separately, so it is only usable once the injector has filled it.
 */
class VideoDetailsPresenter @Inject constructor(private val mGetMovieRateUsecase: GetMovieRateUsecase,
                                                private val mGetToggleWishListUsecase: GetToggleWishlistUsecase,
                                                private val getSendWatchStatusUsecase: GetSendWatchStatusUsecase,
                                                private val castWatchActionUsecase: GetCastWatchActionUsecase,
                                                private val getSendCommentUsecase: GetSendCommentUsecase,
                                                private val getToggleCommentLikeUsecase: GetToggleCommentLikeUsecase,
                                                private val getOfflineMovieUsecase: GetOfflineMovieUsecase,
                                                private val newGetMovieUseCase: NewGetMovieUsecase,
                                                private val getMoviesCommentResponse: GetMovieCommentsUsecase,
                                                private val zipMovieDetailUsecase: ZipMovieDetailUsecase) : BasePresenter {


    /**
     * Each field holds the latest subscription of one request kind, so detachView can dispose of
     * it when the view goes away.
     */
    private var commentSendDisposable: Disposable? = null
    private var commentsDisposable: Disposable? = null
    private var likeDisposable: Disposable? = null
    private var subtitleDisposable: Disposable? = null
    private var rateDisposable: Disposable? = null
    private var wishlistDisposable: Disposable? = null
    private var detailDisposable: Disposable? = null
    /**
     * The view is held weakly, and every call goes through ?.get()?, so results that arrive after
     * detach or after the view is collected are dropped silently.
     */
    private var viewReference: WeakReference<VideoDetailsView>? = null
    private var movieLoadDisposable: Disposable? = null
    private var offlineDisposable: Disposable? = null
    private var castInfoDisposable: Disposable? = null
    /**
     * Replaced only by a non-empty otherEpisodes list from loadMovieDetailData; otherwise it keeps
     * its earlier value, or null.
     */
    var otherEpisodesList: ArrayList<NewMovie>? = null
    @Inject
    lateinit var firebaseMessaging: dagger.Lazy<FirebaseMessaging>
    /**
     * Assigned on each successful loadMovie; methods that read it before that throw
     * UninitializedPropertyAccessException.
     */
    lateinit var movie: NewMovie
    lateinit var uid: String

    override fun onCreate() {
        // First load: it neither clears view data on success nor before the request.
        loadMovie(false, false)
    }

    override fun onStart() {
        Timber.i("VIDEODETAILSPRESENTER[onStart]")
        reloadIfLoginChanged()
    }

    override fun onRefreshData() {
        // isRefresh is true, so current view data is cleared only once the new movie has arrived,
        // not before the request.
        loadMovie(true, false)
    }

    override fun attachView(view: BaseView) {
        // Throws ClassCastException if the given view is not a VideoDetailsView.
        viewReference = WeakReference(view as VideoDetailsView)
    }

    override fun onDataLoad(isRefresh: Boolean) {

    }

    override fun detachView() {
        // Clearing the reference first means any callback that is still running finds no view;
        // then all ten request disposables are disposed.
        viewReference?.clear()
        rateDisposable?.dispose()
        wishlistDisposable?.dispose()
        commentSendDisposable?.dispose()
        castInfoDisposable?.dispose()
        commentsDisposable?.dispose()
        detailDisposable?.dispose()
        movieLoadDisposable?.dispose()
        subtitleDisposable?.dispose()
        likeDisposable?.dispose()
        offlineDisposable?.dispose()
    }

    private fun loadMovieDetailData() {

        // Zips the secondary detail requests for the same uid into one response; the loading row
        // is added on subscribe and removed after the stream terminates, whether it succeeded or
        // failed.
        detailDisposable = zipMovieDetailUsecase
                .execute(uid)
                .doOnSubscribe {
                    this.viewReference?.get()?.bindLoadingRow()


                }.doAfterTerminate {
                    this.viewReference?.get()?.removeLoadingRow()
                }
                .subscribe({ response ->

                    response
                            ?.recomResponse
                            ?.data?.let { recomResponse ->
                                if (!recomResponse.isEmpty()) {
                                    // Takes the first recommendation row whose first item is a
                                    // VitrineMovie and casts that row's data to a VitrineMovie
                                    // list; rows of other item types are ignored.
                                    response
                                            .recomResponse.data
                                            .firstOrNull { it.data.firstOrNull() is FilimoDataItem.VitrineMovie }?.let { vitrine ->
                                                viewReference?.get()?.bindRecomMovies(
                                                        recomMovies = RecommendationVideoDetails(
                                                                vitrine.data as ArrayList<FilimoDataItem.VitrineMovie>))
                                            }
                                }
                            }


                    response?.let { apiResponse ->
                        apiResponse.otherEpisodes?.let {
                            if (it.isNotEmpty()) {
                                // An empty list leaves the stored episodes untouched.
                                otherEpisodesList = apiResponse.otherEpisodes
                            }

                        }
                    }
                    response?.movieDetailData?.let {
                        it.trailer?.let {
                            this.viewReference?.get()?.bindMovieTrailer(TrailerVideoDetail(it))
                        }
                    }

                    response?.movieDetailData?.let {
                        it.crew?.let { crew ->
                            this.viewReference?.get()?.bindCrews(CrewVideoDetail(crew, this@VideoDetailsPresenter.movie.isIranian))
                        }
                    }

                    response?.movieDetailData?.let {
                        it.review?.let { _reviews ->
                            this.viewReference?.get()?.bindReviews(ReviewsVideoDetail(_reviews))
                        }

                    }

                    // Comments are always bound, even as an empty list when the response has none,
                    // and the bind is never treated as a refresh here.
                    this.viewReference?.get()?.bindComments(
                            CommentVideoDetail(selectTopComments(response?.commentResponse?.commentlist ?: emptyList())), false)

                    response?.movieDetailData?.let {
                        it.album?.let { album ->
                            this.viewReference?.get()?.bindMovieGallery(GalleryVideoDetail(album))
                        }
                    }
                }, DetailDataErrorLogger)


    }

    /**
     * A stateless singleton, so the same logger instance is reused by every detail load.
     */
    private object DetailDataErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            Timber.e(error, "while loadMovieDetailData()")

        }
    }


    private object CommentsErrorLogger : Consumer<Throwable?> {
        override fun accept(error: Throwable?) {
            Timber.e(error, "while loadMovieComments")
        }

    }

    /**
     * Despite the name, it starts a download for every subtitle of the movie instead of offering a
     * choice; nothing happens when the movie has none.
     */
    fun showSubtitleChooserDialog() {
        if (movie.hasSubtitle()) {
            movie.subtitles?.forEach {
                downloadSubtitle(it)
            }
        }
    }

    fun downloadSubtitle(subtitle: Subtitle) {
        // The download runs through a service started by the view, with arguments built from the
        // current movie and the chosen subtitle.
        viewReference?.get()?.startSubtitleDownloadService(SubtitleDownloadArg.fromMovie(movie, subtitle))
    }

    fun hasSubtitle(): Boolean {
        return hasSubtitle(movie)
    }

    private fun hasOfflineVersions(offlineVersions: List<OfflineMovie>): Boolean {
        return offlineVersions.isNotEmpty()
    }

    fun onOfflineMovieQualitySelected(offlineMovie: OfflineMovie) {
        // Offline copies always play on the phone, resuming at the last watched position that
        // OfflineMovieHelper stores for the file id.
        viewReference?.get()?.startPlay(
                PlayArgs(
                        PlayType.Offline(offlineMovie),
                        PlayDevice.Phone,
                        OfflineMovieHelper.getLastWatchedPositionInSeconds(offlineMovie.fileId)))
    }

    lateinit var name: String

    /**
     * Must be called before onCreate, since loadMovie reads uid.
     */
    fun init(uid: String, name: String) {

        this.uid = uid
        this.name = name
        // Recorded as Crashlytics custom keys, so crash reports show which detail page was open.
        Crashlytics.setString("detail_uid", uid);
        Crashlytics.setString("detail_name", name)


    }

    fun clearCache() {

    }

    // Top comments if there are any, otherwise the first two comments of a list of at least three
    private fun selectTopComments(list: List<Comment>): java.util.ArrayList<Comment> {
        // Worked cases: five comments with one marked top returns just that one; five with none
        // marked returns the items at indices 0 and 1; two with none marked returns both.
        var commentList = ArrayList<Comment>()

        list.forEach {
            if (it.isTopComment) {
                commentList.add(it)
            }

        }
        val selected: List<Comment> = if (commentList.isEmpty()) {
            if (list.size >= 3) {
                // subList's end index is exclusive, so this takes exactly two items, and toList
                // copies them out of the backing list.
                list.subList(0, 2).toList()
            } else {
                list
            }
        } else {
            commentList
        }
        // An ArrayList is returned as the same instance; any other list is copied into a new
        // ArrayList.
        return selected as? java.util.ArrayList<Comment> ?: java.util.ArrayList(selected)
    }

    /**
     * Holds 0 while no reporting period is running, -1 while a watch-status report is in flight,
     * and otherwise the current period length in milliseconds.
     */
    private var remainingSendStatPeriodMillis = 0

    /**
     * Sends a watch-status report for cast playback to the movie's visit form action; it does
     * nothing when the movie has no visit_url.
     */
    fun onCastWatchPeriodFinished(positionMillis: Long) {

        movie.visit_url?.let { visitUrl ->

            val viewstatParams = NewPlayerPresenter.createViewStatParams(
                    currentPosition = positionMillis,
                    bufferedPosition = null,
                    playbackState = 3,
                    frmId = visitUrl.frmId.toString())


            // The !! throws if the visit URL has no form action, and that exception leaves the -1
            // marker set.
            val formAction = visitUrl.formAction!!
            getSendWatchStatusUsecase.execute(formAction, viewstatParams)
                    .subscribe({ this.onSendWatchStatus(it, positionMillis) },
                            { onSendWatchFailed(positionMillis, it) })
        }


    }

    private fun onSendWatchFailed(positionMillis: Long, it: Throwable?) {
        Timber.e(it, "onCastWatchPeriodFinished")
        // Resetting to 0 lets the next progress callback start a new period, so a failed report is
        // retried one period later.
        remainingSendStatPeriodMillis = 0
    }

    private fun onSendWatchStatus(viewstatResponse: SendViewStatsResponse?, positionMillis: Long) {

        // The response supplies the next visit target; if the response or its visitpost is null,
        // visit_url becomes null and the progress tracking below stops.
        movie.visit_url = viewstatResponse?.visitpost
        remainingSendStatPeriodMillis = 0
        // Stored in whole seconds, so 125400 ms becomes 125; this is the position later offered
        // for resuming on an external device.
        movie.watch_action?.lastWatchedPositionSec = TimeUnit.MILLISECONDS.toSeconds(positionMillis)
    }

    private var lastPlayProgress: Int = 0

    fun onSmartViewCastStreamStarted(streamDuration: Int) {

    }

    /**
     * currentProgress is compared with a millisecond period and passed on as positionMillis, so it
     * is taken as milliseconds.
     */
    fun onSmartViewCastStreamProgress(currentProgress: Int) {
        movie.visit_url?.let { visitUrl ->
            if (remainingSendStatPeriodMillis == 0) {
                // Example: visitCallPeriod 30 gives 30000 ms; if playback is at 10000 here, a
                // report is sent once progress passes 40000.
                remainingSendStatPeriodMillis = visitUrl.visitCallPeriod * 1000
                lastPlayProgress = currentProgress
            } else if (remainingSendStatPeriodMillis == -1) {

                // A report is already pending, so progress is ignored until its success or failure
                // resets the period to 0.
                return
            }

            if (currentProgress - lastPlayProgress > remainingSendStatPeriodMillis) {
                // The period is marked in flight before the call so that progress events arriving
                // meanwhile cannot send a second report.
                remainingSendStatPeriodMillis = -1
                onCastWatchPeriodFinished(currentProgress.toLong())
            }

        }
    }

    fun onSmartViewCastStreamFinished() {

    }

    /**
     * Login state captured when the presenter is created and compared on each start or resume.
     */
    private var isLoggedIn = UserManager.isUserLoggedIn()

    override fun onPause() {
    }

    override fun onStop() {
    }

    fun onResume() {
        reloadIfLoginChanged()
    }

    private fun reloadIfLoginChanged() {
        Timber.d("checkIfReloadedNeeded(), isLoggedIn:[%s], UserManager.isUserLoggedIn():[%s]", isLoggedIn, UserManager.isUserLoggedIn())
        // The stored flag is updated before reloading, so a second check with no login change does
        // not reload again.
        if (isLoggedIn != UserManager.isUserLoggedIn()) {
            isLoggedIn = UserManager.isUserLoggedIn()
            reload()
        }
    }

    fun signOutUser() {
        UserManager.signOut()
    }

    fun refreshForComment() {
        // clearCache does nothing, so this is the same as reload: the view is cleared before the
        // movie is fetched again.
        clearCache()
        loadMovie(true, true)
    }

    fun reload() {
        loadMovie(true, true)
    }

    fun loadMovieComments(isRefresh: Boolean) {
        // Fetches comments alone, converts them to the old response shape and binds the selected
        // comments, passing isRefresh on to the view.
        commentsDisposable = getMoviesCommentResponse.execute(uid)
                .compose(CommentResponseWrapperToOldCommentResponse())
                .subscribe({ oldTypeResponse ->
                    this.viewReference?.get()?.bindComments(
                            CommentVideoDetail(selectTopComments(oldTypeResponse?.commentlist ?: emptyList())), isRefresh)
                }, CommentsErrorLogger)
    }

    /**
     * Passing clearBeforeLoad empties the view before the request; isRefresh empties it only on
     * success, so old data stays on screen if the load fails.
     */
    private fun loadMovie(isRefresh: Boolean, clearBeforeLoad: Boolean = false) {
        Timber.i("VIDEODETAILSS PRESENTER[%s]", isRefresh)

        // Throws UninitializedPropertyAccessException instead of showing this error if init was
        // never called.
        if (uid.isEmpty()) {
            this.viewReference?.get()?.showUidNotSetError()
            return
        }
        if (clearBeforeLoad) {
            this.viewReference?.get()?.clearCurrentData()
        }
        // Pipeline: raw response, then the transformer to the old response type, then
        // MovieResponseToMovie, which fails on a missing movie, then MovieInfoBuilder, which adds
        // info strings and checks the uid.
        movieLoadDisposable = newGetMovieUseCase.execute(uid)
                .compose(NewMovieResponseToNewMovieTransformer())
                .doOnSubscribe {
                    this@VideoDetailsPresenter.viewReference?.get()?.showMovieLoadStarted()
                    this@VideoDetailsPresenter.viewReference?.get()?.hideOptionItems()
                }
                .doAfterTerminate { this@VideoDetailsPresenter.viewReference?.get()?.hideMovieLoadingProgress() }
                .flatMap(MovieResponseToMovie)
                .flatMap(MovieInfoBuilder)
                .subscribe({ movie ->
                    run {
                        if (isRefresh) {
                            Timber.i("VIDEODETAILSS PRESENTER subscribe[%s]", isRefresh)
                            this@VideoDetailsPresenter.viewReference?.get()?.clearCurrentData()
                        }
                        // Stored before any binding and before the detail load, because both read
                        // the presenter's movie.
                        this.movie = movie
                        movie.visit_url?.let {
                            // Passes the visit call period to the view so that cast progress
                            // callbacks arrive on that schedule.
                            this@VideoDetailsPresenter.viewReference?.get()?.setCastyProgressListenerPeriod(it.visitCallPeriod)
                        }

                        this@VideoDetailsPresenter.viewReference?.get()?.run {

                            showOptionItems()

                            bindMovieTitle(movie.movie_title
                                    ?: "", movie.movie_title_en?.asHtml()?.toString() ?: "")
                            // MovieInfoBuilder always sets movieInfoArray on this same object
                            // before success, so the !! holds on this path.
                            bindMovieInfo(movie.movieInfoArray!!, movie.isHd, movie.imdb_rate)
                            bindWishState(movie.has_wish)
                            bindMovieThumb(movie.movie_img_s, movie.movie_img_b)
                            val cover = movie.cover
                            bindMovieCover(cover, movie.hasCover(), movie.pic?.big
                                    ?: "")
                            bindMovieRate(movie.ratePercent ?: 0, movie.userRateStatus
                                    ?: UserRate.LikeStatus.NONE, movie.rate_cnt)
                            bindMoviePlayInfo(HeaderVideoDetail(movie.price_old?.toString(), movie.price_txt, movie.watch_action))
                            bindMovieDescription(InfoVideoDetail(movie.description ?: "", movie.is_serial, movie.nextSerialPart?.title, movie.nextSerialPart?.uid))


                            Timber.d("castSamsungEnable:[%s], castChromeEnable:[%s]", movie.castSamsungEnable, movie.castChromeEnable)
                            // The cast flags are nullable, so == true treats null as disabled.
                            if (movie.castSamsungEnable == true) {
                                initSamsungCast()
                            }

                            if (movie.castChromeEnable == true) {
                                initChromeCast()
                            }

                            // The cast icon is shown when either cast type is enabled and hidden
                            // otherwise, so a reload can remove an icon shown earlier.
                            if (movie.castChromeEnable == true || movie.castSamsungEnable == true) {
                                showCastIcon()
                            } else {
                                hideCastIcon()
                            }

                            movie.user_watched_info?.let { watchedInfo ->
                                bindWatchInfo(watchedInfo.is_watch
                                        ?: false, watchedInfo.percent ?: 0)
                            }

                            onLoadSucceeded()
                        }
                        // The secondary data load starts even if the view was already gone during
                        // binding.
                        loadMovieDetailData()

                    }
                }, { error ->
                    run {

                        Timber.e(error, "while loadData()")
                        // This exception comes from MovieResponseToMovie, when the response has no
                        // movie and reports invalid credentials; the user is signed out before
                        // being told.
                        if (error is InvalidCredentialsException) {

                            User.signOut()
                            if (error.message?.isNotEmpty() == true) {
                                this@VideoDetailsPresenter.viewReference?.get()?.onLoginIssue(error.message!!)
                            } else {
                                viewReference?.get()?.onLoginIssue()
                            }

                        } else {
                            // Any other failure, including the IllegalArgumentException raised for
                            // a missing movie or uid, is shown as a parsed load error.
                            this@VideoDetailsPresenter.viewReference?.get()?.showMovieLoadFailed(ErrorHandler.parseError(error))
                        }
                    }
                })
    }

    /**
     * A response without a movie becomes an InvalidCredentialsException carrying the login value
     * when login reports invalid credentials and has a value; otherwise it becomes a bare
     * IllegalArgumentException.
     */
    private object MovieResponseToMovie : Function<OldMovieResponse, Single<NewMovie>> {
        override fun apply(t: OldMovieResponse): Single<NewMovie> {
            return if (t.movie == null) {
                if (t.login != null && t.login.isInvalidCredentials && t.login.hasValue()) {
                    Single.error(InvalidCredentialsException(t.login.value))
                } else {
                    Single.error<NewMovie>(IllegalArgumentException())
                }
            } else Single.just(t.movie)


        }
    }

    /**
     * Builds the info line in a fixed order: country, produced year, category, duration, then
     * dubbing and subtitle status. Empty strings are skipped, except the year, which is checked
     * only for null. Example: with a country, year and duration but no category, the list has
     * three items in that order.
     */
    private object MovieInfoBuilder : Function<NewMovie, Single<NewMovie>> {
        override fun apply(movie: NewMovie): Single<NewMovie> {
            val data = ArrayList<String>()

            movie.country_1?.let { country ->
                if (country.isNotEmpty()) {
                    data.add(StringUtils.setMovieCountry(country))
                }
            }

            movie.produced_year?.let { data.add(it) }

            movie.category_1?.let { category ->
                if (category.isNotEmpty()) {
                    data.add(category.toString())
                }
            }

            movie.durationText?.let { duration ->
                if (duration.isNotEmpty()) {
                    data.add(duration.toString())
                }
            }

            val dubbedAndSubtitle = StringUtils
                    .setMovieDobbedAndSubtitleStatus(movie.is_dubbed ?: false, movie.hasSubtitle())
            if (dubbedAndSubtitle.isNotEmpty()) {
                data.add(dubbedAndSubtitle.toString())
            }
            movie.movieInfoArray = data
            // The movie is rejected when its uid is null or empty, which lets later code use
            // movie.uid!!.
            if (movie.uid?.isNotEmpty() == true) {
                return Single.just(movie)
            } else {
                return Single.error<NewMovie>(IllegalArgumentException())
            }
        }
    }

    /**
     * The order of checks matters: a logged-out user gets the login dialog even when the status
     * repeats, and only a logged-in user with a new status reaches the network.
     */
    fun rateMovie(likeStatus: UserRate.LikeStatus) {
        if (UserManager.isUserLoggedIn().not()) {
            this.viewReference?.get()?.showLoginNeededDialog("action_rate")
        } else if (likeStatus == movie.userRateStatus) {
            this.viewReference?.get()?.onDuplicatedRate(likeStatus)
        } else {
            rateDisposable = mGetMovieRateUsecase.execute(uid, UserRate.getRateValue(likeStatus))
                    .doOnSubscribe {
                        // The view can show the new rate optimistically before the response
                        // arrives.
                        this.viewReference?.get()?.onRateStarted(likeStatus)
                    }
                    .subscribe({ ratingResponse ->
                        ratingResponse.data?.let { rate ->
                            rate.userRateStatus?.let {
                                movie.rate_cnt = rate.rateCount
                                movie.userRateStatus = rate.userRateStatus
                                movie.ratePercent = rate.percent
                                this@VideoDetailsPresenter.viewReference?.get()?.onRateSucceeded(
                                        rate.userRateStatus!!,
                                        rate.rateCount,
                                        rate.percent,
                                        (rate.message)
                                                ?: "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f")

                            }
                        }
                                ?: this@VideoDetailsPresenter.viewReference?.get()?.onRateFailed("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f")
                    },
                            { error: Throwable ->
                                this@VideoDetailsPresenter.viewReference?.get()?.onRateFailed(ErrorHandler.parseError(error))
                            })
        }
    }

    /**
     * Changes only local movie state, with no view call, so the caller has to refresh the display.
     */
    fun updateMovieRate(rate: RatingResponse.Rate) {
        movie.ratePercent = rate.percent
        movie.userRateStatus = rate.userRateStatus
        movie.rate_cnt = rate.rateCount
    }

    fun onSendCommentClicked(commentBody: String) {
        // Whitespace-only bodies are rejected before any request is made.
        if (commentBody.trim().isEmpty()) {
            viewReference?.get()?.showCommentBodyEmptyError()
            return
        }

        // The comment is shown optimistically with the user's name and the current day text before
        // the request starts.
        viewReference?.get()?.let { view ->
            view.onSendCommentStarted(commentBody, UserManager.name,
                    ZinuDateUtils.getCurrentDayWithMonth() ?: "")
        }

        commentSendDisposable = getSendCommentUsecase.execute(uid, commentBody)
                .subscribe({
                    viewReference?.get()?.onSendCommentFinished()
                    // A success callback happens only when the response carries a non-null value;
                    // the server message is passed on only when it is non-empty.
                    it.commentnewpost?.value?.let { value ->
                        if (value.length > 0) {
                            viewReference?.get()?.onSendCommentSucceed(it.commentnewpost.value)
                        } else {
                            viewReference?.get()?.onSendCommentSucceed()
                        }
                    }
                }, { error ->
                    Timber.e(error, "while getSendCommentUsecase.execute");
                    viewReference?.get()?.onSendCommentFinished()
                    viewReference?.get()?.showSendCommentFailedMessage(ErrorHandler.parseError(error))
                })
    }

    /**
     * Does nothing when the movie has no wish link; otherwise the bookmark indicator is started on
     * subscribe and finished on either outcome.
     */
    fun toggleWishlist() {
        movie.wish_link?.let {
            wishlistDisposable = mGetToggleWishListUsecase.execute(it)
                    .doOnSubscribe { viewReference?.get()?.onBookmarkStarted() }
                    .doOnSuccess { viewReference?.get()?.onBookmarkFinished() }
                    .doOnError { viewReference?.get()?.onBookmarkFinished() }
                    .subscribe({ wishResponse ->
                        wishResponse?.wishToggleResponseData?.let { responseData ->
                            movie.has_wish = when (responseData.status) {
                                // Any status other than WISH counts as not wished, so the state is
                                // derived from the server response rather than flipped locally.
                                WishToggleResponse.WishStatus.WISH -> true
                                else -> false
                            }
                            viewReference?.get()?.onWishToggleSucceeded(movie.has_wish)
                        } ?: viewReference?.get()?.onWishToggleFailed()

                    },
                            { error ->
                                viewReference?.get()?.onWishToggleFailed(ErrorHandler.parseError(error))
                            })
        }


    }


    /**
     * A comment with either thumb request pending is refused, so at most one toggle runs per
     * comment.
     */
    fun onThumbsToggleClicked(commentRowPosition: Int?,
                              comment: Comment,
                              commentPosition: Int,
                              likeStatus: UserRate.LikeStatus,
                              commentToggleHandler: (Comment) -> Unit) {
        if (comment.isSendingLikeThumb || comment.isSendingDislikeThumb) {
            viewReference?.get()?.showCommentIsLoadingMessage()
        } else {
            // The loading state is shown on a copy with the flag set, and the original comment is
            // not changed; without a row position or view no loading is shown, but the request
            // still goes out.
            commentRowPosition?.let {
                viewReference?.get()?.let { view ->
                    var updated = when {
                        likeStatus == UserRate.LikeStatus.LIKE -> comment.copy(isSendingLikeThumb = true)
                        else -> comment.copy(isSendingDislikeThumb = true)
                    }
                    view.showThumbLoading(commentRowPosition, updated, commentPosition)
                }
            }

            // LIKE uses the like link, and every other status, NONE included, uses the dislike
            // link.
            toggleCommentLike(comment, when {
                likeStatus == UserRate.LikeStatus.LIKE -> comment.likeLink

                else -> comment.dislikeLink

            }, commentToggleHandler)
        }
    }

    /**
     * Works on the original comment object: it updates its counts and always clears both sending
     * flags, then hands it to commentToggleHandler on success, on an empty result and on error
     * alike.
     */
    private fun toggleCommentLike(
            comment: Comment,
            likeLink: String, commentToggleHandler: (Comment) -> Unit) {
        likeDisposable = getToggleCommentLikeUsecase.execute(likeLink).subscribe(
                { commentsLikeResponse ->
                    val likedComment = commentsLikeResponse.likedComment
                    // likedComment and currentLikedComment are the same value read twice, so the
                    // counts are updated only when the response has a liked comment.
                    commentsLikeResponse.likedComment.let { currentLikedComment ->
                        if (likedComment != null && currentLikedComment != null) {

                            comment.likeStatus = likedComment.like_status
                            comment.likeCount = likedComment.like_cnt
                            comment.dislikeCount = likedComment.dislike_cnt
                            comment.isSendingLikeThumb = false
                            comment.isSendingDislikeThumb = false
                            if (!currentLikedComment.message.isNullOrEmpty()) {
                                viewReference?.get()?.showLikeToggleSucceededToast(currentLikedComment.message)
                            } else {
                                viewReference?.get()?.showLikeToggleSucceededToast()
                            }
                        } else {
                            comment.isSendingLikeThumb = false
                            comment.isSendingDislikeThumb = false
                            if (!currentLikedComment?.message.isNullOrEmpty())
                                viewReference?.get()?.showLikeToggleFailed(currentLikedComment?.message!!)
                            else {
                                viewReference?.get()?.showLikeToggleFailed()
                            }
                        }
                    }

                    commentToggleHandler(comment)
                }, { error ->
            comment.isSendingLikeThumb = false
            comment.isSendingDislikeThumb = false
            commentToggleHandler(comment)
            viewReference?.get()?.showLikeToggleFailed(ErrorHandler.parseError(error))

        })
    }

    private fun isNoDevice(device: PlayDevice?) = device == null

    /**
     * A null device means a plain play press, and that case depends on whether an external device
     * is connected.
     */
    fun onPlayRequested(device: PlayDevice? = null) {
        // While connected externally, a plain play press asks the user which device to use instead
        // of playing on the phone.
        if (isNoDevice(device) && this.viewReference?.get()?.isConntectedToExternalDevice() == true) {
            //user tried to play on phone when external is connected, ask for user for options
            viewReference?.get()?.showAvailableDevicesToPlay()
            return
        }

        if (isNoDevice(device).not() && device !is PlayDevice.Phone) {
            //user requested for external cast
            if (movie.isWatchedBefore) {
                // The !! assumes a movie watched before always has a watch action with a last
                // position.
                viewReference?.get()?.checkIfUserWantsToResumeOnExternalDevice(device!!, movie.watch_action?.lastWatchedPositionSec!!)

            } else {
                // A movie not watched before starts on the external device from position 0 without
                // asking.
                onExternalPlayResumePositionSelected(device!!, 0)
            }
            return
        } else {

            //try to play on phone, before playing online on phone, check offline versions
            offlineDisposable = getOfflineMovieUsecase.execute(uid, movie.movie_title
            ?: "")
                    .doOnSubscribe {
                        // Before streaming online on the phone, stored offline copies of this uid
                        // are looked up, with the loading indicator shown during the lookup.
                        viewReference?.get()?.onLoadStarted()
                    }.doOnSuccess {
                        viewReference?.get()?.onLoadFinished()

                    }.doOnError {
                        viewReference?.get()?.onLoadFinished()


                    }
                    .subscribe({ offlineVersions ->
                        when {
                            // With offline copies the user picks one through
                            // onOfflineMovieQualitySelected; without them, online play starts on
                            // the phone.
                            hasOfflineVersions(offlineVersions) -> {
                                this@VideoDetailsPresenter.viewReference?.get()?.showAvailableOfflineVersions(offlineVersions.toMutableList())
                            }
                            else -> {
                                viewReference?.get()?.startPlay(PlayArgs(PlayType.Online(movie), device
                                        ?: PlayDevice.Phone))

                            }
                        }
                    },
                            {//should  start online player
                                Timber.e(it, "while getOfflineMovieUsecase(), playing online instead")
                                // A failed lookup is not shown to the user; playback falls back to
                                // online.
                                viewReference?.get()?.startPlay(PlayArgs(PlayType.Online(movie), device ?: PlayDevice.Phone))
                            })
        }
    }

    fun onExternalPlayResumePositionSelected(externalPlayDevice: PlayDevice, resumePosition: Long) {
        // Devices other than SmartView and ChromeCast send an empty network type.
        val networkType = when (externalPlayDevice) {
            is PlayDevice.External.SmartView -> "smartview"
            is PlayDevice.External.ChromeCast -> "chromecast"
            else -> ""

        }

        // uid is non-empty here because MovieInfoBuilder rejects movies without one; the watch
        // action returned goes into the play arguments with the chosen resume position.
        castInfoDisposable = castWatchActionUsecase.execute(movie.uid!!, networkType)
                .doOnSubscribe { this@VideoDetailsPresenter.viewReference?.get()?.showGetCastInfoDialog() }
                .doOnSuccess { this@VideoDetailsPresenter.viewReference?.get()?.hideGetCastInfoDialog() }
                .doOnError { this@VideoDetailsPresenter.viewReference?.get()?.hideGetCastInfoDialog() }
                .subscribe(
                        { watchAction ->
                            run {
                                this@VideoDetailsPresenter.viewReference?.get()?.startPlay(PlayArgs(PlayType.Online(movie), externalPlayDevice, resumePosition, watchAction))
                            }

                        },
                        {
                            this@VideoDetailsPresenter.viewReference?.get()?.showGetCastInfoFailed(ErrorHandler.parseError(it))
                        }
                )

    }

    companion object {
        /**
         * Null-safe, so it can be called before a movie has loaded; a null movie, null subtitles
         * or an empty list all give false.
         */
        fun hasSubtitle(movie: NewMovie?): Boolean {
            return movie?.subtitles?.isNotEmpty() == true
        }
    }
}
