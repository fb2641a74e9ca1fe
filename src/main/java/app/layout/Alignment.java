/*
 * Edge a slot's items start from: the left or the right bound.
 */
package app.layout;

public enum Alignment {
    LEFT, RIGHT
}
