/*
 * Binds PersonView rows in a match list, in one of two layouts chosen by the detailed-view
 * setting. The simple layout shows only the email. The detailed layout shows name, subtitle, a
 * match indicator, an avatar with initials, and badges for connection status and categories.
 * Clicks and the favorite action only have an effect in the detailed mode or when a person record
 * exists. Toggling a favorite writes a FavoriteChange through PersonStore in the person realm,
 * posts FavoritesChangedEvent, schedules a sync and refreshes the item.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.action.AppComponent;
import app.catalog.ContentItem;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorIds;
import de.elmenex.messeapp.core.DimenIds;
import de.elmenex.messeapp.core.DrawableIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DisplayTextHelper;
import de.elmenex.messeapp.core.tools.PersonView;
import de.elmenex.messeapp.core.view.BadgesLayout;
import de.elmenex.messeapp.core.view.IconView;

import app.match.event.FavoritesChangedEvent;

import favorites.FavoriteChange;

import text.TextUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import app.match.records.MatchConnectionRecord;
import app.match.records.PersonStore;
import app.match.records.ProfileRecord;

import app.scroll.ListLayoutHolder;

import app.model2.Event;

public class MatchCellManager implements CellManager<PersonView> {

    /**
     * Supplies the person page builder used when a detailed cell is clicked.
     */
    private AppComponent navigator;
    /**
     * Source of favorite entries for persons and of the realm their changes are written to.
     */
    private PersonStore provider;

    public MatchCellManager(AppComponent navigator, PersonStore provider) {
        this.navigator = navigator;
        this.provider = provider;
    }

    private void bindContent(@NonNull View view, @NonNull PersonView person) {
        if (!AppHolder.db().getSettings().isDetailedView()) {
            TextView email = view.findViewById(ViewIds.simpleTitle);
            email.setText(person.getEmail());
        } else {
            TextView name = view.findViewById(ViewIds.title);
            name.setText(person.getName());
            TextView position = view.findViewById(ViewIds.subtitle);

            DisplayTextHelper txt = DisplayTextHelper.INSTANCE;

            String value = txt.personSubtitle(person);
            // An empty subtitle hides the view, so the title is not followed by a blank line; a
            // non-empty one sets it visible again for a reused cell.
            if (TextUtils2.isEmpty(value)) {
                position.setVisibility(View.GONE);
            } else {
                position.setText(value);
                position.setVisibility(View.VISIBLE);
            }

            MatchConnectionRecord matchProfile = person.getMatchProfile();
            // The indicator shows only when a match profile exists and is not the default one.
            if (matchProfile != null && !matchProfile.isDefault()) {
                view.findViewById(ViewIds.matchIndicator).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(ViewIds.matchIndicator).setVisibility(View.GONE);
            }

            IconView icon = view.findViewById(ViewIds.icon);
            // The initials go to the icon together with the image URL, so the icon has text to
            // show alongside the picture.
            String initials = txt.personInitials(person);
            icon.setIconUrl(person.getImageUrl(), initials);

            bindBadges(view, person);
        }
    }

    // Records a favorite change for the person and notifies listeners.
    private void storeFavoriteChange(PersonView person, Realm realm) {
        // getOrCreate yields an entry even for a person never stored before; its isUpcoming value
        // becomes the flag of the new FavoriteChange, stamped with the current time.
        ProfileRecord record = person.getPerson();

        Event entry = provider.getOrCreate(record);
        boolean favorite = entry.isUpcoming();
        Date today = new Date();
        entry.setTimeSlot(new FavoriteChange(today.getTime(), favorite));

        EventBus.getDefault().post(new FavoritesChangedEvent());
    }

    private void bindBadges(@NonNull View view, PersonView person) {
        BadgesLayout badges = view.findViewById(ViewIds.badges);
        // Clears badges from an earlier bind so they do not pile up when the view is bound again.
        badges.removeAllViews();

        MatchConnectionStatus status = person.getConnectionStatus();
        int textColor = AppUtils.resColor(ColorIds.matchStatusBadge);
        // Statuses without a case add no status badge; CONNECTED and HOLLYWOOD share one icon. The
        // colour is passed twice, as text and background.
        switch (status) {
            case OPENREQUEST:
                badges.addIconBadge(DrawableIds.badgeOpenRequest, textColor, textColor);
                break;
            case REQUESTED:
                badges.addIconBadge(DrawableIds.badgeRequested, textColor, textColor);
                break;
            case IGNORED:
                badges.addIconBadge(DrawableIds.badgeIgnored, textColor, textColor);
                break;
            case CONNECTED:
            case HOLLYWOOD:
                badges.addIconBadge(DrawableIds.badgeConnected, textColor, textColor);
                break;
        }

        List<ContentItem> primary = new ArrayList<>();
        List<ContentItem> secondary = new ArrayList<>();

        BaseDrawerActivity activity = AppHolder.db().getActivityHolder().get();
        // Without an activity or its realm, only the status badge is added and the layout keeps
        // its previous visibility.
        if (activity == null) return;

        Realm realm = activity.getRealm();
        if (realm == null) return;

        // Categories are split by type; types other than PRIMARY and SECONDARY are dropped, and
        // primary badges are always added before secondary ones.
        for (ContentItem item : person.loadCategories(realm)) {
            switch (item.getType()) {
                case PRIMARY:
                    primary.add(item);
                    break;
                case SECONDARY:
                    secondary.add(item);
                    break;
            }
        }

        for (ContentItem item : primary) {
            // A primary item with a shape becomes an image badge from the shape URL; without one
            // it becomes a text badge.
            if (item.getShape() == null) {
                badges.addColoredTextBadge(item.getName(), item.getTextColor(), item.getBackgroundColor(), item.getBorderColor());
            } else {
                badges.addUrlBadge(item.getShape().getUrl(), item.getBackgroundColor(), item.getBorderColor());
            }
        }

        for (ContentItem item : secondary) {
            badges.addColoredTextBadge(item.getName(), item.getTextColor(), item.getBackgroundColor(), item.getBorderColor());
        }

        // Hidden when neither a status nor a category badge was added, for example for a status
        // with no case and no categories.
        if (badges.getChildCount() == 0) {
            badges.setVisibility(View.GONE);
        } else {
            badges.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(@NonNull View view, @NonNull PersonView personView) {
        bindContent(view, personView);
    }

    @Override
    public int getLayoutId() {
        // Must agree with bindContent, which reads the same setting to decide which views exist in
        // the inflated layout.
        if (AppHolder.db().getSettings().isDetailedView()) {
            return LayoutIds.matchCellDetailed;
        } else {
            return LayoutIds.matchCell;
        }
    }

    @Nullable
    @Override
    public ListLayoutHolder getStyle() {
        // Builds a new style on each call, with only the horizontal list margin set.
        ListLayoutHolder style = ListLayoutHolder.create();
        style.margins.setHorizontal(AppUtils.resDimensionPx(DimenIds.listMargin));
        return style;
    }


    public void onClick(@NonNull View view, @NonNull PersonView personView) {
        // Simple cells are not clickable targets; only the detailed layout opens the person page.
        if (!AppHolder.db().getSettings().isDetailedView()) return;

        navigator.getPersonItemBuilder().withPerson(personView).build().open();
    }

    public int bindActionItems(@NonNull ViewTypeRegistry registry, @NonNull PersonView item) {
        ProfileRecord record = item.getPerson();

        // The entry is added only when favorites are enabled, a record exists and isFavorite is
        // false; the menu view id is returned either way.
        if (!AppHolder.db().getSettings().isFavoritesDisabled() && (record != null) && !item.isFavorite()) {
            boolean favorite;

            favorite = provider.getOrCreate(record).isUpcoming();
            int icon = favorite ? DrawableIds.favoriteActive : DrawableIds.favoriteInactive;
            int title = favorite ? StringIds.removeFavorite : StringIds.addFavorite;
            registry.addEntry(0, title, icon);
        }

        return ViewIds.actionMenu;
    }

    public void onActionClicked(int actionId, @NonNull PersonView item, @NonNull SectionedListAdapter.ItemChangeCallback callback) {
        // Without a person record nothing is written, no sync is scheduled and the adapter is not
        // notified.
        if (item.getPerson() == null) return;

        Realm personRealm = provider.getPersonRealm();
        // The change is written in the store's person realm; the sync and the item refresh follow
        // only after the transaction returns.
        personRealm.executeTransaction(realm -> storeFavoriteChange(item, realm));

        AppHolder.db().getFavoritesService().scheduleSync();

        callback.onItemChanged();
    }
}
