/*
 * Declares the Retrofit service whose methods each describe one HTTP call, returning an RxJava
 * Single that emits the converted body once. There are two groups of calls: older ones on relative
 * paths that carry user, token and device type as path segments, and newer ones on absolute v1
 * URLs that send fixed JSON headers. Paged and server-linked calls take a complete address through
 * @Url. The interface holds no state, and Retrofit generates its implementation at runtime.
 */
package com.norbevex.filimo.models.rest;

import com.norbevex.filimo.commons.FilimoMovieResponse;
import com.norbevex.filimo.commons.PaymentInfoResult;
import com.norbevex.filimo.commons.SendPayResult;
import com.norbevex.filimo.commons.SendViewStatsResponse;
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
import com.norbevex.filimo.models.rest.converters.EnvelopePayload;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A plain Single<T> fails with an HttpException on a non-2xx status, while methods declared as
 * Single<Response<...>> emit the response for any status and leave the status check to the caller.
 */
public interface FilimoApi {
    /**
     * The trailing slash matters if this value is used as the Retrofit base URL: "homepage" then
     * resolves to this value plus "homepage", whereas without the slash the last path segment
     * would be replaced.
     */
    String END_POINT = "https://www.filimo.com/etc/api/";

    /**
     * An absolute URL in the annotation bypasses any base URL. HeaderLoggerInterceptor copies
     * every request header into Cookie, so these fixed header names end up stored there as well.
     */
    @GET("https://www.filimo.com/_/api/fa/v1/category/category/list/")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<CategoryListResponse> getCategoryList();

    /**
     * Overloads of getHomeList are chosen by argument list: no arguments calls "homepage" and
     * yields HomeList, two strings fetch a first page of 15, and one string takes a full address.
     */
    @GET("homepage")
    Single<HomeList> getHomeList();

    @GET("checkcookie/luser/{user}/ltoken/{token}/devicetype/android/")
    Single<BaseResult> checkCookieParams(@Path("user") String user, @Path("token") String token);

    @GET("signupform/devicetype/android")
    Single<RawFormResult> getSignUpForm();

    @GET("advertise/devicetype/android")
    Single<AdvertiseList> getHomeAds();

    @GET("list/listtype/home/listperpage/15/luser/{user}/ltoken/{token}/devicetype/android")
    Single<ListResponse> getHomeList(@Path("user") String user, @Path("token") String token);


    @GET
    Single<ListResponse> getHomeList(@Url String path);

    @GET("list/listtype/{listType}/listid/{listid}/devicetype/android/luser/{user}/ltoken/{token}")
    Single<ListResponse> getMovieListByType(@Path("listType") String listType, @Path("listid") String listId, @Path("user") String user, @Path("token") String token);

    @GET("list/listtype/serial/listperpage/5/devicetype/android/luser/{user}/ltoken/{token}")
    Single<ListResponse> getSerials(@Path("user") String user, @Path("token") String token);


    /**
     * The path is the same as the one-argument getMovie; only the declared type differs, so the
     * converter builds OldMovieResponse from that same body.
     */
    @GET("movie/uid/{movieUid}/devicetype/android")
    Single<OldMovieResponse> getNewMovie(@Path("movieUid") String movideUid);

    @GET("login/luser/{user}/lpass/{pass}/devicetype/android")
    Single<LoginResult> login(@Path("user") String user, @Path("pass") String pass);

    /**
     * The first page size is fixed at 50 in the path, and getMoreSearchResponseByKey loads further
     * pages from a full address given by the caller.
     */
    @GET("search/text/{key}/perpage/50/devicetype/android/luser/{user}/ltoken/{token}")
    Single<SearchResponse> getSearchResponseByKey(@Path("key") String key, @Path("user") String user, @Path("token") String token);

    @GET
    Single<SearchResponse> getMoreSearchResponseByKey(@Url String path);


    @FormUrlEncoded
    @POST
    Single<SendViewStatsResponse> sendWatchStats(@Url String postUrl, @FieldMap Map<String, String> params);

    @GET("profile/luser/{user}/ltoken/{token}/devicetype/android")
    Single<BaseResult> getUserProfile(@Path("user") String user, @Path("token") String token);


    @FormUrlEncoded
    @POST
    Single<SignUpResult> signUpUser(@Url String url, @FieldMap Map<String, String> params);

    /**
     * limit is a String that is inserted as is, so "10" yields ".../perpage/10/...".
     */
    @GET("recom/uid/{uid}/perpage/{limit}/devicetype/android")
    Single<RecomResponse> getRecommendedVideos(@Path("uid") String uid, @Path("limit") String limit);

    /**
     * The declared type is a bare NewMovie rather than a response type, so the custom converter
     * reading the "movie" key decides how the body maps onto it.
     */
    @EnvelopePayload("movie")
    @GET("movie/uid/{movieUid}/devicetype/android/detdevinfo/{cast}")
    Single<NewMovie> getCastWatchAction(@Path("movieUid") String uid, @Path("cast") String cast);

