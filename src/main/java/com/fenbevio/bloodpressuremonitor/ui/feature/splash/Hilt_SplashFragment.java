package com.fenbevio.bloodpressuremonitor.ui.feature.splash;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects SplashFragment through it.
 */
public abstract class Hilt_SplashFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SplashFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) this.generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }
  }
}
