/*
 * Builds EditTagViewModel instances for Dagger. Each get call pulls an AppRepo from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTagViewModel_Factory implements Factory<EditTagViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public EditTagViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public EditTagViewModel get() {
    // The provider is asked again on every call, so whether instances share one AppRepo depends on
    // that provider's scope, not on this factory.
    return newInstance(appRepoProvider.get());
  }

  public static EditTagViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new EditTagViewModel_Factory(appRepoProvider);
  }

  public static EditTagViewModel newInstance(AppRepo appRepo) {
    return new EditTagViewModel(appRepo);
  }
}
