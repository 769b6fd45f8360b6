package com.fenbevio.bloodpressuremonitor.ui.feature.information;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects DetailsInformationFragment through it.
 */
public abstract class Hilt_DetailsInformationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DetailsInformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DetailsInformationFragment_GeneratedInjector) this.generatedComponent()).injectDetailsInformationFragment(UnsafeCasts.<DetailsInformationFragment>unsafeCast(this));
    }
  }
}
