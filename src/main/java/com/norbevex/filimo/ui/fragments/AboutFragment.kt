/*
 * Shows the about screen. When the view is created, the fragment attaches itself to the injected
 * presenter, slides in a version line and asks the presenter to load the description. The
 * presenter then answers through the AboutView callbacks: it toggles the progress bar, binds the
 * description text or reports a failure. A failure shows a snackbar whose retry action repeats the
 * same load request. Every callback finds its views through requireView, which throws once the
 * view is destroyed, so the presenter is detached in onDestroyView.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.norbevex.filimo.R
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.mvp.presenters.AboutPresenter
import com.norbevex.filimo.mvp.views.AboutView
import com.norbevex.filimo.network.RequestType
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.fragments.BaseFragment
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import javax.inject.Inject

class AboutFragment : BaseFragment(), AboutView, Injectable {

    override fun bindAboutInfo(aboutInfo: String) {

        // Posting to the view's queue runs the block after the current pass.
        // beginDelayedTransition then records the container's state before the text and visibility
        // change, so the description slides up from the bottom.
        requireView().findViewById<TextView>(R.id.about_fragment_description_tv).post {
            TransitionManager.beginDelayedTransition(
                    requireView().findViewById<LinearLayout>(R.id.about_fragment_info_container),
                    TransitionSet().addTransition(Slide(Gravity.BOTTOM))
                            .setInterpolator(
                                    LinearOutSlowInInterpolator()
                            )
            )
            // The view is looked up again inside the runnable instead of being captured from
            // outside the post call.
            val descriptionView = requireView().findViewById<TextView>(R.id.about_fragment_description_tv)
            descriptionView.text = aboutInfo
            descriptionView.toVisible()
        }
    }

    /**
     * Set by injection; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AboutPresenter

    @Inject
    lateinit var defaultTracker: Tracker

    /**
     * Sends one screen-view hit each time the activity is created, named by the string form of
     * RequestType.ABOUT.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        defaultTracker.screenName = RequestType.ABOUT.toString()
        defaultTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onDestroyView() {
        // The presenter is detached before the view goes away, so later results have no view to
        // call into.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onLoadFailed(msg: String) {
        super.onLoadFailed(msg)
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        // Hides the spinner that onLoadStarted showed.
        requireView().findViewById<MaterialProgressBar>(R.id.about_fragment_loading_pb).toGone()
    }

    override fun onLoadStarted() {
        super.onLoadStarted()
        requireView().findViewById<MaterialProgressBar>(R.id.about_fragment_loading_pb).toVisible()
    }

    override fun onLoginIssue() {
        super.onLoginIssue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching must come before onDataLoad below, so the presenter has a view to report
        // start, result or failure to.
        presenter.attachView(this)
        requireView().findViewById<TextView>(R.id.about_fragment_version_tv).post {
            // Same delayed-transition pattern as bindAboutInfo, but the version line slides in
            // from the right.
            TransitionManager.beginDelayedTransition(
                    requireView().findViewById<LinearLayout>(R.id.about_fragment_info_container),
                    TransitionSet().addTransition(Slide(Gravity.RIGHT))
                            .setInterpolator(LinearOutSlowInInterpolator())
            )
            val versionView = requireView().findViewById<TextView>(R.id.about_fragment_version_tv)
            // The resource string is a format string, and the literal is passed as its argument.
            versionView.text = getString(R.string.aparat_version_, "4.4.7")
            versionView.toVisible()
        }
        presenter.onDataLoad(true)
    }

    override fun showListEmptyView(@DrawableRes emptyViewIcon: Int) {
        super.showListEmptyView(emptyViewIcon)
    }

    /**
     * Unlike the String overload, this one does not call super; it hides the spinner itself and
     * shows its own snackbar.
     */
    override fun onLoadFailed(msgResId: Int) {
        requireView().findViewById<MaterialProgressBar>(R.id.about_fragment_loading_pb).toGone()
        // LENGTH_INDEFINITE keeps the message up until the user acts or it is dismissed. Retry
        // calls onDataLoad(true) again, which triggers onLoadStarted again.
        Snackbar.make(requireView().findViewById<ScrollView>(R.id.about_fragment_parent),
                getString(msgResId), Snackbar.LENGTH_INDEFINITE)
                .apply {
                    setAction(R.string.retry_download) {
                        presenter.onDataLoad(true)
                    }
                    show()
                }
    }

    companion object {
        /**
         * Takes no arguments, since all data comes from the presenter.
         */
        fun newInstance(): AboutFragment {
            val aboutFragment = AboutFragment()
            return aboutFragment
        }
    }
}
