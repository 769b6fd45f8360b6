/*
 * Registers EditTagViewModel with Hilt's ViewModel lookup. BindsModule puts the instance into the
 * ViewModel map, keyed by its fully qualified class name. KeyModule adds that same name to the key
 * set. Because both use the identical string, a key found in the set always has a matching map
 * entry.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditTagViewModel_HiltModules {
  private EditTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenbevio.bloodpressuremonitor.ui.feature.tracker.EditTagViewModel")
    public abstract ViewModel binds(EditTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay character-for-character equal to the StringKey on BindsModule.binds, or the key
      // set and the map disagree.
      return "com.fenbevio.bloodpressuremonitor.ui.feature.tracker.EditTagViewModel";
    }
  }
}
