package com.garrinix.androidcore.commons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

object UiUtils {

    /**
     * Replaces the action bar's title and home button with the given layout, stretched over the
     * whole bar so that it lays out by itself in either direction.
     */
    fun initRtlToolbar(actionBar: ActionBar?, @LayoutRes layoutRes: Int) {
        actionBar ?: return
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowHomeEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        val customView = LayoutInflater.from(actionBar.themedContext).inflate(layoutRes, null)
        actionBar.setCustomView(
            customView,
            ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        (customView.parent as? Toolbar)?.setContentInsetsAbsolute(0, 0)
    }
}
