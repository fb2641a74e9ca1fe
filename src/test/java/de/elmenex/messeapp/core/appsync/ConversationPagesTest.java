package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.networking.ContactStatus;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import standin.appsync.AppSyncBackend;
import standin.appsync.AppSyncStandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J34: the conversation list loads a page of 100 conversations and, scrolled to its end, the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ConversationPagesTest {
    @Test
    public void scrolledToItsEndTheListLoadsTheNextPage() throws Exception {
        MatchServer ms = MatchSession.start();
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        AppSyncBackend backend = AppSyncStandIn.INSTANCE.getBackend();
        backend.putUser(me, "Ben Bauer", null);
        for (int i = 0; i < 101; i++) {
            String other = "member-" + i;
            backend.putUser(other, "Member " + i, null);
            String conversation = backend.execute("mutation { createConversation }", Map.of("input", Map.of("type", "PRIVATE")))
                    .getAsJsonObject("createConversation").get("id").getAsString();
            backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", me, "conversationId", conversation)));
            backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", other, "conversationId", conversation)));
            backend.sendMessage(other, conversation, "Hello " + i);
            Thread.sleep(2);
        }
        MatchSession.logIn(ms, "ben@example.org");

        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getMatchListsPageItemBuilder().withInitialTab(ContactStatus.CHAT).build().open();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = ChatTest.findConversationList(main.getSupportFragmentManager().getFragments())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 100);

        // scrolled to the last row, the list asks for the next page
        await(() -> {
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 2000);
            list[0].scrollBy(0, 100000);
            return list[0].getAdapter().getItemCount() == 101;
        });
    }

}
