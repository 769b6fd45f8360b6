/*
 * Declares injectApp, which SingletonC implements to fill an App instance's injected fields.
 */
package com.fenbevio.bloodpressuremonitor;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
