package chat;

public final class ChatViewModelClassName {
  public static String getClassName() {
    // This text is passed to Preconditions.checkNotNullFromProvides by ChatViewModelKey, so
    // renaming it changes that key.
    return "de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel";
  }
}
