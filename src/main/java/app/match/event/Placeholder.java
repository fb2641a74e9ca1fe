/*
 * Empty class with no members, standing in only as a type.
 */
package app.match.event;

public class Placeholder {}
