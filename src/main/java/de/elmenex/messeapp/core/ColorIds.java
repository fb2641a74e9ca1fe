/*
 * Collects colour resource ids from the generated R class under short names for the action bar,
 * the badges and the ticket card states. Each field holds an id, not a colour, and must be
 * resolved through Resources before use.
 */
package de.elmenex.messeapp.core;

/** Colour ids of the app resources (R). */
public final class ColorIds {
    public static final int actionBarBackground = R.color.actionBarBackground;
    public static final int dateBadge = R.color.dateBadge;
    public static final int lightText = R.color.lightText;
    public static final int matchStatusBadge = R.color.matchStatusBadge;
    /**
     * The three ticket_card fields are separate resources, one for each card state the names show.
     */
    public static final int ticket_card_approved = R.color.ticket_card_approved;
    public static final int ticket_card_default = R.color.ticket_card_default;
    public static final int ticket_card_locked = R.color.ticket_card_locked;

    private ColorIds() {
    }
}
