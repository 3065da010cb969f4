/*
 * Callbacks SplashPresenter invokes on the splash screen: loading progress, timer start, language
 * change, intro preload, and the exits to intro, main screen, offline mode or a load error.
 */
package com.melvonex.app.features.splash

import androidx.annotation.StringRes
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.intro.models.IntroWrapper

interface SplashView : BaseView {

    fun showIntroLoadFailed(@StringRes errorMsgResId: Int)
    fun startAppInOfflineMode()
    fun startSplashTimer()
    fun updateAppLanguage(langCode: String)
    fun showIntroActivity(introItems: ArrayList<IntroWrapper>)
    fun skipToMainActivity()
    fun preloadFirstIntroSlide(firstIntro: IntroWrapper)
}
