/*
 * Supplies an AuthorizationApi through Dagger by asking ApiModule to build it from a Retrofit
 * instance. get() pulls a Retrofit from its provider on every call and passes it, with the module,
 * to the static provideAuthorizationApi, which callers that already hold both arguments can also
 * use directly.
 */
package com.dallevik.android.di;

import com.example.data.authorization.network.AuthorizationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthorizationApiFactory implements Factory<AuthorizationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthorizationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationApi get() {
    return provideAuthorizationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthorizationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthorizationApiFactory(module, retrofitProvider);
  }

  public static AuthorizationApi provideAuthorizationApi(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, this check throws instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationApi(retrofit));
  }
}
