/*
 * Declares one method that receives a BaseFragment to inject into.
 */
package ji.common.ui;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment unsafeCastContext);
}
