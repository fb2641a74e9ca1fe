/*
 * Three profile visibility settings: anonymous, full or off.
 */
package app.profile.editor;

public enum ProfileVisibility {
    ANONYMOUS,
    FULL,
    OFF
}
