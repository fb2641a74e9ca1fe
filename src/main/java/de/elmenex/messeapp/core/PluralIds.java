package de.elmenex.messeapp.core;

/** Plurals ids of the app resources (R). */
public final class PluralIds {
    public static final int numberOfDates = R.plurals.numberOfDates;
    public static final int participationsCount = R.plurals.participationsCount;

    private PluralIds() {
    }
}
