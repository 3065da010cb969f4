package com.norbevex.filimo.core.transitions

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.util.Property

/**
 * An implementation of [Property] for integer values. Whenever it can, [optimize] redirects
 * calls through the platform [android.util.IntProperty].
 */
@TargetApi(14)
abstract class IntProperty<T> : Property<T, Int>(Int::class.java, null) {

    /** Forwards the value to [setValue]. */
    override fun set(`object`: T, value: Int) {
        setValue(`object`, value)
    }

    abstract fun setValue(`object`: T, value: Int)

    /**
     * Returns this property as [Property]. On API 18 or lower, this is returning self; in other
     * cases, it will return a wrapping [android.util.IntProperty] which is more efficient than a
     * simple [Property]
     */
    @SuppressLint("NewApi")
    fun optimize(): Property<T, Int> {
        // Above API 18 (JELLY_BEAN_MR2), calls are routed through a platform IntProperty wrapper
        // that delegates both setValue and get back to this instance. Otherwise this instance is
        // returned as is.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) object : android.util.IntProperty<T>(null) {
            override fun setValue(`object`: T, value: Int) {
                this@IntProperty.setValue(`object`, value)
            }

            override fun get(`object`: T): Int {
                return this@IntProperty[`object`]
            }
        } else this
    }

    /**
     * Reads always yield 0 unless a subclass overrides get, including reads made through the
     * optimize() wrapper.
     */
    override fun get(`object`: T): Int {
        return 0
    }
}
