/*
 * Shows a fixed list of profile menu items handed in through the arguments and sends each tap
 * either to a sign-out confirmation or to a web view opened with the user's token. It is also the
 * view for ProfileSettingsPresenter: password and profile-edit outcomes come back through the
 * callbacks here and appear as snackbars on the list or inside the edit dialog. A blocking
 * progress dialog built in onViewCreated is shown and hidden around profile edits, and the
 * activity-scoped UserManagerViewModel receives the current user after a successful edit. Re-login
 * failures sign the user out and close the hosting ProfileActivity.
 */
package com.norbevex.filimo.features.profile.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.utils.DividerUtils
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.profile.ProfileAccountTypeAdapter
import com.norbevex.filimo.features.profile.ProfileActivity
import com.norbevex.filimo.features.profile.ProfileItem
import com.norbevex.filimo.features.profile.UserManagerViewModel
import com.norbevex.filimo.features.vitrine.models.LinkAction
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.adapters.BaseAdapter
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import com.garrinix.util.Utils
import javax.inject.Inject

class ProfileSettingsFragment : BaseLceFragment<BaseViewHolder<ProfileItem>, ProfileItem>(), ProfileSettingsView, Injectable {

    @Inject
    lateinit var settingsPresenter: ProfileSettingsPresenter

    /**
     * Filled in setPresenterArgs from the activity's scope, so other fragments of the same
     * activity share it; it stays null until then, which is why onEditProfileSuccess checks it.
     */
    var userManagerViewmodel: UserManagerViewModel? = null


    /**
     * Null until onViewCreated builds it, so start and finish callbacks that arrive earlier have
     * no effect.
     */
    private var mProgressDialog: MaterialDialog? = null

    override fun getDebugTag() = javaClass.name

    override fun getPresenter(): BasePresenter = settingsPresenter

    override fun getMvpView(): BaseView = this

