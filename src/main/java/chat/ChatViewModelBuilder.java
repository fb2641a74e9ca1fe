/*
 * Builds a ChatPageConfig from an injected provider and adds a conversation id, an opponent id or
 * both; build() refuses a config that has neither.
 */
package chat;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class ChatViewModelBuilder extends PageItemBuilder<ChatViewModelBuilder, ChatPageConfig>
{
	private String conversationId;
	private String opponentId;



	@Inject
	ChatViewModelBuilder(Provider<ChatPageConfig> provider)
	{
		super(provider);
	}


	@NonNull
	@Override
	public ChatPageConfig build()
	{
		ChatPageConfig pageConfig = super.build();
		pageConfig.setConversationId(conversationId);
		pageConfig.setOpponentId(opponentId);
		// Either id alone is enough. The check runs after both setters, so the config from
		// super.build() already holds the two nulls when the exception is thrown.
		if (conversationId == null && opponentId == null)
		{
			throw new IllegalStateException("either conversationId or opponentId must be set");
		}
		return pageConfig;
	}

	public ChatViewModelBuilder setConversationId(String conversationId)
	{
		this.conversationId = conversationId;
		return this;
	}

	public ChatViewModelBuilder setOpponentId(String opponentId)
	{
		this.opponentId = opponentId;
		return this;
	}
}
