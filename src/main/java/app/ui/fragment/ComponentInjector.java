/*
 * Member-injection entry for MessageListFragment; GeneratedComponentFragment casts its generated
 * component to this type.
 */
package app.ui.fragment;

public interface ComponentInjector {
    void inject(MessageListFragment fragment);
}
