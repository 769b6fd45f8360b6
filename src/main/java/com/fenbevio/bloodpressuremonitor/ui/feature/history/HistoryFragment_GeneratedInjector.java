/*
 * Declares the one method that injects members into a HistoryFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
