/*
 * Builds MainViewModel instances from three providers. get asks the Application, SharePref and
 * AppRepo providers for values on every call and hands them to newInstance. Each call therefore
 * yields a new view model, and whether the dependencies are shared is up to the providers.
 */
package com.fenbevio.bloodpressuremonitor.ui;

import android.app.Application;

import com.dalrovio.pref.SharePref;
import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharePref> sharePrefProvider;

  private final Provider<AppRepo> appRepoProvider;

  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<SharePref> sharePrefProvider, Provider<AppRepo> appRepoProvider) {
    this.appProvider = appProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are read per call, not once at construction, so the factory never holds a view
    // model itself.
    return newInstance(appProvider.get(), sharePrefProvider.get(), appRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharePref> sharePrefProvider, Provider<AppRepo> appRepoProvider) {
    return new MainViewModel_Factory(appProvider, sharePrefProvider, appRepoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers. The argument order
   * must match the MainViewModel constructor.
   */
  public static MainViewModel newInstance(Application app, SharePref sharePref,
      AppRepo appRepo) {
    return new MainViewModel(app, sharePref, appRepo);
  }
}
