/*
 * Factory for the Retrofit binding. get() pulls a Gson and an OkHttpClient from their providers
 * and passes them to InternetModule.provideRetrofit. Nothing is cached, so each call yields a new
 * Retrofit, and unscoped providers also yield a new client and Gson.
 */
package com.dallevik.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class InternetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final InternetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public InternetModule_ProvideRetrofitFactory(InternetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order, Gson before the client.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static InternetModule_ProvideRetrofitFactory create(InternetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new InternetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(InternetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient));
  }
}
