package com.fenbevio.bloodpressuremonitor.ui.feature.policy;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects PolicyFragment through it.
 */
public abstract class Hilt_PolicyFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PolicyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PolicyFragment_GeneratedInjector) this.generatedComponent()).injectPolicyFragment(UnsafeCasts.<PolicyFragment>unsafeCast(this));
    }
  }
}
