/*
 * Contract for a source that exposes GeoFencingData as a Kotlin Flow and reports whether it is
 * active.
 */
package app.contract;

import app.notification.GeoFencingData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FlowProvider {

	@NotNull Flow<GeoFencingData> observeItems();

	boolean isActive();

}
