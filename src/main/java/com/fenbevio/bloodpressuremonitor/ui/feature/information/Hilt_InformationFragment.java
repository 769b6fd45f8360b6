package com.fenbevio.bloodpressuremonitor.ui.feature.information;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects InformationFragment through it.
 */
public abstract class Hilt_InformationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InformationFragment_GeneratedInjector) this.generatedComponent()).injectInformationFragment(UnsafeCasts.<InformationFragment>unsafeCast(this));
    }
  }
}
