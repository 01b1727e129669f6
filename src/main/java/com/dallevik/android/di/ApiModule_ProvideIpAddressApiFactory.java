/*
 * Supplies an IpAddressApi by handing the module and a Retrofit to the module's
 * provideIpAddressApi. get() asks the Retrofit provider again on each call, so whether instances
 * are shared depends on that provider.
 */
package com.dallevik.android.di;

import com.example.data.ipAddress.network.IpAddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIpAddressApiFactory implements Factory<IpAddressApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIpAddressApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IpAddressApi get() {
    return provideIpAddressApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIpAddressApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIpAddressApiFactory(module, retrofitProvider);
  }

  public static IpAddressApi provideIpAddressApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes an exception here, at injection time, rather than a later
    // failure.
    return Preconditions.checkNotNullFromProvides(instance.provideIpAddressApi(retrofit));
  }
}
