/*
 * Turns KeyModule.provide into a Dagger Factory of String. The create method returns one shared
 * instance, and get and the static provide both return the key after a non-null check.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches the holder class, so the JVM creates it lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
