/*
 * Shows a chat screen: it embeds the message list page in a header container, with an input field
 * below it that has a live character counter capped at 200 and a send button. Typed text goes to
 * the view model as a CreateMessage action. The view model's state then decides whether the input
 * is dimmed, and it may put an unsent message back into the field. The conversation or opponent id
 * arrives as an argument in onCreate, and the conversation id is kept in preferences only while
 * the screen is resumed.
 */
package chat

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentChatBinding
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.list.PageItemEmbedder
import de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel
import de.elmenex.messeapp.core.tools.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.text.TextHelper
import kotlin.coroutines.CoroutineContext

/**
 * Chat screen that embeds the message list and offers an input field for sending new messages.
 */
open class ChatFragment : InjectableFragment(), CoroutineScope {

    /**
     * Its coroutine context also serves as this fragment's scope, so the cancel in onDestroy acts
     * on that same context.
     */
    private val logger = LoggingScopes.newScope("ChatFragment")

    override val coroutineContext: CoroutineContext
        get() = logger.coroutineContext

    private val viewModel: ChatViewModel by viewModels()

    private lateinit var viewBinding: FragmentChatBinding

    private var conversationId: String? = null

    private var opponentId: String? = null

    /**
     * Dims the hint and input to 40% and the send button background to 100 of 255, and disables
     * the button; the text field itself stays editable.
     */
    private fun applyDisabledStyle() {
        viewBinding.hint.alpha = 0.4f
        viewBinding.inputMessage.alpha = 0.4f
        viewBinding.imageView.isEnabled = false
        viewBinding.imageView.background.alpha = 100
    }

    private fun applyEnabledStyle() {
        viewBinding.inputMessage.alpha = 1.0f
        viewBinding.hint.alpha = 1.0f
        viewBinding.imageView.isEnabled = true
        viewBinding.imageView.background.alpha = 255
    }

    /**
     * The field is cleared before the action is dispatched; text that the blank check rejects
     * stays in the field and nothing is sent.
     */
    private fun onSendClicked(view: View) {
        // Ignores clicks that arrive while the style or the text watcher has the button disabled.
        if (!view.isEnabled) {
            return
        }
        val content = viewBinding.inputMessage.text.toString()
        if (TextHelper.isNotBlank(content)) {
            viewBinding.inputMessage.text.clear()
            viewModel.onEvent(ChatAction.CreateMessage(content))
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            viewState.attachContext(requireContext())

            if (viewState.isInputDisabled()) {
                applyDisabledStyle()
            } else {
                applyEnabledStyle()
            }

            // puts the unsent message back into the input field
            viewState.restoreMessageEvent()?.consume {
                // A null event skips this; otherwise the pending message is written back only when
                // the event content is true, and setText notifies the text watcher so the counter
                // and button follow.
                if (peekContent()) {
                    viewBinding.inputMessage.setText(viewState.pendingMessage())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        conversationId = arguments?.getString("conversationId")
        opponentId = arguments?.getString("opponentId")

        // Either id is enough; with neither, an error is logged and the fragment is marked
        // redirected.
        if (conversationId == null && opponentId == null) {
            Log.e("ChatFragment", "either conversationId or opponentId must be set")

            markRedirected()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentChatBinding.inflate(inflater, container, false)

        // The click handler rechecks the button's enabled state before sending.
        viewBinding.imageView.setOnClickListener(this::onSendClicked)

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job of the coroutine context taken from the logging scope, ending coroutines
        // started in this fragment's scope.
        cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting the lounge item is reported as handled with no further action here.
        if (item.itemId == R.id.action_event_lounge) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, so the key is set only between resume and pause; with only an
        // opponent id, onResume writes a null conversation id.
        AppUtils.getPrefs().edit().remove("activeConversationId").apply()
    }

    override fun onResume() {
        super.onResume()

        AppUtils.getPrefs().edit().putString("activeConversationId", conversationId).apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after the view exists, because it uses viewLifecycleOwner and viewBinding;
        // tying the observer to the view's lifecycle stops updates once the view is destroyed.
        observeViewModel()

        // the embedded message list takes the chat's title (the member's name), which it shows when it resumes
        PageItemEmbedder(activity, childFragmentManager)
            .embedPage(pageManager.chatPageFragmentFactory.parentChatPageFragmentTag(tag).setTitle(getTitle2()?.toString()).build(), R.id.header_container)

        val watcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCounter()
                updateSendButton()
            }

            // For example, after typing "Hello" the hint reads "5 / 200".
            fun updateCounter() {
                viewBinding.hint.text = String.format(
                    "%d / %d",
                    viewBinding.inputMessage.length(),
                    200
                )
            }

            fun updateSendButton() {
                val button = viewBinding.imageView
                val editable = viewBinding.inputMessage.text

                // Before the view model has emitted, state.value is null and the comparison is
                // false, so only blank text disables the button.
                if (editable.isBlank() || viewModel.state.value?.isInputDisabled() == true) {
                    button.isEnabled = false
                    button.background.alpha = 100
                } else {
                    button.isEnabled = true
                    button.background.alpha = 255
                }
            }


        }

        // onTextChanged fires only on edits, so these calls show "0 / 200" and disable the button
        // for the empty field right away.
        watcher.updateCounter()
        watcher.updateSendButton()

        viewBinding.inputMessage.apply {
            addTextChangedListener(watcher)
            // Assigning filters replaces any existing ones; the 200 limit matches the counter's
            // maximum, so the hint never goes past "200 / 200".
            filters = arrayOf(InputFilter.LengthFilter(200))
            requestFocus()
        }
    }

    companion object
}
