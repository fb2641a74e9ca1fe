package app.routing;

/** Injects the dependencies of a {@link RoutingGatePickerFragment}. */
public interface GateGeneratedInjector {
  /**
   * Injects the fields of one RoutingGatePickerFragment instance.
   */
  void inject(RoutingGatePickerFragment infoComponent);
}
