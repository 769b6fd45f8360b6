/*
 * Declares the method through which an EditTagFragment receives its injected dependencies.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

public interface EditTagFragment_GeneratedInjector {
  void injectEditTagFragment(EditTagFragment editTagFragment);
}
