/*
 * Feeds one data-only push message straight into the app's messaging service and checks what is
 * posted. Exactly one notification must be posted, with the title, text and channel taken from the
 * data. Its tap intent must carry the action parameter and open the branding dashboard activity.
 */
package de.elmenex.messeapp.core.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotification;

/** J31: a push message received by the app's messaging service is posted as a notification on its channel, opening its action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class FcmMessageTest {
    @Test
    public void pushMessageIsPostedAsNotification() throws Exception {
        MatchSession.start().stop();

        // The service is built and created through Robolectric, so onMessageReceived runs with a
        // service context.
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        // Only data entries are set; the title, text and channel come from these keys.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Hall 5 opens")
                .addData("message", "Hall 5 opens at 9:00")
                .addData("channelId", "news")
                .addData("actionType", "news")
                .addData("actionParam", "news-1")
                .build());

        // The Robolectric shadow of the notification manager lists every notification the service
        // posted.
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Exactly one notification for one message.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Hall 5 opens", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hall 5 opens at 9:00", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel is the one named by the channelId data entry.
        assertEquals("news", n.getChannelId());
        // The saved intent behind the tap carries the actionParam value under the extra key
        // "Extra.ActionParam".
        assertEquals("news-1", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("Extra.ActionParam"));
        // a tap opens the main screen, which runs the action
        assertEquals(de.elmenex.stuttgart.BrandingDashboardActivity_.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
