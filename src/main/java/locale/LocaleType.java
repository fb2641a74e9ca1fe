/*
 * The two kinds a locale value can be: country or language.
 */
package locale;

public enum LocaleType {

    COUNTRY, LANGUAGE
}
