package com.fenbevio.bloodpressuremonitor.ui.feature.history;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects HistoryFragment through it.
 */
public abstract class Hilt_HistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HistoryFragment_GeneratedInjector) this.generatedComponent()).injectHistoryFragment(UnsafeCasts.<HistoryFragment>unsafeCast(this));
    }
  }
}
