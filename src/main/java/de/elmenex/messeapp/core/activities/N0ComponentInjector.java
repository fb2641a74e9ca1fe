package de.elmenex.messeapp.core.activities;

/** Entry point of the activity component; the component only names it (no caller injects through it). */
public interface N0ComponentInjector {
}
