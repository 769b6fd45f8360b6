package com.fenbevio.bloodpressuremonitor.ui.feature.record;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects NewRecordFragment through it.
 */
public abstract class Hilt_NewRecordFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewRecordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewRecordFragment_GeneratedInjector) this.generatedComponent()).injectNewRecordFragment(UnsafeCasts.<NewRecordFragment>unsafeCast(this));
    }
  }
}
