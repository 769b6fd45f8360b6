/*
 * Builds SelectTagViewModel instances for Dagger. Each get call fetches an AppRepo from the stored
 * provider and hands it to the constructor via newInstance.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTagViewModel_Factory implements Factory<SelectTagViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public SelectTagViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SelectTagViewModel get() {
    // A fresh provider lookup happens per call; sharing of the AppRepo is decided by the
    // provider's scope, not here.
    return newInstance(appRepoProvider.get());
  }

  public static SelectTagViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new SelectTagViewModel_Factory(appRepoProvider);
  }

  public static SelectTagViewModel newInstance(AppRepo appRepo) {
    return new SelectTagViewModel(appRepo);
  }
}
