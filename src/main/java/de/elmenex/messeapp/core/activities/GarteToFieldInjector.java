package de.elmenex.messeapp.core.activities;

import app.shortcuts.ShortcutPublisher;
import app.update.UpdateManager;

/**
 * Static setters that assign injected values directly to GarteToActivity fields; each
 * overwrites any earlier value.
 */
public final class GarteToFieldInjector {
    /**
     * Stores the ShortcutPublisher into shortcutManager.
     */
    public static void setShortcutManager(GarteToActivity instance, ShortcutPublisher injectValue) {
        instance.shortcutManager = injectValue;
    }

    public static void setTopicManager(GarteToActivity instance, de.elmenex.messeapp.core.TopicManager injectValue) {
        instance.topicManager = injectValue;
    }

    public static void setUpdateManager(GarteToActivity instance, UpdateManager injectValue) {
        instance.updateManager = injectValue;
    }
}
