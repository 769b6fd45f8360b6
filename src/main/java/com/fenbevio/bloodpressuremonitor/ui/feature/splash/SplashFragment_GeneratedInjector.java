/*
 * Declares the method Hilt calls to inject dependencies into SplashFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
