/*
 * Supplies AppDataBase to the injection graph: get takes a Context from contextProvider on every
 * call and passes it to AppModule.provideDataBase, keeping no instance of its own. The static
 * provideDataBase wraps that call in checkNotNullFromProvides, which throws NullPointerException
 * if the module returns null.
 */
package com.fenbevio.bloodpressuremonitor.di;

import android.content.Context;

import com.fenbevio.bloodpressuremonitor.data.room.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataBaseFactory implements Factory<AppDataBase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataBaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideDataBase(module, contextProvider.get());
  }

  public static AppModule_ProvideDataBaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static AppDataBase provideDataBase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
