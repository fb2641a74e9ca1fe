package app.inject2;

import de.elmenex.messeapp.core.tools.PreferenceStore2;

public final class HolderInjector {
    /**
     * Sets only the tools field; the caller supplies an already built instance.
     */
    public static void inject(final RealmSchemaMigration instance, final PreferenceStore2 tools) {
        instance.tools = tools;
    }
}
