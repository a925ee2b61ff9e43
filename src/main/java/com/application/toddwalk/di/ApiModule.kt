/*
 * Koin definitions that assemble the app's HTTP stack. An OkHttpClient carrying a header-adding
 * interceptor feeds Retrofit, which uses Gson for bodies and generates the ApiInterface
 * implementation. These, and a NetworkHelper bound to the Android context, are singletons created
 * once on first lookup and then shared. ApiService is a factory, so each injection gets a new
 * ApiServiceModule.
 */
package com.application.toddwalk.di

import android.content.Context
import android.util.Log

import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.di.module.ApiServiceModule
import com.application.toddwalk.service.ApiService
import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    single { provideOkHttpClient() }
    // Retrofit requires the base URL to end with "/"; endpoint paths in ApiInterface resolve
    // relative to it. The system property toddwalk.api.url points it at another server.
    single { provideRetrofit(get(), System.getProperty("toddwalk.api.url", "https://api.stepcoins.example/")) }
    single { provideApiService(get()) }
    single { provideNetworkHelper(androidContext()) }
    // The cast registers this definition under ApiService rather than ApiServiceModule, so
    // consumers must ask Koin for ApiService.
    factory { ApiServiceModule(get()) as ApiService }
}

fun provideInterceptor(): Interceptor {
    return object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is read from shared preferences on every request, so a token saved after
            // login is sent without rebuilding the client.
            val request = chain.request()
            var newRequest: Request? = null
            try {
                // A null token and an empty string both fall through to the else branch, which
                // sends only the Content-Type header.
                if (!UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
                        .isNullOrEmpty()
                ) {
                    // addHeader appends rather than replaces, so a request that already sets
                    // Content-Type or token carries both values.
                    newRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader(
                            "token",
                            UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)!!
                        )
                        .method(request.method, request.body)
                        .build()
                    Log.d(
                        "authorization",
                        "token header added"
                    )
                } else {
                    newRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .method(request.method, request.body)
                        .build()
                    Log.d(
                        "authorization",
                        "" + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return chain.proceed(newRequest!!)
        }
    }
}

/**
 * Registered with addInterceptor, so the headers are added once per call, before OkHttp's own
 * redirect and retry handling.
 */
private fun provideOkHttpClient(
): OkHttpClient =
    OkHttpClient.Builder()
        .addInterceptor(provideInterceptor())
        .build()

/**
 * GsonConverterFactory.create() builds its own default Gson instance for request and response
 * bodies.
 */
private fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()

private fun provideNetworkHelper(context: Context) = NetworkHelper(context)

fun provideGson(): Gson = GsonBuilder().create()

private fun provideApiService(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)
