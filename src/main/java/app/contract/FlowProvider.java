package app.contract;

import app.notification.GeofencingData;

import kotlinx.coroutines.flow.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a flow of geofencing data together with a flag telling whether the provider is currently
 * active.
 */
public interface FlowProvider {

	@NotNull g_2<GeofencingData> observeItems();

	boolean isActive();

}
