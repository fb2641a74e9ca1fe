package de.elmenex.messeapp.core.activities;

import app.shortcuts.ShortcutPublisher;
import app.update.UpdateManager;

/**
 * Static setters that assign injected values directly to GarteToActivity fields; each
 * overwrites any earlier value.
 */
public final class GarteToFieldInjector {
    /**
     * Despite the name, this stores a ShortcutPublisher into shortcutManager.
     */
    public static void setTracker(GarteToActivity instance, ShortcutPublisher injectValue) {
        instance.shortcutManager = injectValue;
    }

    public static void setSettings(GarteToActivity instance, de.elmenex.messeapp.core.TopicManager injectValue) {
        instance.topicManager = injectValue;
    }

    public static void setRepository(GarteToActivity instance, UpdateManager injectValue) {
        instance.updateManager = injectValue;
    }
}
