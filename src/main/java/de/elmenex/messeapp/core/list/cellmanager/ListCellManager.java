/*
 * Binds and handles clicks for list cells that show either a MatchEntity or a StandBinding.
 * bindCell and onCellClick pass each one to the inner ExhibitorCellHandler or EventCellHandler and
 * ignore other types. Stand-binding cells reuse the exhibitor binding and then replace the
 * subtitle. The option bar entries come from loadOptions, which reads the app settings and the
 * flags. Each entry's selected state is refreshed from the repository's Event for the item just
 * before it is drawn. Option taps write changes on the repository's secondary realm and post
 * EventBus events. The click mode and plan date, set beforehand by the caller, decide which screen
 * a cell tap opens.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.action.AppComponent;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.ContentItem;
import app.catalog.CategoryEntityType;

import favorites.FavoriteChange;
import repository.Identifiable;

import app.content.RealmUtils;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.DateFormatter;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DisplayTextHelper;
import de.elmenex.messeapp.core.tools.TopicDayManager;
import de.elmenex.messeapp.core.view.BadgesLayout;

import app.match.event.FavoritesChangedEvent;
import event.VisitedChangedEvent;

import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.exhibition.StandBindingType;

import app.text.ViewUtilsKt;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.scroll.ListLayoutHolder;

import io.reactivex.Observable;

import app.model2.Event;

/**
 * CellManager for events, bravano
 */
public class ListCellManager implements CellManager {
    /**
     * Read only by EventCellHandler.bindEvent: when true, the subtitle shows a fixed text chosen
     * by binding type instead of the stand code.
     */
    private boolean useShortTitle;
    /**
     * Starts as DETAIL in the constructor and is changed only through setClickMode or
     * setClickModeWithData.
     */
    private ClickMode clickMode;
    /**
     * Typed as Object. It only has an effect when it is a Date: in PLANNING clicks, and when
     * bindBadges picks the scheduled-badge icon.
     */
    private Object planDate;
    private ExhibitorCellHandler exhibitorHandler;
    private EventCellHandler eventHandler;
    private AppComponent navigator;
    /**
     * Rebuilt by loadOptions on construction and after every addFlags call. Its size also decides
     * whether bindBadges shows the state badges.
     */
    private List<CellOption> options;
    /**
     * Supplies the Event state for each MatchEntity through getOrCreate, plus the realms used for
     * writes and toggles.
     */
    private ExhibitorRepository itemStates;
    /**
     * Starts empty, so the loadOptions call in the constructor sees no flags. addFlags only adds,
     * and nothing removes a flag.
     */
    private Set<CellFlag> flags = new HashSet<>();

    public enum CellFlag {
        NO_BADGE, //disable all badges
        NO_OPTION, //hide option bar
        NO_SCHEDULE_OPTION, //just disable schedule option
        FAVORITE_ALWAYS_AS_BADGE, //show favorite badge even if only one option is available
    }

    /**
     * select OnClick with context for opening the right activity
     */
    public enum ClickMode {
        DETAIL, //exhibitor detail
        SOLRARIX, //open solrarix
        SOLRARIX_WHEREAMI, //open solrarix with where-am-i indicator
        PLANNING //meeting date: open planning - otherwise schedule
    }


    /**
     * The entry id passed to the option bar is the constant's ordinal (FAVORITE 0, SCHEDULE 1,
     * VISITED 2), not its position in options. onOptionSelected compares against these ordinals,
     * so an id stays stable even when FAVORITE is left out.
     */
    private enum CellOption {
        //the order is important
        FAVORITE(ResourceIdsMany.__l_star_o, ResourceIdsMany.__l_star, StringIds._favorites, StringIds.navigation__favorites),
        SCHEDULE(ResourceIdsMany.calendar_o, ResourceIdsMany.calendar_o, StringIds._home__plan_agenda, StringIds._home__plan_agenda),
        VISITED(ResourceIdsMany.ic_visited_true, ResourceIdsMany.ic_visited_false,
                StringIds.plan_list_badge_visited_visible, StringIds.plan_list_badge_visited_hidden);

