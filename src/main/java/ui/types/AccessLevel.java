/*
 * Three access levels: public, backoffice and ticket.
 */
package ui.types;

public enum AccessLevel {
    PUBLIC,
    BACKOFFICE,
    TICKET
}
