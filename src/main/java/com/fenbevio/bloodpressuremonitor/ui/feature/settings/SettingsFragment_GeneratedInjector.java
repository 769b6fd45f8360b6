/*
 * Declares the method Hilt calls to inject dependencies into SettingsFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
