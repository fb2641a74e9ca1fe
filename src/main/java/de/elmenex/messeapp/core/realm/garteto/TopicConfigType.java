package de.elmenex.messeapp.core.realm.garteto;

/**
 * How a topic of the topic picker is opened: inside this app (INAPP) or as a separate app from
 * the store, whose URL the topic entry holds (STORE).
 */
public enum TopicConfigType
{
    INAPP,
    STORE
}
