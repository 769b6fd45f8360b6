/*
 * Declares the one method that injects members into an InformationFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information;

public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
