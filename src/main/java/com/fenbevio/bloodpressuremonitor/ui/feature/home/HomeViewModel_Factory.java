/*
 * Builds HomeViewModel instances that depend only on SharePref. get pulls a SharePref from the
 * stored provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.home;

import com.dalrovio.pref.SharePref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SharePref> sharePrefProvider;

  public HomeViewModel_Factory(Provider<SharePref> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(sharePrefProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SharePref> sharePrefProvider) {
    return new HomeViewModel_Factory(sharePrefProvider);
  }

  /**
   * Builds the view model directly for callers that already hold a SharePref, bypassing the
   * provider.
   */
  public static HomeViewModel newInstance(SharePref sharePref) {
    return new HomeViewModel(sharePref);
  }
}
