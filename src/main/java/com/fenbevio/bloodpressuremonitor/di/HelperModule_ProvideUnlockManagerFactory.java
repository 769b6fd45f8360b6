/*
 * Supplies UnlockManager to the injection graph from a SharePref: each get call asks
 * sharePrefProvider for a SharePref and passes it to HelperModule.provideUnlockManager, keeping no
 * instance here. create and the public constructor build the same factory, and the static
 * provideUnlockManager rejects a null module result with a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.fenbevio.bloodpressuremonitor.di;

import com.dalrovio.pref.SharePref;
import com.fenbevio.bloodpressuremonitor.data.helper.UnlockManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideUnlockManagerFactory implements Factory<UnlockManager> {
  private final HelperModule module;

  private final Provider<SharePref> sharePrefProvider;

  public HelperModule_ProvideUnlockManagerFactory(HelperModule module,
      Provider<SharePref> sharePrefProvider) {
    this.module = module;
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public UnlockManager get() {
    return provideUnlockManager(module, sharePrefProvider.get());
  }

  public static HelperModule_ProvideUnlockManagerFactory create(HelperModule module,
      Provider<SharePref> sharePrefProvider) {
    return new HelperModule_ProvideUnlockManagerFactory(module, sharePrefProvider);
  }

  public static UnlockManager provideUnlockManager(HelperModule instance, SharePref sharePref) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockManager(sharePref));
  }
}
