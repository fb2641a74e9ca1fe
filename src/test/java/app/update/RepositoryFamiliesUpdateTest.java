/*
 * Sets up the app against a local content server serving the sample data, with one changed custom
 * entities file. It runs the topic picker's update, switches to topic fair2026 and runs that
 * topic's full update. Each content family is then read back through its own repository, store or
 * manager, each opened and closed in its own try-with-resources block. The topic entry is looked
 * up in the app realm, and everything else comes from the content realm. These steps repeat
 * SampleContent.start inline, so that the picker's update can run before the topic is switched.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.catalog.Category;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;
import app.data2.DetailPage;
import app.data2.DetailPageStore;
import app.exhibition.Hall;
import app.exhibition.HallRepository;
import app.exhibition.Stand;
import app.exhibition.StandRepository;
import app.match.records.PersonStore;
import app.match.records.ProfileRecord;
import app.store.RootElementConfig;
import app.store.RootItem;
import app.store.RootItemGroup;
import contentserver.ContentServer;
import customentity.CustomEntity;
import customentity.CustomEntityRepository;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import io.realm.Realm;
import promotion2.EntityItem;
import promotion2.PromotionRepository;
import standin.keystore.AndroidKeyStoreProvider;
import topic.switcher.TopicEntry;
import trademark.Trademark;
import trademark.TrademarkManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Issue 5: after the topic picker's update and one full update from the content server stand-in,
 * the project's repositories and stores find the objects of each content family (a custom entity
 * naming a category of another kind is stored all the same).
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryFamiliesUpdateTest {
    @Test
    public void repositoriesFindTheUpdatedContent() throws Exception {
        // The key store provider is installed first, as SampleContent.start does before any app
        // data is used.
        AndroidKeyStoreProvider.install();
        // the custom entity names a category of another kind (the exhibitor category c2), which the parser skips
        String entities = new String(java.nio.file.Files.readAllBytes(new java.io.File(ContentServer.defaultDataDir(), "xml/custom_entities.xml").toPath()), "UTF-8")
                .replace("</properties>", "</properties><cats><cat idref=\"c2\"/></cats>");
        // The changed custom entity gains a category list naming c2, which the update must
        // tolerate while still storing the entity.
        ContentServer cs = ContentServer.start(0, SampleContent.ownData("xml/custom_entities.xml", entities));
        // Routing the app's HTTP traffic through this server makes its downloads hit the local
        // data.
        cs.useAsHttpProxy();
        // The "dev" environment points the app at the server the proxy answers for.
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        // Free space is registered for the files folder's parent, because Robolectric otherwise
        // reports none and the downloads would be refused.
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);
        UpdateManager updates = AppHolder.getDatabase().getUpdateManager();

        // the topic picker's update, then the chosen topic's full update
        assertTrue(SampleContent.update(() -> assertTrue(updates.startGarteToUpdate())).isSuccess());
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        // The topic can be found only after the picker's update has loaded the topic list.
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        assertTrue(SampleContent.fullUpdate().isSuccess());

        // topics (topic switcher), in the app realm
        try (Realm appRealm = AppHolder.getDatabase().getAppRealm()) {
            // Topic entries live in the app realm rather than the per-topic content realm.
            assertNotNull("topic", appRealm.where(TopicEntry.class).equalTo("topicId", "fair2026").findFirst());
        }

        try (Realm realm = AppHolder.getDatabase().getRealm()) {

            // root items: the navigation drawer's items, as the drawer reads them
            List<RootItemGroup> drawer = AppHolder.getDatabase().getShortcutSource().getSections(RootElementConfig.ConfigType.NAVIGATION_DRAWER);
            assertNotNull("drawer config", drawer);
            List<String> titles = new ArrayList<>();
            for (RootItem item : drawer.get(0).getItems()) titles.add(item.getTitle());
            // List equality checks the titles' order and count, not just their presence.
            assertEquals(List.of("Exhibitors", "Events", "Products", "News", "Favourites", "About the fair"), titles);
        }

        try (CustomEntityRepository customEntities = CustomEntityRepository.builder().build()) {
            CustomEntity shuttle = customEntities.findByRealmId("ce1");
            assertNotNull("custom entity", shuttle);
            // The first attribute's value holds the entity's display text in the sample data.
            assertEquals("Shuttle bus", shuttle.getAttributes().first().getValue());
        }

        // the custom entity's dynamic detail page (app/data2), as the parser stores it
        try (DetailPageStore pages = DetailPageStore.builder().build()) {
            // The predicate accepts any page, so only the entity id selects it.
            DetailPage page = pages.findByEntityId("ce1", p -> true);
            assertNotNull("detail page", page);
            assertEquals("Stops", page.getSections().first().getTitle());
            assertEquals(2, page.getSections().first().getParts().size());
            // get(1) is the second of the two parts counted just above.
            assertEquals("Timetable", page.getSections().first().getParts().get(1).getLabel());
        }

        try (PromotionRepository promotions = PromotionRepository.builder().build()) {
            // Promotions are queried on the repository's own realm by realmId.
            EntityItem promotion = promotions.getRealm().where(EntityItem.class).equalTo("realmId", "pr1").findFirst();
            assertNotNull("promotion", promotion);
            assertEquals("Trade fair discount", promotion.getTitle());
            // The promotion's exhibitor link must resolve to exhibitor o1 stored by the same
            // update.
            assertEquals("o1", promotion.getExhibitor().getRealmId());
        }

        try (TrademarkManager trademarks = TrademarkManager.builder().build()) {
            Trademark drill = trademarks.findById("t1");
            assertNotNull("trademark", drill);
            assertEquals("AcmeDrill", drill.getName());
        }

        try (CategoryManager categories = CategoryManager.builder().build()) {
            // The predicate keeps only categories of exhibitor type, so c11 is looked up as an
            // exhibitor category.
            Category tools = categories.findByCategoryId("c11", c -> c.getEntityTypeEnum() == CategoryEntityType.EXHIBITOR);
            assertNotNull("category", tools);
            // The parent link shows the category tree was built, with c11 under c1.
            assertEquals("c1", tools.getParent().getCategoryId());
        }

        try (PersonStore persons = PersonStore.builder().build()) {
            ProfileRecord anna = persons.findByRealmId("pe1");
            assertNotNull("person", anna);
            assertEquals("Berg", anna.getLastName());
        }

        // Both repositories share one try, and they are closed in reverse order when it ends.
        try (HallRepository halls = HallRepository.builder().build();
             StandRepository stands = StandRepository.builder().build()) {
            Hall hall = halls.findByRealmId("h1");
            assertNotNull("hall", hall);
            assertEquals("Hall 1", hall.getDisplayName());
            Stand stand = stands.findByRealmId("s1");
            assertNotNull("stand", stand);
            // The stand's hall link must point at the hall h1 found above.
            assertEquals("h1", stand.getHall().getRealmId());
        }
        // Stopping the server ends the proxy this test started.
        cs.stop();
    }
}
