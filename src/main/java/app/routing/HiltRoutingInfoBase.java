/*
 * Injects this fragment's members through the generated component's FragmentInjector at most once
 * per instance; later inject calls find the flag set and do nothing.
 */
package app.routing;

import dagger.hilt.internal.UnsafeCasts;

/** Generated Hilt base class for Fragment `RoutingInfoFragment`. */
public abstract class HiltRoutingInfoBase extends HiltFragmentBase {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((RoutingInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
