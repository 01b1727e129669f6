/*
 * Builds SendPingUseCase instances backed by an IpAddressRepository, the same repository type the
 * IP address use case factories in this package take. Each get call resolves the repository
 * through the provider and passes it to newInstance; create returns a new factory per call, not a
 * shared one.
 */
package com.example.main.useCases;

import com.example.data.ipAddress.IpAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPingUseCase_Factory implements Factory<SendPingUseCase> {
  private final Provider<IpAddressRepository> ipAddressRepositoryProvider;

  public SendPingUseCase_Factory(Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    this.ipAddressRepositoryProvider = ipAddressRepositoryProvider;
  }

  @Override
  public SendPingUseCase get() {
    return newInstance(ipAddressRepositoryProvider.get());
  }

  public static SendPingUseCase_Factory create(
      Provider<IpAddressRepository> ipAddressRepositoryProvider) {
    return new SendPingUseCase_Factory(ipAddressRepositoryProvider);
  }

  public static SendPingUseCase newInstance(IpAddressRepository ipAddressRepository) {
    return new SendPingUseCase(ipAddressRepository);
  }
}
