package de.elmenex.messeapp.core.realm.garteto;

/**
 * How an entry of the topic picker is laid out. The ordinal serves as the list's view type.
 * UNKNOWN stands for a missing or unreadable type in the topic content; such entries are left out.
 */
public enum GarteToViewItemType
{
    UNKNOWN,
    TOPIC_SWITCHER_HEADER,
    BIG_CARD,
    BIG_LIST,
    SMALL_LIST,
    VERSION_LABEL
}
