/*
 * Static helpers that write dependencies straight into VideoFragment fields. injectSecondary
 * stores the TopicManager in the sessionStore field.
 */
package app.video;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.TopicManager;

public final class FragmentFieldInjectors {
    public static void injectAppSettings(VideoFragment targetObject, AppSettings appSettings) {
        targetObject.appSettings = appSettings;
    }

    public static void injectSecondary(VideoFragment targetObject, TopicManager topicManager) {
        targetObject.sessionStore = topicManager;
    }

    public static void injectViewModelFactory(VideoFragment targetObject, VideoPageViewModel.AssistedFactory assistedFactory) {
        targetObject.viewModelFactory = assistedFactory;
    }
}
