/*
 * Runs a database maintenance pass that removes outdated records from many stored content types,
 * one after another. warmUp opens a single Realm from the application database configuration. For
 * each content type it builds a store or repository on that same Realm, calls its cleanup method
 * once and closes it before building the next. Which records count as invalid is decided inside
 * each store, not here. The shared Realm is closed only after the last cleanup, so every helper
 * runs while it is still open.
 */
package app.content;

import app.routing.edge.RoutingInfoStore;

import app.catalog.CategoryBindingManager;

import app.sponsor.SponsorManager;

import answer.UserAnswerOptionRepository;
import answer.UserQuestionRepository;

import io.realm.Realm;

import app.data2.SectionPartStore;
import app.data2.SectionRepository;

import melnorio.MelnoRioItemBindingManager;
import melnorio.MelnoRioItemManager;

import app.geofence3.GeoFenceEventStore;
import app.geofence3.GeoFenceStore;

import app.exhibition.StandBindingRepository;
import app.exhibition.StandRepository;

import app.match.records.PersonBindingStore;

import promotion2.PromotionRepository;

import app.entity.EntityPropertyManager;

import app.data3.ArticleRepository;

import news.NewsItemRepository;

import event.EventDateRepository;

import app.realm.model.JobOfferRepository;

import app.localnotification.LocalNotificationStore;

import de.elmenex.messeapp.core.AppHolder;

import app.catalog.BadgeManager;

import app.routing.edge.EdgeManager;

/**
 * Holds only the static warmUp entry point and no fields, so no state carries over between runs;
 * each run opens and closes its own Realm instance.
 */
public final class CacheWarmer {

    /**
     * do some database maintenance work by deleting outdated data.
     */
    public static void warmUp() {
        // open realm instance
        Realm warmupRealm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());

        // clean up category binding entries
        final CategoryBindingManager categoryBindingManager = CategoryBindingManager.builder()
                .setRealm(warmupRealm)
                .build();
        // No write transaction is opened in this method, and Realm only allows deletions inside
        // one, so each cleanup method has to manage its own transaction.
        categoryBindingManager.cleanInvalid();
        // Closing each helper right after its single call keeps only one helper open at a time;
        // warmupRealm is still used by the following helpers and is closed separately at the end.
        categoryBindingManager.close();

        // clean up person/match binding entries
        final PersonBindingStore personBindingStore = PersonBindingStore.builder()
                .setRealm(warmupRealm)
                .build();
        // No return value from any cleanup call is inspected, so a step runs whether or not the
        // previous one removed anything.
        personBindingStore.removeInvalid();
        personBindingStore.close();

        // clean up entity property entries
        final EntityPropertyManager entityPropertyManager = EntityPropertyManager.builder()
                .setRealm(warmupRealm)
                .build();
        entityPropertyManager.cleanInvalidEntries();
        entityPropertyManager.close();

        // clean up melnorio category entries
        MelnoRioItemManager melnoRioItemManager = MelnoRioItemManager.builder()
                .setRealm(warmupRealm)
                .build();
        melnoRioItemManager.removeInvalidItems();
        melnoRioItemManager.close();

        // clean up melnorio category bindings
        MelnoRioItemBindingManager melnoRioBindingManager = MelnoRioItemBindingManager.builder()
                .setRealm(warmupRealm)
                .build();
        melnoRioBindingManager.removeInvalidBindings();
        melnoRioBindingManager.close();

        // clean up SectionPart objects
        SectionPartStore entityManager = SectionPartStore.builder()
                .setRealm(warmupRealm).build();
        entityManager.deleteInvalid();
        entityManager.close();

        // clean up section entries
        final SectionRepository sectionRepository = SectionRepository.builder()
                .setRealm(warmupRealm)
                .build();
        sectionRepository.cleanInvalid();
        sectionRepository.close();

        // clean up article entries
        final ArticleRepository articleRepository = ArticleRepository.builder()
                .setRealm(warmupRealm)
                .build();
        articleRepository.removeInvalidEntries();
        articleRepository.close();

