/*
 * Declares a Realm library module whose classes list is the whole object schema for any Realm
 * configuration built with this module. Every persisted content type of the app is named here,
 * from catalog, event and exhibition data to routing, geofence, notification, matching and sponsor
 * records. A RealmObject class that is missing from the list is not part of this schema. Changing
 * the list changes the schema that Realm checks against files already on disk. User-created
 * content lives in a separate module.
 */
package de.elmenex.messeapp.core.realm.module;

import app.data3.Article;
import app.catalog.ContentItem;
import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.data.CalendarContext;
import access.AccessRecord;
import customentity.CustomEntity;
import app.data2.DetailPage;
import app.routing.edge.Edge;
import app.data3.Edition;
import app.entity.EntityProperty;
import event.Event;
import event.EventDate;
import app.data.model.MatchEntity;
import melnorio.MelnoRioItem;
import melnorio.MelnoRioItemBinding;
import app.geo.MapPoint;
import app.geofence3.GeoFenceStatus;
import app.geofence3.GeoFenceEvent;
import app.exhibition.Hall;
import app.realm.model.TopicRealmObject;
import app.realm.LinkRecord;
import conversion.LocalConversion;
import files.LocalFile;
import app.localnotification.LocalNotification;
import app.routing.edge.Location2;
import news.NewsItem;
import news.NewsSource;
import app.localnotification.NotificationTemplate;
import app.routing.edge.Node;
import app.routing.edge.Route;
import app.match.records.ProfileRecord;
import app.match.records.PersonBinding;
import app.match.records.PersonFunction;
import app.match.records.MatchConnectionRecord;
import app.product.Product;
import promotion2.EntityItem;
import media.RemoteFile;
import app.store.RootElementConfig;
import app.store.RootItem;
import app.store.RootItemGroup;
import app.routing.edge.Exhibitor;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.data2.DetailSection;
import app.data2.SectionPart;
import app.data.ShareContext;
import app.sponsor.Sponsor;
import app.sponsor.SponsorMultiBindingContent;
import app.sponsor.SponsorPlace;
import app.geofence3.GeoMessage;
import tags.Tag;
import document.Document;
import document.DocumentEntry;
import topic.switcher.TopicEntry;
import topic.switcher.GarteToItem;
import trademark.Trademark;
import answer.PatternEntry;
import answer.PatternGroup;

import io.realm.annotations.RealmModule;

/**
 * library = true marks this as a module that a configuration has to name explicitly. Two different
 * classes named Location2 are listed: event.Location2 is fully qualified, and the bare Location2
 * resolves to the imported app.routing.edge.Location2. The fully qualified form is needed because
 * a second import of the same simple name would not compile. The Event listed here is event.Event,
 * not the app.model2 Event of the user-content module.
 */
@RealmModule(library = true, classes = {
    Article.class,
    ContentItem.class,
    Category.class,
    CategoryBinding.class,
    CalendarContext.class,
    AccessRecord.class,
    CustomEntity.class,
    DetailPage.class,
    Edge.class,
    Edition.class,
    EntityProperty.class,
    Event.class,
    EventDate.class,
    MatchEntity.class,
    MelnoRioItem.class,
    MelnoRioItemBinding.class,
    MapPoint.class,
    GeoFenceStatus.class,
    GeoFenceEvent.class,
    Hall.class,
    TopicRealmObject.class,
    LinkRecord.class,
    LocalConversion.class,
    LocalFile.class,
    LocalNotification.class,
    event.Location2.class,
    NewsItem.class,
    NewsSource.class,
    NotificationTemplate.class,
    Node.class,
    Route.class,
    ProfileRecord.class,
    PersonBinding.class,
    PersonFunction.class,
    Location2.class,
    Product.class,
    EntityItem.class,
    RemoteFile.class,
    RootElementConfig.class,
    RootItem.class,
    RootItemGroup.class,
    Exhibitor.class,
    Stand.class,
    StandBinding.class,
    DetailSection.class,
    SectionPart.class,
    MatchConnectionRecord.class,
    ShareContext.class,
    Sponsor.class,
    SponsorMultiBindingContent.class,
    SponsorPlace.class,
    GeoMessage.class,
    Tag.class,
    Document.class,
    DocumentEntry.class,
    TopicEntry.class,
    GarteToItem.class,
    Trademark.class,
    PatternEntry.class,
    PatternGroup.class
})
public class DefaultRealmModule
{
}
