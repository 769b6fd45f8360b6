/*
 * Supplies AppRepo to the injection graph by combining two dependencies: each get call pulls a
 * Context and then an AppDataBase from their providers and passes both to
 * DataRepositoryModule.provideRepo. Nothing is cached here, so whether callers share one
 * repository depends on the module and providers. A null result from the module is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.fenbevio.bloodpressuremonitor.di;

import android.content.Context;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;
import com.fenbevio.bloodpressuremonitor.data.room.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryModule_ProvideRepoFactory implements Factory<AppRepo> {
  private final DataRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDataBase> appDataBaseProvider;

  public DataRepositoryModule_ProvideRepoFactory(DataRepositoryModule module,
      Provider<Context> contextProvider, Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AppRepo get() {
    // Providers are resolved in argument order, Context before AppDataBase.
    return provideRepo(module, contextProvider.get(), appDataBaseProvider.get());
  }

  public static DataRepositoryModule_ProvideRepoFactory create(DataRepositoryModule module,
      Provider<Context> contextProvider, Provider<AppDataBase> appDataBaseProvider) {
    return new DataRepositoryModule_ProvideRepoFactory(module, contextProvider, appDataBaseProvider);
  }

  public static AppRepo provideRepo(DataRepositoryModule instance, Context context,
      AppDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(context, appDataBase));
  }
}
