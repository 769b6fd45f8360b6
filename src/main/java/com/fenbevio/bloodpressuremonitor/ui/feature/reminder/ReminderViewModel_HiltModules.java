/*
 * Makes ReminderViewModel available through Hilt's view model lookup. KeyModule contributes the
 * fully qualified class name to the key set, and BindsModule registers the view model in the
 * ViewModel map under the same string key.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReminderViewModel_HiltModules {
  private ReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must stay identical to the StringKey on BindsModule.binds, because the two
      // bindings are linked only by this name.
      return "com.fenbevio.bloodpressuremonitor.ui.feature.reminder.ReminderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenbevio.bloodpressuremonitor.ui.feature.reminder.ReminderViewModel")
    public abstract ViewModel binds(ReminderViewModel viewModel);
  }
}
