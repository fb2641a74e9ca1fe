/*
 * Gathers plurals resource ids; getQuantityString picks the singular or plural text by count, so 1
 * and 5 exhibitors can get different wordings. eventCount and events_count are separate resources.
 */
package de.elmenex.messeapp.core;

/** Plurals ids of the app resources (R). */
public final class Plurals {
    public static final int entityCount = R.plurals.entityCount;
    public static final int eventCount = R.plurals.eventCount;
    public static final int events_count = R.plurals.events_count;
    public static final int exhibitorCount = R.plurals.exhibitorCount;
    public static final int selected_bravano = R.plurals.selected_bravano;
    public static final int stand_area_count = R.plurals.stand_area_count;
    public static final int stand_count = R.plurals.stand_count;

    private Plurals() {
    }
}
