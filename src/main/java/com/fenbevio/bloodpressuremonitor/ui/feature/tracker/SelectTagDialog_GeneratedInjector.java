/*
 * Declares the method through which a SelectTagDialog receives its injected dependencies.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker;

public interface SelectTagDialog_GeneratedInjector {
  void injectSelectTagDialog(SelectTagDialog selectTagDialog);
}
