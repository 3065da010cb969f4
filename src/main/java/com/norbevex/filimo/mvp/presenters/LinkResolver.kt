/*
 * Turns an offact response into a (link, header) pair. The pair holds the stream matching the
 * requested quality, or else the first stream, plus a JSON header built from the offact value. An
 * error-typed offact or a login error replaces this with (type, value), and an unusable response
 * yields two empty strings.
 */
package com.norbevex.filimo.mvp.presenters

import android.text.TextUtils
import com.norbevex.filimo.model.server.MovieOffactResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import org.json.JSONObject
import timber.log.Timber

class LinkResolver(private val selectedQuality: String) :
    Function<MovieOffactResponse, Single<Pair<String, String>>> {

    override fun apply(it: MovieOffactResponse): Single<Pair<String, String>> {
        var data: Pair<String, String> = Pair("", "")

        if (it.movieoffact?.stream != null
            && it.movieoffact.stream.size > 0
            && !it.movieoffact.offact.isNullOrEmpty()
        ) {

            // Falls back to the first stream. For example, profiles ["480", "720"] with
            // selectedQuality "720" pick the second src, while an empty quality keeps the first.
            var matchedLink = it.movieoffact.stream[0].src
            for (mvob in it.movieoffact.stream) {
                if (mvob.profile == selectedQuality) {
                    matchedLink = mvob.src
                    Timber.d("matchedLink:[%s]", matchedLink)
                    break
                }

            }

            val header =
                JSONObject()
            try {
                if (!TextUtils.isEmpty(it.movieoffact.offact)) {
                    header.put("offact", it.movieoffact.offact)
                    header.put(
                        "file_type",
                        "video"
                    )
                    header.put(
                        "player_type",
                        "modern"
                    )
                }

            } catch (e: Exception) {
                Timber.d(e, "while making header")
            }

            val jsonString = header.toString()
            data = Pair(matchedLink, jsonString)
        }

        // Checked after the link is built, so an error type or a login error overrides it.
        if (it.movieoffact?.type == "error") {
            data = with(it.movieoffact) { Pair(type, value) }

        } else if (it.hasLoginError()) {
            data = Pair(it.login.type, it.login.value)
        }


        return Single.just(data)
    }

}
