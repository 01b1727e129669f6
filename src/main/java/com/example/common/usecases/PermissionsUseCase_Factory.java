/*
 * Hands Dagger a PermissionsUseCase factory that has no dependencies, so a single shared factory
 * object is enough.
 */
package com.example.common.usecases;

import dagger.internal.Factory;

public final class PermissionsUseCase_Factory implements Factory<PermissionsUseCase> {
  @Override
  public PermissionsUseCase get() {
    return newInstance();
  }

  public static PermissionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsUseCase newInstance() {
    return new PermissionsUseCase();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PermissionsUseCase_Factory INSTANCE = new PermissionsUseCase_Factory();
  }
}
