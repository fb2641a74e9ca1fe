package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;

import androidx.recyclerview.widget.RecyclerView;

import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import standin.appsync.AppSyncBackend;
import standin.appsync.AppSyncStandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

        // the chats tab shows the first page
        RecyclerView list = ChatTest.conversations(ChatTest.openChats(100));

        // scrolled to the last row, the list asks for the next page
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.scrollBy(0, 100000);
            return list.getAdapter().getItemCount() == 101;
        });
    }
}
