/*
 * Declares the method Hilt calls to inject dependencies into PolicyFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.policy;

public interface PolicyFragment_GeneratedInjector {
  void injectPolicyFragment(PolicyFragment policyFragment);
}
