package de.elmenex.messeapp.core;

import org.jetbrains.annotations.Nullable;

/**
 * Supplies the custom value that picks the shortcut configuration (RealmConfigRepository); a
 * branding may bind one, the core binds none.
 */
public interface TopicNameProvider {
    @Nullable
    String get();
}
