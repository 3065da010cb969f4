/*
 * Runs a download screen's background work and reports each step to a DownloadView that is held
 * only weakly, so once that view is cleared or collected it stops getting callbacks. Subtitle work
 * starts with a movie lookup, which reports no permission, no subtitles, a choice of subtitles, or
 * a single download that streams the response body into a per-movie .vtt file. Running subtitle
 * downloads are kept by movie uid so they can be cancelled, and deletion empties the movie's
 * subtitle folder on the io scheduler. Two link paths take a movie id and a quality profile from a
 * stored download's file id, ask the offact use case for fresh streams, and give the view a new
 * link plus a JSON header string. Each use case is set up through its properties just before
 * execute().
 */
package com.norbevex.filimo.mvp.presenters

import android.text.TextUtils
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.FilimoSubtitle
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.domain.GetDownloadLinkValidationUsecase
import com.norbevex.filimo.domain.GetSingleMovieUsecase
import com.norbevex.filimo.domain.GetSubtitleDownloadUsecase
import com.norbevex.filimo.domain.GetVideoOffactUsecase
import com.norbevex.filimo.mvp.views.DownloadView
import com.norbevex.filimo.mvp.views.View
import com.norbevex.filimo.utils.ErrorHandler
import com.crashlytics.android.Crashlytics
import com.garrinix.app.SabaApp
import com.garrinix.downloadmanager.model.FileDownloadInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import okio.Okio
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The use case objects are fields, so every call of this presenter shares them, and the property
 * values set just before execute() are the ones that call runs with.
 */
