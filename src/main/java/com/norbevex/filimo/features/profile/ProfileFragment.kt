/*
 * Shows the profile screen as a list whose top row is either an account status card or a login
 * action, with menu rows below it. The presenter pushes data in through the bind methods. Binding
 * the status card makes the fragment ask the presenter for menu items, which then replace every
 * row except the top Profile or Action rows. Taps are routed by item kind to login, a web page, a
 * theme switch, settings or the about screen. The settings list is kept in the fragment's
 * arguments until a PROFILE tap hands it on.
 */
package com.norbevex.filimo.features.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.utils.DividerUtils
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.features.profile.edit.ProfileSettingsFragment
import com.norbevex.filimo.features.vitrine.models.LinkAction
import com.norbevex.filimo.ui.fragments.AboutFragment
import com.bumptech.glide.Glide
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.adapters.BaseAdapter
import com.garrinix.androidcore.ui.fragments.BaseLceFragment

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import timber.log.Timber

class ProfileFragment : BaseLceFragment<BaseViewHolder<ProfileItem>, ProfileItem>(), ProfileAccountView, Injectable {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mPresenter: ProfileAccountPresenter

    private var userManagerViewModel: UserManagerViewModel? = null

    override fun getDebugTag(): String
        = ProfileFragment::class.java.name
    override fun getPresenter(): BasePresenter
        = mPresenter

    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<ProfileItem>, ProfileItem> {
        // The click callback's value is resolved to an item through getItem on the RecyclerView,
        // and nothing happens if no item comes back.
        return ProfileAccountTypeAdapter(Glide.with(this), null, onProfileMenuItemClick = {
            mRecyclerView?.getItem<ProfileItem>(it)?.let { profileMenuItem -> handleProfileMenuItemClick(profileMenuItem) }
        })
    }

    private fun handleProfileMenuItemClick(profileItem: ProfileItem) {
        when (profileItem) {

            is ProfileItem.Action -> {
                // This is started from the host activity, so the LOGIN_REQUEST result goes to the
                // activity and not to this fragment's onActivityResult.
                activity?.startActivityForResult(FilimoIntent.createLoginIntent(), FilimoIntent.LOGIN_REQUEST)
            }
            is ProfileItem.Profile -> {
                // This runs only when the state info has a button with a non-empty link, and
                // PACKAGE_LINK is the request code onActivityResult checks before refreshing.
                profileItem.profile_state_info?.btn?.let { btn ->
                    btn.link?.takeIf { it.isNotEmpty() }?.let {
                        startActivityForResult(FilimoIntent.createWebViewIntent(it, btn.text), FilimoIntent.PACKAGE_LINK)
                    }
                }
            }
            is ProfileItem.ProfileMenuItem -> {
                // Items with a null linkAction, or an action not handled below, fall through to
                // opening linkKey in a web view.
                profileItem.linkAction?.let {
                    when (it) {
                        // Flips the stored dark-theme flag and sets the matching style before the
                        // activity is rebuilt.
                        LinkAction.THEME -> {
                            if (AppSettings.isDarkThemeEnabled) {
                                activity?.setTheme(R.style.NewAppTheme)
                                AppSettings.isDarkThemeEnabled = false
                            } else {
                                activity?.setTheme(R.style.NewAppTheme_Dark)
                                AppSettings.isDarkThemeEnabled = true
                            }
                            // Recreate the activity so the new theme is applied
                            activity?.intent?.putExtra("extra_is_theme_changed", true)
                            activity?.recreate()
                            // Returning here skips the web view opened at the end of this branch.
                            return
                        }
                        LinkAction.PROFILE -> {
                            // Outside ProfileActivity a PROFILE tap does nothing.
                            if (activity as? ProfileActivity == null)
                                return
                            (arguments?.getParcelableArrayList<ProfileItem.ProfileMenuItem>("extra_profile_setting") as ArrayList<ProfileItem.ProfileMenuItem>).let { settings ->
                                (activity as? ProfileActivity)?.addFragmentBackStack(ProfileSettingsFragment.newInstance(settings))

                            }
                            return
                        }
                        // Pushes the about screen onto the activity's back stack and renames the
                        // toolbar to match.
                        LinkAction.ABOUT -> {
                            (activity as? ProfileActivity)?.addFragmentBackStack(AboutFragment.newInstance())
                            (activity as? ProfileActivity)?.setToolbarTitle(resources.getString(R.string.about))
                            return
                        }
                        else -> {

                        }
                    }
                }
                // The JWT token is passed along with the link, so the web page receives the
                // signed-in user's token.
                startActivity(FilimoIntent.createWebViewIntent(profileItem.linkKey, profileItem.title, UserManager.jwtToken))
            }
            else -> {
            }
        }
    }

