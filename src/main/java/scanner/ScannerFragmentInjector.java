package scanner;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface ScannerFragmentInjector {
    void injectActionHandlerQrScannerFragment(app.scanner.ActionHandlerQrScannerFragment fragment);
}
