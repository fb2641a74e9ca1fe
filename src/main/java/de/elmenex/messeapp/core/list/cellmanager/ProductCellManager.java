/*
 * Binds product rows in a list and handles their clicks and row actions. bindItem fills the title,
 * two optional text lines, the logo and a badge strip. onItemClick reads the click mode from the
 * settings and opens a product detail, trademark or organization screen. addActions and
 * onActionSelected offer and carry out one action that writes the product's Event inside a
 * transaction on the secondary Realm. The two public flags are read at bind time, and the
 * repository's getOrCreate Event feeds the badges, the action entry and the action itself.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import app.action.AppComponent;
import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.ContentItem;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.match.event.FavoritesChangedEvent;
import app.model2.Event;
import app.product.Product;
import app.product.ProductRepository;
import app.scroll.ListLayoutHolder;
import app.text.ViewUtilsKt;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.DateFormatter;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DisplayTextHelper;
import de.elmenex.messeapp.core.view.BadgesLayout;

import app.data.model.MatchEntity;

import favorites.FavoriteChange;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import trademark.Trademark;

public class ProductCellManager implements CellManager<Product> {

    /**
     * When true, bindBadges adds the icon badge for upcoming events, and addActions registers no
     * action entry.
     */
    public boolean badgesEnabled = false;
    /**
     * When true, the exhibitor line stays hidden even if the product has sessions.
     */
    public boolean hideDescription = false;

    private final AppComponent navigator;
    private final ProductRepository repository;

    public ProductCellManager(final AppComponent navigator, final ProductRepository repository) {
        this.navigator = navigator;
        this.repository = repository;
    }

    /**
     * Runs synchronously because both blocking calls wait on the calling thread. It collects the
     * category code of each binding and passes them to RealmUtils for the PRODUCT type. It then
     * queries PRODUCT categories whose id is in the returned set, sorted by orderKey. The query
     * uses the product's own Realm, so it must run on the thread that owns that Realm.
     */
    private List<ContentItem> loadBadges(final Product product) {
        final Realm realm = product.getRealm();
        final List<String> codeList = Observable.fromIterable(product.getCategoryBindings())
                .map((CategoryBinding cb) -> cb.getCategory().getCode())
                .toList()
                .blockingGet();

        final String[] ids = RealmUtils.getAllIdsWithDescendants(realm, codeList, CategoryEntityType.PRODUCT);

        return Observable.fromIterable(
                        realm.where(Category.class)
                                .equalTo("categoryTypeName", CategoryEntityType.PRODUCT.name())
                                .in("categoryId", ids)
                                .sort("orderKey").findAll()
                )
                .filter(category -> category.getContentItem() != null)
                .map(Category::getContentItem)
                .toList()
                .blockingGet();
    }

    /**
     * Gets or creates the product's Event and replaces its time slot with a FavoriteChange stamped
     * with the current epoch millis and the current upcoming flag. It then posts a
     * FavoritesChangedEvent. The setter needs a write transaction, which onActionSelected opens.
     */
    private void markVisited(final Product p, final Realm _track) {
        final Event event = repository.getOrCreate(p);
        event.setTimeSlot(new FavoriteChange(new Date().getTime(), event.isUpcoming()));
        EventBus.getDefault().post(new FavoritesChangedEvent());
    }

    private void bindBadges(final View itemView, final Product p) {
        final BadgesLayout layout = itemView.findViewById(ViewIds.P);
        // Row views are reused, so badges from a previously bound product would pile up without
        // this.
        layout.removeAllViews();

        final int currentColor = AppUtils.resColor(ColorRes2.h);
        // The icon badge is added before the content badges, so it always comes first in the
        // strip.
        if (badgesEnabled && repository.getOrCreate(p).isUpcoming()) {
            layout.addIconBadge(ResourceIdsMany.W, currentColor, currentColor);
        }

        final List<ContentItem> primaryItems = new ArrayList<>();
        final List<ContentItem> secondaryItems = new ArrayList<>();

        List<ContentItem> list = loadBadges(p);

        // Types other than PRIMARY and SECONDARY are ignored. Each group keeps the orderKey order,
        // and all primaries are added before any secondary.
        for (ContentItem ci : list) {
            switch (ci.getType()) {
                case PRIMARY:
                    primaryItems.add(ci);
                    break;
                case SECONDARY:
                    secondaryItems.add(ci);
                    break;
            }
        }

        for (ContentItem ci : primaryItems) {
            // A primary item without a shape gets a colored text badge, just like secondaries. One
            // with a shape shows the shape's URL image.
            if (ci.getShape() == null) {
                layout.addColoredTextBadge(ci.getImageUrl(), ci.getVersion(), ci.getPosition(), ci.getCount());
            } else {
                layout.addUrlBadge(ci.getShape().getUrl(), ci.getPosition(), ci.getCount());
            }
        }

        for (ContentItem ci : secondaryItems) {
            layout.addColoredTextBadge(ci.getImageUrl(), ci.getVersion(), ci.getPosition(), ci.getCount());
        }

        // Hides the strip when nothing was added at all, including the upcoming icon.
        if (layout.getChildCount() == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.o2;
    }

    @Nullable
    @Override
    public ListLayoutHolder getStyle() {
        final ListLayoutHolder holder = ListLayoutHolder.create();
        holder.margins.setHorizontal(AppUtils.resDimensionPx(DateFormatter.b));
        return holder;
    }

    /* @param itemView  initialized view
     * @param product  product model
     */
    @Override
    public void bind(@NonNull View view, @NonNull Product item) {
        bindItem(view, item);
    }

    @Override
    public void onClick(@NonNull View view, @NonNull Product item) {
        onItemClick(view, item);
    }

    @Override
    public int configureOptions(@NonNull ViewTypeRegistry options, @NonNull Product item) {
        return addActions(options, item);
    }

    public void bindItem(@NonNull View itemView, @NonNull Product product) {
        TextView tvTitle = itemView.findViewById(ViewIds.s6);
        tvTitle.setText( product.getName() );

        TextView nameTextView = (TextView) itemView.findViewById(ViewIds.p6);
        TextView exhibitorTextView = (TextView) itemView.findViewById(ViewIds.o6);

        // Both branches set visibility explicitly because a reused view keeps the state of the
        // previous product.
        if (product.getStands().isEmpty()) {
            nameTextView.setVisibility(View.GONE);
        }
        else {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(DisplayTextHelper.INSTANCE.productNames(product));
        }

        // Either condition hides the line. For example, with hideDescription false and two
        // sessions, the line shows the exhibitor names.
        if (hideDescription || product.getSessions().isEmpty()) {
            exhibitorTextView.setVisibility(View.GONE);
        }
        else {
            exhibitorTextView.setVisibility(View.VISIBLE);
            exhibitorTextView.setText(DisplayTextHelper.INSTANCE.productExhibitorNames(product));
        }

        final ImageView ivProductLogo = (ImageView) itemView.findViewById(ViewIds.g6);
        ViewUtilsKt.loadImage(ivProductLogo, product.getLogoUrl(), ResourceIdsMany.v1);

        bindBadges(itemView, product);
    }

    public void onItemClick(@NonNull View v, @NonNull Product product) {
        // The mode is read on each click, so a settings change applies without rebinding. Other
        // modes do nothing.
        switch (AppHolder.getDatabase().getSettings().getClickMode()) {
            case DETAIL_PAGE:
                navigator.getProductDetailBuilder().withProductId(product.getId())
                        .build().open();
                break;
            // With no trademarks nothing opens, and with exactly one its detail page opens by
            // code. With, for example, three, a trademark list filtered by this product's id
            // opens.
            case TRADEMARK:
                final RealmResults<Trademark> trademarks = product.getBravano();
                if (trademarks.isEmpty()) {
                    break;
                }
                if (trademarks.size() == 1) {
                    navigator.getTrademarkDetailPageBuilder().setTrademarkId(trademarks.get(0).getCode())
                            .build().open();
                    break;
                }
                navigator.getTrademarkListBuilder().withProductIds(product.getId())
                        .build().open();
                break;
            // Same rule as the trademark case, but over the sessions: one opens its organization
            // page by id value, and several open an organization list filtered by the product.
            case EXHIBITOR:
                final RealmResults<MatchEntity> bravano = product.getSessions();
                if (bravano.isEmpty()) {
                    break;
                }
                if (bravano.size() == 1) {
                    navigator.getOrganizationBuilder().setOrganizationId(bravano.get(0).getIdValue())
                            .build().open();
                    break;
                }
                navigator.getOrganizationListFactory().filterByProducts((product.getId()))
                        .build().open();
                break;
        }
    }

    public int addActions(@NonNull ViewTypeRegistry registry, @NonNull Product product) {
        // The entry is offered only when favorites are enabled and badgesEnabled is false. The
        // return value is ViewIds.B7 in every case.
        if (!AppHolder.getDatabase().getSettings().isFavoritesDisabled() && !badgesEnabled) {
            final Event e = repository.getOrCreate(product);

            int resIcon = ResourceIdsMany.U;
            // Icon and label follow the same flag: upcoming gives U with v, otherwise V with u.
            if (!e.isUpcoming()) {
                resIcon = ResourceIdsMany.V;
            }

            registry.addEntry(0, e.isUpcoming() ? StringIds.v : StringIds.u, resIcon);
        }

        return ViewIds.B7;
    }

    /**
     * The action id is not examined, so any selected action runs the same steps. The write is
     * committed before the sync is scheduled, and the callback comes last so the row rebinds with
     * the new state.
     */
    public void onActionSelected(final int action, @NonNull final Product product, @NonNull SectionedListAdapter.ItemChangeCallback callback) {
        repository.getSecondaryRealm().executeTransaction(r -> markVisited(product, r));
        AppHolder.getDatabase().getFavoritesService().scheduleSync();
        callback.onItemChanged();
    }
}
