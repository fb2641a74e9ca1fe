package de.elmenex.messeapp.core.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.catalog.Category;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.data.model.ExhibitorRepository;
import app.update.SampleContent;
import contentserver.ContentServer;
import data.DataSource;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.ProfileSettingsActivity_;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import favorites.FavoriteChange;
import io.realm.Realm;
import matchserver.MatchServer;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J12: marking an exhibitor favourite starts the favourites sync, which sends it to the match server and stores the favourite the server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class FavoriteSyncTest {
    @Test
    public void syncExchangesExhibitorFavorites() throws Exception {
        ContentServer cs = SampleContent.start();
        MatchServer ms = MatchSession.startBehind(cs);
        String profileId = MatchSession.logIn(ms, "fay@example.org");
        assertTrue("update succeeded", SampleContent.fullUpdate().isSuccess());
        ms.addFavorite(profileId, "organization", "o2"); // from another device
        ms.addFavorite(profileId, "sotuser", "u7"); // a match person, from another device

        Realm content = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
        Realm userContent = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
        ExhibitorRepository exhibitors = ExhibitorRepository.builder().setRealm(content)
                .setSecondaryRealm(userContent).setDataSource(DataSource.EXHIBITOR).build();
        new ListCellManager(AppHolder.getDatabase().getPageManager(), exhibitors)
                .onCellOptionClick(0, exhibitors.findByRealmId("o1"), () -> { }); // favourite; schedules the sync

        // the profile settings open, then the user leaves the app (no activity current) before the scheduled sync runs
        Robolectric.buildActivity(ProfileSettingsActivity_.class).setup().pause().stop();
        MatchSession.await(() -> {
            userContent.refresh();
            return RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR).contains("o2");
        });

        assertEquals(Set.of("o1", "o2"), Set.copyOf(RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR)));
        assertTrue(ms.userContent(profileId).contains("fav:organization:o1"));
        // the match person is stored as a match person favourite, not as a person one
        assertEquals(List.of("u7"), RealmUtils.getFavoriteIds(userContent, UserContentType.SERIES_OF_TOPICS_USER));

        // a category favourite the user removed, whose category the content no longer holds, beside a favourite
        // category: the next sync sends that category as a favourite, not with the removed one's deletion
        String software = content.where(Category.class).equalTo("categoryId", "c2").findFirst().getId();
        userContent.executeTransaction(r -> {
            RealmUtils.createEntity(r, UserContentType.CATEGORY, "-gone").setTimeSlot(new FavoriteChange(System.currentTimeMillis(), true));
            RealmUtils.createEntity(r, UserContentType.CATEGORY, software).setTimeSlot(new FavoriteChange(System.currentTimeMillis(), false));
        });
        AppHolder.getDatabase().getFavoritesService().scheduleSync();
        MatchSession.await(() -> ms.userContent(profileId).contains("fav:organizationcategory:c2"));
        assertFalse("the category is sent as a favourite", ms.isDeleted(profileId, "fav:organizationcategory:c2"));
    }
}
