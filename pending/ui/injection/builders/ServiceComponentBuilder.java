/*
 * Builder contract for a service-scoped Hilt component: supply the Service, then call build.
 */
package ui.injection.builders;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {

    ServiceComponentBuilder service(Service service);

    ServiceComponent build();
}
