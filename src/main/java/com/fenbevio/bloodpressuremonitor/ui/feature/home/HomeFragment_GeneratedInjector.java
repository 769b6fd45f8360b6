/*
 * Declares the one method that injects members into a HomeFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
