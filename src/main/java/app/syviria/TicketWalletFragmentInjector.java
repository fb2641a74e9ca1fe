package app.syviria;

/**
 * Injection entry point used by SyviRiaBaseFragment for TicketWalletFragment.
 */
public interface TicketWalletFragmentInjector {

    void injectTicketWalletFragment(TicketWalletFragment ticketWalletFragment);
}
