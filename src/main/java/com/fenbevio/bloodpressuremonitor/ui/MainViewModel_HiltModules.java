/*
 * Registers MainViewModel for Hilt's view-model lookup in two parts. KeyModule adds the class name
 * to the key set, and BindsModule maps the same string to the MainViewModel binding.
 */
package com.fenbevio.bloodpressuremonitor.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the StringKey on binds below are the same text, so renaming or moving
      // MainViewModel means changing both together.
      return "com.fenbevio.bloodpressuremonitor.ui.MainViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenbevio.bloodpressuremonitor.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
