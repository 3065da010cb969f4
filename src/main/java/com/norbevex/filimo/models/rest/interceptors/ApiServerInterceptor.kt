package com.norbevex.filimo.models.rest.interceptors

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends the app's requests to the API server named by the system property [SETTING] (scheme, host
 * and port, e.g. a stand-in on this machine); with it unset, every URL keeps the host the code names.
 */
class ApiServerInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = map(request.url().toString())
        return chain.proceed(if (url == request.url().toString()) request else request.newBuilder().url(url).build())
    }

    companion object {
        const val SETTING = "filimo.api.server"

        /** The URL with the setting's scheme, host and port, or unchanged when the setting is unset. */
        @JvmStatic
        fun map(url: String): String {
            val server = System.getProperty(SETTING)?.let { HttpUrl.parse(it) } ?: return url
            val original = HttpUrl.parse(url) ?: return url
            return original.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString()
        }
    }
}