        @DrawableRes
        private final int iconSelectedResId, iconUnselectedResId;
        @StringRes
        private final int titleSelected, titleUnselected;
        /**
         * A mutable field on an enum constant, so all ListCellManager instances share it.
         * refreshOptionStates writes it right before addOptions reads it.
         */
        private boolean selected;

        /**
         * The constant declarations pass the unselected icon and title first, so for FAVORITE
         * __l_star is the selected icon and navigation__favorites the selected title.
         */
        CellOption(
                @DrawableRes int iconUnselectedResId,
                @DrawableRes int iconSelectedResId,
                @StringRes int titleUnselected,
                @StringRes int titleSelected) {
            this.iconUnselectedResId = iconUnselectedResId;
            this.iconSelectedResId = iconSelectedResId;
            this.titleUnselected = titleUnselected;
            this.titleSelected = titleSelected;
            selected = false;
        }

        @DrawableRes
        public int getIcon(boolean selected) {
            return selected ? iconSelectedResId : iconUnselectedResId;
        }

        @StringRes
        public int getTitle(boolean selected) {
            return selected ? titleSelected : titleUnselected;
        }
    }

    public ListCellManager(AppComponent navigator, ExhibitorRepository itemStates) {
        this.navigator = navigator;
        this.exhibitorHandler = new ExhibitorCellHandler();
        this.eventHandler = new EventCellHandler();
        this.itemStates = itemStates;
        this.clickMode = ClickMode.DETAIL;

        // Needs navigator and itemStates set first only by order of reading; the options depend
        // just on the settings and the still-empty flags.
        loadOptions();
    }

    /**
     * FAVORITE is added only when the settings' showMenu is false. SCHEDULE needs agenda access
     * other than NONE and no NO_SCHEDULE_OPTION flag. VISITED needs tracking enabled. The
     * resulting list may be empty.
     */
    private void loadOptions() {
        options = new ArrayList<>();
        if (!AppHolder.getDatabase().getSettings().isShowMenu()) {
            options.add(CellOption.FAVORITE);
        }

        if (AppHolder.getDatabase().getSettings().getAgendaAccess() != AppSettings.AgendaAccess.NONE
                && !flags.contains(CellFlag.NO_SCHEDULE_OPTION)) {
            options.add(CellOption.SCHEDULE);

        }
        if (AppHolder.getDatabase().getSettings().isTrackingEnabled()){
            options.add(CellOption.VISITED);

        }
    }

    /**
     * Declared to throw Exception so it fits RxJava 2's Function interface when used as a method
     * reference in getCategoryBadges.
     */
    private static String toCategoryName(CategoryBinding item) throws Exception {
        return item.getCategory().getKey();
    }

    private static boolean hasCategory(Category category) throws Exception {
        return category.getContentItem() != null;
    }

    private static ContentItem toCategory(Category category) throws Exception {
        return category.getContentItem();
    }

    /**
     * Only MatchEntity items have an option bar. Any other type throws instead of falling back to
     * an empty bar.
     */
    public int getCellOptionsLayout(@NotNull ViewTypeRegistry vt, Identifiable item) {
        if (item instanceof MatchEntity) {
            return exhibitorHandler.addOptions(vt, (MatchEntity) item);
        } else {
            throw new IllegalArgumentException("list cell options only for bravano");
        }
    }

    /**
     * Returns an empty list when no activity is tracked, because the query runs on that activity's
     * realm. Otherwise it collects the category keys of the item's bindings and expands them with
     * RealmUtils.getAllIdsWithDescendants. It then keeps only EXHIBITOR categories that have a
     * content item, in orderKey order. blockingGet on an Observable built from an iterable runs
     * the whole chain on the calling thread.
     */
    private List<ContentItem> getCategoryBadges(MatchEntity item) {
        BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null) {
            return Collections.emptyList();
        }
        Realm realm = activity.getRealm();

