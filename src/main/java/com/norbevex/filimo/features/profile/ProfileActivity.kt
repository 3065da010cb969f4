/*
 * Hosts the profile screens in one activity, starting with a ProfileFragment and keeping the
 * toolbar title in step with whichever fragment is on top. A back stack listener registered in
 * onCreate calls setFragmentTitle on every change, and onDestroy removes it. Back on the
 * ProfileFragment closes the activity; elsewhere it pops the stack and hides the app bar if the
 * user lands on the profile while logged out. A successful login result also closes it, and a
 * theme-change flag in the starting intent is passed back as the result.
 */
package com.norbevex.filimo.features.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.ui.activities.BaseActivity
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.fragments.BaseFragment
import com.garrinix.androidcore.utils.FragmentTitleHandler
import kotlinx.android.synthetic.main.activity_profile_account.*
import timber.log.Timber

class ProfileActivity : BaseActivity(), FragmentTitleHandler {
    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate added.
     */
    private var backStackChangeListener: FragmentManager.OnBackStackChangedListener? = null

    val toolbar: Toolbar get() = profile_toolbar

    private fun initToolbar() {
        // Present profile toolbar
        setSupportActionBar(profile_toolbar)
    }

    fun hideToolbar() {
        appbar_container.toGone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult(), requestCode:[%s]", requestCode)
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for the login request finishes the activity; other results and
            // request codes are just logged.
            if (requestCode == FilimoIntent.LOGIN_REQUEST) {
                finish()
            }
        }
    }


    override fun onBackPressed() {
        // On the ProfileFragment the activity finishes instead of popping, so that fragment is
        // never popped off the stack here.
        when (currentFragment) {
            is ProfileFragment -> {
                finish()
            }

            else -> {
                super.onBackPressed()
                // currentFragment is read a second time here, after super.onBackPressed has
                // handled the press.
                if ((currentFragment is ProfileFragment) && !UserManager.isUserLoggedIn()) {
                    // Back on the profile screen while logged out, so hide the toolbar
                    hideToolbar()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the Profile content view
        setContentView(R.layout.activity_profile_account)
        // Initialize the toolbar of profile activity
        initToolbar()

        backStackChangeListener = FragmentManager.OnBackStackChangedListener {
            setFragmentTitle()
        }

        backStackChangeListener?.also {
            // Update the title whenever the back stack changes
            supportFragmentManager.addOnBackStackChangedListener(it)
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // stack, and adding again would push a second profile fragment.
        if (savedInstanceState == null) {
            // Show the profile fragment in the activity
            replaceFragmentBackStack(ProfileFragment.newInstance())
        }
        intent?.apply {
            // Pass the theme change on to the caller
            if (getBooleanExtra(EXTRA_IS_THEME_CHANGED, false)) {
                // Set during creation, so the caller gets RESULT_OK with the flag whenever the
                // extra was true; when it is absent or false, no result is set here.
                val data = Intent().putExtra(EXTRA_IS_THEME_CHANGED, true)
                setResult(Activity.RESULT_OK, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backStackChangeListener?.also {
            // Remove the back stack changed listener
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangeListener = null
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up button goes through onBackPressed, so it follows the same fragment rules.
        return if (item?.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setFragmentTitle() {
        // Shows the app bar even after hideToolbar; the title changes only for a BaseFragment with
        // a non-null mFragmentTitle, otherwise the previous title stays.
        appbar_container.toVisible()
        val currentFragment = currentFragment as? BaseFragment
        currentFragment?.run {
            mFragmentTitle?.also { setToolbarTitle(it) }
        }
    }

    fun setToolbarTitle(title: String?) {
        appbar_container.toVisible()
        // A null title becomes an empty string; otherwise the text is run through asHtml and
        // converted back to a String.
        setSupportActionbarTitle((title?.asHtml() ?: "").toString())
    }

    companion object {
        const val EXTRA_PROFILE_SETTING = "extra_profile_setting"
        const val EXTRA_KIDS_LOCK_CHANGED = "extra_kids_lock_changed"
        const val EXTRA_IS_THEME_CHANGED = "extra_is_theme_changed"
    }
}
