/*
 * Shows a vitrine list for one tag id, with the id and an optional title taken from the fragment
 * arguments. The tag id goes to the presenter in setPresenterArgs, and onCreateView uses it to
 * choose the analytics screen event. The page title is saved with the instance state and restored
 * through setPageTitle. That method falls back to the argument title when the given title is
 * empty. When a login is needed, the error view's retry button is turned into a sign-in button.
 */
package com.norbevex.filimo.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.features.vitrine.VitrineFragment
import com.norbevex.filimo.features.vitrine.models.StaticLinkKey
import com.norbevex.filimo.features.vitrine.rows.UpdateListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.commons.setTextColor
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.utils.FragmentTitleHandler

class TagListFragment : VitrineFragment() {

    companion object {
        const val ARG_TAG_ID = "arg_tag_id"
        const val ARG_TITLE = "arg_title"


        /**
         * The title may be null; bundleOf stores it as a null String, and setPageTitle then has no
         * fallback.
         */
        fun newInstance(tagId: String, title: String? = null): TagListFragment {
            val fragment = TagListFragment()
            fragment.arguments = bundleOf(ARG_TAG_ID to tagId, ARG_TITLE to title)
            return fragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only a recreated fragment restores its title here, from the value onSaveInstanceState
        // wrote.
        if (savedInstanceState != null) {
            savedInstanceState.getString(ARG_TITLE)?.let {
                setPageTitle(it)
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        analytics.trackWebEngageScreenView(
            when (arguments?.getString(ARG_TAG_ID)) {
                StaticLinkKey.BOOKMARK.name -> ScreenViewEvents.WISH
                StaticLinkKey.HISTORY.name -> ScreenViewEvents.WATCH
                else -> ScreenViewEvents.TAG
            }
        )
        return inflater.inflate(R.layout.fragment_tag_list, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same key name as the argument title but writes to the saved state bundle,
        // which onActivityCreated reads.
        outState.putString(ARG_TITLE, mFragmentTitle)
    }

    override fun showLogInErrorView() {
        emptyView?.toGone()
        errorView?.toGone()
        // Both views are hidden before the image is set and super.onLoadFailed is given the log-in
        // message.
        errorView?.findViewById<ImageView>(R.id.error_view_img_iv)?.setImageResource(emptyViewImage)
        val errorMessage = resources.getString(R.string.log_in_to_access)
        super.onLoadFailed(errorMessage)
        // The retry button is reused as a sign-in button that starts the login intent.
        errorView?.findViewById<Button>(R.id.error_view_retry_btn)?.run {
            toVisible()
            setTextColor(Color.BLACK)
            text = resources.getString(R.string.sign_in_or_signup)
            setOnClickListener { startActivity(FilimoIntent.createLoginIntent()) }
        }
    }

    override fun setPageTitle(title: String?) {
        // A null or empty title is replaced by the argument title, which may itself be null, so
        // mFragmentTitle can end up null. The host is notified only if it implements
        // FragmentTitleHandler.
        mFragmentTitle = title.orEmpty().ifEmpty { this.arguments?.getString(ARG_TITLE) }
        (activity as? FragmentTitleHandler)?.setFragmentTitle()
    }

    override fun setPresenterArgs() {
        super.setPresenterArgs()
        // The presenter gets the tag id, or null when the arguments are missing.
        mPresenter.init(arguments?.getString(ARG_TAG_ID))
    }

    override fun bindCrewBio(crewBio: FilimoDataItem.CrewBio) {

    }

    override fun addUpdateRow(updateListRow: UpdateListRow) {
    }

    override fun createUpdateViewModelListener() {
    }
}
