/*
 * Lists the members-injection entry points that the application's dependency graph offers for
 * workers, parsers, updaters and component objects that it does not create itself. A caller casts
 * the database entry point to this interface and passes itself in, after which its injected fields
 * are filled, as the garteto extension does for GarteToParser. Each method takes exactly one
 * target type.
 */
package injection;

import app.geofence.GeofenceParser;
import app.melnorio.MelnoRioParser;
import app.news.rss.NewsSourceUpdater;
import app.news.rss.NewsUpdater;
import app.news.rss.TwitterNewsUpdater;
import app.routing2.RoutingUpdater;
import app.targets.GhComponent;
import app.targets.MhComponent;
import app.targets.WgComponent;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.CreateNotificationInstanceWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker;
import de.elmenex.messeapp.core.worker.NewDataCheckWorker;
import garteto.GarteToParser;
import promotion3.PromotionParser;

/**
 * Members-injection methods of the application component for objects it does not construct.
 */
public interface AppActivityInjector {
    /**
     * Method names don't follow the parameter types, so a caller picks the method by its argument:
     * a RoutingUpdater goes through injectHhComponent.
     */
    void injectHhComponent(RoutingUpdater routingUpdater);

    void injectGeoFenceWorker(GeoFenceConfigWorker geoFenceConfigWorker);

    void injectChComponent(MelnoRioParser injector);

    void injectMhComponent(MhComponent injector);

    void injectDhComponent(GeofenceParser injector);

    void injectWgComponent(WgComponent injector);

    void injectGhComponent(GhComponent injector);

    void injectConversionWorker(ReportConversionWorker worker);

    void injectEhComponent(NewsUpdater injector);

    void injectDataCheckWorker(NewDataCheckWorker newDataCheckWorker);

    void injectNotificationInstance(CreateNotificationInstanceWorker createNotificationInstanceWorker);

    void injectEhGComponent(TwitterNewsUpdater injector);

    void injectEhDComponent(NewsSourceUpdater injector);

    void injectPromotionParser(PromotionParser parser);

    /**
     * The parameter is written fully qualified because joboffer.JobOfferParser is not imported
     * above.
     */
    void injectJobOfferParser(joboffer.JobOfferParser parser);

    /**
     * The only method named plain inject; the DatabaseEntryPoint.inject extension in the garteto
     * package reaches it through a cast.
     */
    void inject(GarteToParser parser);
}
