package de.elmenex.messeapp.core.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import app.update.SampleContent;
import data.DataSource;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import favorites.FavoriteChange;
import io.realm.Realm;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J12: an exhibitor is marked and unmarked as favourite through its list cell's option; the favourites page's tab labels read whole. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExhibitorFavoriteTest {
    @Test
    public void exhibitorIsMarkedThenUnmarked() throws Exception {
        SampleContent.load();  // the sample topic: content of all eight kinds that the favourites page has tabs for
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

        // the favourites page's eight tabs: each label reads whole, on one line
        CoreMainActivity_ page = SampleContent.show(AppHolder.getDatabase().getPageManager().getFavoritesViewPagerPageItemBuilder().build());
        TabLayout tabs = page.findViewById(ViewIds.tab_layout);
        assertEquals(8, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = (TextView) ((ViewGroup) tabs.getTabAt(i).view).getChildAt(1);
            assertTrue(label.getText() + "", label.getLayout().getLineCount() == 1 && label.getLayout().getEllipsisCount(0) == 0);
        }

        cells.onCellOptionClick(favoriteOption, exhibitor, () -> { });
        assertTrue(RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR).isEmpty());

        // as the onboarding's organisation step records a picked exhibitor: a favourite, its news flag untouched
        MatchEntity picked = exhibitor;
        content.executeTransaction(r -> picked.addFavoriteChange(new FavoriteChange(System.currentTimeMillis(), false)));
        assertEquals(Collections.singletonList("ex-1"), RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR));
        assertFalse(exhibitors.findByRealmId("ex-1").realmGet$isFavorite());
    }
}