class DownloadPresenter @Inject
constructor(val mSubtitleDownloadUsecase: GetSubtitleDownloadUsecase, val mGetSingleMovieUsecase: GetSingleMovieUsecase
            , val mGetDownloadLinkValidationUsecase: GetDownloadLinkValidationUsecase, val mGetVideoOffactUsecase: GetVideoOffactUsecase)
    : Presenter {

    // Null until attachView; each callback checks both the reference and get() before it touches
    // the view.
    var mViewReference: WeakReference<DownloadView>? = null
    // Subtitle download subscriptions keyed by movie uid. A second download for the same uid
    // replaces the earlier entry, so cancel reaches only the latest one. Entries are removed only
    // by cancelSubtitleDownload.
    val subscriptionMap: HashMap<String, Disposable> = hashMapOf()
    // Holds the movie lookup started by fetchSubtitleInfoAndDownload; each call overwrites it.
    var mInfoAndDownloadSubscription: Disposable? = null

    override fun attachView(view: View) {
        // The cast throws ClassCastException when the view is not a DownloadView.
        mViewReference = WeakReference(view as DownloadView)
    }

    override fun onCreate() {}

    override fun onStart() {}

    override fun onRefreshData() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun detachView() {
        // Clearing keeps the reference object but empties it, so callbacks that arrive later find
        // get() null and skip the view.
        if (mViewReference != null) mViewReference!!.clear()
    }


    // Builds the download argument from the chosen subtitle's language and VTT URL, then starts
    // the download. It is also called directly when a movie has exactly one subtitle.
    fun onDownloadSubtitleClicked(uid: String, movieTitle: String, movieThumb: String, subtitle: FilimoSubtitle) {
        val subtitleDownloadArg = SubtitleDownloadArg(uid
                , movieTitle
                , movieThumb
                , subtitle.lng
                , subtitle.src_vtt)
        Timber.e("subtitleDownloadArg:[%s]", subtitleDownloadArg)
        downloadSubtitle(subtitleDownloadArg)
    }

    // The view hears that the download started before any file or network work begins, keyed by
    // this argument.
    fun downloadSubtitle(subtitleDownloadArg: SubtitleDownloadArg) {
        if (mViewReference != null && mViewReference!!.get() != null) {
            mViewReference!!.get()!!.onSubtitleDownloadStarted(subtitleDownloadArg)
        }

        val subtitleFolder = SabaApp.getInstance().getSubtitleFolder(subtitleDownloadArg.movieUid)
        subtitleFolder?.mkdirs()

        // Example: language "en" gives en.vtt inside that movie's subtitle folder, and a later
        // download of the same language overwrites it.
        val subtitleFile = File(subtitleFolder, subtitleDownloadArg.subLang + ".vtt")
        // The URL reaches the use case as a property rather than an argument, so it has to be set
        // before execute() below.
        mSubtitleDownloadUsecase.mSubtitleUrl = subtitleDownloadArg.subUrl

        subscriptionMap.put(subtitleDownloadArg.movieUid
                , mSubtitleDownloadUsecase.execute()
                .flatMap { it: Response<ResponseBody> ->
                    val downloadThread = Thread.currentThread()
                    Timber.e("downloadThread:[%s]", downloadThread.name)
                    // Write failures are logged and passed on as errors, so onError sees them as
                    // well as failures of the request itself.
                    try {
                        // The sink creates or truncates the file before the body is read. With a
                        // null body the file stays empty and the download still counts as a
                        // success. use closes the sink on both paths.
                        Okio.buffer(Okio.sink(subtitleFile)).use { sink ->
                            it.body()?.let { body -> sink.writeAll(body.source()) }
                        }
                        Single.just(subtitleFile)
                    } catch (e: Exception) {
                        Timber.e(e, "while zdownloading post file")
                        return@flatMap Single.error<File>(e)
                    }
                    Single.just(subtitleFile)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Finished is always sent before succeeded or failed, so the view can end its
                    // progress display first on either path.
                    Timber.e("subtitle_downloaded:[%s]", it)
                    if (mViewReference != null && mViewReference!!.get() != null) {
                        mViewReference!!.get()!!.onSubtitleDownloadFinished(subtitleDownloadArg)
                    }
                    if (mViewReference != null && mViewReference!!.get() != null) {
                        mViewReference!!.get()!!.onSubtitleDownloadSucceeded(subtitleDownloadArg)
                    }
                }, {
                    Timber.e(it, " while downloading subtitle")
                    if (mViewReference != null && mViewReference!!.get() != null) {
                        mViewReference!!.get()!!.onSubtitleDownloadFinished(subtitleDownloadArg)
                    }
                    if (mViewReference != null && mViewReference!!.get() != null) {
                        val errorMessage = ErrorHandler.parseError(it)
                        mViewReference!!.get()!!.onSubtitleDownloadFailed(errorMessage, subtitleDownloadArg)
                    }
                }))
    }

    fun cancelSubtitleDownload(subtitleDownloadArg: SubtitleDownloadArg?) {
        if (subtitleDownloadArg != null) {
            // Only a download still held in the map is disposed and reported as cancelled; a null
            // argument or an unknown uid does nothing.
            val disposable = subscriptionMap[subtitleDownloadArg.movieUid]
            if (disposable != null) {
                disposable.dispose()
                subscriptionMap.remove(subtitleDownloadArg.movieUid)
                if (mViewReference != null && mViewReference!!.get() != null) {
                    mViewReference!!.get()!!.onSubtitleDownloadCancelled(subtitleDownloadArg)
                }
            }
        }
    }

    fun fetchSubtitleInfoAndDownload(uid: String) {
        // Only the uid is known at this point, so the started, finished and failure callbacks of
        // this lookup carry an empty title, thumbnail, language and URL.
        val subtitleDownloadArg = SubtitleDownloadArg(uid, "", "", "", "")
        if (mViewReference != null && mViewReference!!.get() != null) {
            mViewReference!!.get()!!.onSubtitleDownloadStarted(subtitleDownloadArg)
        }
        mGetSingleMovieUsecase.movieUid = uid
        mInfoAndDownloadSubscription = mGetSingleMovieUsecase.execute().subscribe({
            val movieResponse = it.movie
            val type = movieResponse?.watch_action?.type
            val subtitle = movieResponse?.watch_action?.subtitle
            val can_download = movieResponse?.watch_action?.can_download

            Timber.e("uid:[%s], watch_action.type:[%s], subtitle:[%s], can_download:[%s]"
                    , uid, type, subtitle, can_download)
            // The lookup's finished callback comes before the branch, so a single-subtitle
            // download that follows starts its own started/finished cycle with a full argument.
            if (mViewReference != null && mViewReference!!.get() != null) {
                mViewReference!!.get()!!.onSubtitleDownloadFinished(subtitleDownloadArg)
            }
            if (movieResponse == null) {
                if (mViewReference != null && mViewReference!!.get() != null) {
                    mViewReference!!.get()!!.onSubtitleDownloadFailed(R.string.get_movie_failed_try_again, subtitleDownloadArg)
                }
            } else if ("watch" == movieResponse.watch_action?.type) {
                val subtitles = movieResponse.watch_action?.subtitle
                // A null or empty list reports that no subtitle exists, one subtitle is downloaded
                // at once, and more than one is handed to the view to choose from.
                if (subtitles == null || subtitles.size <= 0) {
                    if (mViewReference != null && mViewReference!!.get() != null) {
                        mViewReference!!.get()!!.onSubtitleNotFound(subtitleDownloadArg)
                    }
                } else if (subtitles.size == 1) {
                    onDownloadSubtitleClicked(uid, movieResponse.movie_title, movieResponse.movie_img_s!!, subtitles[0])
                } else {
                    if (mViewReference != null && mViewReference!!.get() != null) {
                        mViewReference!!.get()!!.showAvailableSubtitles(uid, movieResponse.movie_title, movieResponse.movie_img_s, subtitles)
                    }
                }
            } else {
                // Any type other than "watch", including a missing watch_action, counts as no
                // permission to download.
                if (mViewReference != null && mViewReference!!.get() != null) {
                    mViewReference!!.get()!!.onUserDoesntHavePermissionToDownload(subtitleDownloadArg)
                }
            }
        }, {
            Timber.d(it, " while fetch and download")
            if (mViewReference != null && mViewReference!!.get() != null) {
                mViewReference!!.get()!!.onSubtitleDownloadFinished(subtitleDownloadArg)
            }
            if (mViewReference != null && mViewReference!!.get() != null) {
                val errorMessage = ErrorHandler.parseError(it)
                mViewReference!!.get()!!.onSubtitleDownloadFailed(errorMessage, subtitleDownloadArg)
            }
        })
    }


    fun deleteSubtitle(movieId: String) {
        if (mViewReference != null && mViewReference!!.get() != null) {
            mViewReference!!.get()!!.onSubtitleDeleteStarted(movieId)
        }

        // The deletion runs on the io scheduler and its callbacks come back on the main thread.
        Single.defer {
            val subtitleFolder: File = SabaApp.getInstance().getSubtitleFolder(movieId)
            Timber.d("gonna delete:[%s]", subtitleFolder)
            val files = subtitleFolder.listFiles()
            // Only the folder's direct entries are deleted and the folder itself remains. An
            // exception thrown here reaches the error handler below, not the success one.
            files.forEach {
                it.delete()
            }
            Single.just(true)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("delete result:[%b]", it)
                    mViewReference?.get()?.onSubtitleDeleteFinished(movieId)
                    if (it) {
                        mViewReference?.get()?.onSubtitleDeleteSucceeded(movieId)
                    } else {
                        mViewReference?.get()?.onSubtitleDeleteFailed(R.string.subtitle_delete_failed, movieId)
                    }
                }, {
                    Timber.d(it, "while deleting subtitle")
                    // Finished comes before failed here too, matching the success path.
                    mViewReference?.get()?.onSubtitleDeleteFinished(movieId)
                    mViewReference?.get()?.onSubtitleDeleteFailed(ErrorHandler.parseError(it), movieId)
                })
    }


    // Fetches fresh streams for a stored download without first checking whether the old link
    // still works.
    fun refreshDownloadLink(urlRecordInfo: FileDownloadInfo?) {
        if(urlRecordInfo == null)return
        val downloadLink = urlRecordInfo.fileUrl
        val downloadId = urlRecordInfo.fileId
        // Example: fileId "ab_12_hq.mp4" gives movieId "ab" and, through the pattern below,
        // selectedQ "hq". A fileId without '_' makes the whole string the movie id.
        val movieId = downloadId.split("_")[0]
        // the quality profile sits between the last '_' and ".mp4"
        val pattern: Pattern = Pattern.compile(".*_(.+).mp4")
        val m = pattern.matcher(downloadId)
        // Stays empty when the id does not match, and then no profile matches and the first stream
        // is used.
        var selectedQ = ""
        if (m.find()) {
            selectedQ = m.group(1)
        }
        Timber.d("downloadLink:[%s], downloadId:[%s], selectedQ:[%s]", downloadLink, downloadId, selectedQ)

        mViewReference?.get()?.linkValidationStarted()
        mGetVideoOffactUsecase.movieId = movieId
        mGetVideoOffactUsecase.execute().flatMap {

            // An empty pair means there is nothing to update; the subscriber then only logs and
            // ends validation.
            var result: Pair<String, String> = Pair("", "")

            if (it.movieoffact != null && it.movieoffact?.stream != null) {

                // A new link is built only when there is at least one stream and a non-empty
                // offact value.
                if (it.movieoffact!!.stream.size > 0 && !it.movieoffact!!.offact.isNullOrEmpty()) {

                    // Starts with the first stream and switches to the first stream whose profile
                    // equals the stored quality.
                    var newDownLink = it.movieoffact!!.stream.get(0).src
                    for (stream in it.movieoffact!!.stream) {
                        if (stream.profile == selectedQ) {
                            Timber.d("matchedLink:[%s]", stream.src)
                            newDownLink = stream.src
                            break
                        }
                    }

                    // The header JSON carries offact plus fixed file and player types, and is
                    // passed to the view as a string.
                    val headersObject = JSONObject()
                    try {
                        if (!TextUtils.isEmpty(it.movieoffact!!.offact)) {
                            headersObject.put("offact", it.movieoffact!!.offact)
                            headersObject.put("file_type", "video")
                            headersObject.put("player_type", "modern")
                        }
                    } catch (e: Exception) {
                        Timber.d(e, "while making header")
                    }

                    result = Pair(newDownLink, headersObject.toString())
                }
            }
            // An error type or a login error replaces any link found above; for an error the pair
            // becomes ("error", message).
            if(it.movieoffact != null && "error" == it.movieoffact!!.type) {
                result = Pair(it.movieoffact!!.type, it.movieoffact!!.value)
            } else if(it.hasLoginError()) {
                result = Pair(it.login.type, it.login.value)
            }
            Single.just(result)
        }
                .subscribe({
                    Timber.d("linkValidationResult:[%s]", it)
                    // Both parts must be non-empty. A first part of "error" sends the second part
                    // as the failure message; any other first part is taken as the new link, with
                    // the second as its headers.
                    if (!it.first.isNullOrEmpty()) {
                        if (!it.second.isNullOrEmpty()) {
                            Timber.d("linkUpdateSucceeded to:[%s])", it)
                            if("error" == it.first) {
                                mViewReference?.get()?.updateRecordLinkFailed(urlRecordInfo, it.second)
                            } else {
                                mViewReference?.get()?.updateRecordDownloadLink(urlRecordInfo, it.first, it.second)
                            }
                        } else {
                            Timber.d("linkUpdate failed")
                        }
                    } else {
                        Timber.d("linkUpdate failed")
                    }
                    mViewReference?.get()?.linkValidationFinished()
                }
                        , {
                    Timber.d(it, "linkValidation()")
                    // Errors of the offact request are also logged to Crashlytics, and validation
                    // is still marked finished.
                    Crashlytics.logException(it)
                    mViewReference?.get()?.linkValidationFinished()
                })
    }

    @Throws(JSONException::class)
    fun checkIfDownloadLinkIsValid(urlRecordInfo: FileDownloadInfo?) {
        if(urlRecordInfo == null)return
        val downloadLink = urlRecordInfo.fileUrl
        val downloadId = urlRecordInfo.fileId
        val additionalInfo = urlRecordInfo.additionalInfo
        val movieId = downloadId.split("_")[0]
        // the quality profile sits between the last '_' and ".mp4"
        val pattern: Pattern = Pattern.compile(".*_(.+).mp4")
        val m = pattern.matcher(downloadId)
        var selectedQ = ""
        if (m.find()) {
            selectedQ = m.group(1)
        }
        Timber.d("downloadLink:[%s], downloadId:[%s], selectedQ:[%s]", downloadLink, downloadId, selectedQ)

        mViewReference?.get()?.linkValidationStarted()
        mGetDownloadLinkValidationUsecase.mDownloadLink = downloadLink

        // additionalInfo must be JSON object text; otherwise the JSONObject constructor throws and
        // the exception leaves this method, as declared.
        val headersObject = JSONObject(additionalInfo)
        if (headersObject.has("offact")) {
            // Only a stored offact value is passed on as a request header for the check.
            mGetDownloadLinkValidationUsecase.headersMap["offact"] = headersObject.getString("offact")
        }

        mGetDownloadLinkValidationUsecase.execute()
                .flatMap {
                    Timber.d("linkCheckResponse:[%s]", it)
                    var result: Pair<String, String> = Pair("", "")

                    // on a 4xx response, fetch fresh stream links for the movie
                    if (it.code() / 100 == 4) {
                        mGetVideoOffactUsecase.movieId = movieId
                        // Builds the link and headers the same way as refreshDownloadLink, but
                        // without its error and login handling.
                        mGetVideoOffactUsecase.execute().flatMap {
                            if (it.movieoffact != null && it.movieoffact?.stream != null) {

                                if (it.movieoffact.stream.size > 0 && !it.movieoffact.offact.isNullOrEmpty()) {

                                    var newDownLink = it.movieoffact.stream.get(0).src
                                    for (stream in it.movieoffact.stream) {
                                        if (stream.profile == selectedQ) {
                                            Timber.d("matchedLink:[%s]", stream.src)
                                            newDownLink = stream.src
                                            break
                                        }
                                    }

                                    val headersObject = JSONObject()
                                    try {
                                        if (!TextUtils.isEmpty(it.movieoffact.offact)) {
                                            headersObject.put("offact", it.movieoffact.offact)
                                            headersObject.put("file_type", "video")
                                            headersObject.put("player_type", "modern")
                                        }
                                    } catch (e: Exception) {
                                        Timber.d(e, "while making header")
                                    }

                                    result = Pair(newDownLink, headersObject.toString())
                                }
                            }
                            Single.just(result)
                        }
                    } else {
                        // Any other status yields the empty pair, so the download is not resumed.
                        // Example: 404 / 100 = 4 refetches, while 200 / 100 = 2 and 503 / 100 = 5
                        // do not.
                        Single.just(result)
                    }

                }
                .subscribe({
                    Timber.d("linkValidationResult:[%s]", it)
                    if (!it.first.isNullOrEmpty()) {
                        if (!it.second.isNullOrEmpty()) {
                            Timber.d("linkUpdateSucceeded to:[%s])", it)
                            // The view resumes the download by its file id with the new link and
                            // header JSON.
                            mViewReference?.get()?.resumeDownload(downloadId, it.first, it.second)
                        } else {
                            Timber.d("linkUpdate failed")
                        }
                    } else {
                        Timber.d("linkUpdate failed")
                    }
                    mViewReference?.get()?.linkValidationFinished()
                }
                        , {
                    Timber.d(it, "linkValidation()")
                    mViewReference?.get()?.linkValidationFinished()
                })
    }
}
