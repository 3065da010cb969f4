/*
 * Replays stored cookie values as request headers and captures new ones from the response. Every
 * param in the shared Cookie instance is sent as a header. After the response arrives, headers
 * whose names start with "cookie" are added back and persisted.
 */
package com.norbevex.filimo.models.rest.interceptors

import com.norbevex.filimo.network.Cookie
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class CookieInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val b = chain.request().newBuilder()
        val cookie = Cookie.getInstance()
        if (cookie != null && !cookie.paramsMap.isEmpty()) {
            for ((key, value) in cookie.paramsMap) {
                Timber.d("Adding [%s] to request", key)
                b.header(key, value)
            }
        }

        val r = chain.proceed(b.build())

        try {
            val headers = r.headers()
            for (i in 0 until headers.size()) {
                // The prefix check is case-sensitive, so only lowercase "cookie..." names are
                // captured.
                if (headers.name(i).startsWith("cookie")) {
                    cookie?.addParam(headers.name(i), headers.value(i))
                }
            }
            cookie?.saveCurrentCookie()
        } catch (e: Exception) {
            Timber.d(e, "while saving header cookies")
        }
        return r
    }
}
