/*
 * Sets the tools field of a RealmSchemaMigration to the given preference store.
 */
package app.inject2;

import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

public final class HolderInjector {
    public static void inject(final RealmSchemaMigration instance, final KeyedPreferenceStore tools) {
        instance.tools = tools;
    }
}
