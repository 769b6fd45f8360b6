/*
 * Declares the one method that injects members into a BMIFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi;

public interface BMIFragment_GeneratedInjector {
  void injectBMIFragment(BMIFragment bMIFragment);
}
