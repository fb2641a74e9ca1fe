package de.elmenex.messeapp.core.realm.garteto;

/**
 * What an entry of the topic picker shows: one topic, an info card, or the topics of today, of
 * the future or of the past. UNKNOWN stands for a missing or unreadable kind in the topic content.
 */
public enum GarteToViewItemKind
{
    UNKNOWN,
    TOPIC,
    INFO,
    TODAY,
    FUTURE,
    PAST
}
