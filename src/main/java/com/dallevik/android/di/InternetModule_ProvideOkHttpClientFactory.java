/*
 * Supplies the OkHttpClient that InternetModule builds around an AuthorizationTokenInterceptor.
 * get() obtains the interceptor from its provider and passes it, with the module, to the static
 * provideOkHttpClient, which returns the module's client after a null check.
 */
package com.dallevik.android.di;

import com.example.data.network.AuthorizationTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InternetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final InternetModule module;

  private final Provider<AuthorizationTokenInterceptor> interceptorProvider;

  public InternetModule_ProvideOkHttpClientFactory(InternetModule module,
      Provider<AuthorizationTokenInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both the interceptor lookup and the module call happen on every get(), so reusing one client
    // across injections depends on scoping outside this class.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static InternetModule_ProvideOkHttpClientFactory create(InternetModule module,
      Provider<AuthorizationTokenInterceptor> interceptorProvider) {
    return new InternetModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(InternetModule instance,
      AuthorizationTokenInterceptor interceptor) {
    // Rejects a null client from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor));
  }
}
