/*
 * Static setters, one for each injectable field of BaseDrawerActivity. Each takes the activity and
 * a value and does nothing but assign that value to the matching field, with no check or copy. The
 * injected fields must be set before BaseDrawerActivity.onCreate reads them.
 */
package de.elmenex.messeapp.core.activities;

import javax.inject.Provider;

import app.action.AppComponent;
import app.drawer.DrawerItemsProvider;
import app.fragments.FragmentNavigator;
import de.elmenex.messeapp.core.AppSettings;
import app.context.ContextProvider;

public final class BaseActivityFieldInjector
{
    public static void injectActivityTracker(final BaseDrawerActivity activity, ContextProvider activityTracker)
    {
        activity.activityTracker = activityTracker;
    }

    public static void injectTopicManager(final BaseDrawerActivity activity, DrawerItemsProvider topicManager)
    {
        activity.topicManager = topicManager;
    }

    public static void injectSessionState(final BaseDrawerActivity activity, FragmentNavigator sessionState)
    {
        activity.sessionState = sessionState;
    }

    public static void injectPageRepository(final BaseDrawerActivity activity, AppComponent pageRepository)
    {
        activity.pageRepository = pageRepository;
    }

    /**
     * realmProvider and topicRealmProvider have the same type, Provider<io.realm.Realm>, so only
     * the method name decides which field a provider lands in. Swapping the two calls would swap
     * the Realms that onCreate and onTopicSwitchedEvent open.
     */
    public static void injectRealmProvider(final BaseDrawerActivity activity, Provider<io.realm.Realm> realmProvider)
    {
        activity.realmProvider = realmProvider;
    }

    public static void injectAppSettings(final BaseDrawerActivity activity, AppSettings appSettings)
    {
        activity.appSettings = appSettings;
    }

    public static void injectTopicRealmProvider(final BaseDrawerActivity activity, Provider<io.realm.Realm> topicRealmProvider)
    {
        activity.topicRealmProvider = topicRealmProvider;
    }
}
