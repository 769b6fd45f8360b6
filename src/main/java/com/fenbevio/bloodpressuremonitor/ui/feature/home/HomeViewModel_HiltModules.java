/*
 * Registers HomeViewModel for Hilt's view-model lookup. KeyModule contributes the fully qualified
 * class name to the key set, and BindsModule binds the view model into the map keyed by that name.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value has to equal the StringKey on binds below, so that the key set and the map
      // agree on the entry.
      return "com.fenbevio.bloodpressuremonitor.ui.feature.home.HomeViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenbevio.bloodpressuremonitor.ui.feature.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
