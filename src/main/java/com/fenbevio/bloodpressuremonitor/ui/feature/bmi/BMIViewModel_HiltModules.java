/*
 * Registers BMIViewModel for Hilt's view-model lookup. KeyModule contributes the fully qualified
 * class name to the key set, and BindsModule puts the view model into the map under that same
 * name.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BMIViewModel_HiltModules {
  private BMIViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds below, so that the key set and
      // the map name the same entry.
      return "com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIViewModel")
    public abstract ViewModel binds(BMIViewModel vm);
  }
}
