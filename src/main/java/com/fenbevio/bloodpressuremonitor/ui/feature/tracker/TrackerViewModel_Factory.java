/*
 * Builds TrackerViewModel instances for Dagger from three providers: the Application, a SharePref
 * and an AppRepo. get resolves all three on each call and passes them to newInstance, which
 * invokes the constructor directly. create and the public constructor both just store the
 * providers; no dependency is fetched until get runs.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

import android.app.Application;

import com.dalrovio.pref.SharePref;
import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerViewModel_Factory implements Factory<TrackerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharePref> sharePrefProvider;

  private final Provider<AppRepo> appRepoProvider;

  public TrackerViewModel_Factory(Provider<Application> appProvider,
      Provider<SharePref> sharePrefProvider, Provider<AppRepo> appRepoProvider) {
    this.appProvider = appProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public TrackerViewModel get() {
    // Providers are resolved left to right in constructor parameter order; each call asks every
    // provider anew, so sharing follows each provider's scope.
    return newInstance(appProvider.get(), sharePrefProvider.get(), appRepoProvider.get());
  }

  public static TrackerViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharePref> sharePrefProvider, Provider<AppRepo> appRepoProvider) {
    return new TrackerViewModel_Factory(appProvider, sharePrefProvider, appRepoProvider);
  }

  /**
   * Lets callers build the view model from already-resolved dependencies, bypassing the providers;
   * the argument order must match the TrackerViewModel constructor.
   */
  public static TrackerViewModel newInstance(Application app, SharePref sharePref,
      AppRepo appRepo) {
    return new TrackerViewModel(app, sharePref, appRepo);
  }
}
