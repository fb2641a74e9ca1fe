package app.melnorio;

import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.update.json.JsonWebservice;

/**
 * Sets the dependencies of MelnoRioParser directly on its fields, without going through a
 * constructor.
 */
public final class NavigationBuilderInjector {

    public static void setWebservice(MelnoRioParser target, JsonWebservice webservice) {
        target.jsonWebservice = webservice;
    }

    public static void setAppConfig(MelnoRioParser target, TopicManager appCore) {
        target.appCore = appCore;
    }
}
