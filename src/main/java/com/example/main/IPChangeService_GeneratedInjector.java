/*
 * Implemented by the service component so that Hilt_IPChangeService can inject an IPChangeService.
 */
package com.example.main;

public interface IPChangeService_GeneratedInjector {
  void injectIPChangeService(IPChangeService IPChangeService);
}
