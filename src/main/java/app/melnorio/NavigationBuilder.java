/*
 * Reads every MelnoRioItem from the Realm passed in and runs each one, in query order on the
 * calling thread, through handleItem. No scheduler is applied, so this happens synchronously.
 * handleItem first places the item's local file on disk, among the bundled assets or nowhere. It
 * then picks an AppComponent builder by item type and fills it from the item's fields, mostly
 * through buildItem. Menu types also read MelnoRioItemBinding rows to collect grouped ids, and
 * detail types first check that the target record exists. Items that yield a PageItem get their
 * description and any share context before registration; items that yield null are dropped.
 */
package app.melnorio;

import io.reactivex.Observable;

import android.graphics.Color;
import android.util.Log;

import app.action.AppComponent;
import app.action.PageItem;
import app.action.PageItemBuilder;
import app.calendar.inject.CalendarEntryListPresenter;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.data.ShareContext;
import app.data.model.MatchEntity;
import app.eventdate.list.EventDateListFragment;
import app.globalsearch.ListMode;
import app.match.records.ProfileRecord;
import app.product.Product;
import app.realm.model.TopicRealmObject;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.list.cellmanager.ActionCellManager;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.list.cellmanager.TransportCellManager;
import de.elmenex.messeapp.core.list.cellmanager.PageItemCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.AssetFiles;

import event.Event;
import event.EventDate;

import melnorio.MelnoRioItem;
import melnorio.MelnoRioItemBinding;

import repository.Identifiable;

import gallery.ImagePageBuilder;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import news.NewsItem;

import org.jetbrains.annotations.NotNull;

import customentity.CustomEntity;
import trademark.Trademark;

/**
 * Turns every stored MelnoRioItem into a PageItem and registers it with the AppComponent. Each
 * item is handled on its own, and an item that cannot be resolved is skipped without failing the
 * others.
 */
public class NavigationBuilder {

    /**
     * Where an item's local file was found: EXISTS means on disk, IN_ASSETS means not on disk but
     * an asset with the same file name exists, and GONE means no file, no location or neither
     * place.
     */
    private enum FileState {

        EXISTS, IN_ASSETS, GONE
    }

    /**
     * Every query in this class runs on this Realm; it is supplied by the caller and is not closed
     * here.
     */
    private Realm realm;
    /**
     * Fetched once per instance by the field initializer, so all items of one build use the same
     * AppComponent.
     */
    private AppComponent api = AppHolder.getDatabase().getAppComponent();

    /**
     * Private, so the only instances are the short-lived ones created by buildNavigation.
     */
    private NavigationBuilder(Realm realm) {
        this.realm = realm;
    }

    /**
     * Returns true only when processMenuItems returns normally. An exception that escapes it is
     * logged, its stack trace printed, and false returned, so callers see failure as a flag rather
     * than an exception.
     */
    public static boolean buildNavigation(Realm realm) {
        try {
            new NavigationBuilder(realm).processMenuItems();
            return true;
        } catch (Exception e) {
            Log.e("NavigationBuilder", "build: " + e);
            e.printStackTrace();
        }

        return false;
    }

    private void processMenuItems() {
        // findAll loads every MelnoRioItem with no filter or sort, so items are handled in the
        // order Realm returns them.
        List<MelnoRioItem> menuItems = this.realm.where(MelnoRioItem.class).findAll();

        // fromIterable over an in-memory list emits synchronously, so every handleItem call has
        // finished before dispose runs; dispose only releases the subscription.
        Observable.fromIterable(menuItems).subscribe(this::handleItem).dispose();
    }

    /**
     * Pads the list with empty groups until index is valid, then appends the id. For example, with
     * no groups and index 2, three empty lists are added and the id goes into the third. A
     * negative index skips the loop and makes get throw IndexOutOfBoundsException.
     */
    private void addToGroup(List<List<String>> groups, String id, int index) {
        while (index >= groups.size()) {
            groups.add(new ArrayList<>());
        }

        groups.get(index).add(id);
    }

