/*
 * Drives the chat flow end to end against the AppSync backend object the app shares with the test.
 * The test seeds a private conversation between two users, logs in as one of them, opens the chats
 * tab and taps its only row. It then reads the chat page's ViewModel to check the loaded history,
 * a message sent through the page's input, and a message posted by the other member while the page
 * is open. openChats and conversations are package-visible helpers that the other conversation
 * tests reuse. They open the chats tab, wait for a given row count and search the fragment tree
 * for the list.
 */
package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.networking.ContactStatus;
import app.update.SampleContent;
import chat.ChatFragment;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.business.domain.model.appsync.Message;
import de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel;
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

/** J34: a conversation from the chats tab opens, a sent message reaches AppSync, the other member's message arrives live. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ChatTest {
    @Test
    public void chatSendsAndReceivesMessages() throws Exception {
        // Starts the match server session that the login below runs against.
        MatchServer ms = MatchSession.start();

        // a private conversation of Ben and Anna on the AppSync side, Anna wrote first
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        // This profile is the other member of the conversation; its id doubles as the AppSync user
        // id.
        String anna = ms.addProfile("anna@example.org", "Anna", "Alt", "Bcorp");
        // The backend object is reached through a singleton, so the data seeded here is what the
        // app's AppSync client reads after login.
        AppSyncBackend backend = AppSyncStandIn.INSTANCE.getBackend();
        // Registers both users' display names on the AppSync side; the chat page's title is later
        // checked against the second name.
        backend.putUser(me, "Ben Bauer", null);
        backend.putUser(anna, "Anna Alt", null);
        // The new conversation's id is read from the mutation's JSON result and is needed to link
        // both members and to post messages.
        String conversation = backend.execute("mutation { createConversation }", Map.of("input", Map.of("type", "PRIVATE")))
                .getAsJsonObject("createConversation").get("id").getAsString();
        // Each member needs its own user-conversation link; without the logged-in user's link the
        // chats tab would not list the conversation.
        backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", me, "conversationId", conversation)));
        backend.execute("mutation { createUserConversation }", Map.of("input", Map.of("userId", anna, "conversationId", conversation)));
        // Posted before login, so this message arrives as loaded history and makes the first
        // expected count 1.
        backend.sendMessage(anna, conversation, "Hello Ben");

        // Login comes only after the backend is seeded, so the first fetch already sees the
        // conversation.
        MatchSession.logIn(ms, "ben@example.org");

        // the networking page on its chats tab
        CoreMainActivity_ main = openChats(1);
        RecyclerView list = conversations(main);
        // measure(0, 0) asks for an unspecified size; the layout pass then gives the list real
        // bounds so it binds child views, without which getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicking the row only records a start of the chat activity on the main activity's
        // shadow; nothing is launched yet.
        list.getChildAt(0).performClick();

        // the chat page in its own activity
        Intent chatIntent = Shadows.shadowOf(main).getNextStartedActivity();
        // The activity is built from the recorded intent, so whatever the row put in it reaches
        // the chat page.
        HomeAsUpActivity_ chatActivity = Robolectric.buildActivity(HomeAsUpActivity_.class, chatIntent).setup().get();
        // Runs the main-thread tasks queued during setup, such as fragment transactions, before
        // the page is looked up.
        ShadowLooper.idleMainLooper();
        // The chat page is expected in the container whose id getHeaderLayoutId returns.
        Fragment page = chatActivity.getSupportFragmentManager().findFragmentById(chatActivity.getHeaderLayoutId());
        // On failure the message shows what fragment sat there instead.
        assertTrue(String.valueOf(page), page instanceof ChatFragment);
        // The provider is keyed to the page as owner, so it returns that owner's ChatViewModel
        // rather than a separate instance for the test.
        ChatViewModel vm = new ViewModelProvider(page).get(ChatViewModel.class);
        // One message: only the history posted before login.
        await(() -> vm.getState().getValue().getMessages().size() == 1);
        // the page shows the loaded message under the other member's name
        await(() -> SampleContent.shows(page.requireView(), "Hello Ben"));
        // The action bar title is the other member's name as registered with putUser, not the
        // logged-in user's.
        assertEquals("Anna Alt", String.valueOf(chatActivity.getSupportActionBar().getTitle()));

        EditText input = page.requireView().findViewById(R.id.input_message);
        input.setText("Hi Anna, at hall 4?");
        // The view with id image_view acts as the send button for the typed text.
        page.requireView().findViewById(R.id.image_view).performClick();
        // The count rises to 2 once the sent message is in the page state.
        await(() -> vm.getState().getValue().getMessages().size() == 2);
        await(() -> SampleContent.shows(page.requireView(), "Hi Anna, at hall 4?"));
        // The first item of the conversation's message query carries the logged-in user's id as
        // author, so the send went through AppSync under that user.
        assertEquals(me, backend.execute("query { messagesByConversationId }", Map.of("conversationId", conversation))
                .getAsJsonObject("messagesByConversationId").getAsJsonArray("items").get(0).getAsJsonObject().get("authorId").getAsString());

        // Posted while the page is open, so it can only reach the state through a live update, not
        // the initial load.
        backend.sendMessage(anna, conversation, "Yes, stand B12");
        await(() -> vm.getState().getValue().getMessages().size() == 3);
        // first() yields the newest message, so the state keeps messages newest first, while the
        // screen, checked below, shows them oldest at the top.
        Message newest = vm.getState().getValue().getMessages().first();
        assertEquals("Yes, stand B12", newest.getContent());
        assertEquals(anna, newest.getUserId());
        await(() -> SampleContent.shows(page.requireView(), "Yes, stand B12"));
        // the conversation reads oldest at the top, newest at the bottom
        RecyclerView messages = page.requireView().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
        // The failure message lists the texts the list shows; tops must rise strictly from the
        // oldest message to the newest.
        assertTrue(SampleContent.texts(messages), rowTop(messages, "Hello Ben") < rowTop(messages, "Hi Anna") && rowTop(messages, "Hi Anna") < rowTop(messages, "Yes, stand B12"));
    }

    /**
     * Scans only child views currently attached to the list and returns the top of the first one
     * showing the text. A row that is not laid out makes this throw instead of returning a
     * position.
     */
    private static int rowTop(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (SampleContent.shows(list.getChildAt(i), text)) return list.getChildAt(i).getTop();
        throw new AssertionError("no row shows " + text);
    }

    /** the networking page opened on its chats tab, once its conversation list shows the given number of rows */
    static CoreMainActivity_ openChats(int rows) throws Exception {
        // A plain activity is set up first, so opening the page item has a current activity; the
        // intent it starts is read back from that activity's shadow.
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        // withInitialTab(ContactStatus.CHAT) makes the networking page start on its chats tab
        // instead of its default one.
        AppHolder.getDatabase().getPageManager().getMatchListsPageItemBuilder().withInitialTab(ContactStatus.CHAT).build().open();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Each part is checked for null because the list fragment and its adapter may not exist
        // yet; the count must equal rows exactly, not merely reach it.
        await(() -> conversations(main) != null && conversations(main).getAdapter() != null
                && conversations(main).getAdapter().getItemCount() == rows);
        return main;
    }

    /**
     * Searches the whole fragment tree, since the conversation list sits inside other fragments'
     * child managers.
     */
    static RecyclerView conversations(CoreMainActivity_ main) {
        return findConversationList(main.getSupportFragmentManager().getFragments());
    }

    /**
     * Depth-first search that returns the list of the first ConversationListFragment with a view.
     * A fragment without a view is skipped, but its children are still searched. Returns null when
     * the tree holds no match, which openChats's wait condition treats as "not yet".
     */
    private static RecyclerView findConversationList(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListFragment && f.getView() != null) {
                return f.getView().findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
            }
            RecyclerView inChild = findConversationList(f.getChildFragmentManager().getFragments());
            if (inChild != null) return inChild;
        }
        return null;
    }
}