    /**
     * A null adapter counts as non-empty here, because null == 0 is false. An empty list keeps
     * only the base error handling, and in every other case the retry button is relabelled to open
     * downloads.
     */
    override fun onLoadFailed(msgResId: Int) {
        super<BaseLceFragment>.onLoadFailed(msgResId)
        if (mAdapter?.itemCount == 0)
            return
        errorView?.findViewById<TextView>(R.id.error_view_retry_btn)?.run {
            toVisible()
            text = resources.getString(R.string.offline_gallery)
            setOnClickListener { startActivity(FilimoIntent.createDownloadsIntent()) }
        }
    }

    override fun setPresenterArgs() {
    }

    /**
     * Slot 0 is handled by case. An existing Profile is updated in place. Any other non-null item
     * with isLogin is swapped out. Otherwise the card is inserted and existing rows shift down by
     * one. After that, menu items are requested and the list scrolls to the top.
     */
    override fun bindProfileAccountStatus(profileAccount: ProfileItem.Profile) {
        val item = mAdapter?.mItems?.getOrNull(0)
        when {
            item is ProfileItem.Profile -> mAdapter?.update(profileAccount, PROFILE_ACCOUNT_STATUS_POSITION)
            item != null && item.isLogin -> {
                mAdapter?.removePosition(0)
                mAdapter?.addToPosition(profileAccount, PROFILE_ACCOUNT_STATUS_POSITION)
            }
            else -> {
                mAdapter?.addToPosition(profileAccount, PROFILE_ACCOUNT_STATUS_POSITION)

            }
        }
        mPresenter.loadProfileMenuItems()
        mRecyclerView?.scrollToPosition(0)
    }

    /**
     * Removing a Profile or LOGIN action first keeps a single top row across repeated calls, while
     * any other kind of row stays and shifts to position 1.
     */
    override fun bindLoginAction() {
        val item = mAdapter?.mItems?.getOrNull(0)
        if (item is ProfileItem.Profile || (item is ProfileItem.Action && (item.action == ProfileItem.Action.Type.LOGIN))) {
            mAdapter?.removePosition(0)
        }
        mAdapter?.addToPosition(ProfileItem.Action.login(), 0)
    }

    /**
     * Everything except Profile and Action rows is dropped before the new list is appended, so
     * each call replaces the menu instead of adding to it.
     */
    override fun bindProfileMainMenu(menuItemList: List<ProfileItem.ProfileMenuItem>,isRefresh:Boolean) {

        (mAdapter as? ProfileAccountTypeAdapter)?.let {
            it.mItems.removeAll { item -> item !is ProfileItem.Profile && item !is ProfileItem.Action }
            mAdapter?.notifyDataSetChanged()
            it.addAll(menuItemList)
        }
    }

    /**
     * This replaces the whole arguments bundle, dropping anything set there before.
     */
    override fun bindProfileSettingMenu(menuItemList: List<ProfileItem.ProfileMenuItem>) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("extra_profile_setting", menuItemList as ArrayList<ProfileItem.ProfileMenuItem>)
        arguments = bundle
    }

    /**
     * The list loads once, with no paging when the user scrolls to the end.
     */
    override fun hasEndless(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set in onAttach, so it exists before any view is created.
        mFragmentTitle = resources.getString(R.string.profile)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This counts a screen view every time the view is rebuilt, including a return from the
        // back stack.
        analytics.trackWebEngageScreenView(ScreenViewEvents.PROFILE)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun inject() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult(), requestCode:[%s]", requestCode)
        // Only the package web page returning RESULT_OK causes a reload, and other request codes
        // are only logged.
        if (requestCode == FilimoIntent.PACKAGE_LINK)
            if (resultCode == Activity.RESULT_OK)
                mPresenter.onRefreshData()

    }

    override fun onResume() {
        super.onResume()
        // A signed-out user gets the toolbar hidden, and nothing here shows it again after
        // sign-in.
        if (!User.IsSignedIn()) {
            (activity as? ProfileActivity)?.hideToolbar()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animator is set after the base class has created the RecyclerView, which is why this
        // happens in onViewCreated.
        mRecyclerView?.itemAnimator = SlideInUpAnimator()
    }

    override fun getMvpView(): BaseView {
        return this
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {
        val decoration = DividerItemDecoration(activity, RecyclerView.VERTICAL)
        // Without an activity the decoration keeps its default drawable.
        activity?.let { decoration.setDrawable(DividerUtils.createHorizontalDivider(it, 0)) }
        return decoration
    }
    companion object {

        /**
         * Index of the top row that holds the account card or the login action.
         */
        const val PROFILE_ACCOUNT_STATUS_POSITION = 0

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
