/*
 * Declares one method that receives a BaseActivity to inject into.
 */
package ji.common.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity unsafeCastContext);
}
