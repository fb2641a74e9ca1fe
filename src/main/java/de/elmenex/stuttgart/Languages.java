/*
 * Supported language codes, German and English, held in a HashSet that an instance initializer
 * fills.
 */
package de.elmenex.stuttgart;

import java.util.HashSet;
import java.util.Set;

public final class Languages {
    public static final Set<String> SUPPORTED = new HashSet<String>() {
        {
            add("de");
            add("en");
        }
    };
}
