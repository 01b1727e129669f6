/*
 * Builds the HTTP stack: a Gson, an OkHttp client that sends each request through
 * AuthorizationTokenInterceptor, and a Retrofit over both. The Retrofit base URL is the
 * dallevik.server.url system property when it is set, and SERVER_URL otherwise. Retrofit rejects a
 * base URL whose path does not end in a slash. No provider is scoped, so each Retrofit injection
 * builds a new client and a new Gson.
 */
package com.dallevik.android.di

import com.example.data.network.AuthorizationTokenInterceptor
import com.example.data.network.SERVER_URL
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class InternetModule {
    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideOkHttpClient(interceptor: AuthorizationTokenInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    // The system property dallevik.server.url points the app at another server (e.g. a local stub).
    @Provides
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("dallevik.server.url", SERVER_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
