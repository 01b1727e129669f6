/*
 * Creates the Retrofit interfaces for authorization, IP-address and server calls from the Retrofit
 * binding. None of these providers is scoped, so each injection gets a fresh proxy from
 * retrofit.create.
 */
package com.dallevik.android.di

import com.example.data.authorization.network.AuthorizationApi
import com.example.data.ipAddress.network.IpAddressApi
import com.example.data.server.network.ServerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    @Provides
    fun provideAuthorizationApi(retrofit: Retrofit): AuthorizationApi =
        retrofit.create(AuthorizationApi::class.java)

    @Provides
    fun provideIpAddressApi(retrofit: Retrofit): IpAddressApi =
        retrofit.create(IpAddressApi::class.java)

    @Provides
    fun provideServerApi(retrofit: Retrofit): ServerApi = retrofit.create(ServerApi::class.java)
}
