/*
 * Checks that a conversation whose other member's display name starts with a space still shows up
 * as a row on the chats tab. The conversation is seeded on the AppSync backend with a message from
 * that member, and the user logs in before the tab is opened.
 */
package de.elmenex.messeapp.core.appsync;

import static org.junit.Assert.assertEquals;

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

/** J34: a conversation whose other member's name begins with a space is listed (its row's initials come from the name's words). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ConversationRowInitialsTest {
    @Test
    public void nameWithLeadingSpaceIsListed() throws Exception {
        MatchServer ms = MatchSession.start();
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        AppSyncBackend backend = AppSyncStandIn.INSTANCE.getBackend();
        backend.putUser(me, "Ben Bauer", null);
        // The display name begins with a space; the user id "anna" has no profile on the match
        // server, only on the AppSync side.
        backend.putUser("anna", " Anna Alt", null);
        String conversation = backend.execute("mutation { createConversation }", Map.of("input", Map.of("type", "PRIVATE")))
                .getAsJsonObject("createConversation").get("id").getAsString();
        backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", me, "conversationId", conversation)));
        backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", "anna", "conversationId", conversation)));
        // The conversation carries a message from the member with the odd name.
        backend.sendMessage("anna", conversation, "Hello Ben");
        MatchSession.logIn(ms, "ben@example.org");

        // openChats returns only once the list shows exactly one row, so the assertion restates
        // the count its wait already reached.
        assertEquals(1, ChatTest.conversations(ChatTest.openChats(1)).getAdapter().getItemCount());
    }
}
