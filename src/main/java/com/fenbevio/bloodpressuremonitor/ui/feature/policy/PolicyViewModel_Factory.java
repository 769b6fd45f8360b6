/*
 * Builds PolicyViewModel instances for Dagger. On every call, get asks the stored provider for a
 * SharePref and passes it to newInstance, which calls the constructor.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.policy;

import com.dalrovio.pref.SharePref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  private final Provider<SharePref> sharePrefProvider;

  public PolicyViewModel_Factory(Provider<SharePref> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public PolicyViewModel get() {
    // The provider is read here, not in the constructor, so the SharePref is not looked up until a
    // view model is actually requested.
    return newInstance(sharePrefProvider.get());
  }

  public static PolicyViewModel_Factory create(Provider<SharePref> sharePrefProvider) {
    return new PolicyViewModel_Factory(sharePrefProvider);
  }

  public static PolicyViewModel newInstance(SharePref sharePref) {
    return new PolicyViewModel(sharePref);
  }
}
