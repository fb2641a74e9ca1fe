/*
 * Builds chat page list controllers with the chat page string as their default title, and hands
 * each controller the tag of its parent chat fragment.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a {@link ChatPageFragment}; {@link #parentChatPageFragmentTag(String)} must be set
 * before {@link #build()}.
 */
public class ChatPageFragmentFactory extends BaseListBuilder<ChatPageFragmentFactory, ChatListController> {

    @Inject
    ChatPageFragmentFactory(Provider<ChatListController> fragmentProvider) {
        super(fragmentProvider);
    }

    /**
     * Stays null until parentChatPageFragmentTag(String) sets it, and build() never clears it, so
     * later builds reuse the last tag.
     */
    private String parentChatPageFragmentTag;

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.chat_page_title);
    }

    @NonNull
    @Override
    public ChatListController build() {
        ChatListController fragment = super.build();
        // The check runs after super.build(), so a missing tag throws only once the base has
        // already created the controller.
        if (parentChatPageFragmentTag == null) {
            throw new IllegalStateException("parentChatPageFragmentTag may not be null");
        }
        fragment.setParentChatFragmentTag(parentChatPageFragmentTag);
        return fragment;
    }

    /**
     * Returns this so the call chains with the base builder's setters before build().
     */
    public ChatPageFragmentFactory parentChatPageFragmentTag(String parentChatPageFragmentTag) {
        this.parentChatPageFragmentTag = parentChatPageFragmentTag;
        return this;
    }
}
