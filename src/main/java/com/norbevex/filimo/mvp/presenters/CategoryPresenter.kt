/*
 * Loads the category list for an attached CategoryView and binds it. Data already held in the
 * view's model is reused unless a refresh is requested. On an invalid-authentication response it
 * signs the user out once and reloads. Because the AuthenticationInterceptor reads credentials per
 * request, the retried call goes out without the old login. detachView disposes the current load.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetCategoryListResponseUsecase
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.models.entities.CategoryListResponse
import com.norbevex.filimo.mvp.views.CategoryView
import com.google.firebase.messaging.FirebaseMessaging
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import dagger.Lazy
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class CategoryPresenter @Inject constructor(private val categoryListUsecase: GetCategoryListResponseUsecase) : BasePresenter {

    private var viewReference: WeakReference<CategoryView>? = null
    var categoryListDisposable: Disposable? = null

    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>
    /**
     * Guards against an endless sign-out and reload loop; set before the retry and cleared after a
     * successful bind.
     */
    private var authRetried: Boolean = false

    private fun loadCategoryList(isRefresh: Boolean) {

        // Cached path: a non-refresh load with model data binds the retained model and skips the
        // network. A missing retained model throws here.
        if (viewReference?.get()?.getViewModel()!=null && viewReference?.get()?.getViewModel()!!.hasData() && !isRefresh) {
            viewReference?.get()?.bindCategoryList(viewReference?.get()?.getViewModel()?.retainableModel ?: throw NullPointerException(), isRefresh)
            viewReference?.get()?.onLoadFinished()
        } else {
            categoryListDisposable = categoryListUsecase.execute()
                .doOnSubscribe {
                    viewReference?.get()?.onLoadStarted()
                }
                .doAfterTerminate {
                    viewReference?.get()?.onLoadFinished()
                }
                .subscribe({ categoryListResponse ->
                    viewReference?.get()?.onLoadFinished()

                    // The first invalid-auth reply signs out and reloads with isRefresh true,
                    // bypassing the cache. It returns before updating the view model, so the
                    // rejected response is never stored. A second invalid reply while authRetried
                    // is still true falls through to the data check instead.
                    if (categoryListResponse?.hasInvalidAuthenticate()==true && !authRetried) {
                        authRetried= true
                        UserManager.signOut()
                        onDataLoad(true)
                        return@subscribe
                    } else if (categoryListResponse?.data != null) {
                        viewReference?.get()?.bindCategoryList(categoryListResponse, isRefresh)

                        // Re-arms the retry only after a response with data has been bound.
                        authRetried= false
                    }
                    // Runs for every non-retry response, including one whose data is null, so the
                    // model may be updated without binding.
                    viewReference?.get()?.updateCategoryListViewModel(categoryListResponse)
                }, {
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
                })
        }
    }


    override fun onStart() {
        //Nothing
    }
    override fun onPause() {
        //Nothing
    }

    /**
     * A refresh also asks the view to update the shown user account.
     */
    override fun onRefreshData() {
        super.onRefreshData()

        viewReference?.get()?.updateUserAccount()
    }

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as CategoryView)
    }

    override fun detachView() {
        viewReference?.clear()

        categoryListDisposable?.dispose()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStop() {
        //Nothing
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadCategoryList(isRefresh)
    }

}
