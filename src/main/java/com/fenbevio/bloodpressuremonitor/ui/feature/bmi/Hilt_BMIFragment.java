package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects BMIFragment through it.
 */
public abstract class Hilt_BMIFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BMIFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BMIFragment_GeneratedInjector) this.generatedComponent()).injectBMIFragment(UnsafeCasts.<BMIFragment>unsafeCast(this));
    }
  }
}
