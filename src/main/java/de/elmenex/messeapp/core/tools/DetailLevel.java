package de.elmenex.messeapp.core.tools;

/**
 * 
 * Degree of detail, each level with its numeric code
 *
 */
public enum DetailLevel {
    /**
     * Codes rise as detail falls: FULL is 0, SHORT is 3, and NONE is -1.
     */
    NONE(-1), SHORT(3), MEDIUM(2), LONG(1), FULL(0);

    private int code;

    DetailLevel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
