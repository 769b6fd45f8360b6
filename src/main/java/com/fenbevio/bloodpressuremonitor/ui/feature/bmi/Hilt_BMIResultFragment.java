package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects BMIResultFragment through it.
 */
public abstract class Hilt_BMIResultFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BMIResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BMIResultFragment_GeneratedInjector) this.generatedComponent()).injectBMIResultFragment(UnsafeCasts.<BMIResultFragment>unsafeCast(this));
    }
  }
}
