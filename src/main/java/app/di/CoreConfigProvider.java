/*
 * Provides the current Topic by asking AppModule to pick it from a TopicManager; get() resolves
 * the manager on each call.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.TopicManager;

public final class CoreConfigProvider implements Provider<Topic> {
  private final Provider<TopicManager> topicManagerProvider;

  public CoreConfigProvider(Provider<TopicManager> topicManagerProvider) {
    this.topicManagerProvider = topicManagerProvider;
  }

  @Override
  public Topic get() {
    return provideCoreConfig(topicManagerProvider.get());
  }

  public static Topic provideCoreConfig(TopicManager topicManager) {
    // A null Topic from AppModule throws NullPointerException here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCurrentTopic(topicManager));
  }
}
