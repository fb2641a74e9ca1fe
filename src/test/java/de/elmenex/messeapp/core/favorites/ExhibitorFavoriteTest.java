package de.elmenex.messeapp.core.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import data.DataSource;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import io.realm.Realm;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: an exhibitor is marked and unmarked as favourite through its list cell's option. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorFavoriteTest {
    @Test
    public void exhibitorIsMarkedThenUnmarked() {
        Realm content = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
        Realm userContent = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
        ExhibitorRepository exhibitors = ExhibitorRepository.builder().setRealm(content)
                .setSecondaryRealm(userContent).setDataSource(DataSource.EXHIBITOR).build();
        MatchEntity exhibitor = new MatchEntity();
        exhibitor.setId("ex-1");
        exhibitor.name = "Acme GmbH";
        exhibitor.orderKey = RealmUtils.getSectionKey(exhibitor.name);
        exhibitor = exhibitors.save(exhibitor);

        ListCellManager cells = new ListCellManager(AppHolder.getDatabase().getPageManager(), exhibitors);
        int favoriteOption = 0; // the cell's first option, FAVORITE
        cells.onCellOptionClick(favoriteOption, exhibitor, () -> { });
        assertEquals(Collections.singletonList("ex-1"), RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR));
        assertTrue(RealmUtils.findByEntity(userContent, exhibitor, false).isUpcoming()); // as the detail pages read it

        cells.onCellOptionClick(favoriteOption, exhibitor, () -> { });
        assertTrue(RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR).isEmpty());
    }
}
