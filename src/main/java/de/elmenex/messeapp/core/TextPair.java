/*
 * Two private strings exposed through getters; the class itself never assigns either of them.
 */
package de.elmenex.messeapp.core;

public class TextPair {
    public String getFirst() {
        return first;
    }

    private String first;

    public String getSecond() {
        return second;
    }

    private String second;
}
