/*
 * Supplies LocalFileManager to the injection graph: get reads a Context from contextProvider on
 * every call and passes it to HelperModule.provideFileManager, holding no cached result. The
 * static provideFileManager can also be called directly with a module and context; it throws
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.fenbevio.bloodpressuremonitor.di;

import android.content.Context;

import com.fenbevio.bloodpressuremonitor.data.helper.LocalFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideFileManagerFactory implements Factory<LocalFileManager> {
  private final HelperModule module;

  private final Provider<Context> contextProvider;

  public HelperModule_ProvideFileManagerFactory(HelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFileManager get() {
    return provideFileManager(module, contextProvider.get());
  }

  public static HelperModule_ProvideFileManagerFactory create(HelperModule module,
      Provider<Context> contextProvider) {
    return new HelperModule_ProvideFileManagerFactory(module, contextProvider);
  }

  public static LocalFileManager provideFileManager(HelperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(context));
  }
}
