package de.elmenex.messeapp.core.activities;

import java.util.Date;

import app.routing.GateTabbedFragment_;
import app.routing3.RoutingGatePickerIntent;
import de.elmenex.messeapp.core.ViewIds;

/**
 * Base of the route planner's gate picker activity: it hosts the picker page that comes with the
 * intent (RoutingGatePickerIntent: the gate type's tab of the topic date's gates) and shows the
 * toolbar's up arrow instead of the drawer.
 */
public abstract class RoutingGatePickerBase extends InjectingBaseDrawerActivity {
    @Override
    public boolean hasDrawer() {
        return true;
    }

    @Override
    protected void initContent() {
        super.initContent();
        if (getSupportFragmentManager().findFragmentById(ViewIds.content_frame) == null) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.content_frame, GateTabbedFragment_.builder()
                    .initGateType((RoutingGatePickerIntent.GateType) getIntent().getSerializableExtra("gateType"))
                    .date((Date) getIntent().getSerializableExtra("topicDate"))
                    .build()).commit();
        }
    }
}