    /**
     * The whole list comes from the arguments, so no further pages are requested when scrolling.
     */
    override fun hasEndless(): Boolean {
        return false
    }

    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<ProfileItem>, ProfileItem> {
        val requestManager = Glide.with(this)
        // Reads the list under the key that newInstance writes, so the fragment must be created
        // through newInstance; the menu items are widened to ProfileItem to fit the adapter's
        // type.
        val profileList = arguments?.getParcelableArrayList<ProfileItem.ProfileMenuItem>(EXTRA_PROFILE_SETTING) as ArrayList<ProfileItem>


        // The click callback gets a position, and the item is looked up again from the recycler
        // view at that position.
        return ProfileAccountTypeAdapter(requestManager,
                profileList) { it ->
            val linkAction = this.mRecyclerView?.getItem(it) as ProfileItem?
            if (linkAction != null && linkAction is ProfileItem.ProfileMenuItem) {
                // Items with no linkAction skip the when block and open the web view below.
                linkAction.linkAction?.let {
                    when (it) {
                        // Only EXIT is handled here; it shows a confirmation and returns, so no
                        // web view opens. Every other action falls through to the web view.
                        LinkAction.EXIT -> {
                            MaterialDialog.Builder(activity!!)
                                    .title(R.string.sign_out)
                                    .content(R.string.sign_out_message)
                                    .positiveText(R.string.yes)
                                    .negativeText(R.string.no)
                                    .onPositive { _, _ ->
                                        Utils.clearWebViewCookies()
                                        // Activity is read again inside the callback because the
                                        // fragment may have been detached by the time the user
                                        // confirms. Logout and finish only run while it is still
                                        // attached; the screen closes once the user is signed out.
                                        val activity = activity
                                        if (activity != null) {
                                            // The logout callback copies the launching intent's
                                            // extras into the result, so the caller gets its own
                                            // extras back with RESULT_OK before the activity
                                            // finishes.
                                            settingsPresenter.logoutUser {
                                                val result = Intent()
                                                result.putExtras(activity.intent)
                                                activity.setResult(Activity.RESULT_OK, result)
                                                activity.finish()
                                            }
                                        }
                                    }
                                    .show()
                            return@ProfileAccountTypeAdapter
                        }
                        else -> {
                        }
                    }
                }

                // Opens the item's link in a web view, passing its title and the current JWT from
                // UserManager.
                startActivity(FilimoIntent.createWebViewIntent(linkAction.linkKey, linkAction.title, UserManager.jwtToken))
            }
        }
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {
        val divider = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        // requireContext throws when the fragment is detached, so the custom drawable is set only
        // while an activity is present; otherwise the default divider is kept.
        if (activity != null)
            divider.setDrawable(DividerUtils.createHorizontalDivider(requireContext()))
        return divider
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set at attach time so the title is ready before the base fragment builds its view.
        mFragmentTitle = getString(R.string.edit_profile)
    }

    override fun inject() {

    }


    /**
     * Fields are checked in order: current, new, repeat, then equality. The first failure marks
     * that field or shows a snackbar and returns, and autoDismiss(false) keeps the dialog open so
     * the user can correct it.
     */
    private fun onChangePassClicked() {
        val dialogLayoutView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_password_new, null)
        val mEditCurrPass = dialogLayoutView.findViewById<EditText>(R.id.oldPassword)
        val mEditNewPass1 = dialogLayoutView.findViewById<EditText>(R.id.newPassword)
        val mEditNewPass2 = dialogLayoutView.findViewById<EditText>(R.id.newPasswordAgain)

        MaterialDialog.Builder(activity!!)
                .title(R.string.change_password)
                .customView(dialogLayoutView, true)
                .positiveText(R.string.submit)
                .negativeText(R.string.cancel)
                .autoDismiss(false).onNegative { dialog, _ -> dialog.dismiss() }
                .onPositive { dialog, _ ->
                    if (TextUtils.isEmpty(mEditCurrPass.text)) {
                        mEditCurrPass.error = getString(R.string.error_field_current_password_required)
                        return@onPositive
                    }
                    if (TextUtils.isEmpty(mEditNewPass1.text)) {
                        mEditNewPass1.error = getString(R.string.error_field_new_password_required)
                        return@onPositive
                    }
                    if (TextUtils.isEmpty(mEditNewPass2.text)) {
                        mEditNewPass2.error = getString(R.string.error_field_new_password_required)
                        return@onPositive
                    }
                    // For example, "abc1" and "abc2" pass the empty checks but differ here, so the
                    // dialog stays open with an error snackbar.
                    if (mEditNewPass1.text.toString() != mEditNewPass2.text.toString()) {
                        Snackbar.make(dialog.view, R.string.error_invalid_new_and_current_pass, Snackbar.LENGTH_LONG).show()
                        return@onPositive
                    }
                    // The dialog is closed before the request is sent, so the outcome cannot be
                    // shown inside it.
                    dialog.dismiss()
                    settingsPresenter.changePassword(mEditCurrPass.text.toString(),
                            mEditNewPass1.text.toString(),
                            mEditNewPass2.text.toString())
                }
                .show()
    }


