/*
 * Marker MVP view for episode screens, adding nothing beyond BaseView.
 */
package com.norbevex.filimo.details.view

import com.garrinix.androidcore.mvp.views.BaseView

interface EpisodeView: BaseView
