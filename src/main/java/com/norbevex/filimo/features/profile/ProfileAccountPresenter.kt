/*
 * Loads a profile screen's account status and menu lists, and pushes the results to the attached
 * view. onDataLoad starts at loadAccountStatus, which binds the account for a signed-in user, or
 * signs out and falls through to loadProfileMenuItems when the response carries a login entry;
 * signed-out users go straight to the menu load. The view is held weakly and always reached
 * through viewReference?.get(), so results arriving after detach are dropped.
 */
package com.norbevex.filimo.features.profile

import com.norbevex.filimo.domain.GetProfileAccountResponse
import com.norbevex.filimo.domain.GetProfileItemsListUsecase
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class ProfileAccountPresenter @Inject constructor(
    private val getProfileItemsListUsecase: GetProfileItemsListUsecase,
    private val getProfileAccountResponse: GetProfileAccountResponse
) : BasePresenter {

    /**
     * Each of these fields is overwritten on every call to its load method, so detachView disposes
     * only the newest subscription of each.
     */
    private var getProfileItemsDisposable: Disposable? = null
    private var profileAccountResponseDisposable: Disposable? = null

    private var viewReference: WeakReference<ProfileAccountView>? = null

    override fun attachView(view: BaseView) {
        // Any BaseView that is not a ProfileAccountView throws ClassCastException here.
        viewReference = WeakReference(view as ProfileAccountView)
    }


    override fun detachView() {
        viewReference?.clear()
        profileAccountResponseDisposable?.dispose()
        getProfileItemsDisposable?.dispose()
    }

    fun loadAccountStatus(isRefresh: Boolean) {
        if (User.IsSignedIn()) {
            profileAccountResponseDisposable = getProfileAccountResponse.execute()
                    .doOnSubscribe { _ ->
                        viewReference?.get()?.onLoadStarted()
                    }.subscribe({ response ->
                        when {
                            // A login error means the session is no longer valid
                            response.login != null -> {
                                // The menu reload uses the default isRefresh of false and takes
                                // over the loading callbacks from here.
                                UserManager.signOut()
                                loadProfileMenuItems()
                            }
                            // If both login and profileaccount are null, only the loading state is ended.
                            response.profileaccount != null -> {

                                // Prefer the uploaded picture, then the chosen icon, then the plain profile picture
                                UserManager.profileImage = (
                                        response.profileaccount.profile_pic_info?.pic?.medium_image
                                                ?: response.profileaccount.profile_icon_info?.pic?.medium_image
                                                ?: response.profileaccount.profile_pic
                                                ?: "")

                                // By now profileImage holds the first non-null source: for
                                // example, the icon's medium_image when the uploaded picture has
                                // none, or an empty string when all three are null.
                                viewReference?.get()?.bindProfileAccountStatus(response.profileaccount)
                            }
                            else -> viewReference?.get()?.onLoadFinished()
                        }

                    }, {
                        Timber.tag("ProfileAccountPresenter").e(it, "loadAccountStatus()")
                        // This error path neither signs out nor loads the menu.
                        viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
                    })
        } else {
            loadProfileMenuItems()
        }

    }

    fun loadProfileMenuItems(isRefresh: Boolean = false) {
        getProfileItemsDisposable = getProfileItemsListUsecase.execute()
                .doOnSubscribe { _ ->
                    viewReference?.get()?.onLoadStarted()
                }.doAfterTerminate {
                    // doAfterTerminate runs after both success and error, so on failure
                    // onLoadFinished follows onLoadFailed.
                    viewReference?.get()?.onLoadFinished()
                }
                .subscribe({ profileMenuResponse ->
                    Timber.tag("ProfileAccountPresenter").i("profileMenuResponse[%s]", profileMenuResponse)
                    if (!User.IsSignedIn()) {
                        // This is called on every response while signed out, whether or not any
                        // menu list is bound.
                        viewReference?.get()?.bindLoginAction()
                    }

                    // Missing or empty lists are skipped, so the view keeps whatever it showed;
                    // only the main menu receives isRefresh.
                    if (profileMenuResponse?.data?.menu?.mainMenu != null && !profileMenuResponse.data.menu.mainMenu.isNullOrEmpty())
                        viewReference?.get()?.bindProfileMainMenu(profileMenuResponse.data.menu.mainMenu, isRefresh)

                    if (profileMenuResponse?.data?.menu?.profileMenu != null && !profileMenuResponse.data.menu.profileMenu.isNullOrEmpty())
                        viewReference?.get()?.bindProfileSettingMenu(profileMenuResponse.data.menu.profileMenu)

                }, {
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
                    Timber.tag("ProfileAccountPresenter").e(it, "on loadProfileMenuItems()")
                })
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Start, stop and pause do nothing, so loading happens only through onDataLoad.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadAccountStatus(isRefresh)
    }


}
