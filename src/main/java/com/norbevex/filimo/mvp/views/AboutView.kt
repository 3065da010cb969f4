/*
 * Contract through which a screen receives the about text to display.
 */
package com.norbevex.filimo.mvp.views

import com.garrinix.androidcore.mvp.views.BaseView

interface AboutView : BaseView {
	fun bindAboutInfo(aboutInfo: String)
}
