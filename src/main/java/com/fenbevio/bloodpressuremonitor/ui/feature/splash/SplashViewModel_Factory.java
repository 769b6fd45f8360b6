/*
 * Supplies SplashViewModel instances to Dagger. On each call, get pulls a SharePref from the
 * stored provider and gives it to newInstance, which calls the constructor.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.splash;

import com.dalrovio.pref.SharePref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SharePref> sharePrefProvider;

  public SplashViewModel_Factory(Provider<SharePref> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public SplashViewModel get() {
    // The SharePref is requested only when get runs, not when the factory is built, so its lookup
    // waits until a view model is created.
    return newInstance(sharePrefProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SharePref> sharePrefProvider) {
    return new SplashViewModel_Factory(sharePrefProvider);
  }

  public static SplashViewModel newInstance(SharePref sharePref) {
    return new SplashViewModel(sharePref);
  }
}
