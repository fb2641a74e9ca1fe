/*
 * Supplies the QR code URL by combining the backend URL and the current Topic through
 * ApiModule.INSTANCE.qrCodeUrl. Callers that already hold both values can use the static method
 * directly.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class QrCodeUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public QrCodeUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    // Both values are read fresh on every call, the backend URL first.
    return provideQrCodeUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's QR code URL for the given backendUrl and topic.
   */
  public static String provideQrCodeUrl(String backendUrl, Topic topic) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.qrCodeUrl(backendUrl, topic));
  }
}
