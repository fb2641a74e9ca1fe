/*
 * Holds one int that is set at construction and only read afterwards.
 */
package app.util;

public class IntBox {
    private int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
