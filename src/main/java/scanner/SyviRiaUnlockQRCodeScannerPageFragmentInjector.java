package scanner;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface SyviRiaUnlockQRCodeScannerPageFragmentInjector {
    void injectSyviRiaUnlockQRCodeScannerPageFragment(app.scanner.SyviRiaUnlockQRCodeScannerPageFragment fragment);
}
