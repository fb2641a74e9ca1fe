/*
 * Lists the six result codes that an update run can report.
 */
package app.update;

public enum UpdateStatus {
    SUCCESS,
    CANCELED,
    ERROR,
    FILE_ERROR,
    OFFLINE,
    EMERGENCY_SUPPLY
}
