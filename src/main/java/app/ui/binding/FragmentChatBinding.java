/*
 * Inflates or binds the chat layout and holds its LinearLayout root with three required children:
 * the hint TextView, the ImageView and the message EditText. inflate always inflates unattached,
 * adds the root to parent itself when asked, then hands it to bind. bind looks the children up in
 * the order hint, image_view, input_message and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.elmenex.messeapp.core.R;

/**
 * Binding of fragment_chat: the message list container, the message input with its length hint
 * and the send button.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputMessage;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ImageView imageView, @NonNull EditText inputMessage) {
    this.rootView = rootView;
    this.hint = hint;
    this.imageView = imageView;
    this.inputMessage = inputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still uses parent for layout params. It also returns the layout's own
    // root rather than parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      return new FragmentChatBinding((LinearLayout) rootView, hint, imageView, inputMessage);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
