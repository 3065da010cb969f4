package com.garrinix.androidcore.mvp.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * View side of a screen. Every callback has an empty default, so a view implements only the ones
 * it shows.
 */
interface BaseView {

    fun onLoadStarted() {}

    fun onLoadFinished() {}

    fun onLoadFailed(@StringRes msgResId: Int) {}

    fun onLoadFailed(msg: String) {}

    fun onLoginIssue() {}

    fun onAllPagesLoaded() {}

    fun onAllPagesReset() {}

    /**
     * 0, the default, shows the empty state without an image.
     */
    fun showListEmptyView(@DrawableRes emptyStateDrawableRes: Int = 0) {}
}
