/*
 * Runs as a WorkManager job that sends one WebEngage analytics event. It reads the event name from
 * input data under KEY_TYPE and checks it against the configured event list. When the input lacks
 * a movie name or duration, it looks up movie details through a blocking use-case call. It then
 * tracks the resulting map. A missing or unlisted event name ends the job as a failure.
 */
package com.norbevex.filimo.features.tracking.webengage

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norbevex.filimo.config.AppSettings
import com.norbevex.filimo.core.di.ChildWorkerFactory
import com.norbevex.filimo.domain.GetNewMovieUsecase
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder.Companion.MOVIE_DURATION
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder.Companion.MOVIE_NAME
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder.Companion.MOVIE_UID
import com.webengage.sdk.android.WebEngage
import timber.log.Timber

class EventWorker(
    params: WorkerParameters,
    context: Context,
    getMovieUseCase: GetNewMovieUsecase
) : Worker(context, params) {

    private val movieUsecase: GetNewMovieUsecase = getMovieUseCase

    override fun doWork(): Result {
        Timber.tag(TAG).i("doWork")
        Timber.tag(TAG).i("rawEventType:[%s]", inputData.getString(KEY_TYPE))
        return inputData.getString(KEY_TYPE)?.let { event ->
            val isEventStated =
                event in AppSettings.webEngageEvents || event == "app_version"
            AppSettings.webEngageEvents
                .forEachIndexed { index, s -> Timber.tag(TAG).i("statedEvents:[%s]:[%s]", index, s) }
            Timber.tag(TAG).i("isEventStated:[%s]", isEventStated)
            if (isEventStated) {
                // KEY_TYPE is removed so the event name is not sent a second time as a parameter.
                with(inputData.keyValueMap - KEY_TYPE) {
                    // Movie details are fetched only when the input lacks them
                    val params: Map<String, Any> = try {
                        // search_query events never trigger a lookup, even when they have no name
                        // or duration.
                        if ((containsKey(MOVIE_NAME) && containsKey(MOVIE_DURATION)) || event == "search_query") {
                            this
                        } else {
                            // A missing or non-String uid throws here, and the catch then sends
                            // the input unchanged.
                            val uidValue = this[MOVIE_UID] as String
                            // Blocking is allowed because doWork runs off the main thread; a
                            // failed request also ends in the catch.
                            val response = movieUsecase.execute(uidValue).blockingGet()
                            // Rebuilding from the input adds the platform key, and fetched
                            // non-null movie values overwrite matching input keys.
                            ParamsBuilder(this)
                                .withMovie(response?.movie)
                                .build()
                        }
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "While getting movie info")
                        this
                    }
                    Timber.tag(TAG).i(
                        "Sending WebEngage event:[%s], params:[%s]",
                        event,
                        params
                    )
                    WebEngage
                        .get()
                        .analytics()
                        .track(event, params)
                }
                Timber.tag(TAG).i("Result success")
                Result.success()
            } else {
                // The job fails instead of retrying, so an unlisted event is dropped.
                Result.failure()
            }
        } ?: Result.failure()
    }

    interface Factory : ChildWorkerFactory

    companion object {
        const val TAG = "WebEngage_EventWorker"
        const val KEY_TYPE = "KEY_TYPE"
    }
}
