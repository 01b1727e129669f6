/*
 * Supplies GetCurrentIpAddressUseCase objects, each wired to an IpAddressRepository taken from the
 * stored provider; create and newInstance offer static ways to build the factory or to skip it.
 */
package com.example.main.useCases;

import com.example.data.ipAddress.IpAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentIpAddressUseCase_Factory implements Factory<GetCurrentIpAddressUseCase> {
  private final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  public GetCurrentIpAddressUseCase_Factory(Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
  }

  @Override
  public GetCurrentIpAddressUseCase get() {
    // The provider is read here rather than in the constructor, so the repository is not resolved
    // until a use case is actually requested.
    return newInstance(ipAddressRepositoryProvider.get());
  }

  public static GetCurrentIpAddressUseCase_Factory create(
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    return new GetCurrentIpAddressUseCase_Factory(ipAddressRepositoryProvider);
  }

  public static GetCurrentIpAddressUseCase newInstance(IpAddressRepository ipAddressRepository) {
    return new GetCurrentIpAddressUseCase(ipAddressRepository);
  }
}
