/*
 * Declares the one hook that fills an AlarmReceiver's injected members.
 */
package com.fenbevio.bloodpressuremonitor.service;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
