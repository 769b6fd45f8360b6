/*
 * Creates BMIViewModel instances, which take no dependencies. create hands out one shared factory,
 * and get builds a new view model on each call.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

import dagger.internal.Factory;

public final class BMIViewModel_Factory implements Factory<BMIViewModel> {
  @Override
  public BMIViewModel get() {
    return newInstance();
  }

  public static BMIViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BMIViewModel newInstance() {
    return new BMIViewModel();
  }

  /**
   * The nested holder delays building the shared factory until create first reads it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BMIViewModel_Factory INSTANCE = new BMIViewModel_Factory();
  }
}