        // News items follow the same pattern: a builder bound to warmupRealm, one
        // removeInvalidItems call, then close.
        final NewsItemRepository newsItemRepository = NewsItemRepository.builder()
                .setRealm(warmupRealm)
                .build();
        newsItemRepository.removeInvalidItems();
        newsItemRepository.close();

        // cleans up sponsor entries
        final SponsorManager sponsorManager = SponsorManager.newBuilder()
                .setRealm(warmupRealm)
                .build();
        // Sponsors get their builder through newBuilder(), as do the user question and user answer
        // option repositories further down.
        sponsorManager.deleteInvalidEntries();
        sponsorManager.close();

        // cleans up invalid routing information entries
        final RoutingInfoStore routingInfoStore = RoutingInfoStore.builder()
                .setRealm(warmupRealm)
                .build();
        routingInfoStore.cleanupInvalid();
        routingInfoStore.close();

        // Edges are pruned directly after the routing information entries, both from the routing
        // edge package.
        final EdgeManager edgeManager = EdgeManager.builder()
                .setRealm(warmupRealm)
                .build();
        edgeManager.deleteInvalid();
        edgeManager.close();

        // cleans up stand bindings
        final StandBindingRepository standBindingRepository = StandBindingRepository.builder()
                .setRealm(warmupRealm)
                .build();
        // In this sequence stand bindings are processed before the stand entries themselves.
        standBindingRepository.deleteInvalid();
        standBindingRepository.close();

        // cleans up stand entries
        final StandRepository standRepository = StandRepository.builder()
                .setRealm(warmupRealm)
                .build();
        standRepository.deleteInvalid();
        standRepository.close();

        // Event dates get their builder through create() instead of builder(); the rest of the
        // step is the same.
        final EventDateRepository eventDateRepository = EventDateRepository.create()
                .setRealm(warmupRealm)
                .build();
        eventDateRepository.cleanInvalidEntries();
        eventDateRepository.close();

        // cleans up invalid Promotion object
        final PromotionRepository promotionRepository = PromotionRepository.builder()
                .setRealm(warmupRealm)
                .build();
        // For promotions the cleanup entry point is cleanUp().
        promotionRepository.cleanUp();
        promotionRepository.close();

        // clean up user question entries
        final UserQuestionRepository userQuestionRepository = UserQuestionRepository.newBuilder()
                .setRealm(warmupRealm)
                .build();
        userQuestionRepository.removeInvalidEntries();
        userQuestionRepository.close();

        // clean up user answer option entries
        final UserAnswerOptionRepository userAnswerOptionRepository =
                UserAnswerOptionRepository.newBuilder()
                .setRealm(warmupRealm)
                .build();
        userAnswerOptionRepository.removeInvalidEntries();
        userAnswerOptionRepository.close();


        // clean up BadgeTemplate entries
        final BadgeManager badgeManager = BadgeManager.builder()
                .setRealm(warmupRealm)
                .build();
        badgeManager.cleanInvalid();
        badgeManager.close();

        // clean up LocalNotification entries
        final LocalNotificationStore localNotificationStore = LocalNotificationStore.builder()
                .setRealm(warmupRealm)
                .build();
        localNotificationStore.deleteInvalidEntries();
        localNotificationStore.close();

        // clean up JobOffer entries
        final JobOfferRepository jobOfferRepository = JobOfferRepository.builder()
                .setRealm(warmupRealm)
                .build();
        jobOfferRepository.deleteInvalid();
        jobOfferRepository.close();

        // clean up GeoFenceEvent entries
        final GeoFenceEventStore geoFenceEventStore = GeoFenceEventStore.builder()
                .setRealm(warmupRealm)
                .build();
        geoFenceEventStore.cleanInvalidEntries();
        geoFenceEventStore.close();

        // clean up GeoFenceEntry entries
        final GeoFenceStore geoFenceStore = GeoFenceStore.builder()
                .setRealm(warmupRealm)
                .build();
        geoFenceStore.cleanInvalidEntries();
        geoFenceStore.close();

        // Releases the instance opened at the start once every helper has been closed. If any
        // cleanup throws, the method leaves before this line, so the remaining cleanups do not run
        // and the instance is not closed here.
        warmupRealm.close();
    }

}