    @GET("movie/uid/{movieUid}/devicetype/android")
    Single<NewMovieResponse> getMovie(@Path("movieUid") String movieUid);

    /**
     * This overload adds the user and token segments and converts to FilimoMovieResponse instead
     * of NewMovieResponse.
     */
    @GET("movie/luser/{user}/ltoken/{token}/uid/{movieId}/devicetype/android")
    Single<FilimoMovieResponse> getMovie(@Path("user") String user, @Path("token") String token, @Path("movieId") String movieId);

    @GET("movielistbylast/devicetype/android")
    Single<MovieList> getLatestMoviesList();

    @GET("movielistbyfree/devicetype/android")
    Single<MovieList> getFreeMoviesList();

    @GET("about/devicetype/android")
    Single<AboutResponse> getAboutInfo();

    /**
     * The category page size is fixed at 20 in the path, and getMoreMoviesList takes a full
     * address for the pages after that.
     */
    @GET("movielistbycat/catid/{listId}/perpage/20/devicetype/android")
    Single<MovieList> getMovieList(@Path("listId") String listId);

    @GET("movielistbywatch/luser/{user}/ltoken/{token}/devicetype/android")
    Single<WatchListResponse> getWatchList(@Path("user") String user, @Path("token") String token);

    @GET("movielistbywish/luser/{user}/ltoken/{token}/devicetype/android")
    Single<WishListResponse> getWishList(@Path("user") String user, @Path("token") String token);

    @GET("list/listtype/cat/listid/{listId}/devicetype/android/luser/{user}/ltoken/{token}")
    Single<ListResponse> getMovieListByCat(@Path("listId") String listId, @Path("user") String user, @Path("token") String token);

    @GET("list/listtype/tag/listid/{tagId}/listperpage/8/devicetype/android/luser/{user}/ltoken/{token}")
    Single<ListResponse> getMovieListByTag(@Path("tagId") String tagId, @Path("user") String user, @Path("token") String token);

    @GET
    Single<MovieList> getMoreMoviesList(@Url String path);

    @GET
    Single<WatchListResponse> getWatchList(@Url String path);

    @GET
    Single<WishListResponse> getWishList(@Url String path);

    @GET
    Single<ListResponse> getMoreMovieListByCat(@Url String path);

    @GET
    Single<ListResponse> getMoreMovieListByTag(@Url String path);

    @GET
    Single<ListResponse> getMoreMovieListByType(@Url String path);


    @GET
    Single<OldCommentResponse> getCommentList(@Url String url);


    @FormUrlEncoded
    @POST
    Single<SendCommentResponse> sendComment(@Url String url, @FieldMap Map<String, String> param);

    @GET("intro")
    Single<IntroResponse> introList();

    /**
     * The "properLink: 1" header is sent only on this call, and the interceptor also copies it
     * into Cookie.
     */
    @GET("movieoffact/luser/{user}/ltoken/{token}/uid/{movieId}/devicetype/android/")
    @Headers("properLink: 1")
    Single<MovieOffactResponse> getMovieOffact(@Path("user") String user, @Path("token") String token, @Path("movieId") String movieId);

    /**
     * pay_type is a fixed segment here, so only payKey, user and token vary.
     */
    @GET("paymentinfo/pay_type/bazaar/luser/{user}/ltoken/{token}/pay_key/{payKey}/devicetype/android/")
    Single<PaymentInfoResult> getPaymentInfo(@Path("user") String user, @Path("token") String token, @Path("payKey") String payKey);

    @FormUrlEncoded
    @POST
    Single<SendPayResult> sendPayResult(@Url String url, @FieldMap Map<String, String> params);
    @GET
    Single<MovieListByCat> getMoviesListByCat(@Url String path);

  @GET("profileaccount/luser/{user}/ltoken/{token}/devicetype/android")
    Single<ProfileAccountResponse> getProfileAccountResponse();

    /**
     * This call converts to the same RawFormResult as getSignUpForm, but adds a converter key
     * named after the path segment.
     */
    @EnvelopePayload("profileeditform")
    @GET("profileeditform/luser/{user}/ltoken/{token}/devicetype/android")
    Single<RawFormResult> getEditProfileForm(@Path("user") String user, @Path("token") String token);

    @EnvelopePayload("profileeditpassform")
    @GET("profileeditpassform/luser/{user}/ltoken/{token}/devicetype/android")
    Single<RawFormResult> getChangePassForm(@Path("user") String user, @Path("token") String token);

    @GET
    Single<CrewProfileResponse> getCrewProfileResponse(@Url String url);


    @GET
    Single<CrewProfileResponse> getMoreCrewProfileResponse(@Url String url);

