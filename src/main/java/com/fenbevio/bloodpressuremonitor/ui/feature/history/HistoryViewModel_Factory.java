/*
 * Builds HistoryViewModel instances around an AppRepo. get reads the stored provider and passes
 * the result to newInstance, and create and the constructor only store that provider.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  public HistoryViewModel_Factory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The repository is fetched on each get, so whether view models share one AppRepo depends on
    // how the provider scopes it.
    return newInstance(appRepoProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<AppRepo> appRepoProvider) {
    return new HistoryViewModel_Factory(appRepoProvider);
  }

  public static HistoryViewModel newInstance(AppRepo appRepo) {
    return new HistoryViewModel(appRepo);
  }
}
