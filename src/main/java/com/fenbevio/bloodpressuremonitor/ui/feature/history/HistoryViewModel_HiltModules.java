/*
 * Registers HistoryViewModel for Hilt's view-model lookup in two parts. KeyModule adds the class
 * name to the key set, and BindsModule binds HistoryViewModel into the view-model map under that
 * string.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal matches the StringKey on binds below. The two must change together if the
      // class is renamed or moved.
      return "com.fenbevio.bloodpressuremonitor.ui.feature.history.HistoryViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenbevio.bloodpressuremonitor.ui.feature.history.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }
}
