/*
 * Base injected activity that wraps every incoming base context, first through
 * LocaleHelper.onAttach and then through the Calligraphy wrapper, before attaching it.
 */
package com.norbevex.filimo.ui.activities

import android.content.Context
import com.garrinix.androidcore.utils.LocaleHelper
import dagger.android.support.DaggerAppCompatActivity
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

open class KBaseActivity : DaggerAppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            CalligraphyContextWrapper.wrap(
                LocaleHelper.onAttach(
                    newBase
                )
            )
        )
    }
}
