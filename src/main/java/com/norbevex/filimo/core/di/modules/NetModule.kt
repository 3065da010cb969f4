/*
 * Builds the networking graph: a Gson with custom deserializers, an OkHttpClient with a 10 MiB
 * response cache and a chain of interceptors, and a Retrofit instance that combines them with
 * RxJava calls run on the io scheduler. Repositories are bound on top of Retrofit or the REST data
 * source. Every binding except the ConnectivityManager is a singleton, so the app shares one
 * client, one cache and one Gson.
 */
package com.norbevex.filimo.core.di.modules

import android.content.Context
import android.net.ConnectivityManager

import com.norbevex.filimo.features.detail.MovieDetailRepository
import com.norbevex.filimo.features.detail.MovieDetailRepositoryDataSource
import com.norbevex.filimo.features.tracking.TrackingInfoDeserializer
import com.norbevex.filimo.features.tracking.WebEngageTrackingInfoDeserializer
import com.norbevex.filimo.features.tracking.entities.TrackingInfo
import com.norbevex.filimo.features.tracking.entities.WebEngageTrackingInfo
import com.norbevex.filimo.features.vitrine.VitrineSectionDataDeserializer
import com.norbevex.filimo.features.vitrine.models.VitrineSectionData
import com.norbevex.filimo.models.entities.FilimoSectionData
import com.norbevex.filimo.models.entities.LinkCheckResponse
import com.norbevex.filimo.models.repository.Repository
import com.norbevex.filimo.models.rest.RestDataSource
import com.norbevex.filimo.models.rest.converters.DenvelopingConverter
import com.norbevex.filimo.models.rest.deserializers.CookieDeserializer
import com.norbevex.filimo.models.rest.deserializers.FilimoSectionDataDeserializer
import com.norbevex.filimo.models.rest.deserializers.LinkCheckDeserializer
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor
import com.norbevex.filimo.models.rest.interceptors.AuthenticationInterceptor
import com.norbevex.filimo.models.rest.interceptors.CookieInterceptor
import com.norbevex.filimo.network.Cookie
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.readystatesoftware.chuck.ChuckInterceptor
import com.garrinix.app.SabaApp

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Lenient mode lets the parser accept slightly malformed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        gsonBuilder.setLenient()
        // Each of these types is parsed by its own deserializer rather than by Gson's reflective
        // mapping, wherever it appears in a response.
        gsonBuilder.registerTypeAdapter(Cookie::class.java, CookieDeserializer())
        gsonBuilder.registerTypeAdapter(TrackingInfo::class.java, TrackingInfoDeserializer())
        gsonBuilder.registerTypeAdapter(WebEngageTrackingInfo::class.java, WebEngageTrackingInfoDeserializer())
        gsonBuilder.registerTypeAdapter(LinkCheckResponse::class.java, LinkCheckDeserializer())
        gsonBuilder.registerTypeAdapter(FilimoSectionData::class.java, FilimoSectionDataDeserializer())
        gsonBuilder.registerTypeAdapter(VitrineSectionData::class.java, VitrineSectionDataDeserializer())

        // Date fields are read with this pattern, year first and with a 24-hour clock.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")

        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(loggingLevel: HttpLoggingInterceptor.Level): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(loggingLevel)

    @Provides
    @Singleton
    fun provideHttpLogginLevel(): HttpLoggingInterceptor.Level =
            if (SabaApp.getInstance().isUserAGoat) {
            HttpLoggingInterceptor.Level.NONE
        } else {
                HttpLoggingInterceptor.Level.NONE
        }


    @Provides
    @Singleton
    fun provideChuckInterceptor(context: Context): ChuckInterceptor = ChuckInterceptor(context)

    @Provides
    @Singleton
    fun provideCookieInterceptor(): CookieInterceptor = CookieInterceptor()

    @Provides
    @Singleton
    fun provideAuthInterceptor(): AuthenticationInterceptor = AuthenticationInterceptor()

    @Provides
    @Singleton
    fun provideOkHttpCache(application: Context): okhttp3.Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes is computed as an Int, which it fits, and then
        // widened to the Long that Cache expects.
        val cacheSize = (10 * 1024 * 1024).toLong()
        return okhttp3.Cache(application.cacheDir, cacheSize)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache,
                            authenticationInterceptor: AuthenticationInterceptor,
                            cookieInterceptor: CookieInterceptor,
                            httpLoggingInterceptor: HttpLoggingInterceptor,
                            chuckInterceptor: ChuckInterceptor): OkHttpClient {
        // Application interceptors run in the order they are added: ApiServerInterceptor first,
        // then authentication, cookies, logging and Chuck. The last two therefore record each
        // request after the earlier ones have changed it.
        val builder = OkHttpClient.Builder()
        builder.cache(cache)
        builder.addInterceptor(ApiServerInterceptor())
        builder.interceptors().addAll(listOf(authenticationInterceptor,
                cookieInterceptor,
                httpLoggingInterceptor,
                chuckInterceptor))
        return builder.build()
    }
    /**
     * Backed by the shared Retrofit, so it uses the same client, converters and scheduler as every
     * other API call.
     */
    @Provides
    @Singleton
            fun provideMovideDetailRepository(retrofit: Retrofit): MovieDetailRepository{
        return MovieDetailRepositoryDataSource(retrofit)
    }
    /**
     * Converter factories are tried in order, so DenvelopingConverter gets the first chance at
     * each type and GsonConverterFactory handles whatever it declines. Each call is subscribed on
     * Schedulers.io(), and endpoint paths resolve relative to the base URL.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
            .addConverterFactory(DenvelopingConverter(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl("https://www.video-service.example/etc/api/")
            .client(client)
            .build()

    /**
     * Repository injections receive the RestDataSource instance itself.
     */
    @Provides
    @Singleton
    fun provideDataRepository(restDataSource: RestDataSource): Repository {
        return restDataSource
    }
    /**
     * Unscoped, so each injection looks the system service up again.
     */
    @Provides
    fun provideConnectivityManager(app: Context): ConnectivityManager {
        return app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    companion object

}
