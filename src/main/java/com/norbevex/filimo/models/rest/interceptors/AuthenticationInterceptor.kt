/*
 * Rewrites every outgoing request before passing it down the chain. It removes user and token path
 * segments from the URL, except on two exempt paths, and then adds client, theme and credential
 * headers. The credentials come from UserManager and are read fresh for each request, so a sign-in
 * or sign-out takes effect on the next call.
 */
package com.norbevex.filimo.models.rest.interceptors

import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.features.auth.UserManager
import com.garrinix.util.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthenticationInterceptor : Interceptor {

    companion object {

        private val ENCODED_REGEX =
            "(%2([Ff]))?/?luser(%2([Ff]))?/?[\\w]*(%2([Ff]))?/?ltoken(%2([Ff]))?/?[\\w]*(%2([Ff]))?/?".toRegex()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()
        val newRequest = currentRequest.newBuilder()

        val urlStr = currentRequest.url().toString()
        // URLs containing either of these two markers keep their path segments untouched.
        val url =
            if (urlStr.contains("avrvy") || urlStr.contains("movielistbywatch")) urlStr
            else {
                // For groupCall URLs the removed segments become an encoded "%2F" rather than a
                // plain slash, which keeps the separator encoded in the rewritten URL.
                if (urlStr.contains("groupCall")) {
                    ENCODED_REGEX.replace(
                        urlStr, "%2F"
                    )
                } else {
                    ENCODED_REGEX.replace(
                        urlStr, "/"
                    )
                }
            }

        newRequest
            .url(url)
            .header("PlainJsonApi", "1")
            .header("User-AgentV2", DeviceInfo.getInstance().slashedUserAgent)
            .header("UserAgent", DeviceInfo.getInstance().userAgent)
            .header("isDarkTheme", if (AppSettings.isDarkThemeEnabled) "1" else "0")

        // Each credential header is added only when its value is non-null, and header() replaces
        // any same-named header already on the request.
        val username = UserManager.username
        val token = UserManager.token
        val jwtToken = UserManager.jwtToken
        if (username != null) {
            newRequest.header("luser", username)
        }
        if (token != null) {
            newRequest.header("ltoken", token)
        }
        if (jwtToken != null) {
            newRequest.header("Authorization", "Bearer $jwtToken")
        }

        val newResponse = chain.proceed(newRequest.build())
        return newResponse
    }
}
