/*
 * Declares the injection entry point that HiltFragmentBase casts its component to, in order to
 * inject the local notification debug menu fragment.
 */
package app.debug;

import de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment;

public interface LocalNotificationDebugComponent {

    void inject(LocalNotificationDebugMenuViewPagerFragment localNotificationDebugMenuViewPagerFragment);

}