    /**
     * Each map entry is appended as a query parameter after the path, so {"a":"1"} gives
     * "...ltoken/t?a=1"; a null map fails the request. The path is otherwise the same as
     * getFilimoUpdate, which sends no query.
     */
    @GET("update/version/{version}/devicetype/android/luser/{user}/ltoken/{token}")
    Single<CheckUpdateResponse> getRandomFilimoUpdate(@Path("version") String version, @Path("user") String user, @Path("token") String token, @QueryMap Map<String, String> param);


    @GET("update/version/{version}/devicetype/android/luser/{user}/ltoken/{token}")
    Single<CheckUpdateResponse> getFilimoUpdate(@Path("version") String version, @Path("user") String user, @Path("token") String token);

    @GET
    Single<Advertise> getAdvertiseInfo(@Url String url);

    /**
     * Because the return type is Response<ResponseBody>, a non-2xx status is emitted as a value;
     * the caller reads the status and raw body itself and must close the body.
     */
    @FormUrlEncoded
    @POST
    Single<Response<ResponseBody>> editUserProfile(@Url String url, @FieldMap Map<String, String> map);

    @GET
    Single<PaymentHistoryList> getMorePaymentHistory(@Url String url);

    /**
     * This call builds the first page from uid and credentials, while getCommentList takes a full
     * address and converts to the same OldCommentResponse.
     */
    @GET("commentList/uid/{uid}/luser/{user}/ltoken/{token}/devicetype/android")
    Single<OldCommentResponse> getCommentsResponse(@Path("uid") String uid, @Path("user") String user, @Path("token") String token);
    //get comment form
    @GET("commentNewForm/uid/{uid}/devicetype/android")
    Single<CommentNewFormResponse> getCommentSubmitForm(@Path("uid") String uid);

    @FormUrlEncoded
    @POST
    Single<ChangePassResult> changePassword(@Url String url, @FieldMap Map<String, String> params);

    @GET("paymentlist/luser/{user}/ltoken/{token}/devicetype/android")
    Single<PaymentHistoryList> getPaymentHistory(@Path("user") String user, @Path("token") String token);

    //toggle like
    @GET
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<CommentLikeResponse> toggleCommentLike(@Url String url);

    @GET
    Single<Response<LinkCheckResponse>> checkDownloadLinkValidation(@Url String url, @HeaderMap HashMap<String, String> params);

    /**
     * getNewOtherEpisodes uses the same path but converts to a list of NewMovie through the
     * "movieserial" converter key.
     */
    @GET("movieserial/uid/{uid}/devicetype/android")
    Single<OtherEpisodesResponse> getOtherEpisodes(@Path("uid") String listId);

    @GET("movieserial/uid/{uid}/devicetype/android")
    @EnvelopePayload("movieserial")
    Single<ArrayList<NewMovie>> getNewOtherEpisodes(@Path("uid") String serialId);


    @GET
    @Streaming
    Single<Response<ResponseBody>> downloadSubtitle(@Url String fileUrl);

    /**
     * Only the first tag page is built from tagId; getMoreVitrineResponse takes a full address and
     * converts to the same VitrineResponse.
     */
    @GET("https://www.filimo.com/_/api/fa/v1/movie/movie/list/tagid/{tagId}")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<VitrineResponse> getVitrineResponse(@Path("tagId") String tagId);

    @GET
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<VitrineResponse> getMoreVitrineResponse(@Url String url);

    @GET("https://www.filimo.com/_/api/fa/v1/movie/movie/recom/uid/{movieUid}")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<VitrineResponse> getRecommendedMovies(@Path("movieUid") String movieUid);

    @GET("https://www.filimo.com/_/api/fa/v1/review/review/moviedetail/uid/{uid}")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<MovieDetailResponseWrapper> getMovieDetail(@Path("uid") String uid);

    @GET("https://www.filimo.com/_/api/fa/v1/movie/movie/one/uid/{uid}")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<MovieResponseWrapper> getNewMovieResponse(@Path("uid") String movieUid);

    @GET("https://www.filimo.com/_/api/fa/v1/comment/comment/list/uid/{uid}")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<CommentResponseWrapper> getMovieCommentsResponse(@Path("uid") String uid);

    @GET
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<CommentResponseWrapper> getMoreMovieCommentsResponse(@Url String url);

    /**
     * The int rate is converted to text for the path, so 4 produces ".../rate/4/uid/...".
     */
    @GET("https://www.filimo.com/_/api/fa/v1/movie/rate/add/rate/{rate}/uid/{uid}")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<RatingResponse> rateMovie(@Path("uid") String uid, @Path("rate") int rate);

    @GET
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<WishToggleResponse> toggleWishlist(@Url String url);

    @GET("https://www.filimo.com/_/api/fa/v1/user/user/menu")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<ProfileMenuResponse> getProfileItemMenu();

    @GET("https://www.filimo.com/_/api/fa/v1/user/Authenticate/signout")
    @Headers({"JsonType: simple", "Content-Type: application/json", "cache-control: no-cache"})
    Single<SignOutResponse> signOut();

    @GET
    Single<ResponseBody> downloadImageFromUrl(@Url String Url);
}