    /**
     * Converts each group to a String[] and collects them in order, so padding groups become
     * zero-length arrays: sort indexes 0 and 2 give [[a], [], [b]]. An empty list gives a
     * zero-length outer array.
     */
    private String[][] toGroupedArray(List<List<String>> menuGroup) {
        return Observable.fromIterable(menuGroup).map(this::toStringArray).toList().blockingGet()
            .toArray(new String[0][0]);
    }

    /**
     * Copies the group before converting it; the resulting array has the same order as the list.
     */
    private String[] toStringArray(List<String> list) {
        List<String> arrayList = new ArrayList<>(list);

        return arrayList.toArray(new String[0]);
    }

    /**
     * Collects the bindings whose child is this item (the parser links the item as child under
     * each listed item), sorted by level, and places each parent in the group given by its
     * sortIndex. Within a group, ids keep the level order. With no bindings the result is an
     * empty array.
     */
    private String[][] loadMenuGroups(MelnoRioItem melnoRioItem) {
        // Outer index is a binding's sortIndex; each inner list holds parent ids in the order the
        // level sort returns them.
        List<List<String>> mutableMenuGroups = new ArrayList<>();

        // The query matches bindings through the child's realmId field using the item's itemId, so
        // the two ids must share the same value space for any binding to match.
        for (MelnoRioItemBinding group : this.realm.where(MelnoRioItemBinding.class).equalTo(RealmUtils.joinWithDots("child", "realmId"), melnoRioItem.getItemId()).sort("level").findAll()) {
            // The id that gets stored is the parent's item id: the item listed in the group.
            addToGroup(mutableMenuGroups, group.getParent().getItemId(), group.getSortIndex());
        }

        // The nested lists are only a working buffer; the builders receive the array form.
        return toGroupedArray(mutableMenuGroups);
    }

    /**
     * Existence check used before building detail pages; findFirst yields null when no row of that
     * class has the given realmId.
     */
    private <E extends RealmModel & Identifiable> boolean hasRealmId(Class<E> clazz, String realmId) {
        E arr = this.realm.where(clazz).equalTo("realmId", realmId).findFirst();

        return arr != null;
    }

    /**
     * Disk is checked before assets, so a file present in both places is reported as EXISTS. The
     * asset lookup uses only the file name and ignores the directory part.
     */
    @NotNull
    private FileState resolveFileState(File file) {
        if (file == null) {
            return FileState.GONE;
        }

        if (file.exists()) {
            return FileState.EXISTS;
        }

        if (AssetFiles.INSTANCE.assetExists(file.getName())) {
            return FileState.IN_ASSETS;
        }

        return FileState.GONE;
    }

    /**
     * Maps the item's email field to a category type. Null or an unrecognised string yields null,
     * and handleItem then builds no page. The parent id comes from the address field.
     */
    private PageItem buildCategoryItem(MelnoRioItem melnoRioItem) {
        if (melnoRioItem.getEmail() == null)
            return null;

        CategoryEntityType type = null;

        // Only these nine strings select a type; any other value falls through with type still
        // null.
        switch (melnoRioItem.getEmail()) {
            case "organization":
                type = CategoryEntityType.EXHIBITOR;
                break;
            case "joboffer":
                type = CategoryEntityType.JOBOFFER;
                break;
            case "product":
                type = CategoryEntityType.PRODUCT;
                break;
            case "news":
                type = CategoryEntityType.NEWS;
                break;
            case "eventdate":
                type = CategoryEntityType.EVENTDATE;
                break;
            case "event":
                type = CategoryEntityType.EVENT;
                break;
            case "trademark":
                type = CategoryEntityType.TRADEMARK;
                break;
            case "customentity":
                type = CategoryEntityType.CUSTOM_ENTITY;
                break;
            case "standregistration":
                type = CategoryEntityType.STAND_BINDING;
                break;
        }

        // This path sets no page id through withId; the CATEGORY_LIST_ITEM branch in handleItem
        // sets it on the built item instead.
        if (type != null) {
            return api.getCategoriesListBuilder().setCategoryType(type)
                .setParentId(melnoRioItem.getAddress())
                .withRealmId(melnoRioItem.getRealmId())
                .setSubtitle(melnoRioItem.getSubtitle())
                .setTitle(melnoRioItem.getTitle())
                .setFavoritesOnly(false)
                .build();
        }

        return null;
    }

