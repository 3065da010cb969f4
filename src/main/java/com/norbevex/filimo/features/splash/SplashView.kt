/*
 * Calls the splash presenter makes on its screen: starting the timer, preloading the first slide,
 * and the three outcomes.
 */
package com.norbevex.filimo.features.splash

import androidx.annotation.StringRes
import com.norbevex.filimo.intro.models.Intro
import com.garrinix.androidcore.mvp.views.BaseView

interface SplashView : BaseView {
    fun startSplashTimer()
    fun preloadFirstIntroSlide(firstIntro: Intro)
    fun showIntroActivity(introItems: ArrayList<Intro>)
    fun showIntroLoadFailed(@StringRes errorMsgResId:Int)
    fun skipToMainActivity()
}
