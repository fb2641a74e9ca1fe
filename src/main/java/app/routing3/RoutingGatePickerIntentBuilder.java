/*
 * Builds a RoutingGatePickerIntent. Gate type and topic date are collected in a Bundle under the
 * keys gateType and topicDate. In build that Bundle becomes the intent's extras, and the position
 * becomes its request code.
 */
package app.routing3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class RoutingGatePickerIntentBuilder extends PageItemBuilder<RoutingGatePickerIntentBuilder, RoutingGatePickerIntent> {
    /**
     * Created once per builder, so later setter calls add to the same Bundle that earlier builds
     * received.
     */
    private Bundle extras = new Bundle();
    /**
     * Stays 0 unless setPosition is called, which gives a request code of 0.
     */
    private int position;

    @Inject
    RoutingGatePickerIntentBuilder(Provider<RoutingGatePickerIntent> provider) {
        super(provider);
    }

    public RoutingGatePickerIntentBuilder setGateType(RoutingGatePickerIntent.GateType gateType) {
        this.extras.putSerializable("gateType", gateType);
        return this;
    }

    public RoutingGatePickerIntentBuilder setPosition(int i) {
        this.position = i;
        return this;
    }

    public RoutingGatePickerIntentBuilder setTopicDate(Date date) {
        this.extras.putSerializable("topicDate", date);
        return this;
    }

    @Override
    @NonNull
    public RoutingGatePickerIntent build() {
        RoutingGatePickerIntent routingGatePickerIntent = super.build();
        routingGatePickerIntent.setExtras(this.extras);
        // The request code is the caller's position, which lets the result be matched to the slot
        // that opened the picker.
        routingGatePickerIntent.setRequestCode(this.position);
        return routingGatePickerIntent;
    }
}
