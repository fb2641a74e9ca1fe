/*
 * Builder for RoutingFairInfoFragment that adds no settings of its own and relies entirely on the
 * base page-item builder.
 */
package app.routing3;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class RoutingFairInfoFragmentBuilder extends PageItemBuilder<RoutingFairInfoFragmentBuilder, RoutingFairInfoFragment> {
    @Inject
    RoutingFairInfoFragmentBuilder(Provider<RoutingFairInfoFragment> provider) {
        super(provider);
    }
}
