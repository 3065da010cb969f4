/*
 * Marker contract that adds no members beyond those inherited from BaseView.
 */
package com.norbevex.filimo.mvp.views

import com.garrinix.androidcore.mvp.views.BaseView

interface MainView : BaseView
