/*
 * Declares the method Hilt calls to inject dependencies into NewRecordFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.record;

public interface NewRecordFragment_GeneratedInjector {
  void injectNewRecordFragment(NewRecordFragment newRecordFragment);
}
