/*
 * Runs the home screen's logic: search with paging and a history list, the signed-in user's avatar
 * with its tooltip and badge, and an app-update check whose response also sets up Branch,
 * WebEngage and Firebase. When that response asks for it, it downloads the update APK, checks its
 * hash and hands the file to the view to install. Every result reaches the view through a weak
 * reference, so calls made before attachView or after detachView do nothing. Each Rx stream keeps
 * its Disposable in a field, and detachView cancels all of them along with the running download.
 * onCreate starts the update check, the profile load and Firebase registration; onStart repeats
 * the first two only when the sign-in state has changed.
 */
package com.norbevex.filimo.mvp.presenters

import android.content.Context
import com.norbevex.filimo.app.FilimoApp
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.config.TrackingSettings
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.appinitializers.BranchInitializer
import com.norbevex.filimo.core.di.appinitializers.WebEngageInitializer
import com.norbevex.filimo.core.exceptions.InvalidCredentialsException
import com.norbevex.filimo.db.AppDatabase
import com.norbevex.filimo.db.download.SearchHistoryModel
import com.norbevex.filimo.domain.GetFilimoUpdateUsecase
import com.norbevex.filimo.domain.GetLastThreeHistoryItemsUsecase
import com.norbevex.filimo.domain.GetProfileAccountResponse
import com.norbevex.filimo.domain.GetSearchResultUsecase
import com.norbevex.filimo.domain.GetUpdateOrInsertHistoryItem
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.profile.ProfileItem
import com.norbevex.filimo.features.tracking.entities.WebEngageConfig
import com.norbevex.filimo.features.tracking.webengage.Event
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder
import com.norbevex.filimo.models.entities.FilimoDataItem.FilimoUpdate
import com.norbevex.filimo.models.entities.ProfileAccountResponse
import com.norbevex.filimo.models.entities.SearchItem
import com.norbevex.filimo.mvp.views.HomeView
import com.norbevex.filimo.utils.MD5
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.models.entities.ApiPagination
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.util.AppUtils
import com.garrinix.util.DeviceInfo
import com.webengage.sdk.android.WebEngage
import dagger.Lazy
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

/**
 * The constructor only copies the use cases into fields. The lateinit members are set by field
 * injection and must be in place before onCreate, because checkUpdate reads appContext for its
 * default version argument.
 */
