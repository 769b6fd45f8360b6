/*
 * Creates InfoViewModel instances, which need no dependencies. create returns one shared factory,
 * and get builds a new view model on each call.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information;

import dagger.internal.Factory;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  @Override
  public InfoViewModel get() {
    return newInstance();
  }

  public static InfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoViewModel newInstance() {
    return new InfoViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first reads it, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final InfoViewModel_Factory INSTANCE = new InfoViewModel_Factory();
  }
}
