/*
 * Creates NewRecordViewModel objects for Dagger. On each call, get fetches an AppRepo from the
 * stored provider and hands it to newInstance, which invokes the constructor.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.record;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecordViewModel_Factory implements Factory<NewRecordViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public NewRecordViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public NewRecordViewModel get() {
    // The repository is fetched at call time rather than at construction, so nothing is resolved
    // until a view model is requested.
    return newInstance(appRepoProvider.get());
  }

  public static NewRecordViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new NewRecordViewModel_Factory(appRepoProvider);
  }

  public static NewRecordViewModel newInstance(AppRepo appRepo) {
    return new NewRecordViewModel(appRepo);
  }
}
