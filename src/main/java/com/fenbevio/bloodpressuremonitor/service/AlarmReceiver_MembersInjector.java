/*
 * Fills the appRepo field of an AlarmReceiver that already exists, rather than building one.
 * injectMembers asks the stored provider for an AppRepo on each call and passes it to the static
 * injectAppRepo, which writes the field directly.
 */
package com.fenbevio.bloodpressuremonitor.service;

import com.fenbevio.bloodpressuremonitor.data.AppRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AppRepo> appRepoProvider;

  public AlarmReceiver_MembersInjector(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<AppRepo> appRepoProvider) {
    return new AlarmReceiver_MembersInjector(appRepoProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAppRepo(instance, appRepoProvider.get());
  }

  /**
   * Assigns the field directly, so appRepo cannot be private to AlarmReceiver, or this line would
   * not compile from here.
   */
  public static void injectAppRepo(AlarmReceiver instance, AppRepo appRepo) {
    instance.appRepo = appRepo;
  }
}
