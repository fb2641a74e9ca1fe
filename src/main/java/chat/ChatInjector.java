/*
 * Injects dependencies into a ChatFragment; InjectableFragment casts its generated component to
 * this.
 */
package chat;

public interface ChatInjector {
    void inject(ChatFragment chatFragment);
}
