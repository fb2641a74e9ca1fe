/*
 * Checks the conversation list's paging with 101 seeded conversations, one more than the first
 * page shows. Scrolling the real list to its end must bring the count from 100 to 101. A second
 * ViewModel is then built on a proxy AppSyncClient whose next-page call fails. The test checks
 * that loading stops, one entry is queued and the page token is kept for another try.
 */
package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import chat.ConversationListEvent;
import conversations.LoadConversationsInteractor;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient;
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult;
import de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListViewModel;

import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import standin.appsync.AppSyncBackend;
import standin.appsync.AppSyncStandIn;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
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
        // 101 conversations: a first page of 100, leaving exactly one for the next page.
        for (int i = 0; i < 101; i++) {
            String other = "member-" + i;
            backend.putUser(other, "Member " + i, null);
            String conversation = backend.execute("mutation { createConversation }", Map.of("input", Map.of("type", "PRIVATE")))
                    .getAsJsonObject("createConversation").get("id").getAsString();
            backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", me, "conversationId", conversation)));
            backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", other, "conversationId", conversation)));
            // Every conversation gets a message from its other member before login.
            backend.sendMessage(other, conversation, "Hello " + i);
            // Keeps consecutive messages at least 2 ms apart in time.
            Thread.sleep(2);
        }
        MatchSession.logIn(ms, "ben@example.org");

        // the chats tab shows the first page
        RecyclerView list = ChatTest.conversations(ChatTest.openChats(100));

        // scrolled to the last row, the list asks for the next page
        await(() -> {
            // The list is measured, laid out and scrolled on every evaluation of the condition, so
            // rows added by the next page are laid out and the end is reached again.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.scrollBy(0, 100000);
            // 101 means the one remaining conversation was appended by the next-page load.
            return list.getAdapter().getItemCount() == 101;
        });

        // when AppSync fails the next page, the list ends its loading, reports the failure and keeps that page to ask for
        AppSyncClient failsNextPage = (AppSyncClient) Proxy.newProxyInstance(AppSyncClient.class.getClassLoader(), new Class<?>[] {AppSyncClient.class},
                (p, m, a) -> { if (a[3] == null) return new PaginatedResult<>(List.of(), "100"); throw new IOException("GraphQL request error"); });
        // A fresh ViewModel on the failing client and the app's user profile store, separate from
        // the one behind the list on screen.
        ConversationListViewModel vm = new ConversationListViewModel(new LoadConversationsInteractor(failsNextPage), AppHolder.getDatabase().getUserProfileStore());
        // The next-page request reaches the proxy with token "100" and fails.
        vm.handleEvent(ConversationListEvent.LoadNextPage.INSTANCE);
        // Loading has to be switched off again even though the request threw.
        await(() -> !vm.getState().getValue().isLoading());
        // Exactly one queued entry after the single failed request.
        assertEquals(1, vm.getState().getValue().getQueue().size());
        // "100" can only have come from a first-page call with a null token, so after the failure
        // the state still holds the token of the page that was not loaded.
        assertEquals("the page can be asked for again", "100", vm.getState().getValue().getNextToken());
    }
}
