/*
 * Supplies a preferences DataStore that DataStoreModule builds from an Android Context. get()
 * resolves the Context through its provider and delegates to the static provideSharedPreferences,
 * which returns the module's result after a null check.
 */
package com.dallevik.android.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSharedPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSharedPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The factory holds no DataStore of its own, so keeping a single instance per file has to come
    // from the module or from scoping outside this class.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideSharedPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideSharedPreferences(DataStoreModule instance,
      Context context) {
    // Throws if the module returns null, so callers never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
