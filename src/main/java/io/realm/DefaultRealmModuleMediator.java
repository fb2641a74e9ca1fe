/*
 * Routes the Realm runtime's per-model work for sixty model classes to static methods on each
 * class's proxy. Most methods take a Class, a stored class name or an object, find the branch for
 * that exact type (for an object, the class under its proxy), and forward their arguments to the
 * same-named call on that proxy. When no branch fits, they end in getMissingProxyClassException.
 * getSimpleClassNameImpl and getClazzImpl hold the two directions of one name table and must stay
 * exact inverses. The only shared state is the immutable MODEL_CLASSES set, plus the object
 * context that newInstance fills before building a proxy and clears afterwards.
 */
package io.realm;


import io.realm.ImportFlag;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator marked as a RealmModule. Its class-dispatching overrides each list the same model
 * types, so adding or dropping a model means editing MODEL_CLASSES, the schema map and every
 * if-chain below; otherwise the methods disagree about which types exist. For example, a class
 * present in MODEL_CLASSES but missing from createColumnInfo would be accepted by getModelClasses
 * and would only throw once its column info is built.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the sixty model classes this mediator serves. It is built once in the static
     * block and wrapped unmodifiable, so getModelClasses can return the same instance on every
     * call without any caller being able to add or remove a type.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 60 matches the number of adds that follow. With HashSet's
        // default 0.75 load factor, the 64-slot table holds 48 entries before growing, so filling
        // all sixty causes one resize to 128 slots during class initialisation.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(60);
        // Membership is by Class object, so the order of these adds has no effect on the set.
        // Iterating the set follows HashSet order, not this listing.
        modelClasses.add(app.data3.Article.class);
        modelClasses.add(app.catalog.ContentItem.class);
        modelClasses.add(app.catalog.Category.class);
        modelClasses.add(app.catalog.CategoryBinding.class);
        // CalendarContext is one of two members of this set (StandBinding is the other) that
        // hasPrimaryKeyImpl does not test for.
        modelClasses.add(app.data.CalendarContext.class);
        modelClasses.add(access.AccessRecord.class);
        modelClasses.add(customentity.CustomEntity.class);
        modelClasses.add(app.data2.DetailPage.class);
        modelClasses.add(app.routing.edge.Edge.class);
        modelClasses.add(app.data3.Edition.class);
        modelClasses.add(app.entity.EntityProperty.class);
        modelClasses.add(event.Event.class);
        modelClasses.add(event.EventDate.class);
        // MatchEntity is stored under the name "Exhibitor", which is a different class from
        // app.routing.edge.Exhibitor added further down; see getSimpleClassNameImpl.
        modelClasses.add(app.data.model.MatchEntity.class);
        modelClasses.add(melnorio.MelnoRioItem.class);
        modelClasses.add(melnorio.MelnoRioItemBinding.class);
        modelClasses.add(app.geo.MapPoint.class);
        modelClasses.add(app.geofence3.GeoFenceStatus.class);
        modelClasses.add(app.geofence3.GeoFenceEvent.class);
        modelClasses.add(app.exhibition.Hall.class);
        modelClasses.add(app.realm.model.TopicRealmObject.class);
        modelClasses.add(app.realm.LinkRecord.class);
        modelClasses.add(conversion.LocalConversion.class);
        modelClasses.add(files.LocalFile.class);
        modelClasses.add(app.localnotification.LocalNotification.class);
        // Two members share the simple name Location2: event.Location2 here and
        // app.routing.edge.Location2 below. Because the set keys on Class objects, both are kept
        // as separate entries.
        modelClasses.add(event.Location2.class);
        modelClasses.add(news.NewsItem.class);
        modelClasses.add(news.NewsSource.class);
        modelClasses.add(app.localnotification.NotificationTemplate.class);
        modelClasses.add(app.routing.edge.Node.class);
        modelClasses.add(app.routing.edge.Route.class);
        modelClasses.add(app.match.records.ProfileRecord.class);
        modelClasses.add(app.match.records.PersonBinding.class);
        modelClasses.add(app.match.records.PersonFunction.class);
        // Second Location2 class. getSimpleClassNameImpl keeps it apart from event.Location2 by
        // storing it as "Location2", while the event one is stored as "Location".
        modelClasses.add(app.routing.edge.Location2.class);
        modelClasses.add(app.product.Product.class);
        modelClasses.add(promotion2.EntityItem.class);
        modelClasses.add(media.RemoteFile.class);
        modelClasses.add(app.store.RootElementConfig.class);
        modelClasses.add(app.store.RootItem.class);
        modelClasses.add(app.store.RootItemGroup.class);
        modelClasses.add(app.routing.edge.Exhibitor.class);
        modelClasses.add(app.exhibition.Stand.class);
        modelClasses.add(app.exhibition.StandBinding.class);
        modelClasses.add(app.data2.DetailSection.class);
        modelClasses.add(app.data2.SectionPart.class);
        modelClasses.add(app.match.records.MatchConnectionRecord.class);
        modelClasses.add(app.data.ShareContext.class);
        modelClasses.add(app.sponsor.Sponsor.class);
        modelClasses.add(app.sponsor.SponsorMultiBindingContent.class);
        modelClasses.add(app.sponsor.SponsorPlace.class);
        modelClasses.add(app.geofence3.GeoMessage.class);
        modelClasses.add(tags.Tag.class);
        modelClasses.add(document.Document.class);
        modelClasses.add(document.DocumentEntry.class);
        modelClasses.add(topic.switcher.TopicEntry.class);
        modelClasses.add(topic.switcher.GarteToItem.class);
        modelClasses.add(trademark.Trademark.class);
        modelClasses.add(answer.PatternEntry.class);
        modelClasses.add(answer.PatternGroup.class);
        // Only the unmodifiable wrapper is kept in the field. The mutable local goes out of scope
        // when the block ends, so the contents cannot change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh, mutable map on every call, pairing each model class with the object schema
     * its proxy reports through the static getExpectedObjectSchemaInfo. Nothing is cached, so two
     * calls return two separate maps and edits to one do not reach the other. The keys are the
     * same sixty classes as MODEL_CLASSES, and each key's proxy is the same one createColumnInfo
     * and newInstance pick for that class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the sixty puts below. Each key is distinct, so no put replaces an earlier one
        // and the finished map has exactly sixty entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(60);
        infoMap.put(app.data3.Article.class, io.realm.ArticleRealmProxy.getExpectedObjectSchemaInfo());
        // ContentItem's schema comes from BadgeRealmProxy. Its stored name is "Badge", so here the
        // key and the proxy carry different names.
        infoMap.put(app.catalog.ContentItem.class, io.realm.BadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.catalog.Category.class, io.realm.app_catalog_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.catalog.CategoryBinding.class, io.realm.CategoryBindingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data.CalendarContext.class, io.realm.CalendarContextRealmProxy.getExpectedObjectSchemaInfo());
        // AccessRecord is paired with ChannelRealmProxy, matching its stored name "Channel". The
        // same pairing appears in each dispatch chain below.
        infoMap.put(access.AccessRecord.class, io.realm.ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(customentity.CustomEntity.class, io.realm.CustomEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data2.DetailPage.class, io.realm.DetailPageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.routing.edge.Edge.class, io.realm.EdgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data3.Edition.class, io.realm.EditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.entity.EntityProperty.class, io.realm.app_entity_EntityPropertyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(event.Event.class, io.realm.event_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(event.EventDate.class, io.realm.EventDateRealmProxy.getExpectedObjectSchemaInfo());
        // MatchEntity keeps a package-qualified proxy name even though its stored name is
        // "Exhibitor". The proxy name alone does not tell you the stored name.
        infoMap.put(app.data.model.MatchEntity.class, io.realm.app_data_model_MatchEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(melnorio.MelnoRioItem.class, io.realm.melnorio_MelnoRioItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(melnorio.MelnoRioItemBinding.class, io.realm.MelnoRioItemBindingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.geo.MapPoint.class, io.realm.app_geo_MapPointRealmProxy.getExpectedObjectSchemaInfo());
        // GeoFenceStatus takes its schema from LocalGeoFenceRealmProxy, in line with the stored
        // name "LocalGeoFence".
        infoMap.put(app.geofence3.GeoFenceStatus.class, io.realm.LocalGeoFenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.geofence3.GeoFenceEvent.class, io.realm.GeoFenceEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.exhibition.Hall.class, io.realm.HallRealmProxy.getExpectedObjectSchemaInfo());
        // TopicRealmObject is served by JobOfferRealmProxy, matching the stored name "JobOffer".
        infoMap.put(app.realm.model.TopicRealmObject.class, io.realm.JobOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.realm.LinkRecord.class, io.realm.app_realm_LinkRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(conversion.LocalConversion.class, io.realm.LocalConversionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(files.LocalFile.class, io.realm.files_LocalFileRealmProxy.getExpectedObjectSchemaInfo());
        // This proxy's name, LocalNotificationProxy, lacks the RealmProxy suffix used by the
        // others. Every chain below refers to it by this exact name.
        infoMap.put(app.localnotification.LocalNotification.class, io.realm.LocalNotificationProxy.getExpectedObjectSchemaInfo());
        // The event package's Location2 uses event_Location2RealmProxy. The routing Location2
        // further down uses Location2RealmProxy, so the package prefix is what separates the two
        // here.
        infoMap.put(event.Location2.class, io.realm.event_Location2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(news.NewsItem.class, io.realm.news_NewsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(news.NewsSource.class, io.realm.news_NewsSourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.localnotification.NotificationTemplate.class, io.realm.app_localnotification_NotificationTemplateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.routing.edge.Node.class, io.realm.NodeRealmProxy.getExpectedObjectSchemaInfo());
        // Route is paired with PathRealmProxy, in line with its stored name "Path".
        infoMap.put(app.routing.edge.Route.class, io.realm.PathRealmProxy.getExpectedObjectSchemaInfo());
        // ProfileRecord is paired with PersonRealmProxy, in line with its stored name "Person".
        infoMap.put(app.match.records.ProfileRecord.class, io.realm.PersonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.match.records.PersonBinding.class, io.realm.app_match_records_PersonBindingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.match.records.PersonFunction.class, io.realm.app_match_records_PersonFunctionRealmProxy.getExpectedObjectSchemaInfo());
        // Routing Location2, handled by the unprefixed Location2RealmProxy. Mixing up this line
        // with the event.Location2 one would give each class the other's schema.
        infoMap.put(app.routing.edge.Location2.class, io.realm.Location2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.product.Product.class, io.realm.app_product_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(promotion2.EntityItem.class, io.realm.promotion2_EntityItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(media.RemoteFile.class, io.realm.media_RemoteFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.store.RootElementConfig.class, io.realm.RootElementConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.store.RootItem.class, io.realm.RootItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.store.RootItemGroup.class, io.realm.RootItemGroupRealmProxy.getExpectedObjectSchemaInfo());
        // app.routing.edge.Exhibitor uses ExhibitorRealmProxy, even though its stored name is
        // "RoutingExhibitor". The stored name "Exhibitor" belongs to MatchEntity.
        infoMap.put(app.routing.edge.Exhibitor.class, io.realm.ExhibitorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.exhibition.Stand.class, io.realm.app_exhibition_StandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.exhibition.StandBinding.class, io.realm.StandBindingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data2.DetailSection.class, io.realm.DetailSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data2.SectionPart.class, io.realm.SectionPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.match.records.MatchConnectionRecord.class, io.realm.app_match_records_MatchConnectionRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.data.ShareContext.class, io.realm.app_data_ShareContextRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.sponsor.Sponsor.class, io.realm.SponsorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.sponsor.SponsorMultiBindingContent.class, io.realm.SponsorMultiBindingContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.sponsor.SponsorPlace.class, io.realm.SponsorPlaceRealmProxy.getExpectedObjectSchemaInfo());
        // GeoMessage takes its schema from StateMachineLogEntryRealmProxy, matching the stored
        // name "StateMachineLogEntry".
        infoMap.put(app.geofence3.GeoMessage.class, io.realm.StateMachineLogEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(tags.Tag.class, io.realm.tags_TagRealmProxy.getExpectedObjectSchemaInfo());
        // Document is paired with TicketRealmProxy (stored name "Ticket"), and DocumentEntry on
        // the next line with SyviRiaRealmProxy (stored name "SyviRia").
        infoMap.put(document.Document.class, io.realm.TicketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(document.DocumentEntry.class, io.realm.SyviRiaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(topic.switcher.TopicEntry.class, io.realm.TopicEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(topic.switcher.GarteToItem.class, io.realm.GarteToItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(trademark.Trademark.class, io.realm.trademark_TrademarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(answer.PatternEntry.class, io.realm.answer_PatternEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(answer.PatternGroup.class, io.realm.answer_PatternGroupRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the map itself. Because every call builds a new one, removing or
        // replacing entries affects only that caller's copy.
        return infoMap;
    }

    /**
     * Builds the column info for one model class by handing schemaInfo to that class's proxy.
     * Matching uses Class.equals, so only the model class itself selects a branch; a proxy
     * subclass, or any type outside the sixty, falls through to the exception at the end.
     * copyOrUpdate later casts the column info it reads from the realm schema to a proxy-specific
     * type, so each class must be paired here with the same proxy that copyOrUpdate casts to.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check on clazz runs before the equality chain, so whatever it rejects
        // never reaches a proxy call.
        checkClass(clazz);

        // Branches are tested top to bottom. Article matches after one equals call, while
        // PatternGroup, the last type, needs all sixty, so cost grows with a type's position in
        // the chain. Since each class appears once, moving a branch changes speed but never the
        // result.
        if (clazz.equals(app.data3.Article.class)) {
            return io.realm.ArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            // ContentItem's column info comes from BadgeRealmProxy. copyOrUpdate casts to
            // BadgeColumnInfo for this class, which depends on this pairing.
            return io.realm.BadgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.catalog.Category.class)) {
            return io.realm.app_catalog_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            return io.realm.CategoryBindingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            return io.realm.CalendarContextRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(access.AccessRecord.class)) {
            // AccessRecord's column info comes from ChannelRealmProxy, the same proxy copyOrUpdate
            // uses when it reads this column info back.
            return io.realm.ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            return io.realm.CustomEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            return io.realm.DetailPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            return io.realm.EdgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data3.Edition.class)) {
            return io.realm.EditionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            return io.realm.app_entity_EntityPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(event.Event.class)) {
            return io.realm.event_EventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(event.EventDate.class)) {
            return io.realm.EventDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            return io.realm.app_data_model_MatchEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            return io.realm.melnorio_MelnoRioItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            return io.realm.MelnoRioItemBindingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            return io.realm.app_geo_MapPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            // GeoFenceStatus maps to LocalGeoFenceRealmProxy here. copyOrUpdate casts to
            // LocalGeoFenceColumnInfo, so the two choices must stay aligned.
            return io.realm.LocalGeoFenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            return io.realm.GeoFenceEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            return io.realm.HallRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            // TopicRealmObject uses JobOfferRealmProxy here and JobOfferColumnInfo in
            // copyOrUpdate.
            return io.realm.JobOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            return io.realm.app_realm_LinkRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            return io.realm.LocalConversionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(files.LocalFile.class)) {
            return io.realm.files_LocalFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            // LocalNotification's proxy is LocalNotificationProxy; copyOrUpdate casts this class's
            // column info to LocalNotificationProxy.LocalNotificationColumnInfo.
            return io.realm.LocalNotificationProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(event.Location2.class)) {
            // event.Location2 and the routing Location2 further down each get their own proxy.
            // Both proxies name their column info type Location2ColumnInfo, and only the enclosing
            // proxy class tells the two apart.
            return io.realm.event_Location2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(news.NewsItem.class)) {
            return io.realm.news_NewsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(news.NewsSource.class)) {
            return io.realm.news_NewsSourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            return io.realm.app_localnotification_NotificationTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            return io.realm.NodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            // Route maps to PathRealmProxy, and ProfileRecord on the next branch to
            // PersonRealmProxy.
            return io.realm.PathRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            return io.realm.PersonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            return io.realm.app_match_records_PersonBindingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            return io.realm.app_match_records_PersonFunctionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            // Routing Location2 maps to the unprefixed Location2RealmProxy, unlike event.Location2
            // above.
            return io.realm.Location2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.product.Product.class)) {
            return io.realm.app_product_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            return io.realm.promotion2_EntityItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(media.RemoteFile.class)) {
            return io.realm.media_RemoteFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            return io.realm.RootElementConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.store.RootItem.class)) {
            return io.realm.RootItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            return io.realm.RootItemGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            // app.routing.edge.Exhibitor maps to ExhibitorRealmProxy; MatchEntity, which is stored
            // as "Exhibitor", has its own proxy further up.
            return io.realm.ExhibitorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            return io.realm.app_exhibition_StandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            return io.realm.StandBindingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            return io.realm.DetailSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            return io.realm.SectionPartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            return io.realm.app_match_records_MatchConnectionRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.data.ShareContext.class)) {
            return io.realm.app_data_ShareContextRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            return io.realm.SponsorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            return io.realm.SponsorMultiBindingContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            return io.realm.SponsorPlaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            // GeoMessage maps to StateMachineLogEntryRealmProxy.
            return io.realm.StateMachineLogEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(tags.Tag.class)) {
            return io.realm.tags_TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(document.Document.class)) {
            // Document maps to TicketRealmProxy, and DocumentEntry on the next branch to
            // SyviRiaRealmProxy.
            return io.realm.TicketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(document.DocumentEntry.class)) {
            return io.realm.SyviRiaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            return io.realm.TopicEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            return io.realm.GarteToItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(trademark.Trademark.class)) {
            return io.realm.trademark_TrademarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(answer.PatternEntry.class)) {
            return io.realm.answer_PatternEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(answer.PatternGroup.class)) {
            // PatternGroup's proxy returns the column info that copyOrUpdate later casts to
            // UserQuestionColumnInfo.
            return io.realm.answer_PatternGroupRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class not equal to one of the sixty, including a proxy subclass,
            // since equals does not match subclasses. The exception is thrown here, not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Gives the stored class name for a model type. Many names equal the Java simple name, but
     * several do not: ContentItem is stored as "Badge", AccessRecord as "Channel", MatchEntity as
     * "Exhibitor", MapPoint as "GeoCoordinate", TopicRealmObject as "JobOffer", Route as "Path"
     * and ProfileRecord as "Person", among others. getClazzImpl holds the reverse table, so
     * changing a string on one side only breaks the round trip from name back to class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the base-class check before comparing, in the same order as createColumnInfo.
        checkClass(clazz);

        // Exact equality again: passing a proxy class rather than its model class ends in the
        // exception, not a name.
        if (clazz.equals(app.data3.Article.class)) {
            // Here the stored name happens to match the simple name; that is not true for every
            // branch below.
            return "Article";
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            // Not "ContentItem". getClazzImpl maps "Badge" back to app.catalog.ContentItem.
            return "Badge";
        } else if (clazz.equals(app.catalog.Category.class)) {
            return "Category";
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            return "CategoryBinding";
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            return "CalendarContext";
        } else if (clazz.equals(access.AccessRecord.class)) {
            // AccessRecord is stored as "Channel"; the reverse lookup of "Channel" yields
            // AccessRecord.
            return "Channel";
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            return "CustomEntity";
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            return "DetailPage";
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            return "Edge";
        } else if (clazz.equals(app.data3.Edition.class)) {
            return "Edition";
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            return "EntityProperty";
        } else if (clazz.equals(event.Event.class)) {
            return "Event";
        } else if (clazz.equals(event.EventDate.class)) {
            return "EventDate";
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            // The stored name "Exhibitor" belongs to MatchEntity, not to
            // app.routing.edge.Exhibitor, which is stored as "RoutingExhibitor".
            // getClazzImpl("Exhibitor") therefore returns MatchEntity.
            return "Exhibitor";
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            return "MelnoRioItem";
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            return "MelnoRioItemBinding";
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            // MapPoint is stored as "GeoCoordinate".
            return "GeoCoordinate";
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            // GeoFenceStatus is stored as "LocalGeoFence".
            return "LocalGeoFence";
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            return "GeoFenceEvent";
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            return "Hall";
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            // TopicRealmObject is stored as "JobOffer".
            return "JobOffer";
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            // LinkRecord is stored as "Link".
            return "Link";
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            return "LocalConversion";
        } else if (clazz.equals(files.LocalFile.class)) {
            return "LocalFile";
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            return "LocalNotification";
        } else if (clazz.equals(event.Location2.class)) {
            // event.Location2 is stored as "Location" and app.routing.edge.Location2 as
            // "Location2", which keeps the two same-named Java classes apart in storage. Swapping
            // the strings would point each type at the other's stored data.
            return "Location";
        } else if (clazz.equals(news.NewsItem.class)) {
            return "NewsItem";
        } else if (clazz.equals(news.NewsSource.class)) {
            return "NewsSource";
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            return "NotificationTemplate";
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            return "Node";
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            // Route is stored as "Path".
            return "Path";
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            // ProfileRecord is stored as "Person".
            return "Person";
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            return "PersonBinding";
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            return "PersonFunction";
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            // Routing Location2 keeps its simple name; the event one above is the one renamed to
            // "Location".
            return "Location2";
        } else if (clazz.equals(app.product.Product.class)) {
            return "Product";
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            // EntityItem in package promotion2 is stored as "Promotion".
            return "Promotion";
        } else if (clazz.equals(media.RemoteFile.class)) {
            return "RemoteFile";
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            return "RootElementConfig";
        } else if (clazz.equals(app.store.RootItem.class)) {
            return "RootItem";
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            return "RootItemGroup";
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            // Prefixed so it cannot collide with "Exhibitor", which MatchEntity already uses.
            return "RoutingExhibitor";
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            return "Stand";
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            return "StandBinding";
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            // DetailSection is stored as "Section".
            return "Section";
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            return "SectionPart";
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            // MatchConnectionRecord is stored as "SeriesOfTopicsUser".
            return "SeriesOfTopicsUser";
        } else if (clazz.equals(app.data.ShareContext.class)) {
            return "ShareContext";
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            return "Sponsor";
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            return "SponsorMultiBindingContent";
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            return "SponsorPlace";
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            // GeoMessage is stored as "StateMachineLogEntry".
            return "StateMachineLogEntry";
        } else if (clazz.equals(tags.Tag.class)) {
            return "Tag";
        } else if (clazz.equals(document.Document.class)) {
            // Document is stored as "Ticket".
            return "Ticket";
        } else if (clazz.equals(document.DocumentEntry.class)) {
            // DocumentEntry is stored as "SyviRia".
            return "SyviRia";
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            // TopicEntry is stored as "TopicConfig".
            return "TopicConfig";
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            // GarteToItem is stored as "GarteToViewItem".
            return "GarteToViewItem";
        } else if (clazz.equals(trademark.Trademark.class)) {
            return "Trademark";
        } else if (clazz.equals(answer.PatternEntry.class)) {
            // PatternEntry is stored as "UserAnswerOption", and PatternGroup on the next branch as
            // "UserQuestion".
            return "UserAnswerOption";
        } else if (clazz.equals(answer.PatternGroup.class)) {
            return "UserQuestion";
        } else {
            // Thrown for any class outside the sixty; no fallback to Class.getSimpleName is tried.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: maps a stored class name back to its model class through
     * independent if statements, each returning on an exact, case-sensitive String.equals match.
     * The sixty names are distinct, so the order of the checks changes only how many comparisons
     * run, not the result; "UserQuestion", tested last, costs sixty comparisons. An unknown name,
     * or one that differs only in case such as "article", reaches the exception at the end.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Base-class check on the name runs first. The comparisons below call equals on className
        // itself, so it must be non-null once they start.
        checkClassName(className);

        // These if blocks have no else, but each one returns, so at most one branch takes effect
        // per call.
        if (className.equals("Article")) {
            return app.data3.Article.class;
        }
        // "Badge" resolves to ContentItem, mirroring the forward table.
        if (className.equals("Badge")) {
            return app.catalog.ContentItem.class;
        }
        if (className.equals("Category")) {
            return app.catalog.Category.class;
        }
        if (className.equals("CategoryBinding")) {
            return app.catalog.CategoryBinding.class;
        }
        if (className.equals("CalendarContext")) {
            return app.data.CalendarContext.class;
        }
        // "Channel" resolves to AccessRecord.
        if (className.equals("Channel")) {
            return access.AccessRecord.class;
        }
        if (className.equals("CustomEntity")) {
            return customentity.CustomEntity.class;
        }
        if (className.equals("DetailPage")) {
            return app.data2.DetailPage.class;
        }
        if (className.equals("Edge")) {
            return app.routing.edge.Edge.class;
        }
        if (className.equals("Edition")) {
            return app.data3.Edition.class;
        }
        if (className.equals("EntityProperty")) {
            return app.entity.EntityProperty.class;
        }
        if (className.equals("Event")) {
            return event.Event.class;
        }
        if (className.equals("EventDate")) {
            return event.EventDate.class;
        }
        // "Exhibitor" resolves to MatchEntity, not to app.routing.edge.Exhibitor; that class
        // answers to "RoutingExhibitor" further down.
        if (className.equals("Exhibitor")) {
            return app.data.model.MatchEntity.class;
        }
        if (className.equals("MelnoRioItem")) {
            return melnorio.MelnoRioItem.class;
        }
        if (className.equals("MelnoRioItemBinding")) {
            return melnorio.MelnoRioItemBinding.class;
        }
        if (className.equals("GeoCoordinate")) {
            // "GeoCoordinate" resolves to MapPoint.
            return app.geo.MapPoint.class;
        }
        if (className.equals("LocalGeoFence")) {
            return app.geofence3.GeoFenceStatus.class;
        }
        if (className.equals("GeoFenceEvent")) {
            return app.geofence3.GeoFenceEvent.class;
        }
        if (className.equals("Hall")) {
            return app.exhibition.Hall.class;
        }
        if (className.equals("JobOffer")) {
            return app.realm.model.TopicRealmObject.class;
        }
        if (className.equals("Link")) {
            return app.realm.LinkRecord.class;
        }
        if (className.equals("LocalConversion")) {
            return conversion.LocalConversion.class;
        }
        if (className.equals("LocalFile")) {
            return files.LocalFile.class;
        }
        if (className.equals("LocalNotification")) {
            return app.localnotification.LocalNotification.class;
        }
        // "Location" resolves to event.Location2, while "Location2" resolves to the routing class.
        // Both strings must be matched exactly, since neither is a prefix test.
        if (className.equals("Location")) {
            return event.Location2.class;
        }
        if (className.equals("NewsItem")) {
            return news.NewsItem.class;
        }
        if (className.equals("NewsSource")) {
            return news.NewsSource.class;
        }
        if (className.equals("NotificationTemplate")) {
            return app.localnotification.NotificationTemplate.class;
        }
        if (className.equals("Node")) {
            return app.routing.edge.Node.class;
        }
        if (className.equals("Path")) {
            // "Path" resolves to Route, and "Person" on the next check to ProfileRecord.
            return app.routing.edge.Route.class;
        }
        if (className.equals("Person")) {
            return app.match.records.ProfileRecord.class;
        }
        if (className.equals("PersonBinding")) {
            return app.match.records.PersonBinding.class;
        }
        if (className.equals("PersonFunction")) {
            return app.match.records.PersonFunction.class;
        }
        // The routing Location2 class is reached only through the exact string "Location2".
        if (className.equals("Location2")) {
            return app.routing.edge.Location2.class;
        }
        if (className.equals("Product")) {
            return app.product.Product.class;
        }
        if (className.equals("Promotion")) {
            return promotion2.EntityItem.class;
        }
        if (className.equals("RemoteFile")) {
            return media.RemoteFile.class;
        }
        if (className.equals("RootElementConfig")) {
            return app.store.RootElementConfig.class;
        }
        if (className.equals("RootItem")) {
            return app.store.RootItem.class;
        }
        if (className.equals("RootItemGroup")) {
            return app.store.RootItemGroup.class;
        }
        // "RoutingExhibitor" resolves to app.routing.edge.Exhibitor.
        if (className.equals("RoutingExhibitor")) {
            return app.routing.edge.Exhibitor.class;
        }
        if (className.equals("Stand")) {
            return app.exhibition.Stand.class;
        }
        if (className.equals("StandBinding")) {
            return app.exhibition.StandBinding.class;
        }
        if (className.equals("Section")) {
            return app.data2.DetailSection.class;
        }
        if (className.equals("SectionPart")) {
            return app.data2.SectionPart.class;
        }
        if (className.equals("SeriesOfTopicsUser")) {
            return app.match.records.MatchConnectionRecord.class;
        }
        if (className.equals("ShareContext")) {
            return app.data.ShareContext.class;
        }
        if (className.equals("Sponsor")) {
            return app.sponsor.Sponsor.class;
        }
        if (className.equals("SponsorMultiBindingContent")) {
            return app.sponsor.SponsorMultiBindingContent.class;
        }
        if (className.equals("SponsorPlace")) {
            return app.sponsor.SponsorPlace.class;
        }
        if (className.equals("StateMachineLogEntry")) {
            return app.geofence3.GeoMessage.class;
        }
        if (className.equals("Tag")) {
            return tags.Tag.class;
        }
        if (className.equals("Ticket")) {
            return document.Document.class;
        }
        // "SyviRia" resolves to DocumentEntry, taken as it stands.
        if (className.equals("SyviRia")) {
            return document.DocumentEntry.class;
        }
        if (className.equals("TopicConfig")) {
            return topic.switcher.TopicEntry.class;
        }
        if (className.equals("GarteToViewItem")) {
            return topic.switcher.GarteToItem.class;
        }
        if (className.equals("Trademark")) {
            return trademark.Trademark.class;
        }
        if (className.equals("UserAnswerOption")) {
            return answer.PatternEntry.class;
        }
        // Last check in the run; a name that reaches it without matching goes on to the exception.
        if (className.equals("UserQuestion")) {
            return answer.PatternGroup.class;
        }
        // Uses the overload that takes the name itself, since there is no Class to report when no
        // stored name matched.
        throw getMissingProxyClassException(className);
    }

    /**
     * Reports whether a model type has a primary key. It tests with isAssignableFrom whether clazz
     * is one of the listed model classes or a subtype of one, so unlike the equals checks
     * elsewhere, a proxy subclass matches its model's entry. CalendarContext and StandBinding are
     * in MODEL_CLASSES but absent from this chain, so for them the result is false unless they are
     * subtypes of a listed class. No check call is made, so an unrelated class also yields false
     * instead of throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true test: Article returns after one call, and any
        // listed type returns after at most fifty-eight, the length of the chain.
        return app.data3.Article.class.isAssignableFrom(clazz)
            || app.catalog.ContentItem.class.isAssignableFrom(clazz)
            || app.catalog.Category.class.isAssignableFrom(clazz)
            || app.catalog.CategoryBinding.class.isAssignableFrom(clazz)
            || access.AccessRecord.class.isAssignableFrom(clazz)
            || customentity.CustomEntity.class.isAssignableFrom(clazz)
            || app.data2.DetailPage.class.isAssignableFrom(clazz)
            || app.routing.edge.Edge.class.isAssignableFrom(clazz)
            || app.data3.Edition.class.isAssignableFrom(clazz)
            || app.entity.EntityProperty.class.isAssignableFrom(clazz)
            || event.Event.class.isAssignableFrom(clazz)
            || event.EventDate.class.isAssignableFrom(clazz)
            || app.data.model.MatchEntity.class.isAssignableFrom(clazz)
            || melnorio.MelnoRioItem.class.isAssignableFrom(clazz)
            || melnorio.MelnoRioItemBinding.class.isAssignableFrom(clazz)
            || app.geo.MapPoint.class.isAssignableFrom(clazz)
            || app.geofence3.GeoFenceStatus.class.isAssignableFrom(clazz)
            || app.geofence3.GeoFenceEvent.class.isAssignableFrom(clazz)
            || app.exhibition.Hall.class.isAssignableFrom(clazz)
            || app.realm.model.TopicRealmObject.class.isAssignableFrom(clazz)
            || app.realm.LinkRecord.class.isAssignableFrom(clazz)
            || conversion.LocalConversion.class.isAssignableFrom(clazz)
            || files.LocalFile.class.isAssignableFrom(clazz)
            || app.localnotification.LocalNotification.class.isAssignableFrom(clazz)
            || event.Location2.class.isAssignableFrom(clazz)
            || news.NewsItem.class.isAssignableFrom(clazz)
            || news.NewsSource.class.isAssignableFrom(clazz)
            || app.localnotification.NotificationTemplate.class.isAssignableFrom(clazz)
            || app.routing.edge.Node.class.isAssignableFrom(clazz)
            || app.routing.edge.Route.class.isAssignableFrom(clazz)
            || app.match.records.ProfileRecord.class.isAssignableFrom(clazz)
            || app.match.records.PersonBinding.class.isAssignableFrom(clazz)
            || app.match.records.PersonFunction.class.isAssignableFrom(clazz)
            || app.routing.edge.Location2.class.isAssignableFrom(clazz)
            || app.product.Product.class.isAssignableFrom(clazz)
            || promotion2.EntityItem.class.isAssignableFrom(clazz)
            || media.RemoteFile.class.isAssignableFrom(clazz)
            || app.store.RootElementConfig.class.isAssignableFrom(clazz)
            || app.store.RootItem.class.isAssignableFrom(clazz)
            || app.store.RootItemGroup.class.isAssignableFrom(clazz)
            || app.routing.edge.Exhibitor.class.isAssignableFrom(clazz)
            || app.exhibition.Stand.class.isAssignableFrom(clazz)
            || app.data2.DetailSection.class.isAssignableFrom(clazz)
            || app.data2.SectionPart.class.isAssignableFrom(clazz)
            || app.match.records.MatchConnectionRecord.class.isAssignableFrom(clazz)
            || app.data.ShareContext.class.isAssignableFrom(clazz)
            || app.sponsor.Sponsor.class.isAssignableFrom(clazz)
            || app.sponsor.SponsorMultiBindingContent.class.isAssignableFrom(clazz)
            || app.sponsor.SponsorPlace.class.isAssignableFrom(clazz)
            || app.geofence3.GeoMessage.class.isAssignableFrom(clazz)
            || tags.Tag.class.isAssignableFrom(clazz)
            || document.Document.class.isAssignableFrom(clazz)
            || document.DocumentEntry.class.isAssignableFrom(clazz)
            || topic.switcher.TopicEntry.class.isAssignableFrom(clazz)
            || topic.switcher.GarteToItem.class.isAssignableFrom(clazz)
            || trademark.Trademark.class.isAssignableFrom(clazz)
            || answer.PatternEntry.class.isAssignableFrom(clazz)
            || answer.PatternGroup.class.isAssignableFrom(clazz);
    }

    /**
     * Builds the proxy object for an existing row. The realm, row, column info, default-value flag
     * and excluded field names go into the object context first; then the proxy for clazz is
     * constructed with no arguments and cast to the requested type. The context is cleared in
     * finally, so it holds these values only while this call runs, whether the call returns or
     * throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once from BaseRealm.objectContext; the same reference is filled in the try block
        // and emptied in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before the check and before construction, so the values are in place while
            // the no-argument proxy constructor runs. baseRealm arrives as Object and is cast to
            // BaseRealm here; any other type throws ClassCastException, still inside try, so the
            // finally clear runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check sits inside try, so even when it throws, the context filled just above is
            // still cleared.
            checkClass(clazz);

            // Exact Class match: passing a proxy class rather than the model class ends in the
            // missing-proxy exception after the context has been cleared.
            if (clazz.equals(app.data3.Article.class)) {
                // clazz.cast succeeds because the proxy is an instance of its model class, the
                // same relation the getSuperclass lookups in copyOrUpdate rely on.
                return clazz.cast(new io.realm.ArticleRealmProxy());
            } else if (clazz.equals(app.catalog.ContentItem.class)) {
                return clazz.cast(new io.realm.BadgeRealmProxy());
            } else if (clazz.equals(app.catalog.Category.class)) {
                return clazz.cast(new io.realm.app_catalog_CategoryRealmProxy());
            } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
                return clazz.cast(new io.realm.CategoryBindingRealmProxy());
            } else if (clazz.equals(app.data.CalendarContext.class)) {
                return clazz.cast(new io.realm.CalendarContextRealmProxy());
            } else if (clazz.equals(access.AccessRecord.class)) {
                // AccessRecord objects are built as ChannelRealmProxy instances, the same class
                // whose superclass copyOrUpdate later resolves back to AccessRecord.
                return clazz.cast(new io.realm.ChannelRealmProxy());
            } else if (clazz.equals(customentity.CustomEntity.class)) {
                return clazz.cast(new io.realm.CustomEntityRealmProxy());
            } else if (clazz.equals(app.data2.DetailPage.class)) {
                return clazz.cast(new io.realm.DetailPageRealmProxy());
            } else if (clazz.equals(app.routing.edge.Edge.class)) {
                return clazz.cast(new io.realm.EdgeRealmProxy());
            } else if (clazz.equals(app.data3.Edition.class)) {
                return clazz.cast(new io.realm.EditionRealmProxy());
            } else if (clazz.equals(app.entity.EntityProperty.class)) {
                return clazz.cast(new io.realm.app_entity_EntityPropertyRealmProxy());
            } else if (clazz.equals(event.Event.class)) {
                return clazz.cast(new io.realm.event_EventRealmProxy());
            } else if (clazz.equals(event.EventDate.class)) {
                return clazz.cast(new io.realm.EventDateRealmProxy());
            } else if (clazz.equals(app.data.model.MatchEntity.class)) {
                return clazz.cast(new io.realm.app_data_model_MatchEntityRealmProxy());
            } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
                return clazz.cast(new io.realm.melnorio_MelnoRioItemRealmProxy());
            } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
                return clazz.cast(new io.realm.MelnoRioItemBindingRealmProxy());
            } else if (clazz.equals(app.geo.MapPoint.class)) {
                return clazz.cast(new io.realm.app_geo_MapPointRealmProxy());
            } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
                return clazz.cast(new io.realm.LocalGeoFenceRealmProxy());
            } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
                return clazz.cast(new io.realm.GeoFenceEventRealmProxy());
            } else if (clazz.equals(app.exhibition.Hall.class)) {
                return clazz.cast(new io.realm.HallRealmProxy());
            } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
                // TopicRealmObject objects are built as JobOfferRealmProxy instances.
                return clazz.cast(new io.realm.JobOfferRealmProxy());
            } else if (clazz.equals(app.realm.LinkRecord.class)) {
                return clazz.cast(new io.realm.app_realm_LinkRecordRealmProxy());
            } else if (clazz.equals(conversion.LocalConversion.class)) {
                return clazz.cast(new io.realm.LocalConversionRealmProxy());
            } else if (clazz.equals(files.LocalFile.class)) {
                return clazz.cast(new io.realm.files_LocalFileRealmProxy());
            } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
                // The LocalNotification branch constructs LocalNotificationProxy, the one proxy
                // without the RealmProxy suffix.
                return clazz.cast(new io.realm.LocalNotificationProxy());
            } else if (clazz.equals(event.Location2.class)) {
                return clazz.cast(new io.realm.event_Location2RealmProxy());
            } else if (clazz.equals(news.NewsItem.class)) {
                return clazz.cast(new io.realm.news_NewsItemRealmProxy());
            } else if (clazz.equals(news.NewsSource.class)) {
                return clazz.cast(new io.realm.news_NewsSourceRealmProxy());
            } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
                return clazz.cast(new io.realm.app_localnotification_NotificationTemplateRealmProxy());
            } else if (clazz.equals(app.routing.edge.Node.class)) {
                return clazz.cast(new io.realm.NodeRealmProxy());
            } else if (clazz.equals(app.routing.edge.Route.class)) {
                return clazz.cast(new io.realm.PathRealmProxy());
            } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
                // ProfileRecord objects are built as PersonRealmProxy instances, and Route ones
                // just above as PathRealmProxy.
                return clazz.cast(new io.realm.PersonRealmProxy());
            } else if (clazz.equals(app.match.records.PersonBinding.class)) {
                return clazz.cast(new io.realm.app_match_records_PersonBindingRealmProxy());
            } else if (clazz.equals(app.match.records.PersonFunction.class)) {
                return clazz.cast(new io.realm.app_match_records_PersonFunctionRealmProxy());
            } else if (clazz.equals(app.routing.edge.Location2.class)) {
                return clazz.cast(new io.realm.Location2RealmProxy());
            } else if (clazz.equals(app.product.Product.class)) {
                return clazz.cast(new io.realm.app_product_ProductRealmProxy());
            } else if (clazz.equals(promotion2.EntityItem.class)) {
                return clazz.cast(new io.realm.promotion2_EntityItemRealmProxy());
            } else if (clazz.equals(media.RemoteFile.class)) {
                return clazz.cast(new io.realm.media_RemoteFileRealmProxy());
            } else if (clazz.equals(app.store.RootElementConfig.class)) {
                return clazz.cast(new io.realm.RootElementConfigRealmProxy());
            } else if (clazz.equals(app.store.RootItem.class)) {
                return clazz.cast(new io.realm.RootItemRealmProxy());
            } else if (clazz.equals(app.store.RootItemGroup.class)) {
                return clazz.cast(new io.realm.RootItemGroupRealmProxy());
            } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
                return clazz.cast(new io.realm.ExhibitorRealmProxy());
            } else if (clazz.equals(app.exhibition.Stand.class)) {
                return clazz.cast(new io.realm.app_exhibition_StandRealmProxy());
            } else if (clazz.equals(app.exhibition.StandBinding.class)) {
                return clazz.cast(new io.realm.StandBindingRealmProxy());
            } else if (clazz.equals(app.data2.DetailSection.class)) {
                return clazz.cast(new io.realm.DetailSectionRealmProxy());
            } else if (clazz.equals(app.data2.SectionPart.class)) {
                return clazz.cast(new io.realm.SectionPartRealmProxy());
            } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
                return clazz.cast(new io.realm.app_match_records_MatchConnectionRecordRealmProxy());
            } else if (clazz.equals(app.data.ShareContext.class)) {
                return clazz.cast(new io.realm.app_data_ShareContextRealmProxy());
            } else if (clazz.equals(app.sponsor.Sponsor.class)) {
                return clazz.cast(new io.realm.SponsorRealmProxy());
            } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
                return clazz.cast(new io.realm.SponsorMultiBindingContentRealmProxy());
            } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
                return clazz.cast(new io.realm.SponsorPlaceRealmProxy());
            } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
                return clazz.cast(new io.realm.StateMachineLogEntryRealmProxy());
            } else if (clazz.equals(tags.Tag.class)) {
                return clazz.cast(new io.realm.tags_TagRealmProxy());
            } else if (clazz.equals(document.Document.class)) {
                return clazz.cast(new io.realm.TicketRealmProxy());
            } else if (clazz.equals(document.DocumentEntry.class)) {
                return clazz.cast(new io.realm.SyviRiaRealmProxy());
            } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
                return clazz.cast(new io.realm.TopicEntryRealmProxy());
            } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
                return clazz.cast(new io.realm.GarteToItemRealmProxy());
            } else if (clazz.equals(trademark.Trademark.class)) {
                return clazz.cast(new io.realm.trademark_TrademarkRealmProxy());
            } else if (clazz.equals(answer.PatternEntry.class)) {
                return clazz.cast(new io.realm.answer_PatternEntryRealmProxy());
            } else if (clazz.equals(answer.PatternGroup.class)) {
                // PatternGroup is the last branch; its object is built as
                // answer_PatternGroupRealmProxy.
                return clazz.cast(new io.realm.answer_PatternGroupRealmProxy());
            } else {
                // Thrown from inside try, so the finally block below still clears the context
                // before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, a failed check, a failed cast or the
            // missing-proxy exception. Without it, values from this row would stay in the context
            // for whatever reads it next.
            objectContext.clear();
        }
    }

    /**
     * Returns the unmodifiable set built in the static block, not a copy; each call yields the
     * same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates an existing row when update is set. It finds the model
     * class, reads that class's column info from the realm schema, casts it to the proxy's own
     * column info type and calls the proxy's static copyOrUpdate. The update flag, cache and flags
     * are passed through untouched; this method neither reads nor fills them. No check call runs
     * first, so an unmatched class goes straight to the missing-proxy exception at the end.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: a managed Article is an ArticleRealmProxy, whose superclass Article matches
        // here; an unmanaged Article matches through getClass directly. Either way obj is then
        // cast to Article for the proxy call.
        if (clazz.equals(app.data3.Article.class)) {
            // The schema is asked for Article's column info and the result is cast to
            // ArticleColumnInfo. If the schema held another type for this class, the cast would
            // throw ClassCastException before any copy.
            ArticleRealmProxy.ArticleColumnInfo columnInfo = (ArticleRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(app.data3.Article.class);
            // clazz.cast narrows the proxy's result back to the caller's type E. The result's
            // runtime type is left unchanged.
            return clazz.cast(io.realm.ArticleRealmProxy.copyOrUpdate(realm, columnInfo, (app.data3.Article) obj, update, cache, flags));
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            // ContentItem's column info is cast to BadgeColumnInfo, so it must have been built by
            // BadgeRealmProxy, as in createColumnInfo.
            BadgeRealmProxy.BadgeColumnInfo columnInfo = (BadgeRealmProxy.BadgeColumnInfo) realm.getSchema().getColumnInfo(app.catalog.ContentItem.class);
            return clazz.cast(io.realm.BadgeRealmProxy.copyOrUpdate(realm, columnInfo, (app.catalog.ContentItem) obj, update, cache, flags));
        } else if (clazz.equals(app.catalog.Category.class)) {
            app_catalog_CategoryRealmProxy.CategoryColumnInfo columnInfo = (app_catalog_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(app.catalog.Category.class);
            return clazz.cast(io.realm.app_catalog_CategoryRealmProxy.copyOrUpdate(realm, columnInfo, (app.catalog.Category) obj, update, cache, flags));
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(app.catalog.CategoryBinding.class);
            return clazz.cast(io.realm.CategoryBindingRealmProxy.copyOrUpdate(realm, columnInfo, (app.catalog.CategoryBinding) obj, update, cache, flags));
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            CalendarContextRealmProxy.CalendarContextColumnInfo columnInfo = (CalendarContextRealmProxy.CalendarContextColumnInfo) realm.getSchema().getColumnInfo(app.data.CalendarContext.class);
            return clazz.cast(io.realm.CalendarContextRealmProxy.copyOrUpdate(realm, columnInfo, (app.data.CalendarContext) obj, update, cache, flags));
        } else if (clazz.equals(access.AccessRecord.class)) {
            ChannelRealmProxy.a columnInfo = (ChannelRealmProxy.a) realm.getSchema().getColumnInfo(access.AccessRecord.class);
            return clazz.cast(io.realm.ChannelRealmProxy.copyOrUpdate(realm, columnInfo, (access.AccessRecord) obj, update, cache, flags));
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            CustomEntityRealmProxy.CustomEntityColumnInfo columnInfo = (CustomEntityRealmProxy.CustomEntityColumnInfo) realm.getSchema().getColumnInfo(customentity.CustomEntity.class);
            return clazz.cast(io.realm.CustomEntityRealmProxy.copyOrUpdate(realm, columnInfo, (customentity.CustomEntity) obj, update, cache, flags));
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            DetailPageRealmProxy.DetailPageColumnInfo columnInfo = (DetailPageRealmProxy.DetailPageColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailPage.class);
            return clazz.cast(io.realm.DetailPageRealmProxy.copyOrUpdate(realm, columnInfo, (app.data2.DetailPage) obj, update, cache, flags));
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            EdgeRealmProxy.EdgeColumnInfo columnInfo = (EdgeRealmProxy.EdgeColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Edge.class);
            return clazz.cast(io.realm.EdgeRealmProxy.copyOrUpdate(realm, columnInfo, (app.routing.edge.Edge) obj, update, cache, flags));
        } else if (clazz.equals(app.data3.Edition.class)) {
            EditionRealmProxy.EditionColumnInfo columnInfo = (EditionRealmProxy.EditionColumnInfo) realm.getSchema().getColumnInfo(app.data3.Edition.class);
            return clazz.cast(io.realm.EditionRealmProxy.copyOrUpdate(realm, columnInfo, (app.data3.Edition) obj, update, cache, flags));
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo columnInfo = (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(app.entity.EntityProperty.class);
            return clazz.cast(io.realm.app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, columnInfo, (app.entity.EntityProperty) obj, update, cache, flags));
        } else if (clazz.equals(event.Event.class)) {
            event_EventRealmProxy.EventColumnInfo columnInfo = (event_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(event.Event.class);
            return clazz.cast(io.realm.event_EventRealmProxy.copyOrUpdate(realm, columnInfo, (event.Event) obj, update, cache, flags));
        } else if (clazz.equals(event.EventDate.class)) {
            EventDateRealmProxy.EventDateColumnInfo columnInfo = (EventDateRealmProxy.EventDateColumnInfo) realm.getSchema().getColumnInfo(event.EventDate.class);
            return clazz.cast(io.realm.EventDateRealmProxy.copyOrUpdate(realm, columnInfo, (event.EventDate) obj, update, cache, flags));
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            // MatchEntity's column info type keeps the Java-based name MatchEntityColumnInfo, even
            // though the stored name is "Exhibitor".
            app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo columnInfo = (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(app.data.model.MatchEntity.class);
            return clazz.cast(io.realm.app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, columnInfo, (app.data.model.MatchEntity) obj, update, cache, flags));
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(melnorio.MelnoRioItem.class);
            return clazz.cast(io.realm.melnorio_MelnoRioItemRealmProxy.copyOrUpdate(realm, columnInfo, (melnorio.MelnoRioItem) obj, update, cache, flags));
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            MelnoRioItemBindingRealmProxy.MelnoRioItemBindingColumnInfo columnInfo = (MelnoRioItemBindingRealmProxy.MelnoRioItemBindingColumnInfo) realm.getSchema().getColumnInfo(melnorio.MelnoRioItemBinding.class);
            return clazz.cast(io.realm.MelnoRioItemBindingRealmProxy.copyOrUpdate(realm, columnInfo, (melnorio.MelnoRioItemBinding) obj, update, cache, flags));
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            app_geo_MapPointRealmProxy.MapPointColumnInfo columnInfo = (app_geo_MapPointRealmProxy.MapPointColumnInfo) realm.getSchema().getColumnInfo(app.geo.MapPoint.class);
            return clazz.cast(io.realm.app_geo_MapPointRealmProxy.copyOrUpdate(realm, columnInfo, (app.geo.MapPoint) obj, update, cache, flags));
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            LocalGeoFenceRealmProxy.LocalGeoFenceColumnInfo columnInfo = (LocalGeoFenceRealmProxy.LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(app.geofence3.GeoFenceStatus.class);
            return clazz.cast(io.realm.LocalGeoFenceRealmProxy.copyOrUpdate(realm, columnInfo, (app.geofence3.GeoFenceStatus) obj, update, cache, flags));
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            GeoFenceEventRealmProxy.GeoFenceEventColumnInfo columnInfo = (GeoFenceEventRealmProxy.GeoFenceEventColumnInfo) realm.getSchema().getColumnInfo(app.geofence3.GeoFenceEvent.class);
            return clazz.cast(io.realm.GeoFenceEventRealmProxy.copyOrUpdate(realm, columnInfo, (app.geofence3.GeoFenceEvent) obj, update, cache, flags));
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            HallRealmProxy.HallColumnInfo columnInfo = (HallRealmProxy.HallColumnInfo) realm.getSchema().getColumnInfo(app.exhibition.Hall.class);
            return clazz.cast(io.realm.HallRealmProxy.copyOrUpdate(realm, columnInfo, (app.exhibition.Hall) obj, update, cache, flags));
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            JobOfferRealmProxy.JobOfferColumnInfo columnInfo = (JobOfferRealmProxy.JobOfferColumnInfo) realm.getSchema().getColumnInfo(app.realm.model.TopicRealmObject.class);
            return clazz.cast(io.realm.JobOfferRealmProxy.copyOrUpdate(realm, columnInfo, (app.realm.model.TopicRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo columnInfo = (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(app.realm.LinkRecord.class);
            return clazz.cast(io.realm.app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, columnInfo, (app.realm.LinkRecord) obj, update, cache, flags));
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            LocalConversionRealmProxy.LocalConversionColumnInfo columnInfo = (LocalConversionRealmProxy.LocalConversionColumnInfo) realm.getSchema().getColumnInfo(conversion.LocalConversion.class);
            return clazz.cast(io.realm.LocalConversionRealmProxy.copyOrUpdate(realm, columnInfo, (conversion.LocalConversion) obj, update, cache, flags));
        } else if (clazz.equals(files.LocalFile.class)) {
            files_LocalFileRealmProxy.LocalFileColumnInfo columnInfo = (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class);
            return clazz.cast(io.realm.files_LocalFileRealmProxy.copyOrUpdate(realm, columnInfo, (files.LocalFile) obj, update, cache, flags));
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            // LocalNotification's column info is cast to
            // LocalNotificationProxy.LocalNotificationColumnInfo, pairing it with the suffix-less
            // proxy.
            LocalNotificationProxy.LocalNotificationColumnInfo columnInfo = (LocalNotificationProxy.LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(app.localnotification.LocalNotification.class);
            return clazz.cast(io.realm.LocalNotificationProxy.copyOrUpdate(realm, columnInfo, (app.localnotification.LocalNotification) obj, update, cache, flags));
        } else if (clazz.equals(event.Location2.class)) {
            event_Location2RealmProxy.Location2ColumnInfo columnInfo = (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(event.Location2.class);
            return clazz.cast(io.realm.event_Location2RealmProxy.copyOrUpdate(realm, columnInfo, (event.Location2) obj, update, cache, flags));
        } else if (clazz.equals(news.NewsItem.class)) {
            news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(news.NewsItem.class);
            return clazz.cast(io.realm.news_NewsItemRealmProxy.copyOrUpdate(realm, columnInfo, (news.NewsItem) obj, update, cache, flags));
        } else if (clazz.equals(news.NewsSource.class)) {
            news_NewsSourceRealmProxy.NewsSourceColumnInfo columnInfo = (news_NewsSourceRealmProxy.NewsSourceColumnInfo) realm.getSchema().getColumnInfo(news.NewsSource.class);
            return clazz.cast(io.realm.news_NewsSourceRealmProxy.copyOrUpdate(realm, columnInfo, (news.NewsSource) obj, update, cache, flags));
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            app_localnotification_NotificationTemplateRealmProxy.NotificationTemplateColumnInfo columnInfo = (app_localnotification_NotificationTemplateRealmProxy.NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(app.localnotification.NotificationTemplate.class);
            return clazz.cast(io.realm.app_localnotification_NotificationTemplateRealmProxy.copyOrUpdate(realm, columnInfo, (app.localnotification.NotificationTemplate) obj, update, cache, flags));
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            NodeRealmProxy.NodeColumnInfo columnInfo = (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Node.class);
            return clazz.cast(io.realm.NodeRealmProxy.copyOrUpdate(realm, columnInfo, (app.routing.edge.Node) obj, update, cache, flags));
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            PathRealmProxy.PathColumnInfo columnInfo = (PathRealmProxy.PathColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Route.class);
            return clazz.cast(io.realm.PathRealmProxy.copyOrUpdate(realm, columnInfo, (app.routing.edge.Route) obj, update, cache, flags));
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            PersonRealmProxy.PersonColumnInfo columnInfo = (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(app.match.records.ProfileRecord.class);
            return clazz.cast(io.realm.PersonRealmProxy.copyOrUpdate(realm, columnInfo, (app.match.records.ProfileRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo columnInfo = (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(app.match.records.PersonBinding.class);
            return clazz.cast(io.realm.app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, columnInfo, (app.match.records.PersonBinding) obj, update, cache, flags));
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            app_match_records_PersonFunctionRealmProxy.PersonFunctionColumnInfo columnInfo = (app_match_records_PersonFunctionRealmProxy.PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(app.match.records.PersonFunction.class);
            return clazz.cast(io.realm.app_match_records_PersonFunctionRealmProxy.copyOrUpdate(realm, columnInfo, (app.match.records.PersonFunction) obj, update, cache, flags));
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            Location2RealmProxy.Location2ColumnInfo columnInfo = (Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Location2.class);
            return clazz.cast(io.realm.Location2RealmProxy.copyOrUpdate(realm, columnInfo, (app.routing.edge.Location2) obj, update, cache, flags));
        } else if (clazz.equals(app.product.Product.class)) {
            app_product_ProductRealmProxy.ProductColumnInfo columnInfo = (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(app.product.Product.class);
            return clazz.cast(io.realm.app_product_ProductRealmProxy.copyOrUpdate(realm, columnInfo, (app.product.Product) obj, update, cache, flags));
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            promotion2_EntityItemRealmProxy.EntityItemColumnInfo columnInfo = (promotion2_EntityItemRealmProxy.EntityItemColumnInfo) realm.getSchema().getColumnInfo(promotion2.EntityItem.class);
            return clazz.cast(io.realm.promotion2_EntityItemRealmProxy.copyOrUpdate(realm, columnInfo, (promotion2.EntityItem) obj, update, cache, flags));
        } else if (clazz.equals(media.RemoteFile.class)) {
            media_RemoteFileRealmProxy.RemoteFileColumnInfo columnInfo = (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(media.RemoteFile.class);
            return clazz.cast(io.realm.media_RemoteFileRealmProxy.copyOrUpdate(realm, columnInfo, (media.RemoteFile) obj, update, cache, flags));
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            RootElementConfigRealmProxy.RootElementConfigColumnInfo columnInfo = (RootElementConfigRealmProxy.RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(app.store.RootElementConfig.class);
            return clazz.cast(io.realm.RootElementConfigRealmProxy.copyOrUpdate(realm, columnInfo, (app.store.RootElementConfig) obj, update, cache, flags));
        } else if (clazz.equals(app.store.RootItem.class)) {
            RootItemRealmProxy.RootItemColumnInfo columnInfo = (RootItemRealmProxy.RootItemColumnInfo) realm.getSchema().getColumnInfo(app.store.RootItem.class);
            return clazz.cast(io.realm.RootItemRealmProxy.copyOrUpdate(realm, columnInfo, (app.store.RootItem) obj, update, cache, flags));
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            RootItemGroupRealmProxy.RootItemGroupColumnInfo columnInfo = (RootItemGroupRealmProxy.RootItemGroupColumnInfo) realm.getSchema().getColumnInfo(app.store.RootItemGroup.class);
            return clazz.cast(io.realm.RootItemGroupRealmProxy.copyOrUpdate(realm, columnInfo, (app.store.RootItemGroup) obj, update, cache, flags));
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            // app.routing.edge.Exhibitor uses ExhibitorRealmProxy.ExhibitorColumnInfo;
            // MatchEntity, stored as "Exhibitor", has its own column info type above.
            ExhibitorRealmProxy.ExhibitorColumnInfo columnInfo = (ExhibitorRealmProxy.ExhibitorColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Exhibitor.class);
            return clazz.cast(io.realm.ExhibitorRealmProxy.copyOrUpdate(realm, columnInfo, (app.routing.edge.Exhibitor) obj, update, cache, flags));
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            app_exhibition_StandRealmProxy.StandColumnInfo columnInfo = (app_exhibition_StandRealmProxy.StandColumnInfo) realm.getSchema().getColumnInfo(app.exhibition.Stand.class);
            return clazz.cast(io.realm.app_exhibition_StandRealmProxy.copyOrUpdate(realm, columnInfo, (app.exhibition.Stand) obj, update, cache, flags));
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            StandBindingRealmProxy.StandBindingColumnInfo columnInfo = (StandBindingRealmProxy.StandBindingColumnInfo) realm.getSchema().getColumnInfo(app.exhibition.StandBinding.class);
            return clazz.cast(io.realm.StandBindingRealmProxy.copyOrUpdate(realm, columnInfo, (app.exhibition.StandBinding) obj, update, cache, flags));
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            DetailSectionRealmProxy.DetailSectionColumnInfo columnInfo = (DetailSectionRealmProxy.DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class);
            return clazz.cast(io.realm.DetailSectionRealmProxy.copyOrUpdate(realm, columnInfo, (app.data2.DetailSection) obj, update, cache, flags));
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            SectionPartRealmProxy.SectionPartColumnInfo columnInfo = (SectionPartRealmProxy.SectionPartColumnInfo) realm.getSchema().getColumnInfo(app.data2.SectionPart.class);
            return clazz.cast(io.realm.SectionPartRealmProxy.copyOrUpdate(realm, columnInfo, (app.data2.SectionPart) obj, update, cache, flags));
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            app_match_records_MatchConnectionRecordRealmProxy.MatchConnectionRecordColumnInfo columnInfo = (app_match_records_MatchConnectionRecordRealmProxy.MatchConnectionRecordColumnInfo) realm.getSchema().getColumnInfo(app.match.records.MatchConnectionRecord.class);
            return clazz.cast(io.realm.app_match_records_MatchConnectionRecordRealmProxy.copyOrUpdate(realm, columnInfo, (app.match.records.MatchConnectionRecord) obj, update, cache, flags));
        } else if (clazz.equals(app.data.ShareContext.class)) {
            app_data_ShareContextRealmProxy.ShareContextColumnInfo columnInfo = (app_data_ShareContextRealmProxy.ShareContextColumnInfo) realm.getSchema().getColumnInfo(app.data.ShareContext.class);
            return clazz.cast(io.realm.app_data_ShareContextRealmProxy.copyOrUpdate(realm, columnInfo, (app.data.ShareContext) obj, update, cache, flags));
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            SponsorRealmProxy.SponsorColumnInfo columnInfo = (SponsorRealmProxy.SponsorColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.Sponsor.class);
            return clazz.cast(io.realm.SponsorRealmProxy.copyOrUpdate(realm, columnInfo, (app.sponsor.Sponsor) obj, update, cache, flags));
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            SponsorMultiBindingContentRealmProxy.SponsorMultiBindingContentColumnInfo columnInfo = (SponsorMultiBindingContentRealmProxy.SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class);
            return clazz.cast(io.realm.SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, columnInfo, (app.sponsor.SponsorMultiBindingContent) obj, update, cache, flags));
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            SponsorPlaceRealmProxy.SponsorPlaceColumnInfo columnInfo = (SponsorPlaceRealmProxy.SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorPlace.class);
            return clazz.cast(io.realm.SponsorPlaceRealmProxy.copyOrUpdate(realm, columnInfo, (app.sponsor.SponsorPlace) obj, update, cache, flags));
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            StateMachineLogEntryRealmProxy.StateMachineLogEntryColumnInfo columnInfo = (StateMachineLogEntryRealmProxy.StateMachineLogEntryColumnInfo) realm.getSchema().getColumnInfo(app.geofence3.GeoMessage.class);
            return clazz.cast(io.realm.StateMachineLogEntryRealmProxy.copyOrUpdate(realm, columnInfo, (app.geofence3.GeoMessage) obj, update, cache, flags));
        } else if (clazz.equals(tags.Tag.class)) {
            tags_TagRealmProxy.TagColumnInfo columnInfo = (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(tags.Tag.class);
            return clazz.cast(io.realm.tags_TagRealmProxy.copyOrUpdate(realm, columnInfo, (tags.Tag) obj, update, cache, flags));
        } else if (clazz.equals(document.Document.class)) {
            // Document's column info is cast to TicketColumnInfo, in line with its stored name
            // "Ticket".
            TicketRealmProxy.TicketColumnInfo columnInfo = (TicketRealmProxy.TicketColumnInfo) realm.getSchema().getColumnInfo(document.Document.class);
            return clazz.cast(io.realm.TicketRealmProxy.copyOrUpdate(realm, columnInfo, (document.Document) obj, update, cache, flags));
        } else if (clazz.equals(document.DocumentEntry.class)) {
            // DocumentEntry's column info is cast to SyviRiaColumnInfo.
            SyviRiaRealmProxy.SyviRiaColumnInfo columnInfo = (SyviRiaRealmProxy.SyviRiaColumnInfo) realm.getSchema().getColumnInfo(document.DocumentEntry.class);
            return clazz.cast(io.realm.SyviRiaRealmProxy.copyOrUpdate(realm, columnInfo, (document.DocumentEntry) obj, update, cache, flags));
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            TopicEntryRealmProxy.TopicEntryColumnInfo columnInfo = (TopicEntryRealmProxy.TopicEntryColumnInfo) realm.getSchema().getColumnInfo(topic.switcher.TopicEntry.class);
            return clazz.cast(io.realm.TopicEntryRealmProxy.copyOrUpdate(realm, columnInfo, (topic.switcher.TopicEntry) obj, update, cache, flags));
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            GarteToItemRealmProxy.GarteToItemColumnInfo columnInfo = (GarteToItemRealmProxy.GarteToItemColumnInfo) realm.getSchema().getColumnInfo(topic.switcher.GarteToItem.class);
            return clazz.cast(io.realm.GarteToItemRealmProxy.copyOrUpdate(realm, columnInfo, (topic.switcher.GarteToItem) obj, update, cache, flags));
        } else if (clazz.equals(trademark.Trademark.class)) {
            trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(trademark.Trademark.class);
            return clazz.cast(io.realm.trademark_TrademarkRealmProxy.copyOrUpdate(realm, columnInfo, (trademark.Trademark) obj, update, cache, flags));
        } else if (clazz.equals(answer.PatternEntry.class)) {
            answer_PatternEntryRealmProxy.PatternEntryColumnInfo columnInfo = (answer_PatternEntryRealmProxy.PatternEntryColumnInfo) realm.getSchema().getColumnInfo(answer.PatternEntry.class);
            return clazz.cast(io.realm.answer_PatternEntryRealmProxy.copyOrUpdate(realm, columnInfo, (answer.PatternEntry) obj, update, cache, flags));
        } else if (clazz.equals(answer.PatternGroup.class)) {
            // PatternGroup's column info type is UserQuestionColumnInfo, whose name matches the
            // stored name "UserQuestion" rather than the Java class name, unlike the
            // PatternEntryColumnInfo just above.
            answer_PatternGroupRealmProxy.UserQuestionColumnInfo columnInfo = (answer_PatternGroupRealmProxy.UserQuestionColumnInfo) realm.getSchema().getColumnInfo(answer.PatternGroup.class);
            // Last branch of the chain; a PatternGroup needs sixty equals calls before its copy
            // starts.
            return clazz.cast(io.realm.answer_PatternGroupRealmProxy.copyOrUpdate(realm, columnInfo, (answer.PatternGroup) obj, update, cache, flags));
        } else {
            // Reached by any object whose resolved class is not one of the sixty. No column info
            // is read and nothing is copied before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object straight into realm and returns the long that the chosen proxy's
     * insertOrUpdate returns. Unlike copyOrUpdate, no column info is fetched and cast here, and no
     * check call runs. cache is handed to the proxy as is; the bulk insertOrUpdate further down
     * shares one such map between its first-element call and its remaining-elements call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Same class resolution as copyOrUpdate: a proxy object routes by its superclass, a plain
        // object by its own class.
        if (clazz.equals(app.data3.Article.class)) {
            // The proxy's return value is passed back unchanged; this method adds no handling of
            // its own.
            return io.realm.ArticleRealmProxy.insertOrUpdate(realm, (app.data3.Article) object, cache);
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            return io.realm.BadgeRealmProxy.insertOrUpdate(realm, (app.catalog.ContentItem) object, cache);
        } else if (clazz.equals(app.catalog.Category.class)) {
            return io.realm.app_catalog_CategoryRealmProxy.insertOrUpdate(realm, (app.catalog.Category) object, cache);
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            return io.realm.CategoryBindingRealmProxy.insertOrUpdate(realm, (app.catalog.CategoryBinding) object, cache);
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            return io.realm.CalendarContextRealmProxy.insertOrUpdate(realm, (app.data.CalendarContext) object, cache);
        } else if (clazz.equals(access.AccessRecord.class)) {
            // AccessRecord is written through ChannelRealmProxy, the same proxy used for its
            // column info and construction.
            return io.realm.ChannelRealmProxy.insertOrUpdate(realm, (access.AccessRecord) object, cache);
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            return io.realm.CustomEntityRealmProxy.insertOrUpdate(realm, (customentity.CustomEntity) object, cache);
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            return io.realm.DetailPageRealmProxy.insertOrUpdate(realm, (app.data2.DetailPage) object, cache);
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            return io.realm.EdgeRealmProxy.insertOrUpdate(realm, (app.routing.edge.Edge) object, cache);
        } else if (clazz.equals(app.data3.Edition.class)) {
            return io.realm.EditionRealmProxy.insertOrUpdate(realm, (app.data3.Edition) object, cache);
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            return io.realm.app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, (app.entity.EntityProperty) object, cache);
        } else if (clazz.equals(event.Event.class)) {
            return io.realm.event_EventRealmProxy.insertOrUpdate(realm, (event.Event) object, cache);
        } else if (clazz.equals(event.EventDate.class)) {
            return io.realm.EventDateRealmProxy.insertOrUpdate(realm, (event.EventDate) object, cache);
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            return io.realm.app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, (app.data.model.MatchEntity) object, cache);
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            return io.realm.melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, (melnorio.MelnoRioItem) object, cache);
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            return io.realm.MelnoRioItemBindingRealmProxy.insertOrUpdate(realm, (melnorio.MelnoRioItemBinding) object, cache);
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            return io.realm.app_geo_MapPointRealmProxy.insertOrUpdate(realm, (app.geo.MapPoint) object, cache);
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            return io.realm.LocalGeoFenceRealmProxy.insertOrUpdate(realm, (app.geofence3.GeoFenceStatus) object, cache);
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            return io.realm.GeoFenceEventRealmProxy.insertOrUpdate(realm, (app.geofence3.GeoFenceEvent) object, cache);
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            return io.realm.HallRealmProxy.insertOrUpdate(realm, (app.exhibition.Hall) object, cache);
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            // TopicRealmObject is written through JobOfferRealmProxy.
            return io.realm.JobOfferRealmProxy.insertOrUpdate(realm, (app.realm.model.TopicRealmObject) object, cache);
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            return io.realm.app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, (app.realm.LinkRecord) object, cache);
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            return io.realm.LocalConversionRealmProxy.insertOrUpdate(realm, (conversion.LocalConversion) object, cache);
        } else if (clazz.equals(files.LocalFile.class)) {
            return io.realm.files_LocalFileRealmProxy.insertOrUpdate(realm, (files.LocalFile) object, cache);
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            // LocalNotification is written through LocalNotificationProxy.
            return io.realm.LocalNotificationProxy.insertOrUpdate(realm, (app.localnotification.LocalNotification) object, cache);
        } else if (clazz.equals(event.Location2.class)) {
            return io.realm.event_Location2RealmProxy.insertOrUpdate(realm, (event.Location2) object, cache);
        } else if (clazz.equals(news.NewsItem.class)) {
            return io.realm.news_NewsItemRealmProxy.insertOrUpdate(realm, (news.NewsItem) object, cache);
        } else if (clazz.equals(news.NewsSource.class)) {
            return io.realm.news_NewsSourceRealmProxy.insertOrUpdate(realm, (news.NewsSource) object, cache);
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            return io.realm.app_localnotification_NotificationTemplateRealmProxy.insertOrUpdate(realm, (app.localnotification.NotificationTemplate) object, cache);
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            return io.realm.NodeRealmProxy.insertOrUpdate(realm, (app.routing.edge.Node) object, cache);
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            return io.realm.PathRealmProxy.insertOrUpdate(realm, (app.routing.edge.Route) object, cache);
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            return io.realm.PersonRealmProxy.insertOrUpdate(realm, (app.match.records.ProfileRecord) object, cache);
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            return io.realm.app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, (app.match.records.PersonBinding) object, cache);
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            return io.realm.app_match_records_PersonFunctionRealmProxy.insertOrUpdate(realm, (app.match.records.PersonFunction) object, cache);
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            return io.realm.Location2RealmProxy.insertOrUpdate(realm, (app.routing.edge.Location2) object, cache);
        } else if (clazz.equals(app.product.Product.class)) {
            return io.realm.app_product_ProductRealmProxy.insertOrUpdate(realm, (app.product.Product) object, cache);
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            return io.realm.promotion2_EntityItemRealmProxy.insertOrUpdate(realm, (promotion2.EntityItem) object, cache);
        } else if (clazz.equals(media.RemoteFile.class)) {
            return io.realm.media_RemoteFileRealmProxy.insertOrUpdate(realm, (media.RemoteFile) object, cache);
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            return io.realm.RootElementConfigRealmProxy.insertOrUpdate(realm, (app.store.RootElementConfig) object, cache);
        } else if (clazz.equals(app.store.RootItem.class)) {
            return io.realm.RootItemRealmProxy.insertOrUpdate(realm, (app.store.RootItem) object, cache);
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            return io.realm.RootItemGroupRealmProxy.insertOrUpdate(realm, (app.store.RootItemGroup) object, cache);
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            return io.realm.ExhibitorRealmProxy.insertOrUpdate(realm, (app.routing.edge.Exhibitor) object, cache);
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            return io.realm.app_exhibition_StandRealmProxy.insertOrUpdate(realm, (app.exhibition.Stand) object, cache);
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            return io.realm.StandBindingRealmProxy.insertOrUpdate(realm, (app.exhibition.StandBinding) object, cache);
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            return io.realm.DetailSectionRealmProxy.insertOrUpdate(realm, (app.data2.DetailSection) object, cache);
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            return io.realm.SectionPartRealmProxy.insertOrUpdate(realm, (app.data2.SectionPart) object, cache);
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            return io.realm.app_match_records_MatchConnectionRecordRealmProxy.insertOrUpdate(realm, (app.match.records.MatchConnectionRecord) object, cache);
        } else if (clazz.equals(app.data.ShareContext.class)) {
            return io.realm.app_data_ShareContextRealmProxy.insertOrUpdate(realm, (app.data.ShareContext) object, cache);
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            return io.realm.SponsorRealmProxy.insertOrUpdate(realm, (app.sponsor.Sponsor) object, cache);
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            return io.realm.SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, (app.sponsor.SponsorMultiBindingContent) object, cache);
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            return io.realm.SponsorPlaceRealmProxy.insertOrUpdate(realm, (app.sponsor.SponsorPlace) object, cache);
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            return io.realm.StateMachineLogEntryRealmProxy.insertOrUpdate(realm, (app.geofence3.GeoMessage) object, cache);
        } else if (clazz.equals(tags.Tag.class)) {
            return io.realm.tags_TagRealmProxy.insertOrUpdate(realm, (tags.Tag) object, cache);
        } else if (clazz.equals(document.Document.class)) {
            return io.realm.TicketRealmProxy.insertOrUpdate(realm, (document.Document) object, cache);
        } else if (clazz.equals(document.DocumentEntry.class)) {
            return io.realm.SyviRiaRealmProxy.insertOrUpdate(realm, (document.DocumentEntry) object, cache);
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            return io.realm.TopicEntryRealmProxy.insertOrUpdate(realm, (topic.switcher.TopicEntry) object, cache);
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            return io.realm.GarteToItemRealmProxy.insertOrUpdate(realm, (topic.switcher.GarteToItem) object, cache);
        } else if (clazz.equals(trademark.Trademark.class)) {
            return io.realm.trademark_TrademarkRealmProxy.insertOrUpdate(realm, (trademark.Trademark) object, cache);
        } else if (clazz.equals(answer.PatternEntry.class)) {
            return io.realm.answer_PatternEntryRealmProxy.insertOrUpdate(realm, (answer.PatternEntry) object, cache);
        } else if (clazz.equals(answer.PatternGroup.class)) {
            // Final match; PatternGroup is written through answer_PatternGroupRealmProxy.
            return io.realm.answer_PatternGroupRealmProxy.insertOrUpdate(realm, (answer.PatternGroup) object, cache);
        } else {
            // An unknown class throws before anything is written, and cache is left as the caller
            // passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, routed by the class of its first element alone. That element
     * goes to its proxy's single-object insert; then, if more remain, the same iterator, already
     * past the first element, is handed to that proxy's bulk method, which therefore starts at the
     * second element. One HashMap cache, local to this call, is shared by both calls. An empty
     * collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. A second one would restart at the first element, which
        // has already been passed to the single-object insert.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts as null and is assigned only inside the if, so for an empty collection it is
        // never read.
        RealmModel object = null;
        // Sized from objects.size(), so a ten-element collection gives a capacity hint of 10. The
        // map is never returned, so what the proxies put in it lasts only for this call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // False for an empty collection, which makes the whole method a no-op; the class lookup
        // below needs at least one element.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class picks the proxy for the entire collection. Later
            // elements are not examined here, so the collection is expected to hold a single model
            // type.
            if (clazz.equals(app.data3.Article.class)) {
                    // The first element gets the same cache map that the bulk call below receives,
                    // so both phases work against one map.
                    io.realm.ArticleRealmProxy.insert(realm, (app.data3.Article) object, cache);
            } else if (clazz.equals(app.catalog.ContentItem.class)) {
                    io.realm.BadgeRealmProxy.insert(realm, (app.catalog.ContentItem) object, cache);
            } else if (clazz.equals(app.catalog.Category.class)) {
                    io.realm.app_catalog_CategoryRealmProxy.insert(realm, (app.catalog.Category) object, cache);
            } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
                    io.realm.CategoryBindingRealmProxy.insert(realm, (app.catalog.CategoryBinding) object, cache);
            } else if (clazz.equals(app.data.CalendarContext.class)) {
                    io.realm.CalendarContextRealmProxy.insert(realm, (app.data.CalendarContext) object, cache);
            } else if (clazz.equals(access.AccessRecord.class)) {
                    // AccessRecord's first element goes through ChannelRealmProxy.insert, the same
                    // proxy used for the rest further down.
                    io.realm.ChannelRealmProxy.insert(realm, (access.AccessRecord) object, cache);
            } else if (clazz.equals(customentity.CustomEntity.class)) {
                    io.realm.CustomEntityRealmProxy.insert(realm, (customentity.CustomEntity) object, cache);
            } else if (clazz.equals(app.data2.DetailPage.class)) {
                    io.realm.DetailPageRealmProxy.insert(realm, (app.data2.DetailPage) object, cache);
            } else if (clazz.equals(app.routing.edge.Edge.class)) {
                    io.realm.EdgeRealmProxy.insert(realm, (app.routing.edge.Edge) object, cache);
            } else if (clazz.equals(app.data3.Edition.class)) {
                    io.realm.EditionRealmProxy.insert(realm, (app.data3.Edition) object, cache);
            } else if (clazz.equals(app.entity.EntityProperty.class)) {
                    io.realm.app_entity_EntityPropertyRealmProxy.insert(realm, (app.entity.EntityProperty) object, cache);
            } else if (clazz.equals(event.Event.class)) {
                    io.realm.event_EventRealmProxy.insert(realm, (event.Event) object, cache);
            } else if (clazz.equals(event.EventDate.class)) {
                    io.realm.EventDateRealmProxy.insert(realm, (event.EventDate) object, cache);
            } else if (clazz.equals(app.data.model.MatchEntity.class)) {
                    io.realm.app_data_model_MatchEntityRealmProxy.insert(realm, (app.data.model.MatchEntity) object, cache);
            } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
                    io.realm.melnorio_MelnoRioItemRealmProxy.insert(realm, (melnorio.MelnoRioItem) object, cache);
            } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
                    io.realm.MelnoRioItemBindingRealmProxy.insert(realm, (melnorio.MelnoRioItemBinding) object, cache);
            } else if (clazz.equals(app.geo.MapPoint.class)) {
                    io.realm.app_geo_MapPointRealmProxy.insert(realm, (app.geo.MapPoint) object, cache);
            } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
                    io.realm.LocalGeoFenceRealmProxy.insert(realm, (app.geofence3.GeoFenceStatus) object, cache);
            } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
                    io.realm.GeoFenceEventRealmProxy.insert(realm, (app.geofence3.GeoFenceEvent) object, cache);
            } else if (clazz.equals(app.exhibition.Hall.class)) {
                    io.realm.HallRealmProxy.insert(realm, (app.exhibition.Hall) object, cache);
            } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
                    io.realm.JobOfferRealmProxy.insert(realm, (app.realm.model.TopicRealmObject) object, cache);
            } else if (clazz.equals(app.realm.LinkRecord.class)) {
                    io.realm.app_realm_LinkRecordRealmProxy.insert(realm, (app.realm.LinkRecord) object, cache);
            } else if (clazz.equals(conversion.LocalConversion.class)) {
                    io.realm.LocalConversionRealmProxy.insert(realm, (conversion.LocalConversion) object, cache);
            } else if (clazz.equals(files.LocalFile.class)) {
                    io.realm.files_LocalFileRealmProxy.insert(realm, (files.LocalFile) object, cache);
            } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
                    io.realm.LocalNotificationProxy.insert(realm, (app.localnotification.LocalNotification) object, cache);
            } else if (clazz.equals(event.Location2.class)) {
                    io.realm.event_Location2RealmProxy.insert(realm, (event.Location2) object, cache);
            } else if (clazz.equals(news.NewsItem.class)) {
                    io.realm.news_NewsItemRealmProxy.insert(realm, (news.NewsItem) object, cache);
            } else if (clazz.equals(news.NewsSource.class)) {
                    io.realm.news_NewsSourceRealmProxy.insert(realm, (news.NewsSource) object, cache);
            } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
                    io.realm.app_localnotification_NotificationTemplateRealmProxy.insert(realm, (app.localnotification.NotificationTemplate) object, cache);
            } else if (clazz.equals(app.routing.edge.Node.class)) {
                    io.realm.NodeRealmProxy.insert(realm, (app.routing.edge.Node) object, cache);
            } else if (clazz.equals(app.routing.edge.Route.class)) {
                    io.realm.PathRealmProxy.insert(realm, (app.routing.edge.Route) object, cache);
            } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
                    io.realm.PersonRealmProxy.insert(realm, (app.match.records.ProfileRecord) object, cache);
            } else if (clazz.equals(app.match.records.PersonBinding.class)) {
                    io.realm.app_match_records_PersonBindingRealmProxy.insert(realm, (app.match.records.PersonBinding) object, cache);
            } else if (clazz.equals(app.match.records.PersonFunction.class)) {
                    io.realm.app_match_records_PersonFunctionRealmProxy.insert(realm, (app.match.records.PersonFunction) object, cache);
            } else if (clazz.equals(app.routing.edge.Location2.class)) {
                    io.realm.Location2RealmProxy.insert(realm, (app.routing.edge.Location2) object, cache);
            } else if (clazz.equals(app.product.Product.class)) {
                    io.realm.app_product_ProductRealmProxy.insert(realm, (app.product.Product) object, cache);
            } else if (clazz.equals(promotion2.EntityItem.class)) {
                    io.realm.promotion2_EntityItemRealmProxy.insert(realm, (promotion2.EntityItem) object, cache);
            } else if (clazz.equals(media.RemoteFile.class)) {
                    io.realm.media_RemoteFileRealmProxy.insert(realm, (media.RemoteFile) object, cache);
            } else if (clazz.equals(app.store.RootElementConfig.class)) {
                    io.realm.RootElementConfigRealmProxy.insert(realm, (app.store.RootElementConfig) object, cache);
            } else if (clazz.equals(app.store.RootItem.class)) {
                    io.realm.RootItemRealmProxy.insert(realm, (app.store.RootItem) object, cache);
            } else if (clazz.equals(app.store.RootItemGroup.class)) {
                    io.realm.RootItemGroupRealmProxy.insert(realm, (app.store.RootItemGroup) object, cache);
            } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
                    io.realm.ExhibitorRealmProxy.insert(realm, (app.routing.edge.Exhibitor) object, cache);
            } else if (clazz.equals(app.exhibition.Stand.class)) {
                    io.realm.app_exhibition_StandRealmProxy.insert(realm, (app.exhibition.Stand) object, cache);
            } else if (clazz.equals(app.exhibition.StandBinding.class)) {
                    io.realm.StandBindingRealmProxy.insert(realm, (app.exhibition.StandBinding) object, cache);
            } else if (clazz.equals(app.data2.DetailSection.class)) {
                    io.realm.DetailSectionRealmProxy.insert(realm, (app.data2.DetailSection) object, cache);
            } else if (clazz.equals(app.data2.SectionPart.class)) {
                    io.realm.SectionPartRealmProxy.insert(realm, (app.data2.SectionPart) object, cache);
            } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
                    io.realm.app_match_records_MatchConnectionRecordRealmProxy.insert(realm, (app.match.records.MatchConnectionRecord) object, cache);
            } else if (clazz.equals(app.data.ShareContext.class)) {
                    io.realm.app_data_ShareContextRealmProxy.insert(realm, (app.data.ShareContext) object, cache);
            } else if (clazz.equals(app.sponsor.Sponsor.class)) {
                    io.realm.SponsorRealmProxy.insert(realm, (app.sponsor.Sponsor) object, cache);
            } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
                    io.realm.SponsorMultiBindingContentRealmProxy.insert(realm, (app.sponsor.SponsorMultiBindingContent) object, cache);
            } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
                    io.realm.SponsorPlaceRealmProxy.insert(realm, (app.sponsor.SponsorPlace) object, cache);
            } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
                    io.realm.StateMachineLogEntryRealmProxy.insert(realm, (app.geofence3.GeoMessage) object, cache);
            } else if (clazz.equals(tags.Tag.class)) {
                    io.realm.tags_TagRealmProxy.insert(realm, (tags.Tag) object, cache);
            } else if (clazz.equals(document.Document.class)) {
                    io.realm.TicketRealmProxy.insert(realm, (document.Document) object, cache);
            } else if (clazz.equals(document.DocumentEntry.class)) {
                    io.realm.SyviRiaRealmProxy.insert(realm, (document.DocumentEntry) object, cache);
            } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
                    io.realm.TopicEntryRealmProxy.insert(realm, (topic.switcher.TopicEntry) object, cache);
            } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
                    io.realm.GarteToItemRealmProxy.insert(realm, (topic.switcher.GarteToItem) object, cache);
            } else if (clazz.equals(trademark.Trademark.class)) {
                    io.realm.trademark_TrademarkRealmProxy.insert(realm, (trademark.Trademark) object, cache);
            } else if (clazz.equals(answer.PatternEntry.class)) {
                    io.realm.answer_PatternEntryRealmProxy.insert(realm, (answer.PatternEntry) object, cache);
            } else if (clazz.equals(answer.PatternGroup.class)) {
                    io.realm.answer_PatternGroupRealmProxy.insert(realm, (answer.PatternGroup) object, cache);
            } else {
                        // An unknown first element stops the method before the iterator is
                        // advanced any further, so no remaining element is passed on.
                        throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, so each bulk method below is called only when
            // at least one element is left.
            if (iterator.hasNext()) {
                // The bulk method name is not the same for every proxy. Most take the iterator
                // through an insert overload, fifteen use insertList, and LocalFile alone uses
                // insertAll; every branch passes the same realm, iterator and cache.
                if (clazz.equals(app.data3.Article.class)) {
                            io.realm.ArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.catalog.ContentItem.class)) {
                            // ContentItem's remaining elements go to BadgeRealmProxy.insertList
                            // rather than an insert overload.
                            io.realm.BadgeRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.catalog.Category.class)) {
                            io.realm.app_catalog_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
                            io.realm.CategoryBindingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.data.CalendarContext.class)) {
                            // CalendarContext's remaining elements go to insertList.
                            io.realm.CalendarContextRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(access.AccessRecord.class)) {
                            io.realm.ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(customentity.CustomEntity.class)) {
                            io.realm.CustomEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.data2.DetailPage.class)) {
                            io.realm.DetailPageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Edge.class)) {
                            io.realm.EdgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.data3.Edition.class)) {
                            io.realm.EditionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.entity.EntityProperty.class)) {
                            io.realm.app_entity_EntityPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(event.Event.class)) {
                            io.realm.event_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(event.EventDate.class)) {
                            io.realm.EventDateRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.data.model.MatchEntity.class)) {
                            io.realm.app_data_model_MatchEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
                            io.realm.melnorio_MelnoRioItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
                            io.realm.MelnoRioItemBindingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.geo.MapPoint.class)) {
                            io.realm.app_geo_MapPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
                            io.realm.LocalGeoFenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
                            io.realm.GeoFenceEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.exhibition.Hall.class)) {
                            io.realm.HallRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
                            // TopicRealmObject's remaining elements go to
                            // JobOfferRealmProxy.insertList.
                            io.realm.JobOfferRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.realm.LinkRecord.class)) {
                            io.realm.app_realm_LinkRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(conversion.LocalConversion.class)) {
                            io.realm.LocalConversionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(files.LocalFile.class)) {
                            // LocalFile is the only branch here that calls insertAll.
                            io.realm.files_LocalFileRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
                            io.realm.LocalNotificationProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(event.Location2.class)) {
                            io.realm.event_Location2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(news.NewsItem.class)) {
                            io.realm.news_NewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(news.NewsSource.class)) {
                            io.realm.news_NewsSourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
                            io.realm.app_localnotification_NotificationTemplateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Node.class)) {
                            io.realm.NodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Route.class)) {
                            // Route and ProfileRecord (next branch) both hand their remaining
                            // elements to insertList on PathRealmProxy and PersonRealmProxy.
                            io.realm.PathRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
                            // PersonBinding, two lines down, also uses insertList, while
                            // PersonFunction right after it uses the insert overload; the two
                            // sibling types take different method names.
                            io.realm.PersonRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.PersonBinding.class)) {
                            io.realm.app_match_records_PersonBindingRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.PersonFunction.class)) {
                            io.realm.app_match_records_PersonFunctionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Location2.class)) {
                            io.realm.Location2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.product.Product.class)) {
                            io.realm.app_product_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(promotion2.EntityItem.class)) {
                            io.realm.promotion2_EntityItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(media.RemoteFile.class)) {
                            io.realm.media_RemoteFileRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.store.RootElementConfig.class)) {
                            io.realm.RootElementConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.store.RootItem.class)) {
                            io.realm.RootItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.store.RootItemGroup.class)) {
                            io.realm.RootItemGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
                            io.realm.ExhibitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.exhibition.Stand.class)) {
                            io.realm.app_exhibition_StandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.exhibition.StandBinding.class)) {
                            io.realm.StandBindingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.data2.DetailSection.class)) {
                            io.realm.DetailSectionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(app.data2.SectionPart.class)) {
                            io.realm.SectionPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
                            io.realm.app_match_records_MatchConnectionRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.data.ShareContext.class)) {
                            io.realm.app_data_ShareContextRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.sponsor.Sponsor.class)) {
                            io.realm.SponsorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
                            io.realm.SponsorMultiBindingContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
                            io.realm.SponsorPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
                            // GeoMessage's remaining elements go to
                            // StateMachineLogEntryRealmProxy.insertList.
                            io.realm.StateMachineLogEntryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(tags.Tag.class)) {
                            io.realm.tags_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(document.Document.class)) {
                            // Document uses insertList, while DocumentEntry on the next branch
                            // uses the insert overload.
                            io.realm.TicketRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(document.DocumentEntry.class)) {
                            io.realm.SyviRiaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
                            io.realm.TopicEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
                            io.realm.GarteToItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(trademark.Trademark.class)) {
                            io.realm.trademark_TrademarkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(answer.PatternEntry.class)) {
                            io.realm.answer_PatternEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(answer.PatternGroup.class)) {
                            // PatternGroup's remaining elements go to insertList.
                            io.realm.answer_PatternGroupRealmProxy.insertList(realm, iterator, cache);
                } else {
                                // The same class already matched in the first phase, so this throw
                                // would need a class that matches the first chain but not this
                                // one; both chains list the same sixty types.
                                throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same two-phase routing as insert, but using the insertOrUpdate family. The first element
     * goes to its proxy's single-object insertOrUpdate, whose long result is discarded here. Any
     * remaining elements go to that proxy's insertOrUpdate iterator overload, to
     * insertOrUpdateList, or for LocalFile to insertOrUpdateAll. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used for the first element and then passed on, so the bulk call
        // starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Fresh per call and sized to the collection; it is shared by the two phases and dropped
        // when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection nothing below runs; no class is resolved and no exception is
        // thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing uses the first element's class; a later element of another model type is not
            // detected here.
            if (clazz.equals(app.data3.Article.class)) {
                    // The returned long is ignored; only the write and the shared cache matter in
                    // the bulk path.
                    io.realm.ArticleRealmProxy.insertOrUpdate(realm, (app.data3.Article) object, cache);
            } else if (clazz.equals(app.catalog.ContentItem.class)) {
                    io.realm.BadgeRealmProxy.insertOrUpdate(realm, (app.catalog.ContentItem) object, cache);
            } else if (clazz.equals(app.catalog.Category.class)) {
                    io.realm.app_catalog_CategoryRealmProxy.insertOrUpdate(realm, (app.catalog.Category) object, cache);
            } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
                    io.realm.CategoryBindingRealmProxy.insertOrUpdate(realm, (app.catalog.CategoryBinding) object, cache);
            } else if (clazz.equals(app.data.CalendarContext.class)) {
                    io.realm.CalendarContextRealmProxy.insertOrUpdate(realm, (app.data.CalendarContext) object, cache);
            } else if (clazz.equals(access.AccessRecord.class)) {
                    io.realm.ChannelRealmProxy.insertOrUpdate(realm, (access.AccessRecord) object, cache);
            } else if (clazz.equals(customentity.CustomEntity.class)) {
                    io.realm.CustomEntityRealmProxy.insertOrUpdate(realm, (customentity.CustomEntity) object, cache);
            } else if (clazz.equals(app.data2.DetailPage.class)) {
                    io.realm.DetailPageRealmProxy.insertOrUpdate(realm, (app.data2.DetailPage) object, cache);
            } else if (clazz.equals(app.routing.edge.Edge.class)) {
                    io.realm.EdgeRealmProxy.insertOrUpdate(realm, (app.routing.edge.Edge) object, cache);
            } else if (clazz.equals(app.data3.Edition.class)) {
                    io.realm.EditionRealmProxy.insertOrUpdate(realm, (app.data3.Edition) object, cache);
            } else if (clazz.equals(app.entity.EntityProperty.class)) {
                    io.realm.app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, (app.entity.EntityProperty) object, cache);
            } else if (clazz.equals(event.Event.class)) {
                    io.realm.event_EventRealmProxy.insertOrUpdate(realm, (event.Event) object, cache);
            } else if (clazz.equals(event.EventDate.class)) {
                    io.realm.EventDateRealmProxy.insertOrUpdate(realm, (event.EventDate) object, cache);
            } else if (clazz.equals(app.data.model.MatchEntity.class)) {
                    io.realm.app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, (app.data.model.MatchEntity) object, cache);
            } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
                    io.realm.melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, (melnorio.MelnoRioItem) object, cache);
            } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
                    io.realm.MelnoRioItemBindingRealmProxy.insertOrUpdate(realm, (melnorio.MelnoRioItemBinding) object, cache);
            } else if (clazz.equals(app.geo.MapPoint.class)) {
                    io.realm.app_geo_MapPointRealmProxy.insertOrUpdate(realm, (app.geo.MapPoint) object, cache);
            } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
                    io.realm.LocalGeoFenceRealmProxy.insertOrUpdate(realm, (app.geofence3.GeoFenceStatus) object, cache);
            } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
                    io.realm.GeoFenceEventRealmProxy.insertOrUpdate(realm, (app.geofence3.GeoFenceEvent) object, cache);
            } else if (clazz.equals(app.exhibition.Hall.class)) {
                    io.realm.HallRealmProxy.insertOrUpdate(realm, (app.exhibition.Hall) object, cache);
            } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
                    io.realm.JobOfferRealmProxy.insertOrUpdate(realm, (app.realm.model.TopicRealmObject) object, cache);
            } else if (clazz.equals(app.realm.LinkRecord.class)) {
                    io.realm.app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, (app.realm.LinkRecord) object, cache);
            } else if (clazz.equals(conversion.LocalConversion.class)) {
                    io.realm.LocalConversionRealmProxy.insertOrUpdate(realm, (conversion.LocalConversion) object, cache);
            } else if (clazz.equals(files.LocalFile.class)) {
                    io.realm.files_LocalFileRealmProxy.insertOrUpdate(realm, (files.LocalFile) object, cache);
            } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
                    io.realm.LocalNotificationProxy.insertOrUpdate(realm, (app.localnotification.LocalNotification) object, cache);
            } else if (clazz.equals(event.Location2.class)) {
                    io.realm.event_Location2RealmProxy.insertOrUpdate(realm, (event.Location2) object, cache);
            } else if (clazz.equals(news.NewsItem.class)) {
                    io.realm.news_NewsItemRealmProxy.insertOrUpdate(realm, (news.NewsItem) object, cache);
            } else if (clazz.equals(news.NewsSource.class)) {
                    io.realm.news_NewsSourceRealmProxy.insertOrUpdate(realm, (news.NewsSource) object, cache);
            } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
                    io.realm.app_localnotification_NotificationTemplateRealmProxy.insertOrUpdate(realm, (app.localnotification.NotificationTemplate) object, cache);
            } else if (clazz.equals(app.routing.edge.Node.class)) {
                    io.realm.NodeRealmProxy.insertOrUpdate(realm, (app.routing.edge.Node) object, cache);
            } else if (clazz.equals(app.routing.edge.Route.class)) {
                    io.realm.PathRealmProxy.insertOrUpdate(realm, (app.routing.edge.Route) object, cache);
            } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
                    io.realm.PersonRealmProxy.insertOrUpdate(realm, (app.match.records.ProfileRecord) object, cache);
            } else if (clazz.equals(app.match.records.PersonBinding.class)) {
                    io.realm.app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, (app.match.records.PersonBinding) object, cache);
            } else if (clazz.equals(app.match.records.PersonFunction.class)) {
                    io.realm.app_match_records_PersonFunctionRealmProxy.insertOrUpdate(realm, (app.match.records.PersonFunction) object, cache);
            } else if (clazz.equals(app.routing.edge.Location2.class)) {
                    io.realm.Location2RealmProxy.insertOrUpdate(realm, (app.routing.edge.Location2) object, cache);
            } else if (clazz.equals(app.product.Product.class)) {
                    io.realm.app_product_ProductRealmProxy.insertOrUpdate(realm, (app.product.Product) object, cache);
            } else if (clazz.equals(promotion2.EntityItem.class)) {
                    io.realm.promotion2_EntityItemRealmProxy.insertOrUpdate(realm, (promotion2.EntityItem) object, cache);
            } else if (clazz.equals(media.RemoteFile.class)) {
                    io.realm.media_RemoteFileRealmProxy.insertOrUpdate(realm, (media.RemoteFile) object, cache);
            } else if (clazz.equals(app.store.RootElementConfig.class)) {
                    io.realm.RootElementConfigRealmProxy.insertOrUpdate(realm, (app.store.RootElementConfig) object, cache);
            } else if (clazz.equals(app.store.RootItem.class)) {
                    io.realm.RootItemRealmProxy.insertOrUpdate(realm, (app.store.RootItem) object, cache);
            } else if (clazz.equals(app.store.RootItemGroup.class)) {
                    io.realm.RootItemGroupRealmProxy.insertOrUpdate(realm, (app.store.RootItemGroup) object, cache);
            } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
                    io.realm.ExhibitorRealmProxy.insertOrUpdate(realm, (app.routing.edge.Exhibitor) object, cache);
            } else if (clazz.equals(app.exhibition.Stand.class)) {
                    io.realm.app_exhibition_StandRealmProxy.insertOrUpdate(realm, (app.exhibition.Stand) object, cache);
            } else if (clazz.equals(app.exhibition.StandBinding.class)) {
                    io.realm.StandBindingRealmProxy.insertOrUpdate(realm, (app.exhibition.StandBinding) object, cache);
            } else if (clazz.equals(app.data2.DetailSection.class)) {
                    io.realm.DetailSectionRealmProxy.insertOrUpdate(realm, (app.data2.DetailSection) object, cache);
            } else if (clazz.equals(app.data2.SectionPart.class)) {
                    io.realm.SectionPartRealmProxy.insertOrUpdate(realm, (app.data2.SectionPart) object, cache);
            } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
                    io.realm.app_match_records_MatchConnectionRecordRealmProxy.insertOrUpdate(realm, (app.match.records.MatchConnectionRecord) object, cache);
            } else if (clazz.equals(app.data.ShareContext.class)) {
                    io.realm.app_data_ShareContextRealmProxy.insertOrUpdate(realm, (app.data.ShareContext) object, cache);
            } else if (clazz.equals(app.sponsor.Sponsor.class)) {
                    io.realm.SponsorRealmProxy.insertOrUpdate(realm, (app.sponsor.Sponsor) object, cache);
            } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
                    io.realm.SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, (app.sponsor.SponsorMultiBindingContent) object, cache);
            } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
                    io.realm.SponsorPlaceRealmProxy.insertOrUpdate(realm, (app.sponsor.SponsorPlace) object, cache);
            } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
                    io.realm.StateMachineLogEntryRealmProxy.insertOrUpdate(realm, (app.geofence3.GeoMessage) object, cache);
            } else if (clazz.equals(tags.Tag.class)) {
                    io.realm.tags_TagRealmProxy.insertOrUpdate(realm, (tags.Tag) object, cache);
            } else if (clazz.equals(document.Document.class)) {
                    io.realm.TicketRealmProxy.insertOrUpdate(realm, (document.Document) object, cache);
            } else if (clazz.equals(document.DocumentEntry.class)) {
                    io.realm.SyviRiaRealmProxy.insertOrUpdate(realm, (document.DocumentEntry) object, cache);
            } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
                    io.realm.TopicEntryRealmProxy.insertOrUpdate(realm, (topic.switcher.TopicEntry) object, cache);
            } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
                    io.realm.GarteToItemRealmProxy.insertOrUpdate(realm, (topic.switcher.GarteToItem) object, cache);
            } else if (clazz.equals(trademark.Trademark.class)) {
                    io.realm.trademark_TrademarkRealmProxy.insertOrUpdate(realm, (trademark.Trademark) object, cache);
            } else if (clazz.equals(answer.PatternEntry.class)) {
                    io.realm.answer_PatternEntryRealmProxy.insertOrUpdate(realm, (answer.PatternEntry) object, cache);
            } else if (clazz.equals(answer.PatternGroup.class)) {
                    io.realm.answer_PatternGroupRealmProxy.insertOrUpdate(realm, (answer.PatternGroup) object, cache);
            } else {
                        // Thrown before any further element is touched, so only an unknown first
                        // element can trigger it.
                        throw getMissingProxyClassException(clazz);
            }
            // A collection of exactly one element ends after the single-object call.
            if (iterator.hasNext()) {
                // The naming split mirrors insert: the types that use insertList there use
                // insertOrUpdateList here, and LocalFile uses insertOrUpdateAll.
                if (clazz.equals(app.data3.Article.class)) {
                            io.realm.ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.catalog.ContentItem.class)) {
                            // ContentItem's remaining elements go to
                            // BadgeRealmProxy.insertOrUpdateList.
                            io.realm.BadgeRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.catalog.Category.class)) {
                            io.realm.app_catalog_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
                            io.realm.CategoryBindingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.data.CalendarContext.class)) {
                            io.realm.CalendarContextRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(access.AccessRecord.class)) {
                            io.realm.ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(customentity.CustomEntity.class)) {
                            io.realm.CustomEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.data2.DetailPage.class)) {
                            io.realm.DetailPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Edge.class)) {
                            io.realm.EdgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.data3.Edition.class)) {
                            io.realm.EditionRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.entity.EntityProperty.class)) {
                            io.realm.app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(event.Event.class)) {
                            io.realm.event_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(event.EventDate.class)) {
                            io.realm.EventDateRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.data.model.MatchEntity.class)) {
                            io.realm.app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
                            io.realm.melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
                            io.realm.MelnoRioItemBindingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.geo.MapPoint.class)) {
                            io.realm.app_geo_MapPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
                            io.realm.LocalGeoFenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
                            io.realm.GeoFenceEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.exhibition.Hall.class)) {
                            io.realm.HallRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
                            io.realm.JobOfferRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.realm.LinkRecord.class)) {
                            io.realm.app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(conversion.LocalConversion.class)) {
                            io.realm.LocalConversionRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(files.LocalFile.class)) {
                            // LocalFile is the only branch here that calls insertOrUpdateAll.
                            io.realm.files_LocalFileRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
                            io.realm.LocalNotificationProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(event.Location2.class)) {
                            io.realm.event_Location2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(news.NewsItem.class)) {
                            io.realm.news_NewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(news.NewsSource.class)) {
                            io.realm.news_NewsSourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
                            io.realm.app_localnotification_NotificationTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Node.class)) {
                            io.realm.NodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Route.class)) {
                            // Route, ProfileRecord and PersonBinding (the next two branches) all
                            // pass their remaining elements to insertOrUpdateList.
                            io.realm.PathRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
                            io.realm.PersonRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.PersonBinding.class)) {
                            io.realm.app_match_records_PersonBindingRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.PersonFunction.class)) {
                            io.realm.app_match_records_PersonFunctionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Location2.class)) {
                            io.realm.Location2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.product.Product.class)) {
                            io.realm.app_product_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(promotion2.EntityItem.class)) {
                            io.realm.promotion2_EntityItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(media.RemoteFile.class)) {
                            io.realm.media_RemoteFileRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.store.RootElementConfig.class)) {
                            io.realm.RootElementConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.store.RootItem.class)) {
                            io.realm.RootItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.store.RootItemGroup.class)) {
                            io.realm.RootItemGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
                            io.realm.ExhibitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.exhibition.Stand.class)) {
                            io.realm.app_exhibition_StandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.exhibition.StandBinding.class)) {
                            io.realm.StandBindingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.data2.DetailSection.class)) {
                            io.realm.DetailSectionRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.data2.SectionPart.class)) {
                            io.realm.SectionPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
                            io.realm.app_match_records_MatchConnectionRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.data.ShareContext.class)) {
                            io.realm.app_data_ShareContextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.sponsor.Sponsor.class)) {
                            io.realm.SponsorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
                            io.realm.SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
                            io.realm.SponsorPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
                            io.realm.StateMachineLogEntryRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(tags.Tag.class)) {
                            io.realm.tags_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(document.Document.class)) {
                            io.realm.TicketRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(document.DocumentEntry.class)) {
                            io.realm.SyviRiaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
                            io.realm.TopicEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
                            io.realm.GarteToItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(trademark.Trademark.class)) {
                            io.realm.trademark_TrademarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(answer.PatternEntry.class)) {
                            io.realm.answer_PatternEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(answer.PatternGroup.class)) {
                            // PatternGroup's remaining elements go to insertOrUpdateList, matching
                            // insertList in the plain insert path.
                            io.realm.answer_PatternGroupRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else {
                                // Matches the first-phase chain type for type, so a class that
                                // passed it is also found here.
                                throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object by calling the proxy's createDetachedCopy with 0
     * as the starting depth, the caller's maxDepth and the caller's cache. The class always comes
     * from getSuperclass, with no instanceof test as in copyOrUpdate, so realmObject must be a
     * proxy instance. For a plain model object the superclass is looked up instead, which selects
     * a branch only if that superclass is itself one of the sixty models.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Worked case: a managed Event is an event_EventRealmProxy; its superclass event.Event
        // matches the Event branch, and the copy starts with depth 0 and the given maxDepth.
        if (clazz.equals(app.data3.Article.class)) {
            // 0 is passed as the depth of realmObject itself, so any depth counting against
            // maxDepth starts at this object.
            return clazz.cast(io.realm.ArticleRealmProxy.createDetachedCopy((app.data3.Article) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            return clazz.cast(io.realm.BadgeRealmProxy.createDetachedCopy((app.catalog.ContentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.catalog.Category.class)) {
            return clazz.cast(io.realm.app_catalog_CategoryRealmProxy.createDetachedCopy((app.catalog.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            return clazz.cast(io.realm.CategoryBindingRealmProxy.createDetachedCopy((app.catalog.CategoryBinding) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            return clazz.cast(io.realm.CalendarContextRealmProxy.createDetachedCopy((app.data.CalendarContext) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(access.AccessRecord.class)) {
            return clazz.cast(io.realm.ChannelRealmProxy.createDetachedCopy((access.AccessRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            return clazz.cast(io.realm.CustomEntityRealmProxy.createDetachedCopy((customentity.CustomEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            return clazz.cast(io.realm.DetailPageRealmProxy.createDetachedCopy((app.data2.DetailPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            return clazz.cast(io.realm.EdgeRealmProxy.createDetachedCopy((app.routing.edge.Edge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data3.Edition.class)) {
            return clazz.cast(io.realm.EditionRealmProxy.createDetachedCopy((app.data3.Edition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            return clazz.cast(io.realm.app_entity_EntityPropertyRealmProxy.createDetachedCopy((app.entity.EntityProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(event.Event.class)) {
            return clazz.cast(io.realm.event_EventRealmProxy.createDetachedCopy((event.Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(event.EventDate.class)) {
            return clazz.cast(io.realm.EventDateRealmProxy.createDetachedCopy((event.EventDate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            return clazz.cast(io.realm.app_data_model_MatchEntityRealmProxy.createDetachedCopy((app.data.model.MatchEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            return clazz.cast(io.realm.melnorio_MelnoRioItemRealmProxy.createDetachedCopy((melnorio.MelnoRioItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            return clazz.cast(io.realm.MelnoRioItemBindingRealmProxy.createDetachedCopy((melnorio.MelnoRioItemBinding) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            return clazz.cast(io.realm.app_geo_MapPointRealmProxy.createDetachedCopy((app.geo.MapPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            // GeoFenceStatus is copied through LocalGeoFenceRealmProxy, as in every other chain.
            return clazz.cast(io.realm.LocalGeoFenceRealmProxy.createDetachedCopy((app.geofence3.GeoFenceStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            return clazz.cast(io.realm.GeoFenceEventRealmProxy.createDetachedCopy((app.geofence3.GeoFenceEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            return clazz.cast(io.realm.HallRealmProxy.createDetachedCopy((app.exhibition.Hall) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            return clazz.cast(io.realm.JobOfferRealmProxy.createDetachedCopy((app.realm.model.TopicRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            return clazz.cast(io.realm.app_realm_LinkRecordRealmProxy.createDetachedCopy((app.realm.LinkRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            return clazz.cast(io.realm.LocalConversionRealmProxy.createDetachedCopy((conversion.LocalConversion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(files.LocalFile.class)) {
            return clazz.cast(io.realm.files_LocalFileRealmProxy.createDetachedCopy((files.LocalFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            return clazz.cast(io.realm.LocalNotificationProxy.createDetachedCopy((app.localnotification.LocalNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(event.Location2.class)) {
            return clazz.cast(io.realm.event_Location2RealmProxy.createDetachedCopy((event.Location2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(news.NewsItem.class)) {
            return clazz.cast(io.realm.news_NewsItemRealmProxy.createDetachedCopy((news.NewsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(news.NewsSource.class)) {
            return clazz.cast(io.realm.news_NewsSourceRealmProxy.createDetachedCopy((news.NewsSource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            return clazz.cast(io.realm.app_localnotification_NotificationTemplateRealmProxy.createDetachedCopy((app.localnotification.NotificationTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            return clazz.cast(io.realm.NodeRealmProxy.createDetachedCopy((app.routing.edge.Node) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            return clazz.cast(io.realm.PathRealmProxy.createDetachedCopy((app.routing.edge.Route) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            return clazz.cast(io.realm.PersonRealmProxy.createDetachedCopy((app.match.records.ProfileRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            return clazz.cast(io.realm.app_match_records_PersonBindingRealmProxy.createDetachedCopy((app.match.records.PersonBinding) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            return clazz.cast(io.realm.app_match_records_PersonFunctionRealmProxy.createDetachedCopy((app.match.records.PersonFunction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            return clazz.cast(io.realm.Location2RealmProxy.createDetachedCopy((app.routing.edge.Location2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.product.Product.class)) {
            return clazz.cast(io.realm.app_product_ProductRealmProxy.createDetachedCopy((app.product.Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            return clazz.cast(io.realm.promotion2_EntityItemRealmProxy.createDetachedCopy((promotion2.EntityItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(media.RemoteFile.class)) {
            return clazz.cast(io.realm.media_RemoteFileRealmProxy.createDetachedCopy((media.RemoteFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            return clazz.cast(io.realm.RootElementConfigRealmProxy.createDetachedCopy((app.store.RootElementConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.store.RootItem.class)) {
            return clazz.cast(io.realm.RootItemRealmProxy.createDetachedCopy((app.store.RootItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            return clazz.cast(io.realm.RootItemGroupRealmProxy.createDetachedCopy((app.store.RootItemGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            return clazz.cast(io.realm.ExhibitorRealmProxy.createDetachedCopy((app.routing.edge.Exhibitor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            return clazz.cast(io.realm.app_exhibition_StandRealmProxy.createDetachedCopy((app.exhibition.Stand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            return clazz.cast(io.realm.StandBindingRealmProxy.createDetachedCopy((app.exhibition.StandBinding) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            return clazz.cast(io.realm.DetailSectionRealmProxy.createDetachedCopy((app.data2.DetailSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            return clazz.cast(io.realm.SectionPartRealmProxy.createDetachedCopy((app.data2.SectionPart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            return clazz.cast(io.realm.app_match_records_MatchConnectionRecordRealmProxy.createDetachedCopy((app.match.records.MatchConnectionRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.data.ShareContext.class)) {
            return clazz.cast(io.realm.app_data_ShareContextRealmProxy.createDetachedCopy((app.data.ShareContext) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            return clazz.cast(io.realm.SponsorRealmProxy.createDetachedCopy((app.sponsor.Sponsor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            return clazz.cast(io.realm.SponsorMultiBindingContentRealmProxy.createDetachedCopy((app.sponsor.SponsorMultiBindingContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            return clazz.cast(io.realm.SponsorPlaceRealmProxy.createDetachedCopy((app.sponsor.SponsorPlace) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            return clazz.cast(io.realm.StateMachineLogEntryRealmProxy.createDetachedCopy((app.geofence3.GeoMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(tags.Tag.class)) {
            return clazz.cast(io.realm.tags_TagRealmProxy.createDetachedCopy((tags.Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(document.Document.class)) {
            return clazz.cast(io.realm.TicketRealmProxy.createDetachedCopy((document.Document) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(document.DocumentEntry.class)) {
            return clazz.cast(io.realm.SyviRiaRealmProxy.createDetachedCopy((document.DocumentEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            return clazz.cast(io.realm.TopicEntryRealmProxy.createDetachedCopy((topic.switcher.TopicEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            return clazz.cast(io.realm.GarteToItemRealmProxy.createDetachedCopy((topic.switcher.GarteToItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(trademark.Trademark.class)) {
            return clazz.cast(io.realm.trademark_TrademarkRealmProxy.createDetachedCopy((trademark.Trademark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(answer.PatternEntry.class)) {
            return clazz.cast(io.realm.answer_PatternEntryRealmProxy.createDetachedCopy((answer.PatternEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(answer.PatternGroup.class)) {
            return clazz.cast(io.realm.answer_PatternGroupRealmProxy.createDetachedCopy((answer.PatternGroup) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the sixty, for instance when a plain
            // object's parent type is not a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers whether a model type is embedded. All sixty branches return false, so no type served
     * here is embedded. A class outside the list, including a proxy subclass since equals is
     * exact, throws instead of returning.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each match returns the same value, so the order of the tests affects only how many
        // comparisons run.
        if (clazz.equals(app.data3.Article.class)) {
            // Same answer in every branch. A model that should be embedded would need true here
            // and a matching branch in updateEmbeddedObject.
            return false;
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            return false;
        } else if (clazz.equals(app.catalog.Category.class)) {
            return false;
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            return false;
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            return false;
        } else if (clazz.equals(access.AccessRecord.class)) {
            return false;
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            return false;
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            return false;
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            return false;
        } else if (clazz.equals(app.data3.Edition.class)) {
            return false;
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            return false;
        } else if (clazz.equals(event.Event.class)) {
            return false;
        } else if (clazz.equals(event.EventDate.class)) {
            return false;
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            return false;
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            return false;
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            return false;
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            return false;
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            return false;
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            return false;
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            return false;
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            return false;
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            return false;
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            return false;
        } else if (clazz.equals(files.LocalFile.class)) {
            return false;
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            return false;
        } else if (clazz.equals(event.Location2.class)) {
            return false;
        } else if (clazz.equals(news.NewsItem.class)) {
            return false;
        } else if (clazz.equals(news.NewsSource.class)) {
            return false;
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            return false;
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            return false;
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            return false;
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            return false;
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            return false;
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            return false;
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            return false;
        } else if (clazz.equals(app.product.Product.class)) {
            return false;
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            return false;
        } else if (clazz.equals(media.RemoteFile.class)) {
            return false;
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            return false;
        } else if (clazz.equals(app.store.RootItem.class)) {
            return false;
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            return false;
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            return false;
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            return false;
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            return false;
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            return false;
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            return false;
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            return false;
        } else if (clazz.equals(app.data.ShareContext.class)) {
            return false;
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            return false;
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            return false;
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            return false;
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            return false;
        } else if (clazz.equals(tags.Tag.class)) {
            return false;
        } else if (clazz.equals(document.Document.class)) {
            return false;
        } else if (clazz.equals(document.DocumentEntry.class)) {
            return false;
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            return false;
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            return false;
        } else if (clazz.equals(trademark.Trademark.class)) {
            return false;
        } else if (clazz.equals(answer.PatternEntry.class)) {
            return false;
        } else if (clazz.equals(answer.PatternGroup.class)) {
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, an unknown class here throws rather than yielding false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Never returns normally. None of the sixty types is embedded (see isEmbedded), so every
     * branch throws getNotEmbeddedClassException with the model's fully qualified Java name, and
     * an unknown class throws the missing-proxy exception. realm, unmanagedObject, cache and flags
     * are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from managedObject's superclass, so managedObject is expected to be a
        // proxy; unmanagedObject plays no part in the choice.
        if (clazz.equals(app.data3.Article.class)) {
            // The string is the fully qualified Java name, not the stored name; for Article the
            // two differ only by the package prefix.
            throw getNotEmbeddedClassException("app.data3.Article");
        } else if (clazz.equals(app.catalog.ContentItem.class)) {
            throw getNotEmbeddedClassException("app.catalog.ContentItem");
        } else if (clazz.equals(app.catalog.Category.class)) {
            throw getNotEmbeddedClassException("app.catalog.Category");
        } else if (clazz.equals(app.catalog.CategoryBinding.class)) {
            throw getNotEmbeddedClassException("app.catalog.CategoryBinding");
        } else if (clazz.equals(app.data.CalendarContext.class)) {
            throw getNotEmbeddedClassException("app.data.CalendarContext");
        } else if (clazz.equals(access.AccessRecord.class)) {
            // Reports "access.AccessRecord", not its stored name "Channel".
            throw getNotEmbeddedClassException("access.AccessRecord");
        } else if (clazz.equals(customentity.CustomEntity.class)) {
            throw getNotEmbeddedClassException("customentity.CustomEntity");
        } else if (clazz.equals(app.data2.DetailPage.class)) {
            throw getNotEmbeddedClassException("app.data2.DetailPage");
        } else if (clazz.equals(app.routing.edge.Edge.class)) {
            throw getNotEmbeddedClassException("app.routing.edge.Edge");
        } else if (clazz.equals(app.data3.Edition.class)) {
            throw getNotEmbeddedClassException("app.data3.Edition");
        } else if (clazz.equals(app.entity.EntityProperty.class)) {
            throw getNotEmbeddedClassException("app.entity.EntityProperty");
        } else if (clazz.equals(event.Event.class)) {
            throw getNotEmbeddedClassException("event.Event");
        } else if (clazz.equals(event.EventDate.class)) {
            throw getNotEmbeddedClassException("event.EventDate");
        } else if (clazz.equals(app.data.model.MatchEntity.class)) {
            throw getNotEmbeddedClassException("app.data.model.MatchEntity");
        } else if (clazz.equals(melnorio.MelnoRioItem.class)) {
            throw getNotEmbeddedClassException("melnorio.MelnoRioItem");
        } else if (clazz.equals(melnorio.MelnoRioItemBinding.class)) {
            throw getNotEmbeddedClassException("melnorio.MelnoRioItemBinding");
        } else if (clazz.equals(app.geo.MapPoint.class)) {
            throw getNotEmbeddedClassException("app.geo.MapPoint");
        } else if (clazz.equals(app.geofence3.GeoFenceStatus.class)) {
            throw getNotEmbeddedClassException("app.geofence3.GeoFenceStatus");
        } else if (clazz.equals(app.geofence3.GeoFenceEvent.class)) {
            throw getNotEmbeddedClassException("app.geofence3.GeoFenceEvent");
        } else if (clazz.equals(app.exhibition.Hall.class)) {
            throw getNotEmbeddedClassException("app.exhibition.Hall");
        } else if (clazz.equals(app.realm.model.TopicRealmObject.class)) {
            throw getNotEmbeddedClassException("app.realm.model.TopicRealmObject");
        } else if (clazz.equals(app.realm.LinkRecord.class)) {
            throw getNotEmbeddedClassException("app.realm.LinkRecord");
        } else if (clazz.equals(conversion.LocalConversion.class)) {
            throw getNotEmbeddedClassException("conversion.LocalConversion");
        } else if (clazz.equals(files.LocalFile.class)) {
            throw getNotEmbeddedClassException("files.LocalFile");
        } else if (clazz.equals(app.localnotification.LocalNotification.class)) {
            throw getNotEmbeddedClassException("app.localnotification.LocalNotification");
        } else if (clazz.equals(event.Location2.class)) {
            throw getNotEmbeddedClassException("event.Location2");
        } else if (clazz.equals(news.NewsItem.class)) {
            throw getNotEmbeddedClassException("news.NewsItem");
        } else if (clazz.equals(news.NewsSource.class)) {
            throw getNotEmbeddedClassException("news.NewsSource");
        } else if (clazz.equals(app.localnotification.NotificationTemplate.class)) {
            throw getNotEmbeddedClassException("app.localnotification.NotificationTemplate");
        } else if (clazz.equals(app.routing.edge.Node.class)) {
            throw getNotEmbeddedClassException("app.routing.edge.Node");
        } else if (clazz.equals(app.routing.edge.Route.class)) {
            throw getNotEmbeddedClassException("app.routing.edge.Route");
        } else if (clazz.equals(app.match.records.ProfileRecord.class)) {
            throw getNotEmbeddedClassException("app.match.records.ProfileRecord");
        } else if (clazz.equals(app.match.records.PersonBinding.class)) {
            throw getNotEmbeddedClassException("app.match.records.PersonBinding");
        } else if (clazz.equals(app.match.records.PersonFunction.class)) {
            throw getNotEmbeddedClassException("app.match.records.PersonFunction");
        } else if (clazz.equals(app.routing.edge.Location2.class)) {
            throw getNotEmbeddedClassException("app.routing.edge.Location2");
        } else if (clazz.equals(app.product.Product.class)) {
            throw getNotEmbeddedClassException("app.product.Product");
        } else if (clazz.equals(promotion2.EntityItem.class)) {
            throw getNotEmbeddedClassException("promotion2.EntityItem");
        } else if (clazz.equals(media.RemoteFile.class)) {
            throw getNotEmbeddedClassException("media.RemoteFile");
        } else if (clazz.equals(app.store.RootElementConfig.class)) {
            throw getNotEmbeddedClassException("app.store.RootElementConfig");
        } else if (clazz.equals(app.store.RootItem.class)) {
            throw getNotEmbeddedClassException("app.store.RootItem");
        } else if (clazz.equals(app.store.RootItemGroup.class)) {
            throw getNotEmbeddedClassException("app.store.RootItemGroup");
        } else if (clazz.equals(app.routing.edge.Exhibitor.class)) {
            throw getNotEmbeddedClassException("app.routing.edge.Exhibitor");
        } else if (clazz.equals(app.exhibition.Stand.class)) {
            throw getNotEmbeddedClassException("app.exhibition.Stand");
        } else if (clazz.equals(app.exhibition.StandBinding.class)) {
            throw getNotEmbeddedClassException("app.exhibition.StandBinding");
        } else if (clazz.equals(app.data2.DetailSection.class)) {
            throw getNotEmbeddedClassException("app.data2.DetailSection");
        } else if (clazz.equals(app.data2.SectionPart.class)) {
            throw getNotEmbeddedClassException("app.data2.SectionPart");
        } else if (clazz.equals(app.match.records.MatchConnectionRecord.class)) {
            throw getNotEmbeddedClassException("app.match.records.MatchConnectionRecord");
        } else if (clazz.equals(app.data.ShareContext.class)) {
            throw getNotEmbeddedClassException("app.data.ShareContext");
        } else if (clazz.equals(app.sponsor.Sponsor.class)) {
            throw getNotEmbeddedClassException("app.sponsor.Sponsor");
        } else if (clazz.equals(app.sponsor.SponsorMultiBindingContent.class)) {
            throw getNotEmbeddedClassException("app.sponsor.SponsorMultiBindingContent");
        } else if (clazz.equals(app.sponsor.SponsorPlace.class)) {
            throw getNotEmbeddedClassException("app.sponsor.SponsorPlace");
        } else if (clazz.equals(app.geofence3.GeoMessage.class)) {
            throw getNotEmbeddedClassException("app.geofence3.GeoMessage");
        } else if (clazz.equals(tags.Tag.class)) {
            throw getNotEmbeddedClassException("tags.Tag");
        } else if (clazz.equals(document.Document.class)) {
            throw getNotEmbeddedClassException("document.Document");
        } else if (clazz.equals(document.DocumentEntry.class)) {
            throw getNotEmbeddedClassException("document.DocumentEntry");
        } else if (clazz.equals(topic.switcher.TopicEntry.class)) {
            throw getNotEmbeddedClassException("topic.switcher.TopicEntry");
        } else if (clazz.equals(topic.switcher.GarteToItem.class)) {
            throw getNotEmbeddedClassException("topic.switcher.GarteToItem");
        } else if (clazz.equals(trademark.Trademark.class)) {
            throw getNotEmbeddedClassException("trademark.Trademark");
        } else if (clazz.equals(answer.PatternEntry.class)) {
            throw getNotEmbeddedClassException("answer.PatternEntry");
        } else if (clazz.equals(answer.PatternGroup.class)) {
            // PatternGroup is reported as "answer.PatternGroup", not by its stored name
            // "UserQuestion".
            throw getNotEmbeddedClassException("answer.PatternGroup");
        } else {
            // Reached only for a class outside the sixty; every listed class throws in its own
            // branch above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constant: every call returns true, and no field or argument changes that.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
