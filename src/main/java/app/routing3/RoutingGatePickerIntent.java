/*
 * Activity page item that always targets the gate picker activity class.
 */
package app.routing3;

import de.elmenex.messeapp.core.activities.RoutingGatePickerActivity_;

import javax.inject.Inject;

import app.pageitems.ActivityPageItem;

public class RoutingGatePickerIntent extends ActivityPageItem {

    /**
     * Passed to the activity under the gateType extra by the builder.
     */
    public enum GateType {
        ENTRANCE,
        EXIT
    }

    @Inject
    RoutingGatePickerIntent() {
        setActivityClass(RoutingGatePickerActivity_.class);
    }
}
