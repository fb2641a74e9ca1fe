/*
 * Binds list cells for Trademark items and reacts to cell clicks and to the single favorite
 * option. A cell shows the name, an optional subtitle listing exhibitor names, a logo, and badges.
 * The badges are the favorite state, when favoriteAsBadge is set, followed by category content
 * badges from the item's own realm. A favorite change is written in a transaction on the
 * TrademarkManager's data realm, posts a FavoritesChangedEvent and schedules a favorites sync. A
 * click opens the detail page, the product or products, or the exhibitor or exhibitors, depending
 * on the detail target in the settings.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.action.AppComponent;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.ContentItem;
import app.catalog.CategoryEntityType;

import favorites.FavoriteChange;

import app.content.RealmUtils;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.DateFormatter;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DisplayTextHelper;
import de.elmenex.messeapp.core.view.BadgesLayout;

import app.match.event.FavoritesChangedEvent;

import app.text.ViewUtilsKt;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data.model.MatchEntity;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import app.product.Product;

import app.scroll.ListLayoutHolder;

import io.reactivex.Observable;

import trademark.Trademark;
import trademark.TrademarkManager;

import app.model2.Event;

public class TrademarkCellManager implements CellManager {

    private final AppComponent navigator;
    private final TrademarkManager itemStates;
    /**
     * Public flags read on every bind and options build. favoriteAsBadge moves the favorite state
     * from the option bar into the badges.
     */
    public boolean favoriteAsBadge = false;
    public boolean hideSubtitle = false;

    public TrademarkCellManager(AppComponent navigator, TrademarkManager itemStates) {
        this.navigator = navigator;
        this.itemStates = itemStates;
    }

    /**
     * Queries the realm the Trademark belongs to, so the item must be a managed Realm object. It
     * gathers TRADEMARK categories whose ids come from RealmUtils.getAllIdsWithDescendants for the
     * item's category keys, sorts them by orderKey, and keeps those with a content item.
     */
    private List<ContentItem> getCategoryBadges(Trademark item) {
        Realm realm = item.getRealm();

        List<String> categoryNames = Observable.fromIterable(item.getCategories())
                .map(TrademarkCellManager::toCategoryName)
                .toList().blockingGet();
        final CategoryEntityType type = CategoryEntityType.TRADEMARK;
        List<ContentItem> categories = Observable.fromIterable(
                realm.where(Category.class)
                        .equalTo("categoryTypeName", type.name())
                        .in("categoryId", RealmUtils.getAllIdsWithDescendants(realm, categoryNames, type))
                        .sort("orderKey").findAll())
                .filter(TrademarkCellManager::hasCategory)
                .map(TrademarkCellManager::toCategory)
                .toList()
                .blockingGet();
        return categories;
    }

    private static boolean hasCategory(Category category) throws Exception {
        return category.getContentItem() != null;
    }

    private static ContentItem toCategory(Category category) throws Exception {
        return category.getContentItem();
    }

    private static String toCategoryName(CategoryBinding item) throws Exception {
        return item.getCategory().getKey();
    }

    /**
     * At most one entry is added, with id 0, and only when showMenu is set and favoriteAsBadge is
     * off. The star icon and title follow isUpcoming, and the bar's view id is returned either
     * way.
     */
    public int addOptions(@NonNull ViewTypeRegistry vt, @NonNull Trademark item) {
        if (AppHolder.getDatabase().getSettings().isShowMenu() && !favoriteAsBadge) {
            Event event = itemStates.getOrCreate(item);
            int icon = event.isUpcoming() ? ResourceIdsMany.__l_star : ResourceIdsMany.__l_star_o;
            int name = event.isUpcoming() ? StringIds.navigation__favorites : StringIds._favorites;
            vt.addEntry(0, name, icon);
        }
        return ViewIds.list_option_bar;
    }

    /**
     * The id is not checked, because addOptions only ever registers id 0. The callback runs after
     * the transaction has returned and the sync has been scheduled.
     */
    public void onOptionSelected(int i, @NonNull Trademark item, @NonNull SectionedListAdapter.ItemChangeCallback onItemChanged) {
        itemStates.getDataRealm().executeTransaction(realm -> saveFavorite(item, realm));
        AppHolder.getDatabase().getFavoritesService().scheduleSync();
        onItemChanged.onItemChanged();
    }

    /**
     * The realm argument is unused; the Event comes from itemStates. The FavoriteChange gets the
     * current time in milliseconds and the isUpcoming value from before the write.
     */
    private void saveFavorite(Trademark item, Realm realm) {
        Event event = itemStates.getOrCreate(item);

        event.setTimeSlot(new FavoriteChange(new Date().getTime(), event.isUpcoming()));

        EventBus.getDefault().post(new FavoritesChangedEvent());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.list_cell;
    }

    @Override
    @Nullable
    public ListLayoutHolder getStyle() {
        ListLayoutHolder style = ListLayoutHolder.create();
        style.margins.setHorizontal(AppUtils.resDimensionPx(DateFormatter.list_margin));
        return style;
    }

    @Override
    public void bind(@NonNull View view, @NonNull Object item) {
        // The cast makes the Trademark overload of bindView the target; any other object type
        // throws ClassCastException.
        bindView(view, (Trademark) item);
    }

    public void bindView(@NonNull View view, @NonNull Trademark item) {
        TextView name = view.findViewById(ViewIds.list_title);
        name.setText(item.getName());

        TextView summary = view.findViewById(ViewIds.list_sub_title);
        // The subtitle is only hidden here; when hideSubtitle is false, setTextOrHide decides its
        // visibility from the exhibitor names text.
        if (hideSubtitle) {
            summary.setVisibility(View.GONE);
        } else {
            AppUtils.setTextOrHide(DisplayTextHelper.INSTANCE.exhibitorNames(item), summary);
        }
        ImageView icon = view.findViewById(ViewIds.list_left_image);
        ViewUtilsKt.loadImage(icon, item.getLogoUrl(), ResourceIdsMany.placeholder_trademark);
        bindBadges(view, item);
    }

    @Override
    public void onClick(@NonNull View view, @NonNull Object item) {
        // The cast argument is a Trademark, so Java overload resolution picks onClick(View,
        // Trademark) and does not recurse into this method.
        onClick(view, (Trademark) item);
    }

    public void onClick(@NonNull View view, @NonNull Trademark item) {
        // Items with no linked products or bravano do nothing on click. A single linked item
        // opens its detail screen, and several open a list.
        switch (AppHolder.getDatabase().getSettings().getDetailTarget()) {
            case DETAIL_PAGE:
                // The detail page is opened by the trademark's code, not by a separate id.
                navigator.getTrademarkDetailPageBuilder().setTrademarkId(item.getCode()).build().open();
                break;
            case PRODUCT:
                RealmList<Product> products = item.getProductList();
                if (!products.isEmpty()) {
                    if (products.size() == 1) {
                        navigator.getProductDetailBuilder().withProductId(products.get(0).getId()).build().open();
                    } else {
                        navigator.getProductListModelBuilder().trademarks(item.getCode()).build().open();
                    }
                }
                break;
            case EXHIBITOR:
                RealmResults<MatchEntity> bravano = item.getProducts();
                if (!bravano.isEmpty()) {
                    if (bravano.size() == 1) {
                        navigator.getOrganizationBuilder().setOrganizationId(bravano.get(0).getId()).build().open();
                    } else {
                        navigator.getOrganizationListFactory().filterByTrademarks(item.getCode()).build().open();
                    }
                }
                break;
        }
    }

    /**
     * The favorite badge is added before the category badges, so it comes first. Unlike exhibitor
     * cells, no document, product or news badges are added here.
     */
    private void bindBadges(View view, Trademark item) {
        BadgesLayout badgesLayout = view.findViewById(ViewIds.recycler_view_badge);
        badgesLayout.removeAllViews();
        int color = AppUtils.resColor(ColorRes2.highlight);
        // vormerkung?
        if (favoriteAsBadge) {
            Event event = itemStates.getOrCreate(item);
            if (event.isUpcoming()) {
                badgesLayout.addIconBadge(ResourceIdsMany.badge_favorite, color, color);
            }
        }

        // add content badges
        List<ContentItem> primaryItems = new ArrayList<>();
        List<ContentItem> secondaryItems = new ArrayList<>();
        for (ContentItem categoryBadge : getCategoryBadges(item)) {
            switch(categoryBadge.getType()) {
                case PRIMARY:
                    primaryItems.add(categoryBadge);
                    break;
                case SECONDARY:
                    secondaryItems.add(categoryBadge);
                    break;
            }
        }

        // primary badges
        for (ContentItem primaryItem : primaryItems) {
            if (primaryItem.getShape() == null) {
                badgesLayout.addColoredTextBadge(primaryItem.getImageUrl(), primaryItem.getVersion(),
                        primaryItem.getPosition(), primaryItem.getCount());
            } else {
                badgesLayout.addUrlBadge(primaryItem.getShape().getUrl(),
                        primaryItem.getPosition(), primaryItem.getCount());
            }
        }

        // secondary badges
        for (ContentItem secondaryBadge : secondaryItems) {
            badgesLayout.addColoredTextBadge(
                    secondaryBadge.getImageUrl(), secondaryBadge.getVersion(),
                    secondaryBadge.getPosition(), secondaryBadge.getCount());
        }

        // Hides the whole badge row when neither a favorite nor a category badge was added, so
        // empty rows take no space.
        if (badgesLayout.getChildCount() == 0) {
            badgesLayout.setVisibility(View.GONE);
        } else {
            badgesLayout.setVisibility(View.VISIBLE);
        }
    }
}
