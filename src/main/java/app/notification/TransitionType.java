/*
 * Kinds of transition: entering, exiting, or unknown.
 */
package app.notification;

public enum TransitionType {
   ENTER,
   EXIT,
   UNKNOWN
}
