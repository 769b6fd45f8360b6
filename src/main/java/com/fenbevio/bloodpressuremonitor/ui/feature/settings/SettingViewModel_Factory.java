/*
 * Produces SettingViewModel instances for Dagger. Every get call obtains an AppRepo from the
 * stored provider and forwards it to newInstance, which runs the constructor.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.settings;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public SettingViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SettingViewModel get() {
    // The AppRepo is looked up per call instead of being captured in the constructor, so it is not
    // resolved until a view model is needed.
    return newInstance(appRepoProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new SettingViewModel_Factory(appRepoProvider);
  }

  public static SettingViewModel newInstance(AppRepo appRepo) {
    return new SettingViewModel(appRepo);
  }
}
