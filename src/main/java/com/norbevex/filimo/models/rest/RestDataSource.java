/*
 * Implements the app's Repository by forwarding each network request to a Retrofit-generated
 * FilimoApi and each local-storage request to the search-history and download-file DAOs of
 * AppDatabase. The network methods return the API's Single unchanged, so with Retrofit's RxJava
 * adapter nothing is sent until a caller subscribes. The database methods run their DAO call on
 * the calling thread at the moment they are invoked; where a Single is returned, Single.just only
 * wraps the finished value. Callers that want threading and reuse pass a Single through
 * getPreparedObservable, which moves the work to a new thread, delivers results on the Android
 * main thread and can keep it in a small cache keyed by response class. clearCache empties that
 * cache, and the form-submitting methods add the form id to the caller's parameter map before
 * sending it.
 */
package com.norbevex.filimo.models.rest;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.lifecycle.LiveData;

import com.norbevex.filimo.commons.FilimoMovieResponse;
import com.norbevex.filimo.commons.PaymentInfoResult;
import com.norbevex.filimo.commons.SendPayResult;
import com.norbevex.filimo.commons.SendViewStatsResponse;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.db.download.DownloadFileModel;
import com.norbevex.filimo.db.download.SearchHistoryModel;
import com.norbevex.filimo.details.models.OldMovieResponse;
import com.norbevex.filimo.features.auth.User;
import com.norbevex.filimo.features.detail.CommentResponseWrapper;
import com.norbevex.filimo.features.detail.MovieDetailResponseWrapper;
import com.norbevex.filimo.features.detail.MovieResponseWrapper;
import com.norbevex.filimo.features.detail.RecomResponse;
import com.norbevex.filimo.features.profile.SignOutResponse;
import com.norbevex.filimo.features.vitrine.models.VitrineResponse;
import com.norbevex.filimo.intro.models.IntroResponse;
import com.norbevex.filimo.model.server.MovieOffactResponse;
import com.norbevex.filimo.models.entities.AboutResponse;
import com.norbevex.filimo.models.entities.Advertise;
import com.norbevex.filimo.models.entities.AdvertiseList;
import com.norbevex.filimo.models.entities.BaseResult;
import com.norbevex.filimo.models.entities.CategoryListResponse;
import com.norbevex.filimo.models.entities.ChangePassResult;
import com.norbevex.filimo.models.entities.CheckUpdateResponse;
import com.norbevex.filimo.models.entities.CommentLikeResponse;
import com.norbevex.filimo.models.entities.CommentNewFormResponse;
import com.norbevex.filimo.models.entities.CrewProfileResponse;
import com.norbevex.filimo.models.entities.HomeList;
import com.norbevex.filimo.models.entities.LinkCheckResponse;
import com.norbevex.filimo.models.entities.ListResponse;
import com.norbevex.filimo.models.entities.LoginResult;
import com.norbevex.filimo.models.entities.MovieList;
import com.norbevex.filimo.models.entities.MovieListByCat;
import com.norbevex.filimo.models.entities.NewMovie;
import com.norbevex.filimo.models.entities.NewMovieResponse;
import com.norbevex.filimo.models.entities.OldCommentResponse;
import com.norbevex.filimo.models.entities.OtherEpisodesResponse;
import com.norbevex.filimo.models.entities.PaymentHistoryList;
import com.norbevex.filimo.models.entities.ProfileAccountResponse;
import com.norbevex.filimo.models.entities.ProfileMenuResponse;
import com.norbevex.filimo.models.entities.RatingResponse;
import com.norbevex.filimo.models.entities.RawFormResult;
import com.norbevex.filimo.models.entities.SearchResponse;
import com.norbevex.filimo.models.entities.SendCommentResponse;
import com.norbevex.filimo.models.entities.SignUpResult;
import com.norbevex.filimo.models.entities.WatchListResponse;
import com.norbevex.filimo.models.entities.WishListResponse;
import com.norbevex.filimo.models.entities.WishToggleResponse;
import com.norbevex.filimo.models.repository.Repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class RestDataSource implements Repository {
    /**
     * Retrofit-generated implementation of the endpoint interface; every network method here
     * delegates to it.
     */
    private final FilimoApi api;
    /**
     * Source of the DAOs for search history and downloaded files; each call through it runs
     * synchronously on the caller's thread.
     */
    private final AppDatabase database;

    /**
     * Holds at most 10 prepared Singles keyed by response class; once an 11th class is stored, the
     * least recently used entry is evicted. Within this class only getPreparedObservable writes it
     * and only clearCache empties it.
     */
    private LruCache<Class<?>, Single<?>> observableCache = new LruCache<>(10);

    /**
     * Receives its Retrofit and database through injection; RestDataSource_Factory calls this
     * constructor.
     */
    @Inject
    public RestDataSource(Retrofit retrofit, AppDatabase database) {
        // Retrofit builds the endpoint object once here, so every later call reuses the same
        // instance.
        this.api = retrofit.create(FilimoApi.class);

        this.database = database;
    }

    @Override
    public Single<BaseResult> checkCookie() {
        // Reads the current user's name and token when checkCookie is called, so the request
        // carries whichever user is signed in at that moment, not at subscription time.
        return api.checkCookieParams(User.getCurrentUser().getUserName(), User.getCurrentUser().getTokan());
    }


    @Override
    public Single<ResponseBody> downloadImageFromUrl(String url) {
        return api.downloadImageFromUrl(url);
    }



    @Override
    public Single<MovieList> getMoviesList(String sectionAddress) {
        return api.getMovieList(sectionAddress);
    }


    @Override
    public Single<OtherEpisodesResponse> getOtherEpisodes(String id) {
        return api.getOtherEpisodes(id);
    }

    @Override
    public Single<ArrayList<NewMovie>> getNewOtherEpisodes(String id) {
        return api.getNewOtherEpisodes(id);
    }

    @Override
    public Single<RecomResponse> getRecommendedVideos(String id, String token) {
        return api.getRecommendedVideos(id, token);
    }

    @Override
    public Single<CommentResponseWrapper> getMovieCommentsResponse(String id) {
        return api.getMovieCommentsResponse(id);
    }


    @Override
    public Single<AboutResponse> getAboutInfo() {
        return api.getAboutInfo();
    }


    @Override
    public Single<CrewProfileResponse> getCrewProfileResponse(String id) {
        return api.getCrewProfileResponse(id);
    }

    @Override
    public Single<CrewProfileResponse> getMoreCrewProfileResponse(String uri) {
        return api.getMoreCrewProfileResponse(uri);
    }

    @Override
    public Single<NewMovie> getCastWatchAction(String movieId, String castId, String watchId) {
        return api.getCastWatchAction(movieId, castId);
    }

    @Override
    public Single<Advertise> getAdvertiseInfo(String uri) {
        return api.getAdvertiseInfo(uri);
    }

    @Override
    public Single<MovieOffactResponse> getMovieOffact(String uid, String user, String token) {
        return api.getMovieOffact(uid, user, token);
    }


    @Override
    public Single<HomeList> getHomeList() {
        return api.getHomeList();
    }

    @Override
    public Single<AdvertiseList> getHomeAds() {
        return api.getHomeAds();
    }


    @Override
    public Long insertHistoryModel(SearchHistoryModel item) {
        // Runs the insert immediately and returns the DAO's Long result unwrapped, unlike the
        // methods here that return a Single.
        return database.searchHistoryDao().insertSearchHistoryItem(item);
    }

    @Override
    public Single<Integer> updateHistoryItem(String videoUid, Integer seekPosition, Date addDate) {
        // The update runs now, before any subscription, and Single.just only wraps the DAO's
        // integer result; a null seekPosition throws NullPointerException on unboxing before the
        // DAO is reached.
        return Single.just(database.searchHistoryDao().updateHistoryItem(videoUid, seekPosition.intValue(), addDate));
    }

    @Override
    public Integer deleteHistoryItem(SearchHistoryModel model) {
        return database.searchHistoryDao().deleteSearchHistoryItem(model);
    }

    @Override
    public SearchHistoryModel getOldestHistoryItem() {
        // Runs the query synchronously and returns the DAO's result as is.
        return database.searchHistoryDao().getOldestHistoryItem();
    }

    @Override
    public Integer getHistoryDBItemsCount() {
        return database.searchHistoryDao().getNumberOfRows();
    }

    @Nullable
    @Override
    public SearchHistoryModel getFindHistoryItem(String uid) {
        // May return null, as the annotation declares, when the DAO finds no item for the uid.
        return database.searchHistoryDao().findSearchHistoryItem(uid);
    }

    @Override
    public Integer deleteOldestRecord() {
        // The delete happens on the calling thread and its integer result is returned directly.
        return database.searchHistoryDao().deleteOldestSearchRecord();
    }

    @Override
    public LiveData<List<SearchHistoryModel>> getLastThreeHistoryItems() {
        // Passes the DAO's LiveData through unchanged; which items it holds and how many is
        // decided by the DAO query.
        return database.searchHistoryDao().getHistoryItemsLiveData();
    }


    @Override
    public Single<FilimoMovieResponse> getMovie(String user, String token, String id) {
        // Logs user and id at debug level but leaves the token out of the message.
        Timber.d("getMovie(), user:[%s], uid:[%s]", user, id);

        return api.getMovie(user, token, id);
    }


    @Override
    public Single<LiveData<List<DownloadFileModel>>> getAllDownloads() {
        // The LiveData is obtained now and handed over inside Single.just; subscribers receive
        // that one LiveData object and must observe it to get the list.
        return Single.just(database.fileDao().getAllDownloadFiles());
    }

    @Override
    public Single<List<DownloadFileModel>> getAllOfflineMovieQualities(String uid) {
        // Passes a fixed 0 as the DAO's second argument alongside the uid; the query runs at call
        // time, not on subscription.
        return Single.just(database.fileDao().getSuccessfulDownloadListById(uid, 0));
    }

    @Override
    public Single<Integer> updateDownloadItemDuration(String url, Long duration) {
        // As with the other DAO wrappers, the duration update happens immediately and only its
        // integer result reaches subscribers.
        return Single.just(database.fileDao().updateDownloadItemDuration(url, duration));
    }


    @Override
    public Single<ChangePassResult> changePassword(String user, Map<String, String> params, String frmId) {
        // Writes the form id into the caller's map under "frm-id", replacing any existing entry;
        // the map must be mutable or put throws UnsupportedOperationException, and the caller sees
        // the added key afterward.
        params.put("frm-id", frmId);
        return api.changePassword(user, params);
    }

    @Override
    public Single<RawFormResult> getSignupForm() {
        return api.getSignUpForm();
    }

    @Override
    public Single<RawFormResult> getEditProfileForm(String user, String token) {
        return api.getEditProfileForm(user, token);
    }


    @Override
    public Single<SignUpResult> signUpUser(String url, Map<String, String> params, String frmId) {
        // Same form-id insertion as changePassword, done before the request is built so the id
        // travels with the sign-up fields.
        params.put("frm-id",frmId);
        return api.signUpUser(url, params);
    }

    @Override
    public Single<LoginResult> loginUser(String url, String frmId) {
        return api.login(url,frmId);
    }

    @Override
    public Single<BaseResult> getUserProfile(String user, String token) {
        return api.getUserProfile(user, token);
    }

    @Override
    public Single<ProfileMenuResponse> getProfileItemMenu() {
        return api.getProfileItemMenu();
    }

    @Override
    public Single<ProfileAccountResponse> getProfileAccountResponse() {
        return api.getProfileAccountResponse();
    }

    @Override
    public Single<SearchResponse> getSearchResponseByKey(String url, String query, String sortType) {
        // Logged at warn level with URL, query and sort type.
        Timber.w("getSearchResponseByKey:[%s, %s, %s]", url, query, sortType);
        return api.getSearchResponseByKey(url, query, sortType);
    }


    @Override
    public Single<OldCommentResponse> getCommentsResponse(String uid, String user, String token) {
        return api.getCommentsResponse(uid, user, token);
    }

    @Override
    public Single<MovieListByCat> getMoviesListByCat(String url) {
        return api.getMoviesListByCat(url);
    }

    @Override
    public Single<Response<LinkCheckResponse>> checkDownloadLinkValidation(String url, HashMap<String, String> params) {
        // Wrapped in Response so HTTP status and headers stay visible, not only the parsed
        // LinkCheckResponse.
        return api.checkDownloadLinkValidation(url, params);
    }

    @Override
    public Single<CategoryListResponse> getCategoryList() {
        return api.getCategoryList();
    }

    @Override
    public Single<MovieList> getFreeMoviesList() {
        return api.getFreeMoviesList();
    }

    @Override
    public Single<MovieList> getLatestMoviesList() {
        return api.getLatestMoviesList();
    }


    @Override
    public Single<Integer> updateDownloadItemSeekPos(Long id, Long sp, String url) {
        // The seek position update runs on the calling thread when this method is called, not when
        // the Single is subscribed.
        return Single.just(database.fileDao().updateSeekPosition(id, sp, url));
    }

    @Override
    public Single<Integer> updateHistoryItem(SearchHistoryModel model) {
        return Single.just(database.searchHistoryDao().updateHistoryItem(model));
    }

    @Override
    public Single<OldMovieResponse> getNewMovie(String link) {
        return api.getNewMovie(link);
    }

    @Override
    public Single<MovieResponseWrapper> getNewMovieResponse(String link) {
        return api.getNewMovieResponse(link);
    }

    @Override
    public Single<ListResponse> getSerials(String link, String page) {
        return api.getSerials(link, page);
    }

    @Override
    public Single<VitrineResponse> getVitrineResponse(String link) {
        return api.getVitrineResponse(link);
    }

    @Override
    public Single<WatchListResponse> getWatchList(String user, String token) {
        return api.getWatchList(user,token);
    }

    @Override
    public Single<WatchListResponse> getMoreWatchList(String url) {
        // Uses the one-argument getWatchList overload, which takes only the URL instead of user
        // and token.
        return api.getWatchList(url);
    }


    @Override
    public Single<RatingResponse> rateMovie(String uid,int rate) {
        return api.rateMovie(uid, rate);
    }

    @Override
    public Single<SendCommentResponse> sendComment(String link, Map<String, String> formInstance) {
        return api.sendComment(link, formInstance);
    }

    @Override
    public Single<CommentLikeResponse> sendCommentLike(String url) {
        return api.toggleCommentLike(url);
    }

    @Override
    public Single<CommentNewFormResponse> getCommentSubmitForm(String url) {
        return api.getCommentSubmitForm(url);
    }

    @Override
    public Single<Response<ResponseBody>> editProfile(String url, Map<String, String> params, String frmId) {
        // Adds "frm-id" to params the same way as the other form submissions; the raw Response is
        // returned so callers can read status and body themselves.
        params.put("frm-id", frmId);
        return api.editUserProfile(url, params);
    }

    @Override
    public Single<IntroResponse> introList() {
        return api.introList();
    }

    @Override
    public Single<SignOutResponse> signOut() {
        return api.signOut();
    }

    @Override
    public Single<WishListResponse> getWishList(String user, String token) {
        return api.getWishList(user,token);
    }

    @Override
    public Single<WishListResponse> getMoreWishList(String url) {
        // One-argument getWishList overload, taking only the URL rather than user and token.
        return api.getWishList(url);
    }

    @Override
    public Single<WishToggleResponse> toggleWishlist(String uid) {
        return api.toggleWishlist(uid);
    }

    @Override
    public Single<ListResponse> getHomeList(String link, String user) {
        return api.getHomeList(link,user);
    }

    @Override
    public Single<ListResponse> getMoreHomeList(@NotNull String url) {
        // Single-argument getHomeList overload, in contrast to the link-and-user form above.
        return api.getHomeList(url);
    }

    @Override
    public Single<ListResponse> getMovieListByType(String url, String page, String token, String order) {
        return api.getMovieListByType(url,page,token,order);
    }

    @Override
    public Single<ListResponse> getMoreMovieListByType(String listId) {
        return api.getMoreMovieListByType(listId);
    }

    @Override
    public Single<ListResponse> getMovieListByTag(String link, String page, String token) {
        return api.getMovieListByTag(link,page,token);
    }

    @Override
    public Single<ListResponse> getMoreMovieListByTag(@NotNull String url) {
        return api.getMoreMovieListByTag(url);
    }

    @Override
    public Single<ListResponse> getMovieListByCat(String link, String page, String token) {
        return api.getMovieListByCat(link,page,token);
    }
    
    @Override
    public Single<ListResponse> getMoreMovieListByCat(@NotNull String url) {
        return api.getMoreMovieListByCat(url);
    }

    /**
     * get recommended videos
     *
     * @param url query url
     * @return  api request result with videos list
     */
    @Override
    public Single<VitrineResponse> getRecommendedMovies(String url) {
        return api.getRecommendedMovies(url);
    }

    @Override
    public Single<VitrineResponse> getMoreVitrineResponse(String url) {
        return api.getMoreVitrineResponse(url);
    }

    @Override
    public Single<MovieList> getMoreMoviesList(String url) {
        return api.getMoreMoviesList(url);
    }

    @Override
    public Single<SearchResponse> getMoreSearchResponseByKey(@NotNull String url) {
        return api.getMoreSearchResponseByKey(url);
    }

    @Override
    public Single<OldCommentResponse> getMoreCommentList(String page) {
        return api.getCommentList(page);
    }

    /**
     * get more movie comments
     *
     * @param url comment url
     * @return comment response
     */
    @Override
    public Single<CommentResponseWrapper> getMoreMovieCommentsResponse(String url) {
        return api.getMoreMovieCommentsResponse(url);
    }

    @Override
    public Single<PaymentHistoryList> getPaymentHistory(String user, String token) {
        return api.getPaymentHistory(user, token);
    }

    @Override
    public Single<PaymentHistoryList> getMorePaymentHistory(String url) {
        return api.getMorePaymentHistory(url);
    }

    @Override
    public Single<PaymentInfoResult> getPaymentInfo(String user, String token, String uid) {
        return api.getPaymentInfo(user,token, uid);
    }

    @Override
    public Single<CheckUpdateResponse> getFilimoUpdate(String link, String iv, String code) {
        return api.getFilimoUpdate(link,iv,code);
    }

    @Override
    public Single<CheckUpdateResponse> getRandomFilimoUpdate(String link, String iv, String code, Map<String,String> map) {
        return api.getRandomFilimoUpdate(link,iv,code,map);
    }


    @Override
    public void clearCache() {
        // Drops every prepared Single, so the next getPreparedObservable call for any class builds
        // its request anew.
        observableCache.evictAll();
    }

    /**
     * A cache hit returns the stored Single as is; otherwise the given Single gets new-thread
     * subscription and main-thread delivery and, if needUseCache is set, is memoised and stored.
     */
    @Override
    public Single<?> getPreparedObservable(Single<?> single, Class<?> type, boolean needUseCache, boolean shouldGetFromCache) {

        Single<?> cachedData = null;

        //only read a cached request when asked to
        if (shouldGetFromCache) {
           // Lookup is by response class alone, so two different requests that return the same
           // class share one slot.
           cachedData = observableCache.get(type);
        }

        if (cachedData != null) {
           // The stored Single already carries its schedulers and cache(), so the passed single is
           // ignored. For example, with MovieList.class cached, a second call returns the first
           // request's replayed result without a new network call.
           return cachedData;
        }

        Single<?> observableToReturn = single;
        // Work runs on a fresh thread for each subscription, and results are handed to the Android
        // main thread.
        observableToReturn = observableToReturn
               .subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread());

        if (needUseCache) {
            // cache() subscribes upstream once, on the first subscriber, and replays the same
            // success or error to all later ones; a cached error keeps being replayed until
            // clearCache or a replacing put.
            observableToReturn = observableToReturn.cache();
            // Overwrites any earlier Single stored for this class.
            observableCache.put(type, observableToReturn);
        }

        // Without needUseCache, each subscription issues a new request.
        return observableToReturn;
    }


    @Override
    public Single<Response<ResponseBody>> downloadSubtitle(String usrl) {
        // Raw Response is returned so callers can inspect the status and read the subtitle body.
        return api.downloadSubtitle(usrl);
    }

    @Override
    public Single<MovieDetailResponseWrapper> getNewMovieDetail(String address) {
        return api.getMovieDetail(address);
    }

    @Override
    public Single<NewMovieResponse> getMovie(String url) {
        return api.getMovie(url);
    }

    @Override
    public Single<SendViewStatsResponse> sendWatchStats(String url, Map<String, String> map) {
        return api.sendWatchStats(url, map);
    }

    @Override
    public Single<SendPayResult> sendPayResult(String url, Map<String, String> map) {
        return api.sendPayResult(url,map);
    }

    @Override
    public Single<RawFormResult> getChangePassForm(String user, String token) {
        return api.getChangePassForm(user, token);
    }

}
