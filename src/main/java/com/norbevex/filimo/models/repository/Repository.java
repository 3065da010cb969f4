/*
 * Declares the data-access contract for catalogue pages, movie details and comments, search,
 * profile and account forms, payments, wish and watch lists, update checks, downloads and search
 * history. Most methods return an RxJava Single, which delivers exactly one result or one error to
 * its subscriber. Many lists also have a method prefixed "More" that takes a single string in
 * place of the cache key and filters the first call takes. Several search-history methods,
 * clearCache and getLastThreeHistoryItems return plain values, void or LiveData, so those calls do
 * not go through a Single.
 */
package com.norbevex.filimo.models.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.norbevex.filimo.commons.FilimoMovieResponse;
import com.norbevex.filimo.commons.PaymentInfoResult;
import com.norbevex.filimo.commons.SendPayResult;
import com.norbevex.filimo.commons.SendViewStatsResponse;
import com.norbevex.filimo.db.download.DownloadFileModel;
import com.norbevex.filimo.db.download.SearchHistoryModel;
import com.norbevex.filimo.details.models.OldMovieResponse;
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface Repository
{
    Single<IntroResponse> introList();

    //Home

    Single<HomeList> getHomeList();

    /**
     * Overloads the no-argument getHomeList but returns a ListResponse instead of a HomeList, so
     * the two overloads are not interchangeable.
     */
    Single<ListResponse> getHomeList(String cacheKey, String lastID);

    Single<ListResponse> getMoreHomeList(String lastID);

    //Category

    Single<CategoryListResponse> getCategoryList();

    //Free Movies

    Single<MovieList> getFreeMoviesList();

    //Latest Movies

    Single<MovieList> getLatestMoviesList();

    //Movies

    Single<MovieList> getMoviesList(String lastID);

    /**
     * Takes one string named cookie where getMoviesList takes lastID; both emit a MovieList.
     */
    Single<MovieList> getMoreMoviesList(String cookie);

    Single<MovieListByCat> getMoviesListByCat(String lastID);

    /**
     * The by-category and by-tag calls share the same (id, category, sort) parameters and both
     * emit a ListResponse.
     */
    Single<ListResponse> getMovieListByCat(String id, String category, String sort);

    Single<ListResponse> getMoreMovieListByCat(String lastId);

    Single<ListResponse> getMoreMovieListByTag(@NotNull String lastId);

    Single<ListResponse> getMovieListByTag(String id, String category, String sort);

    //Serials

    Single<ListResponse> getSerials(String cacheKey, String lastID);

    //Profile

    Single<BaseResult> getUserProfile(String major, String lastId);

    Single<ProfileAccountResponse> getProfileAccountResponse();

    Single<ProfileMenuResponse> getProfileItemMenu();

    Single<RawFormResult> getSignupForm();

    /**
     * Takes the target URL, a map of form field names to values, and a tag.
     */
    Single<SignUpResult> signUpUser(String url, Map<String, String> form, String tag);

    Single<LoginResult> loginUser(String email, String pass);

    Single<SignOutResponse> signOut();

    //Movie

    Single<NewMovieResponse> getMovie(String movieID);

    Single<ListResponse> getMoreMovieListByType(String movieId);

    /**
     * Takes an object id, category, cacheKey and lastId, while getMoreMovieListByType takes one
     * string named movieId.
     */
    Single<ListResponse> getMovieListByType(String objectId, String category, String cacheKey, String lastId);

    Single<CommentResponseWrapper> getMovieCommentsResponse(String movieId);

    /**
     * Takes one string named next; it emits the same CommentResponseWrapper type as
     * getMovieCommentsResponse.
     */
    Single<CommentResponseWrapper> getMoreMovieCommentsResponse(String next);

    /**
     * Belongs to a separate comment family that emits OldCommentResponse, with getMoreCommentList
     * as its follow-up call.
     */
    Single<OldCommentResponse> getCommentsResponse(String movieId, String cacheKey, String lastId);

    Single<OldCommentResponse> getMoreCommentList(String cookie);

    Single<RecomResponse> getRecommendedVideos(String itemId, String itemType);

    /**
     * The rating is a plain int, and nothing in this signature limits its range.
     */
    Single<RatingResponse> rateMovie(String id, int rate);

    Single<SendCommentResponse> sendComment(String movieId, Map<String, String> form);

    /**
     * Each of the following lookups takes a movie id but emits a different type: OldMovieResponse,
     * MovieDetailResponseWrapper, MovieResponseWrapper, or a list of NewMovie.
     */
    Single<OldMovieResponse> getNewMovie(String movieId);

    Single<MovieDetailResponseWrapper> getNewMovieDetail(String movieId);

    Single<MovieResponseWrapper> getNewMovieResponse(String movieId);

    Single<ArrayList<NewMovie>> getNewOtherEpisodes(String movieId);

    Single<OtherEpisodesResponse> getOtherEpisodes(String id);

    Single<AboutResponse> getAboutInfo();

    //Search

    Single<SearchResponse> getSearchResponseByKey(String order, String q, String cacheKey);

    Single<SearchResponse> getMoreSearchResponseByKey(String cookie);

    //Vitrine

    Single<VitrineResponse> getRecommendedMovies(String movieId);

    Single<VitrineResponse> getMoreVitrineResponse(String vitrineId);

    Single<VitrineResponse> getVitrineResponse(String cacheKey);

    Single<RawFormResult> getChangePassForm(String major, String lastId);

    /**
     * Takes the same major and lastId as getChangePassForm, plus a map of the fields being
     * submitted.
     */
    Single<ChangePassResult> changePassword(String major, Map<String, String> data, String lastId);

    Single<RawFormResult> getEditProfileForm(String major, String lastId);

    /**
     * Emits the Retrofit Response itself, so callers must check the status code and read the raw
     * body.
     */
    Single<Response<ResponseBody>> editProfile(String major, Map<String, String> form, String lastId);

    //check cookie

    Single<BaseResult> checkCookie();

    Single<NewMovie> getCastWatchAction(String id, String movieId, String playState);

    //DB

    Single<LiveData<List<DownloadFileModel>>> getAllDownloads();
    Single<List<DownloadFileModel>> getAllOfflineMovieQualities(String movie_id);
    /**
     * Returns the Long directly instead of through a Single, so the caller waits for the insert to
     * finish.
     */
    Long insertHistoryModel(SearchHistoryModel searchModel);

    /**
     * Returns void, so callers get no completion or error signal through a Single.
     */
    void clearCache();

    LiveData<List<SearchHistoryModel>> getLastThreeHistoryItems();

    /**
     * This call and the next three return directly, without a Single, so the caller waits for each
     * result.
     */
    Integer getHistoryDBItemsCount();

    SearchHistoryModel getOldestHistoryItem();

    Integer deleteOldestRecord();

    Integer deleteHistoryItem(SearchHistoryModel searchModel);

    /**
     * Keys the row by the download id and also takes a cookie, whereas updateDownloadItemDuration
     * keys the row by movie id.
     */
    Single<Integer> updateDownloadItemSeekPos(Long downloadId, Long seekPosition,String cookie);

    Single<Integer> updateDownloadItemDuration(String movieId, Long duration);

    Single<MovieOffactResponse> getMovieOffact(String movieId, String offset, String type);

    Single<WatchListResponse> getMoreWatchList(String cookie);

    Single<WatchListResponse> getWatchList(String cacheKey, String type);

    Single<WishToggleResponse> toggleWishlist(String target_id);

    Single<WishListResponse> getMoreWishList(String cookie);

    Single<WishListResponse> getWishList(String cacheKey, String type);

    /**
     * Takes a link string as its argument instead of an item id.
     */
    Single<CommentNewFormResponse> getCommentSubmitForm(String form_action_link);

    Single<CommentLikeResponse> sendCommentLike(String dislike_action_link);

    Single<CrewProfileResponse> getCrewProfileResponse(String target_id);

    Single<CrewProfileResponse> getMoreCrewProfileResponse(String cookie);

    Single<SendViewStatsResponse> sendWatchStats(String play_hash, Map<String, String> map);

    Single<PaymentHistoryList> getPaymentHistory(String cache_key,String linkUrl);

    Single<PaymentHistoryList> getMorePaymentHistory(String cookie);

    Single<PaymentInfoResult> getPaymentInfo(String linkUrl, String cacheKey, String lastId);

    Single<SendPayResult> sendPayResult(String linkUrl, Map<String, String> map);

    Single<AdvertiseList> getHomeAds();

    /**
     * Emits a Retrofit Response, which exposes the status code, while downloadImageFromUrl emits
     * only the body.
     */
    Single<Response<ResponseBody>> downloadSubtitle(String srt);

    Single<ResponseBody> downloadImageFromUrl(String image_url);

    /**
     * The extra info parameter is typed as the concrete HashMap, so callers holding another Map
     * type must copy it into a HashMap first.
     */
    Single<Response<LinkCheckResponse>> checkDownloadLinkValidation(String link, HashMap<String, String> existInfo);

    /**
     * One overload takes a whole history model; the other takes the slug, remaining amount and
     * date as separate values.
     */
    Single<Integer> updateHistoryItem(SearchHistoryModel historyItemCopy);

    Single<Integer> updateHistoryItem(String int_slug, Integer movie_remains, Date date_time);

    /**
     * Takes any Single and returns one with a wildcard type, so callers must cast the emitted
     * value to the class they pass as extractedClass.
     */
    Single<?> getPreparedObservable(Single<?> observable, Class<?> extractedClass, boolean dynamicCaching, boolean dynamicCaching1);

    Single<CheckUpdateResponse> getFilimoUpdate(String api_version, String cookie, String app_version);

    /**
     * Same arguments as getFilimoUpdate plus an extra string map.
     */
    Single<CheckUpdateResponse> getRandomFilimoUpdate(String api_version, String cookie, String app_version, Map<String, String> map);

    Single<Advertise> getAdvertiseInfo(String main_video_player_top);

    @Nullable SearchHistoryModel getFindHistoryItem(String movieId);

    /**
     * Overloads getMovie(String) but emits a FilimoMovieResponse rather than a NewMovieResponse.
     */
    Single<FilimoMovieResponse> getMovie(String movie_url, String cp_server, String cacheKey);
}
