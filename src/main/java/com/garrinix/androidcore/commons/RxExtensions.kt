package com.garrinix.androidcore.commons

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the io scheduler.
 */
fun <T> Single<T>.networkCall(): Single<T> = subscribeOn(Schedulers.io())

/**
 * Delivers the result on the main thread.
 */
fun <T> Single<T>.toMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())
