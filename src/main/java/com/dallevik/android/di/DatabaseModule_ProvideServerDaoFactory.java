/*
 * Supplies a ServerDao by asking DatabaseModule to take it from an AppDatabase. get() resolves the
 * database through its provider, then the static provideServerDao calls the module and null-checks
 * what it returns.
 */
package com.dallevik.android.di;

import com.example.data.AppDatabase;
import com.example.data.server.local.ServerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideServerDaoFactory implements Factory<ServerDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideServerDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServerDao get() {
    // The database is resolved before the module is called, because the DAO can only be taken from
    // an existing AppDatabase.
    return provideServerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideServerDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideServerDaoFactory(module, databaseProvider);
  }

  public static ServerDao provideServerDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideServerDao(database));
  }
}