    /**
     * Builds at most one PageItem per item. When a branch leaves pageItem null, for example a
     * missing file, an unknown string value or a missing record, the item is skipped.
     */
    private void handleItem(MelnoRioItem melnoRioItem) {
        FileState fileState;
        File file = null;

        // Whenever fileState is not GONE, file is non-null, which the file-based branches below
        // rely on when they call file.getName().
        if (melnoRioItem.getLocation() != null) {
            // Plain string concatenation; no separator is inserted between the files path and the
            // local file name.
            file = new File(AppUtils.getFilesPath() + melnoRioItem.getLocation().getLocalFilename());

            fileState = resolveFileState(file);
        } else {
            fileState = FileState.GONE;
        }

        PageItem pageItem = null;

        // Every type except SOLRARIX_ITEM and CATEGORY_LIST_ITEM goes through buildItem, which
        // sets id, realmId, subtitle and title in one place.
        switch (melnoRioItem.getMelnoRioItemType()) {
            case SOLRARIX_ITEM:
                // The config flag selects which solrarix builder is used. This branch bypasses
                // buildItem, so the id comes from setPageId and not from withId.
                pageItem = (AppHolder.getDatabase().getConfig().useAlternativeSolrarix() ? this.api.getZalteLorPageItemBuilder() : this.api.getSolrarixBuilder())
                    .withRealmId(melnoRioItem.getRealmId())
                    .setTitle(melnoRioItem.getTitle())
                    .build();
                // Applied after build because the chain above never calls withId.
                pageItem.setPageId(melnoRioItem.getItemId());
                break;
            case ORGANIZATION_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getExhibitorListBuilder().setFilter(ListMode.FAVORITES), melnoRioItem);
                break;
            case WEB_ITEM:
                pageItem = buildItem(this.api.getExternalLinkPageItemBuilder().setUrl(melnoRioItem.getLinkTarget()), melnoRioItem);
                break;
            case IMAGE_ITEM:
                // With no usable file no image page is built. An on-disk file is passed by name
                // only, while an asset file is passed as the URI from toAssetUri.
                if (fileState != FileState.GONE) {
                    String path = fileState == FileState.EXISTS ? file.getName() : AssetFiles.INSTANCE.toAssetUri(file.getName());
                    ImagePageBuilder imageBuilder = this.api.getImagePageItemBuilder().setImageUrl(path);

                    if (melnoRioItem.getExtraInfo() != null) {
                        // Color.parseColor throws on a malformed string. The color is then left
                        // unset and the item is still built.
                        try {
                            imageBuilder.setBackgroundColor(Color.parseColor(melnoRioItem.getExtraInfo()));
                        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                            Log.w("NavigationBuilder", "background color: " + e);
                        }
                    }

                    pageItem = buildItem(imageBuilder, melnoRioItem);
                }
                break;
            case PDF_ITEM:
                if (fileState != FileState.GONE) {
                    // Unlike the image and info branches, an on-disk PDF is passed by absolute
                    // path; assets still go through toAssetUri.
                    String path = fileState == FileState.EXISTS ? file.getAbsolutePath() : AssetFiles.INSTANCE.toAssetUri(file.getName());

                    pageItem = buildItem(this.api.getPdfPageItemBuilder().setFilePath(path), melnoRioItem);
                }
                break;
            case INFO_ITEM:
                // Same path rule as the image branch: a disk file by name, an asset by its URI.
                if (fileState != FileState.GONE) {
                    String path = fileState == FileState.EXISTS ? file.getName() : AssetFiles.INSTANCE.toAssetUri(file.getName());
                    // The item's visible flag is passed on unchanged as the page's auto-rotate
                    // setting.
                    boolean solrarixVisible = melnoRioItem.isVisible();

                    pageItem = buildItem(this.api.getWebPageFragmentBuilder().setFilePath(path).setAutoRotate(solrarixVisible), melnoRioItem);
                }
                break;
            case MENU_ITEM:
                // The four menu-type branches share loadMenuGroups and differ only in the list
                // builder and cell manager they use.
                String[][] headlines = loadMenuGroups(melnoRioItem);

                pageItem = buildItem(this.api.getListViewModelBuilder().withCellManager(new PageItemCellManager()).withNaviItems(headlines), melnoRioItem);
                break;
            case PUBLIC_TRANSPORT_MENU_ITEM:
                String[][] groups = loadMenuGroups(melnoRioItem);

                pageItem = buildItem(this.api.getListViewModelBuilder().withCellManager(new TransportCellManager()).withNaviItems(groups), melnoRioItem);
                break;
            case FAVORITE_MENU_ITEM:
                String[][] headlineArray = loadMenuGroups(melnoRioItem);

                pageItem = buildItem(this.api.getFavoritesListViewModelBuilder().withCellManager(new PageItemCellManager()).withNaviItems(headlineArray), melnoRioItem);
                break;
            case CHILD_NUMBER_SUMMARIZING_MENU_ITEM:
                String[][] headlineArr = loadMenuGroups(melnoRioItem);

                pageItem = buildItem(this.api.getCountingListViewModelBuilder().withCellManager(new PageItemCellManager()).withNaviItems(headlineArr), melnoRioItem);
                break;
            case EVENT_LIST_ITEM:
                // The list branches below pass the hall field through stripPackage, so only the
                // text after its last dot serves as the category filter.
                pageItem = buildItem(this.api.getEventListBuilder().withCategories(stripPackage(melnoRioItem.getHall())), melnoRioItem);
                break;
            case JOB_OFFER_LIST_ITEM:
                pageItem = buildItem(this.api.getJobOfferListBuilder().categories(stripPackage(melnoRioItem.getHall())), melnoRioItem);
                break;
            case PRODUCT_LIST_ITEM:
                pageItem = buildItem(this.api.getProductListModelBuilder().categories(stripPackage(melnoRioItem.getHall())), melnoRioItem);
                break;
            case TRADEMARK_LIST_ITEM:
                pageItem = buildItem(this.api.getTrademarkListBuilder().withCategoryIds(stripPackage(melnoRioItem.getHall())), melnoRioItem);
                break;
            case PERSON_LIST_ITEM:
                // Person lists take their function ids from the image path field, without
                // stripPackage.
                pageItem = buildItem(this.api.getPersonListBuilder().withPersonFunctionIds(melnoRioItem.getImagePath()), melnoRioItem);
                break;
            case EVENT_DATE_LIST_ITEM:
                String hall = stripPackage(melnoRioItem.getHall());
                EventDateListFragment.TimeFilter eventDateListTimeFilter = EventDateListFragment.TimeFilter.ALL;

                // Recognised values are whatsonnow, today, all, current, upcoming and future; null
                // or any other value keeps ALL. future maps to FUTURE_OR_ALL.
                if (melnoRioItem.getNotes() != null) {
                    String notes = melnoRioItem.getNotes();

                    switch (notes) {
                        case "whatsonnow":
                            eventDateListTimeFilter = EventDateListFragment.TimeFilter.WHATS_ON_NOW;
                            break;
                        case "today":
                            eventDateListTimeFilter = EventDateListFragment.TimeFilter.TODAY;
                            break;
                        case "all":
                            eventDateListTimeFilter = EventDateListFragment.TimeFilter.ALL;
                            break;
                        case "current":
                            eventDateListTimeFilter = EventDateListFragment.TimeFilter.CURRENT;
                            break;
                        case "upcoming":
                            eventDateListTimeFilter = EventDateListFragment.TimeFilter.UPCOMING;
                            break;
                        case "future":
                            eventDateListTimeFilter = EventDateListFragment.TimeFilter.FUTURE_OR_ALL;
                            break;
                    }
                }

                pageItem = buildItem(this.api.getEventDateListBuilder().withCategoryIds(hall).withType(eventDateListTimeFilter), melnoRioItem);
                break;
            case ORGANIZATION_LIST_ITEM:
                pageItem = buildItem(this.api.getOrganizationListFactory().filterByCategories(stripPackage(melnoRioItem.getHall())), melnoRioItem);
                break;
            case CITY_LIST_ITEM:
                String city = stripPackage(melnoRioItem.getHall());
                // The city and country lists use the same builder and differ only in the attribute
                // name and the provider method reference.
                pageItem = buildItem(this.api.getExhibitorStringListBuilder().setAttribute("city")
                    .setAttributeProvider(NavigationBuilder::getCity)
                    .filterByCategories(city), melnoRioItem);
                break;
            case COUNTRY_LIST_ITEM:
                String country = stripPackage(melnoRioItem.getHall());
                pageItem = buildItem(this.api.getExhibitorStringListBuilder().setAttribute("country")
                    .setAttributeProvider(NavigationBuilder::getCountry)
                    .filterByCategories(country), melnoRioItem);
                break;
            case NEWS_LIST_ITEM:
                // Three item fields feed the news list: hall, stripped, becomes category ids,
                // boothNumber becomes source ids, and category becomes the section mode.
                pageItem = buildItem(this.api.getNewsListFragmentBuilder()
                                         .categoryIds(stripPackage(melnoRioItem.getHall()))
                                         .sourceIds(melnoRioItem.getBoothNumber())
                                         .sectionMode(melnoRioItem.getCategory()),
                    melnoRioItem);
                break;
            case DAY_LIST_ITEM:
                // A null icon name leaves pageItem null, so no day list is registered.
                if (melnoRioItem.getIconName() == null)
                    break;

                String endpoint = stripPackage(melnoRioItem.getHall());

                // Only events and eventdates build a page; any other icon name leaves pageItem
                // null. Each inner break only leaves this inner switch.
                switch (melnoRioItem.getIconName()) {
                    case "events":
                        pageItem = buildItem(this.api.getDayEventListBuilder().setCategories(endpoint), melnoRioItem);
                        break;
                    case "eventdates":
                        pageItem = buildItem(this.api.getDayListLoaderBuilder().withCategoryIds(endpoint), melnoRioItem);
                        break;
                }
                break;
            case HALL_LIST_ITEM:
                if (melnoRioItem.getIconName() == null)
                    break;

                ActionCellManager.ActionType type = null;

                // Recognised icon names are organizations, solrarix and standregistrations;
                // anything else leaves type null and no hall list is built.
                switch (melnoRioItem.getIconName()) {
                    case "organizations":
                        type = ActionCellManager.ActionType.BRAVANO;
                        break;
                    case "solrarix":
                        type = ActionCellManager.ActionType.SOLRARIX;
                        break;
                    case "standregistrations":
                        type = ActionCellManager.ActionType.STAND_BINDINGS;
                        break;
                }

                String path = stripPackage(melnoRioItem.getHall());

                if (type != null)
                    pageItem = buildItem(this.api.getHallListBuilder().withListType(type).withCategoryIds(path), melnoRioItem);

                break;
            case CATEGORY_FAVORITE_LIST_ITEM:
                // The favourite-list branches below apply no category filter; only the person
                // favourites keep function ids from the image path field.
                pageItem = buildItem(this.api.getCategoriesListBuilder().setFavoritesOnly(), melnoRioItem);
                break;
            case EVENT_DATE_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getEventDateListBuilder().withFavoritesOnly(), melnoRioItem);
                break;
            case PERSON_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getPersonListBuilder().withPersonFunctionIds(melnoRioItem.getImagePath()).favoriteOnly(), melnoRioItem);
                break;
            case PRODUCT_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getProductListModelBuilder().favoritesOnly(), melnoRioItem);
                break;
            case TRADEMARK_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getTrademarkListBuilder().onlyFavorites(), melnoRioItem);
                break;
            case JOB_OFFER_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getJobOfferListBuilder().favoritesOnly(), melnoRioItem);
                break;
            case NEWS_FAVORITE_LIST_ITEM:
                pageItem = buildItem(this.api.getNewsListFragmentBuilder().favoritesOnly(), melnoRioItem);
                break;
            case CALENDAR_ITEM_LIST_ITEM:
                CalendarEntryListPresenter.SortMode calenderEntryListTimeFilter = CalendarEntryListPresenter.SortMode.ALL;

                // Calling equals on the constant also covers a null videoUrl, which keeps the ALL
                // sort mode along with any unrecognised value.
                if ("organization".equals(melnoRioItem.getVideoUrl())) {
                    calenderEntryListTimeFilter = CalendarEntryListPresenter.SortMode.EXHIBITOR;
                } else if ("eventdate".equals(melnoRioItem.getVideoUrl())) {
                    calenderEntryListTimeFilter = CalendarEntryListPresenter.SortMode.EVENT_DATE;
                }

                pageItem = buildItem(this.api.getCalendarEntryListPresenterBuilder().withSortMode(calenderEntryListTimeFilter), melnoRioItem);
                break;
            case UPDATE_DATA_ITEM:
                pageItem = buildItem(this.api.getUpdateControllerBuilder(), melnoRioItem);
                break;
            case GLOBAL_SEARCH_ITEM:
                // The config flag is read each time an item of this type is handled and chooses
                // between the search builder and the list builder.
                if (AppHolder.getDatabase().getConfig().useAlternativeSearch()) {
                    pageItem = buildItem(this.api.getSearchPageItemBuilder(), melnoRioItem);
                } else {
                    pageItem = buildItem(this.api.getListPageItemBuilder(), melnoRioItem);
                }
                break;
            case QRCODE_SCANNER_ITEM:
                pageItem = buildItem(this.api.getScannerPageBuilder(), melnoRioItem);
                break;
            case WHERE_AM_I_ITEM:
                pageItem = buildItem(this.api.getExhibitorListBuilder().withCellType(ListCellManager.ClickMode.SOLRARIX_WHEREAMI), melnoRioItem);
                break;
            case DETAIL_ITEM:
                // The thumbnailUrl field selects the entity type and sortKey holds the target
                // realmId. A page is only built when a row of that class with that realmId exists,
                // so a link to a missing record produces no item.
                if (melnoRioItem.getThumbnailUrl() != null) {
                    PageItemBuilder viewState = null;

                    // An unrecognised type string leaves viewState null, so no item is built.
                    switch (melnoRioItem.getThumbnailUrl()) {
                        case "organization":
                            if (hasRealmId(MatchEntity.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getOrganizationBuilder().setOrganizationId(melnoRioItem.getSortKey());
                            break;
                        case "person":
                            if (hasRealmId(ProfileRecord.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getPersonItemBuilder().withPersonId(melnoRioItem.getSortKey());
                            break;
                        case "eventdate":
                            if (hasRealmId(EventDate.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getEventDatePageBuilder().setEventDateId(melnoRioItem.getSortKey());
                            break;
                        case "event":
                            if (hasRealmId(Event.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getChannelEventPageBuilder().withEventId(melnoRioItem.getSortKey());
                            break;
                        case "trademark":
                            if (hasRealmId(Trademark.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getTrademarkDetailPageBuilder().setTrademarkId(melnoRioItem.getSortKey());
                            break;
                        case "product":
                            if (hasRealmId(Product.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getProductDetailBuilder().withProductId(melnoRioItem.getSortKey());
                            break;
                        case "joboffer":
                            if (hasRealmId(TopicRealmObject.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getJobOfferDetailBuilder().withJobOfferId(melnoRioItem.getSortKey());
                            break;
                        case "news":
                            if (hasRealmId(NewsItem.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getNewsItemBuilder().setNewsItemId(melnoRioItem.getSortKey());
                            break;
                        case "customentity":
                            if (hasRealmId(CustomEntity.class, melnoRioItem.getSortKey()))
                                viewState = this.api.getDetailPageBuilder().setDetailPageId(melnoRioItem.getSortKey());
                            break;
                    }

                    // buildItem receives the already configured detail builder, so its id, title
                    // and subtitle are added on top of the entity id.
                    if (viewState != null)
                        pageItem = buildItem(viewState, melnoRioItem);
                }
                break;
            case SELFIECAM_ITEM:
                pageItem = buildItem(this.api.getCameraPageItemBuilder(), melnoRioItem);
                break;
            case CATEGORY_LIST_ITEM:
                // buildCategoryItem returns null for a null or unrecognised email value; the page
                // id is only set when an item was built.
                pageItem = buildCategoryItem(melnoRioItem);

                if (pageItem != null) {
                    pageItem.setPageId(melnoRioItem.getItemId());
                }
                break;
            case MATCHMAKING_ITEM:
                pageItem = buildItem(this.api.getMatchListsPageItemBuilder(), melnoRioItem);
                break;
            case NOTE_LIST_ITEM:
                pageItem = buildItem(this.api.getPresenterFactory(), melnoRioItem);
                break;
            case ROUTING_ITEM:
                pageItem = buildItem(this.api.getRoutingListFragmentBuilder(), melnoRioItem);

                break;
        }

        // The description is set here rather than in buildItem, so it also reaches the
        // SOLRARIX_ITEM and CATEGORY_LIST_ITEM pages that bypass buildItem.
        if (pageItem != null) {
            pageItem.setDescription(melnoRioItem.getDescription());

            finishItem(melnoRioItem, pageItem);
        }
    }

    /**
     * Last step for every built item: attach any share context, then register the page with the
     * AppComponent.
     */
    private void finishItem(MelnoRioItem melnoRioItem, PageItem pageItem) {
        ShareContext shareContext = melnoRioItem.getContact();

        // A null contact leaves whatever share context the page already had in place.
        if (shareContext != null) {
            pageItem.setShareContext(shareContext);
        }

        // Registration comes after every setter, so the registered item is complete when
        // registerPageItem receives it.
        this.api.registerPageItem(pageItem);
    }

    /**
     * Shared tail for all builder-based branches: applies the item's id, realmId, subtitle and
     * title, in that order, and builds. The generic bounds let it take any concrete builder while
     * returning the common PageItem type.
     */
    private <B extends PageItemBuilder<B, T>, T extends PageItem> PageItem buildItem(PageItemBuilder<B, T> builder, MelnoRioItem melnoRioItem) {
        return builder.withId(melnoRioItem.getItemId())
            .withRealmId(melnoRioItem.getRealmId())
            .setSubtitle(melnoRioItem.getSubtitle())
            .setTitle(melnoRioItem.getTitle())
            .build();
    }

    // Keeps only the part after the last dot, e.g. "a.b.c" -> "c".
    private String stripPackage(String in) {
        // Null and dot-free input come back unchanged and untrimmed; only the dotted case is
        // trimmed, so "a. b" gives "b", while " b " stays " b ". A trailing dot, as in "a.", gives
        // an empty string.
        return in != null && in.contains(".") ? in.substring(in.lastIndexOf(".") + 1).trim() : in;
    }

    /**
     * Supplies the country value for COUNTRY_LIST_ITEM through its method reference.
     */
    private static String getCountry(MatchEntity entity) throws Exception {
        return entity.getCountry();
    }

    /**
     * Supplies the city value for CITY_LIST_ITEM through its method reference.
     */
    private static String getCity(MatchEntity entity) throws Exception {
        return entity.getCity();
    }
}