class HomePresenter @Inject constructor(
    mGetSearchResultUsecase: GetSearchResultUsecase,
    mGetLastThreeHistoryItemsUsecase: GetLastThreeHistoryItemsUsecase,
    mGetFilimoUpdateUsecase: GetFilimoUpdateUsecase,
    mGetUpdateOrInsertHistoryItem: GetUpdateOrInsertHistoryItem,
    mGetProfileAccountResponse: GetProfileAccountResponse
) : BasePresenter {

    private val getSearchResultUsecase: GetSearchResultUsecase = mGetSearchResultUsecase
    private val getLastThreeHistoryItemsUsecase: GetLastThreeHistoryItemsUsecase =
        mGetLastThreeHistoryItemsUsecase
    private val getFilimoUpdateUsecase: GetFilimoUpdateUsecase = mGetFilimoUpdateUsecase
    private val getUpdateOrInsertHistoryItemUsecase: GetUpdateOrInsertHistoryItem =
        mGetUpdateOrInsertHistoryItem
    private val getProfileAccountResponseUsecase: GetProfileAccountResponse =
        mGetProfileAccountResponse

    /**
     * Each stream's subscription is kept in its own field so detachView can dispose it;
     * searchDisposable holds either a first-page search or a next-page request, whichever started
     * last.
     */
    private var historyDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var downloadDisposable: Disposable? = null
    private var updateCheckDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null
    /**
     * Set from each successful search page; loadMore reads hasNextPage() and pagingForward from
     * it.
     */
    private var searchApiPagination: ApiPagination? = null
    /**
     * Stops a second next-page request while one is running; it is cleared when a page succeeds or
     * fails, and when a new search starts.
     */
    private var isLoadingNextPage = false
    /**
     * Set by the download listener's started callback and cleared on error, pause, warn and
     * completion; while it is true, checkUpdate will not start another automatic download.
     */
    private var isDownloading = false
    /**
     * The last update seen by checkUpdate, kept so the file-permission callbacks can start or
     * refuse its download later.
     */
    private var lastCachedFilimoUpdate: FilimoUpdate? = null
    private var installDisposable: Disposable? = null
    private var viewReference: WeakReference<HomeView>? = null
    /**
     * Pauses the FileDownloader task started by downloadUpdateApkFile; detachView invokes it.
     */
    private var cancelUpdateDownload: (() -> Unit)? = null
    /**
     * True only while a badge is shown for the current profile icon info.
     */
    var tooltipHasBadge = false

    /**
     * Sign-in state when the presenter was built, and after that the state seen by the last
     * onStart that found a change.
     */
    private var signedInAtLastCheck: Boolean = User.IsSignedIn()

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var firebaseAnalytics: Lazy<FirebaseAnalytics>

    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>

    @Inject
    lateinit var branchInitializer: BranchInitializer

    @Inject
    lateinit var mAppDatabase: AppDatabase

    @Inject
    lateinit var webEngageInitializer: WebEngageInitializer

    @Inject
    lateinit var analytics: Analytics

    /**
     * The select event is always tracked; the query is written to history only for signed-in
     * users.
     */
    fun onSearchResultSelected(query: String, searchItem: SearchItem) {
        analytics.trackWebEngageEvent(
            ParamsBuilder(Event.SearchSelect(query, searchItem.uid, searchItem.movie_title))
                .withSearchItem(searchItem)
                .build()
        )

        if (!User.IsSignedIn())
            return

        // Only the query text is stored, not the chosen item. The success consumer gets a row id
        // and just logs it.
        getUpdateOrInsertHistoryItemUsecase.execute(query)
            .subscribe(SearchSelectSuccessLogger, SearchSelectErrorHandler)
    }

    private object SearchSelectErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it, "on onSearchResultSelected@mGetUpdateOrInsertHistoryItem")
        }
    }

    private object SearchSelectSuccessLogger : Consumer<Long> {
        override fun accept(rowId: Long) {
            Timber.w("onSearchResultSelected UpdatedDB")
        }
    }

    fun onSearchListOpened() {
        observeSearchHistory()
    }

    fun onSearchResultScrolled(query: String) {
        analytics.trackWebEngageEvent(ParamsBuilder(Event.SearchQuery(query)).build())
    }

    /**
     * Deletes through the DAO directly, not through a use case; nothing here updates the view
     * afterwards.
     */
    fun onDeleteSearchHistoryClicked(searchHistoryItem: SearchHistoryModel) {
        mAppDatabase.searchHistoryDao().deleteSearchHistoryItem(searchHistoryItem)
    }

    /**
     * An empty query returns early and leaves the current results and view state untouched.
     */
    fun performSearch(query: String) {
        if (query.isEmpty() || query.isEmpty())
            return

        // Stops history observation and disposes the previous search so a late result for an older
        // query cannot be bound. It also clears the paging flag so loadMore works for the new
        // query.
        viewReference?.get()?.stopObservingSearchHistory()
        searchDisposable?.dispose()
        searchDisposable = null
        isLoadingNextPage = false

        // doOnSubscribe shows loading, and doOnError reports the parsed error and ends loading
        // before PerformSearchErrorHandler logs it. doAfterSuccess stores the pagination only
        // after the subscriber has bound the page.
        searchDisposable = getSearchResultUsecase
            .execute(query)
            .doAfterSuccess {
                searchApiPagination = it.ui
            }
            .doOnSubscribe {
                viewReference?.get()?.onSearchLoadStarted()
            }
            .doOnError {
                viewReference?.get()?.showErrorSearchResult(ErrorHandler.parseError(it))
                viewReference?.get()?.onSearchLoadFinished()
            }
            .subscribe({ searchResponse ->
                val response = searchResponse?.search
                // Items with a null uid are dropped before binding. With 3 results and one null
                // uid, 2 are bound; if every uid is null, bindSearchResult gets an empty list
                // instead of showEmptySearchResult.
                if (searchResponse != null && response != null && response.isNotEmpty()) {
                    viewReference?.get()?.bindSearchResult(response.filter { it.uid != null }, query)
                } else {
                    viewReference?.get()?.showEmptySearchResult()
                }

                viewReference?.get()?.onSearchLoadFinished()
            }, PerformSearchErrorHandler)
    }

    private object PerformSearchErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it, "on performSearch()")
        }
    }

    /**
     * The history items from the use case go straight to the view's startObservingSearchHistory;
     * errors are only logged.
     */
    private fun observeSearchHistory() {
        historyDisposable = getLastThreeHistoryItemsUsecase.execute()
            .subscribe({ searchHistoryItems ->

                viewReference?.get()?.startObservingSearchHistory(searchHistoryItems)
            }, LoadFilesErrorHandler)
    }

    /**
     * Needs a stored page that has a next page and no request already running. The !! relies on
     * hasNextPage() being true only when pagingForward is set.
     */
    fun loadMore() {
        if (searchApiPagination?.hasNextPage() == true && !isLoadingNextPage) {
            loadMoreSearch(searchApiPagination?.pagingForward!!)
        }
    }

    /**
     * The request is stored in searchDisposable, so a new performSearch or detachView cancels it
     * too.
     */
    private fun loadMoreSearch(pagingForward: String) {
        isLoadingNextPage = true
        searchDisposable = getSearchResultUsecase.loadMore(pagingForward)
            .doAfterSuccess {
                searchApiPagination = it.ui
            }
            .subscribe({ searchResponse ->
                viewReference?.get()?.onLoadFinished()

                if (searchResponse != null && searchResponse.search != null && searchResponse.search!!.isNotEmpty()) {
                    viewReference?.get()?.bindMoreSearchResult(searchResponse.search!!)
                }

                isLoadingNextPage = false

            }, {
                Timber.e(it, "on loadNextPage()")
                isLoadingNextPage = false
                viewReference?.get()?.onLoadFinished()
            })
    }

    /**
     * Casts to HomeView, so a BaseView of any other type throws ClassCastException. The weak
     * reference keeps the presenter from holding the view alive.
     */
    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as HomeView)
    }

    /**
     * The reference is cleared first, so callbacks fired while streams are torn down cannot reach
     * the view. The download is paused through the stored lambda rather than through a disposable.
     */
    override fun detachView() {
        viewReference?.clear()
        historyDisposable?.dispose()
        searchDisposable?.dispose()
        pendingDisposable?.dispose()
        updateCheckDisposable?.dispose()
        installDisposable?.dispose()
        downloadDisposable?.dispose()
        cancelUpdateDownload?.invoke()
        profileDisposable?.dispose()
    }

    override fun onStart() {
        // Reloads the profile and re-checks for updates only when sign-in changed since the last
        // snapshot. If the user signed in on another screen, true differs from false, so both run
        // and the snapshot becomes true.
        if (signedInAtLastCheck != User.IsSignedIn()) {
            updateUserProfile()
            checkUpdate()
            signedInAtLastCheck = User.IsSignedIn()
        }
    }

    override fun onStop() {
    }

    override fun onCreate() {
        super.onCreate()
        // The update check runs first, then the profile load, then the Firebase topic and token
        // registration.
        checkUpdate()
        updateUserProfile()
        registerFirebaseInstance()
    }

    fun updateUserProfile() {
        // Credentials are checked first. The filter then turns the Single into a Maybe, so a
        // response with no profileaccount completes without calling either consumer and leaves the
        // view as it was.
        profileDisposable = getProfileAccountResponseUsecase.execute()
            .flatMap(CredentialCheckFunction)
            .filter(ProfileAccountPredicate)
            .map(ProfileExtractor)
            .subscribe({
                // The icon's medium image is preferred over profile_pic; when both are null, an
                // empty string is stored.
                val imageUrl = it?.profile_icon_info?.pic?.medium_image ?: it?.profile_pic

                UserManager.profileImage = imageUrl ?: ""
                // The old tooltip and badge are cleared before the new response is applied, so
                // stale ones never stay.
                viewReference?.get()?.clearTooltip()
                viewReference?.get()?.clearBadge()
                tooltipHasBadge = false
                if (imageUrl.isNullOrEmpty()) {
                    viewReference?.get()?.bindDefaultAvatar()
                } else {
                    viewReference?.get()?.bindAvatar(imageUrl)
                }
                // A tooltip or badge needs type, tooltip and color all non-empty. The tooltip is
                // skipped when its type equals lastSeenTooltipType, but the badge still shows; for
                // example, with "x" already seen and type "x", only the badge appears.
                if (it?.profile_icon_info?.type?.isNotEmpty() == true && it.profile_icon_info!!.tooltip?.isNotEmpty() == true &&
                    it.profile_icon_info?.color?.isNotEmpty() == true
                ) {
                    if (UserManager.lastSeenTooltipType != it.profile_icon_info!!.type)
                        viewReference?.get()?.showTooltip(
                            it.profile_icon_info!!.type!!, it.profile_icon_info!!.tooltip!!,
                            it.profile_icon_info!!.color!!
                        )

                    viewReference?.get()?.showBadge(it.profile_icon_info!!.color!!)
                    tooltipHasBadge = true
                }

            }, {
                // On an InvalidCredentialsException the tooltip and badge are cleared and the user
                // is signed out, so the check below then shows the default avatar. Other errors
                // keep the stored profileImage.
                if (it is InvalidCredentialsException) {
                    viewReference?.get()?.clearTooltip()
                    viewReference?.get()?.clearBadge()
                    tooltipHasBadge = false

                    UserManager.signOut()
                }

                if (UserManager.isUserLoggedIn() )
                    viewReference?.get()?.bindAvatar(UserManager.profileImage)
                else
                    viewReference?.get()?.bindDefaultAvatar()


                Timber.e(it, "While profileAccountResponseDisposable")
            })
    }

    private object WebEngageFirstNameSetter : Function1<String, Unit> {
        override fun invoke(value: String) {
            WebEngage.get().user().setFirstName(value)
        }
    }

    /**
     * Calls the setter only when the key is present, but removes the key in every case, so the
     * generic attribute loop in configureWebEngage never sends it again.
     */
    private object WebEngageParamSetter {
        fun setWebEngageParam(
            userData: MutableMap<String, String>,
            key: String,
            setter: Function1<String, Unit>
        ) {
            val value = userData[key]
            if (value != null) {
                setter(value)
            }
            userData.remove(key)
        }
    }

    private object WebEngageLoginSetter : Function1<String, Unit> {
        override fun invoke(value: String) {
            WebEngage.get().user().login(value)
        }
    }

    private object WebEngagePhoneSetter : Function1<String, Unit> {
        override fun invoke(value: String) {
            WebEngage.get().user().setPhoneNumber(value)
        }
    }

    private object WebEngageEmailSetter : Function1<String, Unit> {
        override fun invoke(value: String) {
            WebEngage.get().user().setEmail(value)
        }
    }

    private object ProfileExtractor : Function<ProfileAccountResponse, ProfileItem.Profile?> {
        override fun apply(it: ProfileAccountResponse) = it.profileaccount
    }

    private object ProfileAccountPredicate : Predicate<ProfileAccountResponse> {
        override fun test(it: ProfileAccountResponse) = it.profileaccount != null
    }

    /**
     * Returns an error carrying login.value only when isInvalidCredentials is true; a null login
     * passes the response through unchanged.
     */
    private object CredentialCheckFunction : Function<ProfileAccountResponse, Single<ProfileAccountResponse>> {
        override fun apply(it: ProfileAccountResponse): Single<ProfileAccountResponse> {
            return when {
                it.login?.isInvalidCredentials == true -> Single.error(
                    InvalidCredentialsException(
                        it.login?.value
                    )
                )
                else -> Single.just(it)
            }
        }
    }

    /**
     * Only a close by touch records the type, which keeps that tooltip from showing again, and
     * opens the profile. Any other close leaves the tooltip to show again on the next profile
     * load.
     */
    fun onTooltipClosed(isUserClosedByTouch: Boolean, tooltipType: String) {
        if (!isUserClosedByTouch) return
        UserManager.lastSeenTooltipType = tooltipType
        viewReference?.get()?.openProfileActivity()
    }

    /**
     * The default version is read from appContext each time it is called. Nothing is applied
     * unless the result carries an update.
     */
    private fun checkUpdate(buildVersion: String = AppUtils.getVersionName(appContext)) {
        updateCheckDisposable = getFilimoUpdateUsecase.execute(buildVersion)
            .subscribe({ checkUpdateResult ->
                Timber.d("checkUpdateResult:[%s]", checkUpdateResult)

                checkUpdateResult.update?.let { update ->

                    if (AppSettings.afcn.isNullOrEmpty()) {
                        AppSettings.afcn = update.appConfig?.afcn

                        DeviceInfo.getInstance().invalidate()
                    }

                    val webEngageConfig = update.appConfig?.webEngage

                    Timber.d(
                        "WebEngage.enabled:[%s], events:[%s]",
                        webEngageConfig?.enableSDK,
                        webEngageConfig?.events
                    )

                    update.appConfig?.apply {

                        // Branch is set up at most once: only when the config enables it and no
                        // Branch instance exists yet.
                        if (branchEnable == true && Branch.getInstance() == null) {

                            branchInitializer.init(appContext as FilimoApp)

                            TrackingSettings.isBranchEnabled = true

                            viewReference?.get()?.initBranchSession()
                        }

                        // Called even when webEngage is null, which takes the disabling branch.
                        configureWebEngage(webEngage)

                        // Cached only when appConfig is present, because this runs inside its
                        // apply block.
                        lastCachedFilimoUpdate = update

                        // If auto_install is true but a download is already running, this falls to
                        // the else branch; for a file update that means showing the alert or
                        // header instead. A show_type other than "alert" gives the header.
                        if ((update.auto_install == true) && update.isFileUpdate && !isDownloading) {
                            downloadUpdateApkFile(update)
                        } else if (update.isFileUpdate || update.isStoreUpdate) {
                            if (update.show_type == "alert") {
                                viewReference?.get()?.showUpdateInstallDialog(update)
                            } else {
                                viewReference?.get()?.showUpdateInstallHeader(update)
                            }
                        }
                    }

                    update.firebaseConfig?.run {
                        // Skipped unless there are topics or at least one user property. Entries
                        // with a null key or value are skipped, and each topic's exception is
                        // caught on its own so the other topics are still subscribed.
                        if (!topicsList.isNullOrEmpty() || userProperties?.size ?: 0 > 0) {

                            update.firebaseConfig?.userProperties?.entries?.forEach {
                                if (it.key != null && it.value != null)
                                    firebaseAnalytics.get().setUserProperty(it.key, it.value)
                            }

                            update.firebaseConfig?.topicsList?.forEach {
                                if (!it.isNullOrEmpty()) {
                                    try {
                                        firebaseMessaging.get().subscribeToTopic(it)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }


            }, CheckUpdateErrorHandler)
    }

    /**
     * Only logs the outcome; subscribeToFirebaseTopic attaches it.
     */
    private object TopicSubscribeCallback : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            if (task.isSuccessful) {
                Timber.tag("Firebase").i("subscribeToTopic is Successful")
            } else {
                Timber.tag("Firebase").i("subscribeToTopic is NotSuccessful")
            }
        }
    }

    /**
     * When enabled, dedicated setters handle email, phone, user_id and name, and every other key,
     * network included, becomes a plain attribute. For example, {email, network, plan} gives
     * setEmail plus attributes network and plan. The event list is replaced as a whole.
     */
    private fun configureWebEngage(webEngageConfig: WebEngageConfig?) {
        if (webEngageConfig != null && webEngageConfig.enableSDK == true) {
            webEngageConfig.userData?.toMutableMap()?.apply {

                // "network" is stored locally and also sent on as an attribute
                this["network"]?.let {
                    AppSettings.networkType = it
                }

                WebEngageParamSetter.setWebEngageParam(
                    this,
                    "email",
                    WebEngageEmailSetter
                )

                WebEngageParamSetter.setWebEngageParam(
                    this,
                    "phone",
                    WebEngagePhoneSetter
                )


                WebEngageParamSetter.setWebEngageParam(
                    this,
                    "user_id",
                    WebEngageLoginSetter
                )


                WebEngageParamSetter.setWebEngageParam(
                    this, "name",
                    WebEngageFirstNameSetter
                )

                forEach {
                    WebEngage.get().user().setAttribute(it.key, it.value)
                }
            }

            AppSettings.webEngageEvents.clear()
            webEngageConfig.events?.forEach {
                AppSettings.webEngageEvents.add(it)
            }

            // The SDK is initialised only when switching from disabled to enabled, but the version
            // event is tracked every time an enabled config arrives.
            if (!AppSettings.isWebEngageEnabled) {

                AppSettings.isWebEngageEnabled = true

                webEngageInitializer.init(appContext as FilimoApp)
            }

            analytics.trackWebEngageEvent(ParamsBuilder(Event.AppVersionName).build())

        } else {
            //disableWebEngage
            AppSettings.isWebEngageEnabled = false
            // The disable branch only resets the flag and the event list; it makes no WebEngage
            // call.
            AppSettings.webEngageEvents.clear()
        }
    }

    private fun createDownloadsDirSingle(): Single<File> {
        // Runs lazily on subscription. It creates the external cache directory if it is missing
        // and puts a .nomedia file in it; createNewFile returns false when the file already
        // exists, and that result is only logged.
        return Single.fromCallable {
            val downloadsDir = (appContext as FilimoApp).externalCacheDir

            val exists = downloadsDir.exists()

            Timber.d("downloadsDir:[%s], exists:[%b]", downloadsDir, exists)

            if (!exists) {
                val mkdirResult = downloadsDir.mkdirs()

                Timber.d("mkdirResult:[%b]", mkdirResult)
            }

            val nomediaFile = File(downloadsDir, ".nomedia")
            val nomediaFileCreated = nomediaFile.createNewFile()
            Timber.d("NoMedia:[%s], createResult:[%b]", nomediaFile, nomediaFileCreated)

            downloadsDir
        }
    }

    fun downloadUpdateApkFile(filimoUpdate: FilimoUpdate, showProgressDialog: Boolean = false) {
        Timber.d(
            "downloadUpdateApkFile:[%s], showProgressDialog:[%s]",
            filimoUpdate,
            showProgressDialog
        )

        // The directory is prepared on the io scheduler and the download is set up on the main
        // thread. A failure there dismisses any progress dialog and logs.
        downloadDisposable = createDownloadsDirSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloadDirectory ->

                val fileName = URL(filimoUpdate.file_url).file
                // URL.file is the path plus any query, such as /a/app.apk, so the APK is saved
                // under that relative path inside the cache directory.
                val downloadFile = File(downloadDirectory.toString() + File.separator + fileName)

                Timber.d("downloadFile [%s]", downloadFile)

                if (showProgressDialog) {
                    viewReference?.get()?.showUpdateDownloadDialog()
                }

                // The update is the task's tag, so the listener can tell an automatic install from
                // a user-started download. Speed updates are spaced at least 5000 ms apart.
                val downloadTask = FileDownloader.getImpl()
                    .create(filimoUpdate.file_url)
                    .setPath(downloadFile.absolutePath)
                    .setListener(downloadListener)
                    .setMinIntervalUpdateSpeed(5000)
                    .setTag(filimoUpdate)


                val downloadTaskId = downloadTask.start()

                cancelUpdateDownload = {
                    FileDownloader.getImpl().pause(downloadTaskId)
                }

                Timber.d("FileName [%s] [%s]", downloadTask.filename, downloadTask.path)
            }, { throwable ->
                viewReference?.get()?.dismissUpdateDownloadProgressDialog()

                Timber.e(throwable, " while downloadUpdateApkFile()")
            })
    }

    /**
     * These callbacks keep isDownloading in step with the task. Only downloads that are not
     * auto_install report progress to the dialog.
     */
    private val downloadListener = object : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            Timber.w("pending: [%s], [%d|%d]", task, soFarBytes, totalBytes)
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            val filimoUpdate = task?.tag as? FilimoUpdate

            if (filimoUpdate?.auto_install == true) {
                Timber.d("progress(), ignoring")
            } else {
                viewReference?.get()?.updateDownloadProgressDialog(
                    soFarBytes,
                    totalBytes
                )
            }

            // Used only for logging: 512 of 1024 bytes gives 0.5, and a totalBytes of 0 gives
            // Infinity or NaN from float division.
            val percent = soFarBytes.toFloat() / totalBytes

            Timber.w("progress: [%s], [%d|%d->%f]", task, soFarBytes, totalBytes, percent)
        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            Timber.w(e, "error: [%s]", task)

            isDownloading = false

            viewReference?.get()?.apply {
                dismissUpdateDownloadProgressDialog()
                showUpdateFailedToast(ErrorHandler.parseError(e))
            }
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            isDownloading = false

            Timber.w("DownloadStatus: [%s]", "Paused")
        }

        override fun completed(task: BaseDownloadTask?) {
            Timber.w("completed: [%s]", task)

            // The path and update come from the task itself, so this works without any state held
            // in the presenter.
            onDownloadCompleted(task?.path, task?.tag as? FilimoUpdate)
        }

        override fun started(task: BaseDownloadTask?) {
            super.started(task)

            isDownloading = true
        }

        override fun warn(task: BaseDownloadTask?) {
            Timber.w("warn: [%s]", task)

            isDownloading = false
        }
    }

    fun onDownloadCompleted(filePath: String?, filimoUpdate: FilimoUpdate?) {
        Timber.d("onDownloadCompleted[%s][%s]", filePath, filimoUpdate)
        // if filePath is ot null(valid file) and also we have a valid update object for it
        if (filimoUpdate != null && !filePath.isNullOrEmpty()) {

            var md5CheckSingle = Single.fromCallable {

                // check only if it is not empty
                if ((filimoUpdate.file_hash?.isNotEmpty() != true)
                    || MD5.checkMD5(filimoUpdate.file_hash, filePath)
                ) {

                    true
                } else {
                    false
                }
            }.doOnSuccess {
                viewReference?.get()?.dismissUpdateDownloadProgressDialog()
                isDownloading = false
            }.doOnError {
                viewReference?.get()?.dismissUpdateDownloadProgressDialog()
                isDownloading = false
            }

            installDisposable =
                md5CheckSingle.networkCall().toMainThread().subscribe({ isUpdateValid ->

                    if (isUpdateValid) {

                        when {
                            // A valid auto_install update is installed at once; any other valid
                            // update asks the user first. A file that fails the hash check is
                            // deleted.
                            filimoUpdate.auto_install == true -> viewReference?.get()?.installApk(
                                filePath
                            )
                            else -> viewReference?.get()
                                ?.showUpdateReadyToInstallDialog(filePath)
                        }
                    } else {
                        //delete invalid update
                        File(filePath).delete()

                        Timber.d("invalid md5, ignoring update")
                    }
                }, FileCrcErrorHandler)

        } else {
            // With no path or no update there is nothing to install, but the dialog and flag are
            // still reset so a later check can download again.
            viewReference?.get()?.dismissUpdateDownloadProgressDialog()
            isDownloading = false
        }
    }

    private object FileCrcErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it, "while updateFileCrcCheck")
        }
    }

    fun onFileWritePermissionNotGranted() {
        // Only a forced update asks for the permission again; an optional update is dropped
        // quietly.
        lastCachedFilimoUpdate?.let { update ->
            if (update.isForced) {
                viewReference?.get()?.showFilePermissionNeededForUpdate()
            }
        }
    }

    fun onFileWritePermissionGranted() {
        lastCachedFilimoUpdate?.let { update ->
            //we have permission start download
            downloadUpdateApkFile(update, !update.isForced)
        }
    }

    private fun registerFirebaseInstance() {
        // Subscribes to the "all" topic, then sends the instance ID token to WebEngage and
        // DeviceInfo.
        subscribeToFirebaseTopic("all")
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(FirebaseTokenListener)
    }

    private object FirebaseTokenListener : OnSuccessListener<InstanceIdResult> {
        override fun onSuccess(instanceIdResult: InstanceIdResult) {
            Timber.d("instanceId token:[%s]", instanceIdResult.token)

            WebEngage.get().setRegistrationID(instanceIdResult.token)

            DeviceInfo.getInstance().updateFirebaseId(instanceIdResult.token)
        }
    }

    override fun onDataLoad(isRefresh: Boolean) {
    }

    override fun onPause() {
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }


    fun subscribeToFirebaseTopic(topic: String) {
        // Uses FirebaseMessaging.getInstance() directly, not the injected lazy instance that
        // checkUpdate uses.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener(TopicSubscribeCallback)
    }

    private object CheckUpdateErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it, " while checkUpdate()")
        }
    }

    /**
     * Used for errors from the search-history observation.
     */
    private object LoadFilesErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it, "loadFilesFromDB() failed")
        }
    }
}
