/*
 * Builds LocationListLoader pages whose default title is the locations string resource. After the
 * base build it passes the inherited filter map to the loader, so the filters set on this builder
 * shape the location query.
 */
package app.eventdate.list;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class LocationListBuilder extends FilterBuilder<LocationListBuilder, LocationListLoader> {

  @Inject
  LocationListBuilder(Provider<LocationListLoader> factoryProvider) {
    super(factoryProvider);
  }

  @Override
  @NonNull
  protected String getDefaultTitle() {
    return AppUtils.resString(StringIds.locations_title);
  }

  @Override
  @NonNull
  public LocationListLoader build() {
    LocationListLoader locationsList = super.build();
    locationsList.setFilters(filters);
    return locationsList;
  }
}
