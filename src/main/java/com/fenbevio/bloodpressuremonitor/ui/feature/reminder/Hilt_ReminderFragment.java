package com.fenbevio.bloodpressuremonitor.ui.feature.reminder;

import dagger.hilt.internal.UnsafeCasts;
import ji.common.ui.BaseFragment;

/**
 * BaseFragment already owns the fragment component; this only injects ReminderFragment through it.
 */
public abstract class Hilt_ReminderFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReminderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReminderFragment_GeneratedInjector) this.generatedComponent()).injectReminderFragment(UnsafeCasts.<ReminderFragment>unsafeCast(this));
    }
  }
}
