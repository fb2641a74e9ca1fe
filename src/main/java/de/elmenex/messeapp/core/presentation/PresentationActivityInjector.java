package de.elmenex.messeapp.core.presentation;

/** Entry point of the activity component; the component only names it (no caller injects through it). */
public interface PresentationActivityInjector {
}
