/*
 * Gives Dagger the SelectTagViewModel key string. It forwards to KeyModule.provide and wraps the
 * result in checkNotNullFromProvides so a null value is rejected immediately.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectTagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is built lazily on the first create call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SelectTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
