/*
 * Declares the one method that injects members into a DetailsInformationFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information;

public interface DetailsInformationFragment_GeneratedInjector {
  void injectDetailsInformationFragment(DetailsInformationFragment detailsInformationFragment);
}
