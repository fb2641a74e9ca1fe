package app.debug;

/**
 * The debug switches that the drawer, the start page and the geofence log read.
 */
public interface DebugSettings {
    boolean isEnabled();

    boolean isShowPermissions();
}
