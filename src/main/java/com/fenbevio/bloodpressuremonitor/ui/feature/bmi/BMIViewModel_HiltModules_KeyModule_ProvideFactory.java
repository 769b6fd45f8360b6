/*
 * Supplies the BMIViewModel key string as a Factory. Both get and the static provide call
 * KeyModule.provide through a null check that throws if the module returns null, and create always
 * returns the one shared instance.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BMIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BMIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BMIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BMIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BMIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
