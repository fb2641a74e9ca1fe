package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import chat.ChatFragment;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import standin.appsync.AppSyncStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J34: a message that AppSync does not take leaves the chat page's input usable for the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ChatSendFailureTest {
    @Test
    public void failedSendEnablesTheInputAgain() throws Exception {
        MatchServer ms = MatchSession.start();
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        AppSyncStandIn.INSTANCE.getBackend().putUser(me, "Ben Bauer", null);
        MatchSession.logIn(ms, "ben@example.org");

        // the chat page of a conversation that AppSync no longer has, so sending fails
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getChatViewModelBuilder().setConversationId("gone").build().open();
        Intent chatIntent = Shadows.shadowOf(home).getNextStartedActivity();
        // Opening the page only records a started intent on home, so the test builds that activity
        // itself from the intent.
        HomeAsUpActivity_ chatActivity = Robolectric.buildActivity(HomeAsUpActivity_.class, chatIntent).setup().get();
        // Idling runs the queued fragment work, so the chat page is attached before the lookup.
        ShadowLooper.idleMainLooper();
        Fragment page = chatActivity.getSupportFragmentManager().findFragmentById(chatActivity.getHeaderLayoutId());
        // The fragment's string form is the failure message, so a wrong page is named.
        assertTrue(String.valueOf(page), page instanceof ChatFragment);
        ChatViewModel vm = new ViewModelProvider(page).get(ChatViewModel.class);

        EditText input = page.requireView().findViewById(R.id.input_message);
        input.setText("Hi Anna");
        page.requireView().findViewById(R.id.image_view).performClick();
        // Read right after the click, without idling, so the flag set by the send is still seen.
        assertTrue("sending", vm.getState().getValue().isInputDisabled());
        // once the send has failed, the input takes the next message
        await(() -> !vm.getState().getValue().isInputDisabled());
        input.setText("Hi again");
        assertTrue(page.requireView().findViewById(R.id.image_view).isEnabled());
    }
}
