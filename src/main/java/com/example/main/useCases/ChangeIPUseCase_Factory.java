/*
 * Builds ChangeIPUseCase objects for Dagger from an IpAddressRepository provider. get asks the
 * provider for a repository on each call and hands it to newInstance, which calls the constructor;
 * create is a static shortcut for wrapping a provider, and newInstance can be called directly with
 * a repository already in hand.
 */
package com.example.main.useCases;

import com.example.data.ipAddress.IpAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeIPUseCase_Factory implements Factory<ChangeIPUseCase> {
  private final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  public ChangeIPUseCase_Factory(Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
  }

  @Override
  public ChangeIPUseCase get() {
    return newInstance(ipAddressRepositoryProvider.get());
  }

  public static ChangeIPUseCase_Factory create(
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    return new ChangeIPUseCase_Factory(ipAddressRepositoryProvider);
  }

  public static ChangeIPUseCase newInstance(IpAddressRepository ipAddressRepository) {
    return new ChangeIPUseCase(ipAddressRepository);
  }
}
