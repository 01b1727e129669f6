/*
 * Injection hook for DalleVikApplication, implemented by the root component SingletonC.
 */
package com.dallevik.android;

public interface DalleVikApplication_GeneratedInjector {
  void injectDalleVikApplication(DalleVikApplication dalleVikApplication);
}
