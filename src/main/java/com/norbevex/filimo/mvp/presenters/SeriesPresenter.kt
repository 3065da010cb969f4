/*
 * Loads a series' episodes, groups them into seasons and hands both the groups and their titles to
 * the view. init must run before onDataLoad. Preloaded episodes are used if present; otherwise the
 * use case fetches them. onSeasonSelected reads the same seasons list that the load fills, so it
 * only finds seasons after a load has run.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetOtherEpisodesUsecase
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.mvp.views.SeriesView
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class SeriesPresenter @Inject constructor(private val getOtherEpisodesUsecase: GetOtherEpisodesUsecase) : BasePresenter {

  private var subscription: Disposable? = null
  private var viewReference: WeakReference<SeriesView>? = null
  var uid: String? = null
  private var episodes: ArrayList<NewMovie>? = null

  private var seasons: ArrayList<ArrayList<NewMovie>> = ArrayList()

  override fun attachView(view: BaseView) {
    viewReference = WeakReference(view as SeriesView)
  }

  override fun detachView() {
    viewReference?.clear()
    subscription?.dispose()
  }

  fun init(uid: String, episodesList: ArrayList<NewMovie>?) {
    this.uid = uid
    this.episodes = episodesList
  }

  override fun onCreate() {
    super.onCreate()
  }

  override fun onStart() {}

  override fun onPause() {}

  override fun onStop() {}

  override fun onDataLoad(isRefresh: Boolean) {
    loadSeasons(isRefresh)
  }

  private fun loadSeasons(isRefresh: Boolean) {
    val single = if (episodes.isNullOrEmpty()) {
      // Reached only when no episodes were preloaded, so uid must already be set by init.
      getOtherEpisodesUsecase.execute(uid!!)
    } else {
      Single.just(episodes!!)
    }
    subscription =
        single
            .doOnSubscribe {
              viewReference?.get()?.onLoadStarted()
            }.doOnDispose {
              viewReference?.get()?.onLoadFinished()
            }.flatMap { items ->
              // Season titles in order of first appearance
              val otherSeasonsName: List<String?>? = items?.distinctBy { it.movie_title }?.map { it.movie_title }

              // Group the episodes by their season title
              otherSeasonsName?.forEach { seasonName ->
                Timber.d("season:[%s]", seasonName)
                // Each distinct title gets the episodes carrying it, in input order. For example,
                // titles A, B, A give [[A1, A2], [B1]].
                seasons.add(items.filterTo(ArrayList()) { item ->
                  item.movie_title == seasonName
                })
              }

              Single.just<ArrayList<ArrayList<NewMovie>>>(seasons)
            }.subscribe({ seasonsList ->
              Timber.d("seasonsList:[%s]", seasonsList)
              viewReference?.get()?.onLoadFinished()
              if (!seasonsList.isEmpty()) {
                viewReference?.get()?.bindSeasonedEpisodes(seasonsList)
                // Every group holds at least one episode, so first() has an element. A null title
                // is shown as an empty string.
                viewReference?.get()?.bindSeasons(seasonsList.mapTo(ArrayList()) { it.first().movie_title ?: "" })
              }
            }, { throwable ->
              viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(throwable))
            })

  }

  override fun onRefreshData() {
    super.onRefreshData()
  }

  fun onSeasonSelected(seasonTitle: String) {
    viewReference?.get()?.let {
      val selectedSeason: ArrayList<ArrayList<NewMovie>> = ArrayList()
      // Wraps the matching group in an outer list so the same bind method shows just that season.
      // An unknown title binds an empty list.
      seasons.filterTo(selectedSeason) { it.first().movie_title==seasonTitle }
      it.bindSeasonedEpisodes(selectedSeason)
    }
  }
}
