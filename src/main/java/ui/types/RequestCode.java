/*
 * Pairs each request kind with a fixed int code; getEnumForRequestCode maps a code back to its
 * constant.
 */
package ui.types;

public enum RequestCode {
    UNDEFINED(0),
    CORE_MAIN_ACTIVITY_REQUEST_CODE(1),
    START_SPONSOR_SPLASH_ACTIVITY_REQUEST_CODE(2),
    CALENDAR_REQUEST_CODE(3),
    ADD_CONTACT_REQUEST_CODE(6),
    DEFAULT_PERMISSION_REQUEST_CODE(4),
    MATCH_PROFILE(5),
    DASHBOARD_ACTIVIY_REQUEST_CODE(7),
    ROUTING_GATE_PICKER_ACTIVIY(8),
    MATCH_CONNECTION(9),
    MATCH_PROFILE_PICTURE(10),
    MATCH_PROFILE_INTERESTS(11);

    public final int requestCode;

    RequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Scans by value, not ordinal, so declaration order does not matter and the codes are
     * distinct. For example, 6 gives ADD_CONTACT_REQUEST_CODE, while an unknown code such as 12
     * gives UNDEFINED, the same as 0.
     */
    public static RequestCode getEnumForRequestCode(int code) {
        for (RequestCode rc : RequestCode.values()) {
            if (rc.requestCode == code) {
                return rc;
            }
        }
        return UNDEFINED;
    }
}
