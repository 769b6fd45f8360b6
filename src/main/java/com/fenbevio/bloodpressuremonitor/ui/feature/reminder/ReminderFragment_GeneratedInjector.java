/*
 * Declares the method Hilt calls to inject dependencies into ReminderFragment.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.reminder;

public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}
