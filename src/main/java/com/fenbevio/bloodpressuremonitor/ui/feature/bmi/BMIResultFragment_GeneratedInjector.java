/*
 * Declares the one method that injects members into a BMIResultFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

public interface BMIResultFragment_GeneratedInjector {
  void injectBMIResultFragment(BMIResultFragment bMIResultFragment);
}