        List<String> categoryNames = Observable.fromIterable(item.getMessageRecords())
                .map(ListCellManager::toCategoryName)
                .toList().blockingGet();
        final CategoryEntityType type = CategoryEntityType.EXHIBITOR;
        List<ContentItem> categories = Observable.fromIterable(
                realm.where(Category.class)
                        .equalTo("categoryTypeName", type.name())
                        .in("categoryId", RealmUtils.getAllIdsWithDescendants(realm, categoryNames, type))
                        .sort("orderKey").findAll())
                .filter(ListCellManager::hasCategory)
                .map(ListCellManager::toCategory)
                .toList()
                .blockingGet();
        return categories;
    }

    /**
     * Items that are not a MatchEntity are ignored, and done is then never called.
     */
    public void onCellOptionClick(int resId, Identifiable item, @NotNull SectionedListAdapter.ItemChangeCallback done) {
        if (item instanceof MatchEntity) {
            exhibitorHandler.onOptionSelected(resId, (MatchEntity) item, done);
        }
    }

    @Override
    public void bind(@NotNull View view, @NotNull Object item) {
        // The cast fails with ClassCastException for objects that are not Identifiable.
        // Identifiable items of other types fall through bindCell without any effect.
        bindCell(view, (Identifiable) item);
    }

    @Override
    public void onClick(@NotNull View view, @NotNull Object item) {
        onCellClick(view, (Identifiable) item);
    }

    public void bindCell(@NotNull View view, Identifiable item) {
        if (item instanceof MatchEntity) {
            exhibitorHandler.bindExhibitor(view, (MatchEntity) item);
        }
        else if (item instanceof StandBinding) {
            eventHandler.bindEvent(view, (StandBinding) item);
        }
    }

    public void onCellClick(@NonNull View view, Identifiable item) {
        if (item instanceof MatchEntity) {
            exhibitorHandler.onExhibitorClick(view, (MatchEntity) item);
        }
        else if (item instanceof StandBinding) {
            eventHandler.onEventClick(view, (StandBinding) item);
        }
    }

    public class ExhibitorCellHandler implements CellManager {
        @Override
        public int getLayoutId() {
            return ListCellManager.this.getLayoutId();
        }

        @Override
        public void bind(@NotNull View view, @NotNull Object item) {
            bindExhibitor(view, (MatchEntity) item);
        }

        /**
         * Also called by EventCellHandler.bindEvent with the binding's exhibitor, so anything set
         * here is the base for stand cells too.
         */
        public void bindExhibitor(@NotNull View view, MatchEntity item) {
            TextView name = view.findViewById(ViewIds.list_title);
            name.setText(item.getName());
            // Favorite bravano get the highlight color for their name. Everyone else is reset
            // to the default color, because recycled views would otherwise keep the previous
            // color.
            if (item.realmGet$isFavorite()) {
                name.setTextColor(AppUtils.resColor(ColorRes2.highlight));
            } else {
                name.setTextColor(AppUtils.resColor(ColorRes2.text_default));
            }

            TextView summary = view.findViewById(ViewIds.list_sub_title);
            // DisplayTextHelper builds the summary text; setTextOrHide decides whether the view is
            // shown.
            AppUtils.setTextOrHide(DisplayTextHelper.INSTANCE.exhibitorSummary(item), summary);
            ImageView avatar = view.findViewById(ViewIds.list_left_image);
            ViewUtilsKt.loadImage(avatar, item.getAvatarUrl(), ResourceIdsMany.placeholder_exhibitor);

            // Badges are rebuilt on every bind. bindBadges first clears the layout, so recycled
            // views do not keep old badges.
            if (!flags.contains(CellFlag.NO_BADGE)) {
                bindBadges(view, item);
            }
            // The option bar is only hidden here, never made visible again, so a manager with
            // NO_OPTION hides it on every cell it binds.
            if (flags.contains(CellFlag.NO_OPTION)) {
                view.findViewById(ViewIds.list_option_bar).setVisibility(View.GONE);
            }
        }

        /**
         * The behavior depends on clickMode. SOLRARIX_WHEREAMI has no case here, so a click in
         * that mode does nothing for exhibitor cells.
         */
        public void onExhibitorClick(@NotNull View view, MatchEntity exhibitor) {
            Stand entry;
            switch (clickMode) {
                case DETAIL:
                    navigator.getOrganizationBuilder()
                            .setOrganizationId(exhibitor.getId())
                            .build().open();
                    break;
                case SOLRARIX:
                    entry = findMainHallEntry(exhibitor);
                    // findMainHallEntry returns null when the exhibitor has no stand bindings, and
                    // the click then opens nothing.
                    if (entry == null) return;
                    // With showBanner set, the page builder gets only the stand id. Otherwise the
                    // map builder also needs the hall id of that stand.
                    if (AppHolder.getDatabase().getSettings().isShowBanner()) {
                        navigator.getZalteLorPageItemBuilder()
                                .withMarkedStandId(entry.getId())
                                .build().open();
                    } else {
                        navigator.getSolrarixBuilder()
                                .setHallName(entry.getHall().getId())
                                .setMarkedStandName(entry.getId())
                                .build().open();
                    }
                    break;
                case PLANNING:
                    // getOrCreate runs before the date check, so a PLANNING click makes sure an
                    // Event exists for the exhibitor in either branch.
                    Event item = itemStates.getOrCreate(exhibitor);
                    if (planDate instanceof Date) {
                        final Date planDate = (Date) ListCellManager.this.planDate;
                        // A Date plan date toggles the item on that day through TopicDayManager,
                        // with a callback that does nothing. Any other value, including null,
                        // opens the schedule dialog instead, with no change callback.
                        TopicDayManager.INSTANCE.toggleUserContent(itemStates.getRealm(),itemStates.getSecondaryRealm(), planDate, item, view, b -> Unit.INSTANCE);
                    } else {
                        openSchedule(null, item);
                    }
                    break;
            }
        }

        /**
         * Returns the option bar view id, and the caller uses it as the options layout. The icon
         * is chosen with selected XOR show_active. Example: with FAVORITE and SCHEDULE both
         * present, show_active is true, so an unselected FAVORITE gets getIcon(true), which is
         * __l_star, while its title stays getTitle(false), which is _favorites. With one option
         * and a registry that is not collapsible, the icon follows selected directly.
         */
        public int addOptions(@NotNull ViewTypeRegistry vt, MatchEntity item) {
            refreshOptionStates(item);
            boolean show_active = options.size() > 1 || vt.isCollapsible();
            for (CellOption option : options) {
                int name = option.getTitle(option.selected);
                int icon = option.getIcon(option.selected ^ show_active);
                vt.addEntry(option.ordinal(), name, icon);
            }
            return ViewIds.list_option_bar;
        }

        public void onOptionSelected(int selectedId, MatchEntity item, @NotNull SectionedListAdapter.ItemChangeCallback done) {
            // The Event is fetched before the branch, so it exists even when the id matches no
            // option and nothing else happens.
            Event exhibitor = itemStates.getOrCreate(item);
            if (selectedId == CellOption.FAVORITE.ordinal()) {
                saveFavoriteAsync(item);
                done.onItemChanged();
            } else if (selectedId == CellOption.SCHEDULE.ordinal()) {
                // SCHEDULE hands done to the dialog, which calls it only on completion. FAVORITE
                // and VISITED call it right after their transaction returns.
                openSchedule(done, exhibitor);
            } else if (selectedId == CellOption.VISITED.ordinal()) {
                saveVisitedAsync(item);
                done.onItemChanged();
            }
        }
    }

    /**
     * Realm's executeTransaction runs the lambda in a transaction on this thread, commits it, and
     * cancels it if the lambda throws. The favorites sync is scheduled only after that returns.
     */
    private void saveFavoriteAsync(MatchEntity item) {
        itemStates.getSecondaryRealm().executeTransaction(realm -> saveFavorite(item, realm));
        AppHolder.getDatabase().getFavoritesService().scheduleSync();
    }

    private void saveVisitedAsync(MatchEntity item) {
        itemStates.getSecondaryRealm().executeTransaction(realm -> saveVisited(item, realm));
    }

    /**
     * The realm parameter is not used; the Event comes from itemStates. The change is stored as a
     * FavoriteChange holding the current time in milliseconds and the Event's isUpcoming value
     * read before the write.
     */
    private void saveFavorite(MatchEntity item, Realm realm) {
        Event event = itemStates.getOrCreate(item);

        event.setTimeSlot(new FavoriteChange(new Date().getTime(), event.isUpcoming()));

        EventBus.getDefault().post(new FavoritesChangedEvent());
    }

    /**
     * Flips the visited state, so every call inverts the previous value. The event is posted while
     * the transaction is still open.
     */
    private void saveVisited(MatchEntity item, Realm realm) {
        Event event = itemStates.getOrCreate(item);
        event.setVisited(!event.isVisited());
        EventBus.getDefault().post(new VisitedChangedEvent());
    }

    /**
     * Run by addOptions before every build of the bar. It writes the shared CellOption.selected
     * from the item's Event: isUpcoming for FAVORITE, hasBookings for SCHEDULE, and isVisited for
     * VISITED.
     */
    private void refreshOptionStates(MatchEntity item) {
        Event exhibitor = itemStates.getOrCreate(item);
        for (CellOption option : options) {
            switch (option) {
                case FAVORITE:
                    option.selected = exhibitor.isUpcoming();
                    break;
                case SCHEDULE:
                    option.selected = exhibitor.hasBookings();
                    break;
                case VISITED:
                    option.selected = exhibitor.isVisited();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the stand of the first MAIN binding in list order. If there is none, it returns the
     * stand of the first binding, and null for an empty list.
     */
    private Stand findMainHallEntry(MatchEntity exhibitor){
        RealmList<StandBinding> entries = exhibitor.getMeetingRecords();
        if (entries.isEmpty()) {
            return null;
        }
        StandBinding main = Observable.fromIterable(entries)
                .filter(ListCellManager::isMainHall)
                .firstElement().blockingGet();
        if (main != null) {
            return main.getStand();
        }
        // fall back to the first stand
        return entries.get(0).getStand();
    }

    /**
     * The date is stored as passed, without a type check; bindBadges and PLANNING clicks only use
     * it when it is a Date.
     */
    public void setClickModeWithData(@NonNull ClickMode mode, Object date){
        this.clickMode = mode;
        this.planDate = date;
    }

    public void setClickMode(@NonNull ClickMode mode) {
        // Clears any plan date set before, so bindBadges falls back to the plain scheduled icon.
        setClickModeWithData(mode, null);
    }

    public void setUseShortTitle(boolean shrinkEvent) {
        this.useShortTitle = shrinkEvent;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.list_cell;
    }

    @Override
    @Nullable
    public ListLayoutHolder getStyle() {
        // Only the horizontal margins are set, from the DateFormatter.list_margin dimension
        // resource converted to pixels.
        ListLayoutHolder holder = ListLayoutHolder.create();
        holder.margins.setHorizontal(AppUtils.resDimensionPx(DateFormatter.list_margin));
        return holder;
    }

    private static boolean isMainHall(StandBinding rec) throws Exception {
        return rec.getType() == StandBindingType.MAIN;
    }

    public class EventCellHandler implements CellManager<StandBinding> {
        @Override
        public int getLayoutId() {
            return ListCellManager.this.getLayoutId();
        }

        @Override
        public void bind(@NotNull View view, @NotNull StandBinding entry) {
            bindEvent(view, entry);
        }

        public void bindEvent(@NotNull View view, StandBinding entry) {
            // Binds the exhibitor first and then overwrites the subtitle. Reversing the order
            // would leave the exhibitor summary in place of the stand text.
            exhibitorHandler.bindExhibitor(view, entry.getExhibitor());
            TextView eventTitle = view.findViewById(ViewIds.list_sub_title);
            if (useShortTitle) {
                // The short title is a fixed string resource: stand_meeting_one for a MAIN binding
                // and stand_meeting_extra for any other type.
                eventTitle.setText(entry.getType() == StandBindingType.MAIN ? StringIds.stand_meeting_one : StringIds.stand_meeting_extra);
            } else {
                eventTitle.setText(entry.getStand().getCode());
            }
        }

        public void onEventClick(@NotNull View view, StandBinding entry) {
            // PLANNING has no case here, so in that mode a stand cell click does nothing.
            switch (clickMode) {
                case DETAIL:
                    navigator.getOrganizationBuilder()
                            .setOrganizationId(entry.getExhibitor().getId())
                            .build().open();
                    break;
                case SOLRARIX:
                    if (AppHolder.getDatabase().getSettings().isShowBanner()) {
                        navigator.getZalteLorPageItemBuilder()
                                .withMarkedStandId(entry.getStand().getId())
                                .build().open();
                    } else {
                        navigator.getSolrarixBuilder()
                                .setHallName(entry.getStand().getHall().getId())
                                .setMarkedStandName(entry.getStand().getId())
                                .build().open();
                    }
                    break;
                // Same as SOLRARIX except that the non-banner path passes the stand as the
                // where-am-i stand rather than the marked stand.
                case SOLRARIX_WHEREAMI:
                    if (AppHolder.getDatabase().getSettings().isShowBanner()) {
                        navigator.getZalteLorPageItemBuilder()
                                .withMarkedStandId(entry.getStand().getId())
                                .build().open();
                    } else {
                        navigator.getSolrarixBuilder()
                                .setHallName(entry.getStand().getHall().getId())
                                .setWhereAmIStandId(entry.getStand().getId())
                                .build().open();
                    }
                    break;
            }
        }
    }

    /**
     * done may be null, as in PLANNING clicks; notifyDone checks for that. The tracked activity's
     * class is passed to open, or null when no activity is tracked. The dialog gets a single id,
     * the Event's title.
     */
    private void openSchedule(SectionedListAdapter.ItemChangeCallback done, Event item) {
        BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        @Nullable Class<? extends BaseDrawerActivity> source =  activity != null ? activity.getClass() : null;
        navigator.getExhibitorSelectionDialogBuilder()
                .withExhibitorIds(Collections.singleton(item.getTitle()))
                .withFullscreen(true)
                .withCompletionCallback(() -> notifyDone(done))
                .build().open(source);
    }

    private static void notifyDone(SectionedListAdapter.ItemChangeCallback done) {
        if (done != null) {
            done.onItemChanged();
        }
    }

    /**
     * Options are rebuilt after the flags change, because only loadOptions reads
     * NO_SCHEDULE_OPTION. Flags added after cells are bound show up on the next bind.
     */
    public void addFlags(CellFlag... flags) {
        this.flags.addAll(Arrays.asList(flags));
        loadOptions();
    }

    /**
     * The badge order is fixed: Event state badges, then primary and secondary category badges,
     * then the document, product and news badges. The layout is hidden when nothing was added.
     */
    private void bindBadges(View view, MatchEntity item) {
        BadgesLayout badgesLayout = view.findViewById(ViewIds.recycler_view_badge);
        badgesLayout.removeAllViews();
        int tintGrey = AppUtils.resColor(ColorRes2.grey);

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

        // favorit/vormerkung
        if (options.size() > 1) {
            final int color = AppUtils.resColor(ColorRes2.highlight);
            Event event = itemStates.getOrCreate(item);
            if (event.isUpcoming()) {
                badgesLayout.addIconBadge(ResourceIdsMany.badge_favorite, color, color);
            }
            if (event.hasBookings()) {
                int icon = ResourceIdsMany.badge_scheduled;
                // Example: an item booked only on another day, while the plan date is a Date, gets
                // badge_scheduled_other_day. Without a Date plan date it always gets
                // badge_scheduled.
                if (planDate instanceof Date && !event.hasBookingOn((Date) planDate)) {
                    icon = ResourceIdsMany.badge_scheduled_other_day;
                }
                badgesLayout.addIconBadge(icon, color, color);
            }
            if (event.isVisited()) {
                badgesLayout.addIconBadge(ResourceIdsMany.badge_visited, color, color);
            }
        } else if (flags.contains(CellFlag.FAVORITE_ALWAYS_AS_BADGE)) {
            final int color = AppUtils.resColor(ColorRes2.highlight);
            if (itemStates.getOrCreate(item).isUpcoming()) {
                badgesLayout.addIconBadge(ResourceIdsMany.badge_favorite, color, color);
            }
        }

        // primary badges
        for (ContentItem primaryItem : primaryItems) {
            // Primary items without a shape become colored text badges; those with a shape show
            // the image at the shape's URL.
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

        // add other icon badges
        AppSettings.BadgeIcon tmBadgeStyle = null;
        AppSettings.BadgeIcon productBadgesStyle = null;
        AppSettings.BadgeIcon videoBadgesStyle = null;

        List<AppSettings.BadgeIcon> badgeIcons = AppHolder.getDatabase().getSettings().getBadgeIcons();
        // If several icons share a type, the last one in the settings list wins. NEWS icons style
        // the news badge.
        for (AppSettings.BadgeIcon badgeIcon : badgeIcons) {
            if (badgeIcon.getType() == AppSettings.BadgeType.PRODUCT) {
                productBadgesStyle = badgeIcon;
            } else if (badgeIcon.getType() == AppSettings.BadgeType.TRADEMARK) {
                tmBadgeStyle = badgeIcon;
            } else if (badgeIcon.getType() == AppSettings.BadgeType.NEWS) {
                videoBadgesStyle = badgeIcon;
            }
        }

        addBadge(badgesLayout, tintGrey, tmBadgeStyle, item.getAttachmentRecords(), StringIds.document_one);
        addBadge(badgesLayout, tintGrey, productBadgesStyle, item.getProducts(), StringIds.product_one);
        addBadge(badgesLayout, tintGrey, videoBadgesStyle, item.getNewsItems(), StringIds.news_one);

        // Checked after all additions, so the layout is visible exactly when at least one badge
        // was added.
        if (badgesLayout.getChildCount() == 0) {
            badgesLayout.setVisibility(View.GONE);
        } else {
            badgesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds nothing for a null or empty list. With a configured icon, it uses that icon's border
     * and fill colors; otherwise it adds the string resource badge tinted with the given color.
     */
    private void addBadge(BadgesLayout layout, int color, AppSettings.BadgeIcon iconBadge, List<?> items, int resId) {
        if (null != items && !items.isEmpty()) {
            if (null != iconBadge) {
                layout.addIconBadge(iconBadge.getIconResId(), iconBadge.getColorBorder(), iconBadge.getColorFill());
            } else {
                layout.addStringResBadge(resId, color);
            }
        }
    }

    private boolean showRatings;

    /**
     * Only stores the value; no code here reads showRatings.
     */
    public void setShowRatings(boolean showRatings) {
        this.showRatings = showRatings;
    }
}