    @SuppressLint("CheckResult")
    private fun onEditInfoClicked() {
        // Prefilled with the current user's name; the field is left empty when there is no current
        // user.
        val dialogLayoutView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_profile_name, null)
        val mEditName = dialogLayoutView.findViewById<EditText>(R.id.editPersianName)
        mEditName.setText(User.getCurrentUser()?.name)
        MaterialDialog
                .Builder(activity!!)
                .title(R.string.change_profile_info)
                .positiveText(R.string.submit)
                .negativeText(R.string.cancel)
                .autoDismiss(false).onNegative { dialog, _ -> dialog.dismiss() }
                .onPositive { dialog, _ ->
                    if (TextUtils.isEmpty(mEditName.text)) {
                        mEditName.error = getString(R.string.error_field_name_required)
                        return@onPositive
                    }
                    // The dialog stays open and is handed along; onEditProfileFailed and
                    // onEditProfileSuccess take a dialog and show their snackbar inside it.
                    settingsPresenter.changeProfileInfo(mEditName.text.toString(), dialog)
                }
                .customView(dialogLayoutView, true)
                ?.show()
    }


    /**
     * Nothing is shown while the list view is null.
     */
    override fun onCurrentPasswordNotEntered() {
        this.mRecyclerView?.run {
            Snackbar.make(this, this.resources.getString(R.string.error_field_current_password_required), Snackbar.LENGTH_LONG).also { it.show() }
        }?.run {
            this
        }?.show()
    }


    override fun onNewPasswordDoesntMatch() {
        this.mRecyclerView?.run {
            Snackbar.make(this, this.resources.getString(R.string.error_invalid_new_and_current_pass), Snackbar.LENGTH_LONG).also { it.show() }
        }?.run {
            this
        }?.show()
    }

    override fun onNewPasswordNotEntered() {
        this.mRecyclerView?.run {
            Snackbar.make(this, this.resources.getString(R.string.error_field_new_password_required), Snackbar.LENGTH_LONG).also { it.show() }
        }?.run {
            this
        }?.show()
    }


    /**
     * The throwable is not read; the same network error text is shown for any failure.
     */
    override fun onPasswordChangeFailed(throwable: Throwable) {
        this.mRecyclerView?.run {
            Snackbar.make(this, this.resources.getString(R.string.network_error), Snackbar.LENGTH_LONG).also { it.show() }
        }?.run {
            this
        }?.show()
    }

    /**
     * Shows the given text as is. onPasswordChangeSuccess below does the same with a plain let.
     */
    override fun onPasswordChangeSucceed(message: String) {
        this.mRecyclerView?.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { it.show() }
        }?.run {
            this
        }?.show()
    }

    override fun onPasswordChangeSuccess(msg: String) {
        mRecyclerView?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onPasswordChangeError(message: String) {
        this.mRecyclerView?.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { it.show() }
        }?.run {
            this
        }?.show()
    }

    override fun onEditProfileStarted() {
        mProgressDialog?.show()
    }

    override fun onEditProfileFinished() {
        mProgressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Indeterminate and not cancelable, so the user cannot dismiss it while a profile edit
        // runs.
        mProgressDialog = MaterialDialog.Builder(activity!!).content(R.string.please_wait_).progress(true, 0).cancelable(false).build()

    }

    override fun onLoadStarted() {
    }

    override fun setPresenterArgs() {
        // Scoped to the activity rather than the fragment, so the instance outlives this fragment
        // and is shared with the activity's other fragments.
        userManagerViewmodel = ViewModelProviders.of(activity!!).get(UserManagerViewModel::class.java)
    }

    /**
     * A null message falls back to a generic text. The dialog is left open, so the user can retry.
     */
    override fun onEditProfileFailed(message: String?, dialog: MaterialDialog) {

        dialog.view?.let {
            Snackbar.make(it, message
                    ?: getString(R.string.something_went_wrong_try_again_later), Snackbar.LENGTH_LONG).show()
        }

    }

    /**
     * If the dialog has no view, no snackbar is made and the dialog is not closed here.
     */
    override fun onEditProfileSuccess(dialog: MaterialDialog) {
        val snackbar = dialog.view?.let {
            val message = getString(R.string.editprofile_successful)
            Snackbar.make(it, message,
                    Snackbar.LENGTH_SHORT)
                    .also {
                        it.show()
                    }
        }
        // The dialog closes only after the snackbar goes away, so the success message is seen
        // inside it first.
        snackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                dialog.dismiss()
            }
        })


        if (userManagerViewmodel != null) {
            // Publishes the updated current user to the shared view model so its observers can
            // refresh.
            userManagerViewmodel!!.select(User.getCurrentUser()!!)
        }

    }

    /**
     * The user is signed out first, then the message is shown. Only a ProfileActivity host is
     * finished; other hosts stay open.
     */
    override fun onReLoginFailed(value: CharSequence?) {
        settingsPresenter.signOutUser()
        mRecyclerView?.let {
            Snackbar.make(it, value?.toString()
                    ?: getString(R.string.something_went_wrong_try_again_later), Snackbar.LENGTH_LONG).show()
        }
        val activity = activity
        (if (activity is ProfileActivity) activity else null)?.finish()
    }

    override fun onReLoginFailed(@StringRes valueResId: Int) {
        // Resolves the resource to text and reuses the text overload.
        onReLoginFailed(getString(valueResId))
    }


    companion object {
        private const val EXTRA_PROFILE_SETTING = "extra_profile_setting"

        /**
         * Stores the list under the key that getRecyclerAdapter reads back.
         */
        fun newInstance(menuItemList : ArrayList<ProfileItem.ProfileMenuItem>): ProfileSettingsFragment {

            val fragment = ProfileSettingsFragment()
            fragment.arguments = Bundle().apply { putParcelableArrayList(EXTRA_PROFILE_SETTING, menuItemList) }
            return fragment
        }

    }
}
