package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.TopicManager;

public final class CoreConfigProvider implements Provider<Topic> {
  /**
   * Provides AppModule's current Topic, read through the given TopicManager.
   */
  public static Topic provideCoreConfig(TopicManager topicManager) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideCurrentTopic(topicManager));
  }
}
