package solrarix.googlemaps;

/**
 * Injection entry point for ZalteLorFragment, implemented by the generated component.
 */
public interface SolraRixFragmentInjector {
    void inject(ZalteLorFragment fragment);
}
