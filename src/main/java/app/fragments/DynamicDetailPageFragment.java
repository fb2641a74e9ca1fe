/*
 * Shows a detail page for a custom entity. onCreate finds the page and its entity from the
 * fragment arguments. onCreateView builds a header and one card per section, where each part
 * becomes a tappable row or turns on a share, calendar or favorite option. Those option flags
 * decide which menu items appear the next time the options menu is rebuilt. Row taps follow page,
 * stand or generic links, while menu actions toggle the favorite in a Realm transaction, open a
 * share chooser, or open or insert a calendar event after a permission check.
 */
package app.fragments;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import app.content.RealmUtils;
import app.data2.DetailPage;
import app.data2.DetailPageStore;
import app.data2.DetailSection;
import app.data2.SectionPart;
import app.action.PageItem;
import app.context.ContextProvider;
import app.hilt.PermissionCoordinatorFragment;
import app.match.event.Code;
import app.model2.Event;
import favorites.FavoriteChange;
import customentity.CustomEntity;
import customentity.CustomEntityRepository;
import ui.types.RequestCode;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem;
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.LinkType;
import de.elmenex.messeapp.core.tools.TemplateResolver;

import io.realm.Realm;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for linked button rows and, once a favorite option is found, for the
 * header container.
 */
public class DynamicDetailPageFragment extends HiltDynamicDetailPageFragment
        implements View.OnClickListener {
    
    
    /**
     * Kept so onDestroyView can clear the drawable Picasso loaded into it.
     */
    private ImageView headerImage;
    
    /**
     * Both stores are built on the activity's Realm instances in onCreate and closed in onDestroy.
     */
    private CustomEntityRepository customEntityRepository;
    private DetailPageStore itemRealm;
    /**
     * The custom entity shown on the page; it supplies the share, calendar and template data.
     */
    private CustomEntity item;
    /**
     * Holds favorite and calendar state for item: isUpcoming drives the favorite menu, and a
     * positive end time switches the calendar title to the remove text.
     */
    private Event favorite;
    private DetailPage detailItem;
    /**
     * Expands templates against the entity's attribute map; every title, label and intent text on
     * the page passes through it.
     */
    private TemplateResolver translator;
    
    /**
     * Holds the header container, which also serves as the favorite button once handleOption sees
     * a favorite option.
     */
    private View favoriteButton;
    
    /**
     * Set by handleOption while sections are built, and read by onCreateOptionsMenu to show or
     * hide the matching menu items.
     */
    private boolean hasShareButton;
    private boolean hasCalendarButton;
    private boolean hasFavoriteButton;
    
    /**
     * Null until onCreateOptionsMenu runs, which is why the update methods check them before use.
     */
    private MenuItem favoriteMenuItem;
    private MenuItem favoriteMenuIcon;
    private MenuItem calendarMenuItem;
    
    /**
     * Taken from the pi_pageTitle argument, otherwise from the expanded tag title; it may stay
     * null.
     */
    private String title;
    /**
     * Maps each shown button row to its part, so onClick can find the link behind the tapped view.
     */
    private Map<View, SectionPart> buttonItems;
    
    
    /**
     * Expects arguments holding detailPageId, because onCreateView and the menu code use
     * detailItem, item, favorite and translator set in this branch.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        
        final Bundle bundle = getArguments();
        buttonItems = new HashMap<>();
        
        // Both stores are created whether or not arguments exist, so onDestroy always has them to
        // close.
        itemRealm = DetailPageStore.builder().setRealm(activity.getRealm()).build();
        customEntityRepository = CustomEntityRepository.builder().setRealm(activity.getRealm()).setSecondaryRealm( activity.getTopicRealm() ).build();
        
        if (bundle != null) {
            title = bundle.getString("pi_pageTitle");
            
            
            // The static filter limits the lookup to pages whose entity type is CUSTOM_ENTITY,
            // matching the cast to CustomEntity below.
            detailItem = itemRealm.findByEntityId(bundle.getString("detailPageId"), DynamicDetailPageFragment::isCustomEntity);
            
            // lookup custom entity
            item = (CustomEntity) detailItem.loadEntity();
            // getOrCreate yields one record that carries both the favorite state and the stored
            // calendar value.
            favorite = customEntityRepository.getOrCreate(item);
            translator = TemplateResolver.create(item.getAttributeMap());
            
            // An explicit title argument wins; the tag title is used only when the argument is
            // missing and tags exist.
            if (title == null && item.getTags() != null) {
                title = translator.expandTemplate(item.getTags().getTitle());
            }
            
            permissionHelper = permissionHelperFactory.create(null);
            
        }
    }
    
    
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        
        // build view
        final ViewGroup detailLayout = (ViewGroup) inflater.inflate(LayoutIds.detailLayout, container, false);
        
        // The same header view is stored as favoriteButton, but it only gets a click listener if a
        // favorite option appears.
        final View detailHeader = favoriteButton = detailLayout.findViewById(ViewIds.headerContainer);
        final TextView headerTitle = detailHeader.findViewById(ViewIds.headerTitle);
        final TextView headerSubtitle = detailHeader.findViewById(ViewIds.headerSubtitle);
        headerImage = detailHeader.findViewById(ViewIds.headerImage);
        
        // the subtitle is not used on this page
        headerSubtitle.setVisibility(View.GONE);
        
        // handle translation
        headerTitle.setText(translator.expandTemplate(detailItem.getTitle()));
        
        // With no image URL the image view is hidden; otherwise Picasso loads the image into it
        // asynchronously.
        if (AppUtils.isEmpty(detailItem.getImageUrl())) {
            headerImage.setVisibility(View.GONE);
        } else {
            Picasso.get().load(detailItem.getImageUrl()).into(headerImage);
        }
        
        final ViewGroup cardContainer = detailLayout.findViewById(ViewIds.sectionsContainer);
        
        // updateCalendarMenuTitle returns early here when the menu has not been created yet,
        // because calendarMenuItem is still null.
        addSections(inflater, cardContainer);
        updateCalendarMenuTitle();
        
        return detailLayout;
    }
    
    
    @Override
    public void onDestroyView() {
        // Clearing the drawable drops the loaded image before the view hierarchy is torn down.
        headerImage.setImageDrawable(null);
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends this fragment's use of the two stores opened in onCreate.
        customEntityRepository.close();
        itemRealm.close();
    }
    
    
    /**
     * Returns the title resolved in onCreate, which is null when neither the argument nor the tags
     * provide one.
     */
    @Override
    protected CharSequence getTitle2() {
        return title;
    }
    
    
    
    
    /**
     * Inflates one card per section, in order. A null section title hides both the title and its
     * divider. Each card is attached before its buttons are added, and addButtons hides it again
     * if it ends up empty.
     */
    private void addSections(final LayoutInflater inflater, final ViewGroup container) {
        // add sections
        for (final DetailSection section : detailItem.getSections()) {
            final View cardView = inflater.inflate(LayoutIds.sectionLayout, container, false);
            final TextView sectionTitle = cardView.findViewById(ViewIds.sectionTitle);
            
            if (section.getTitle() != null) {
                sectionTitle.setText(translator.expandTemplate(section.getTitle()));
            } else {
                cardView.findViewById(ViewIds.sectionTitle).setVisibility(View.GONE);
                cardView.findViewById(ViewIds.sectionDivider).setVisibility(View.GONE);
            }
            
            container.addView(cardView);
            
            addButtons(section, inflater, cardView);
        }
    }
    
    
    /**
     * Serves as the lookup filter in onCreate; only pages of type CUSTOM_ENTITY pass.
     */
    private static boolean isCustomEntity(final DetailPage detailItem) throws Exception {
        return detailItem.getEntityType() == DetailPage.DetailPageType.CUSTOM_ENTITY;
    }
    
    
    /**
     * Adds a row for each BUTTON part, turns OPTION parts into menu flags, and only logs ENTITY
     * parts. A divider goes before each row except when it is the first part handled. isFirst
     * turns false after every part that was not skipped, options included.
     */
    private void addButtons(final DetailSection detailItem, final LayoutInflater inflater, final View cardView) {
        
        final ViewGroup buttonContainer = cardView.findViewById(ViewIds.buttonsContainer);
        
        
        boolean isFirst = true;
        for (final SectionPart buttonItem : detailItem.getParts()) {
            
            switch (buttonItem.getPartType()) {
                case BUTTON:
                    final View itemView = inflater.inflate(LayoutIds.itemButtonLayout, buttonContainer, false);
    
                    final String buttonTitle = translator.expandTemplate(buttonItem.getSubtitle());
                    final String buttonSubtitle = translator.expandTemplate(buttonItem.getLabel());
                    
                    // When both expanded texts are empty the row is skipped before isFirst
                    // changes, so a skipped first part puts no divider before the next row.
                    if (AppUtils.isEmpty(buttonTitle) && AppUtils.isEmpty(buttonSubtitle)) {
                        continue;
                    }
                    
                    if (!isFirst) {
                        // add divider
                        final View divider = AppUtils.getLayoutInflater(activity).inflate(LayoutIds.dividerLayout, buttonContainer, false);
                        buttonContainer.addView(divider);
                    }
                    
                    final TextView buttonTitleView = itemView.findViewById(ViewIds.buttonTitle);
                    final TextView buttonSubtitleView = itemView.findViewById(ViewIds.buttonSubtitle);
                    
                    buttonTitleView.setText(translator.expandTemplate(buttonItem.getLabel()));
                    AppUtils.setTextOrHide(translator.expandTemplate(buttonItem.getSubtitle()), buttonSubtitleView);
                    
                    buttonContainer.addView(itemView);
                    
                    // Every shown row is recorded, but only rows with a link get the click
                    // listener, so onClick only receives recorded views.
                    buttonItems.put(itemView, buttonItem);
                    
                    if (!AppUtils.isEmpty(buttonItem.getLink())) {
                        itemView.setOnClickListener(this);
                    }
                    break;
                case OPTION:
                    handleOption(buttonItem, inflater, buttonContainer);
                    break;
                case ENTITY:
                    Log.i("DynamicDetailPageFrag", "not yet implemented: entity");
                    break;
                default:
                    break;
            }
            
            isFirst = false;
        }
        
        // A section with no rows and no dividers is hidden completely; for example, a section
        // holding only options.
        if (buttonContainer.getChildCount() == 0) {
            cardView.setVisibility(View.GONE);
        }
        
        // Rebuilds the options menu so flags set by handleOption take effect; this runs once per
        // section.
        getActivity().invalidateOptionsMenu();
    }
    
    
    /**
     * Turns share, calendar and favorite options into flags; a null kind or any other kind does
     * nothing. Share is enabled only when the entity has a location, which shareEntity needs.
     */
    private void handleOption(final SectionPart buttonItem, final LayoutInflater inflater, final ViewGroup buttonContainer) {
        if (buttonItem.getKind() == null) {
            return;
        }
        
        switch (buttonItem.getKind()) {
            case "share":
                if (item.getLocation() == null) {
                    Log.w("DynamicDetailPageFrag", "Item not shareable: shareContext is null!");
                    return;
                }
                hasShareButton = true;
                break;
            case "calendar":
                hasCalendarButton = true;
                break;
            case "favorite":
                // The header becomes tappable, and onClick checks for this view before looking up
                // button rows.
                favoriteButton.setOnClickListener(this);
                hasFavoriteButton = true;
                break;
        }
    }
    
    
    /**
     * Runs again after every invalidateOptionsMenu call; each optional item shows only if some
     * section declared its option.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        AppUtils.rebuildMenu(menu, inflater, MenuRes2.dynamicDetailMenu);
        
        // hide the items this page does not use
        menu.findItem(ViewIds.menuItemHiddenA).setVisible(false);
        menu.findItem(ViewIds.menuItemHiddenB).setVisible(false);
        menu.findItem(ViewIds.menuItemHiddenC).setVisible(false);
        menu.findItem(ViewIds.menuItemHiddenD).setVisible(false);
        
        // Kept in fields so later favorite toggles can update the item's title and the icon's
        // state.
        favoriteMenuItem = menu.findItem(ViewIds.menuItemFavorite);
        favoriteMenuIcon = menu.findItem(ViewIds.menuItemFavoriteIcon);
        
        
        if (hasFavoriteButton) {
            updateFavoriteMenu();
        } else {
            favoriteMenuItem.setVisible(false);
            favoriteMenuIcon.setVisible(false);
        }
        
        if (!hasShareButton) {
            menu.findItem(ViewIds.menuItemShare).setVisible(false);
        }
        
        calendarMenuItem = menu.findItem(ViewIds.menuItemCalendar);
        // Shown first, then hidden again when no section declared a calendar option.
        calendarMenuItem.setVisible(true);
        
        if (hasCalendarButton) {
            updateCalendarMenuTitle();
        } else {
            calendarMenuItem.setVisible(false);
        }
        
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    
    /**
     * Tracking runs before the toggle, so it logs against the state before the change; for
     * example, an upcoming favorite logs FAVORITE_REMOVE.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        
        if (itemId == ViewIds.menuItemFavoriteIcon || itemId == ViewIds.menuItemFavorite) {
            trackFavorite("customEntity_titleCell");
            markFavorite();
            return true;
        } else if (itemId == ViewIds.menuItemShare) {
            shareEntity();
            return true;
        } else if (itemId == ViewIds.menuItemCalendar) {
            requestCalendarPermission();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }
    
    
    /**
     * Creates a fresh helper for each request. If a rationale should be shown, only the permission
     * coordinator screen opens here; otherwise the calendar event is opened or inserted right
     * away.
     */
    private void requestCalendarPermission() {
        permissionHelper = permissionHelperFactory.create(null);
        
        final List<PermissionCoordinatorItem> permissionItems =
                Collections.singletonList(
                        new PermissionCoordinatorItem(PermissionType.CALENDAR, true));
        
        final boolean showRationale =
                permissionHelper.shouldShowRationale(activity, permissionItems);
        
        if (showRationale) {
            PermissionCoordinatorFragment.showPermissions(activity.getSupportFragmentManager(), permissionItems);
        } else {
            updateCalendarEvent();
        }
        
    }
    
    
    private void updateCalendarEvent() {
        // open the stored calendar event or insert a new one
        final Event item = RealmUtils.findByEntity(activity.getTopicRealm(), this.item, true);
        
        // A positive value means an event id was stored earlier, so that event is opened; zero
        // leads to inserting a new event.
        if (item.getEndTime() > 0) {
            openCalendarEvent(item);
        } else {
            insertCalendarEvent();
        }
    }
    
    /**
     * Needs the entity's location for the subject and text; without one, only a warning is logged.
     */
    private void shareEntity() {
        if (item.getLocation() == null) {
            Log.w("DynamicDetailPageFrag", "no share context");
            return;
        }
        
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, translator.expandTemplate(item.getLocation().getTitle()));
        sendIntent.putExtra(Intent.EXTRA_TEXT, translator.expandTemplate(item.getLocation().getSubtitle()));
        
        
        // The entity's string form becomes part of the analytics content id.
        final String contentId = "sfiDetails_" + item;
        final String contentType = AnalyticsTracker.ContentType.SHARE.toString();
        AnalyticsTracker.getInstance().logActionEvent("sfiDetails", contentId, contentType);
        
        
        final String title = AppUtils.resString(StringIds.shareChooserTitle);
        startActivity(Intent.createChooser(sendIntent, title));
    }
    
    
    /**
     * The value read through getEndTime is used as the calendar event id in the view URI; for
     * example, 42 appends /42 to the events content URI. If the calendar no longer has that event,
     * the value is reset to zero in a transaction and a toast reports the removal.
     */
    private void openCalendarEvent(final Event realmItem) {
        if (isCalendarEventPresent(realmItem)) {
            final Intent calendarIntent = new Intent(Intent.ACTION_VIEW);
            final Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, realmItem.getEndTime());
            calendarIntent.setData(uri);
            // Started from the activity the tracker returns, with the calendar request code that
            // onActivityResult checks.
            AppHolder.getDatabase().getActivityTracker().getActivity().startActivityForResult(calendarIntent, RequestCode.CALENDAR_REQUEST_CODE.requestCode);
        } else {
            activity.getTopicRealm().executeTransaction(realm -> resetCalendarEvent(realmItem, realm));
            AppUtils.showToast(StringIds.calendarEventRemoved);
        }
    }
    
    
    /**
     * Zero means nothing is stored, so the calendar data source is not queried.
     */
    private boolean isCalendarEventPresent(final Event realmItem) {
        if (realmItem.getEndTime() == 0) {
            return false;
        }
        
        return AppHolder.getDatabase().getCalendarDataSource().getEventInfo(realmItem.getEndTime()) != null;
    }
    
    
    /**
     * Called only inside a transaction on the topic realm, from openCalendarEvent.
     */
    private static void resetCalendarEvent(final Event realmItem, final Realm realm) {
        realmItem.setEndTime(0);
    }
    
    
    private void markFavorite() {
        // The toggle writes to favorite, so it runs inside a transaction on the topic realm.
        activity.getTopicRealm().executeTransaction(realm -> toggleFavorite(realm));
    }
    
    
    /**
     * Stores a FavoriteChange stamped with the current time in milliseconds and the isUpcoming
     * value read before the write, then refreshes the favorite menu.
     */
    private void toggleFavorite(final Realm realm) {
        final boolean upcoming = favorite.isUpcoming();
        
        final FavoriteChange change = new FavoriteChange(new Date().getTime(), upcoming);
        
        favorite.setTimeSlot(change);
        
        updateFavoriteMenu();
    }
    
    /**
     * Needs exhibitor data on the entity; without it, only a warning is logged. The current
     * highest calendar event id is saved in preferences under lastCalendarEventId before the
     * insert screen opens.
     */
    protected void insertCalendarEvent() {
        if (item.getExhibitor() == null) {
            Log.w("DynamicDetailPageFrag", "no calendar context");
            return;
        }
        
        final long eventId = AppHolder.getDatabase().getCalendarDataSource().getMaxEventId();
        AppUtils.getPrefs().edit().putLong("lastCalendarEventId", eventId).apply();
        
        final Intent calIntent = new Intent(Intent.ACTION_INSERT);
        
        // The new event uses the device's default time zone id.
        calIntent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        calIntent.setData(CalendarContract.Events.CONTENT_URI);
        
        calIntent.putExtra(CalendarContract.Events.TITLE, translator.expandTemplate(item.getExhibitor().getTitle()));
        
        // All-day is true only when the expanded text equals true, ignoring case; any other text
        // gives false.
        calIntent.putExtra(CalendarContract.Events.ALL_DAY, "true".equalsIgnoreCase(translator.expandTemplate(item.getExhibitor().getAllDay())));
        
        // Begin and end are parsed with the app's date format after template expansion. Both
        // extras are set only after both parses succeed, so if either fails, neither time is set
        // and the insert screen still opens.
        try {
            final Date beginDate = AppUtils.getDateFormat().parse(translator.expandTemplate(item.getExhibitor().getBeginTime()));
            final Date endDate = AppUtils.getDateFormat().parse(translator.expandTemplate(item.getExhibitor().getEndTime()));
    
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginDate == null ? null : beginDate.getTime());
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate == null ? null : endDate.getTime());
            
        } catch (final ParseException e) {
            Log.e("DynamicDetailPageFrag", "failed parsing dates", e);
        }
        
        calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, translator.expandTemplate(item.getExhibitor().getLocation()));
        
        // Starts the insert screen for a result with the calendar request code, then logs the add
        // without waiting for the result.
        AppHolder.getDatabase().getActivityTracker().getActivity().startActivityForResult(calIntent, RequestCode.CALENDAR_REQUEST_CODE.requestCode);
        
        trackCalendarAdd();
    }
    
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        
        // Calendar results trigger a refresh one second later on the main looper; other request
        // codes only pass through to super.
        if (requestCode == RequestCode.CALENDAR_REQUEST_CODE.requestCode) {
            // refresh after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(this::postRefreshEvent, 1000);
        }
        
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    
    /**
     * Posts a Code event carrying the entity's realm id on the default EventBus, then updates the
     * calendar title from favorite's end time.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new Code(item.getRealmId()));
        
        updateCalendarMenuTitle();
    }
    
    
    /**
     * Logs FAVORITE_REMOVE while the entity is upcoming and FAVORITE_ADD otherwise, both with the
     * content id customEntity_ followed by the realm id.
     */
    @SuppressWarnings("SameParameterValue")
    private void trackFavorite(final String trackerArea) {
        if (favorite.isUpcoming()) {
            final String contentId = "customEntity_" + item.getRealmId();
            final String contentType = AnalyticsTracker.ContentType.FAVORITE_REMOVE.toString();
            AnalyticsTracker.getInstance().logActionEvent(trackerArea, contentId, contentType);
        } else {
            final String contentId = "customEntity_" + item.getRealmId();
            final String contentType = AnalyticsTracker.ContentType.FAVORITE_ADD.toString();
            AnalyticsTracker.getInstance().logActionEvent(trackerArea, contentId, contentType);
        }
    }
    
    
    private void trackCalendarAdd() {
        final String contentId = "sfi_" + item;
        final String contentType = AnalyticsTracker.ContentType.CALENDAR_DATE_ADD.toString();
        AnalyticsTracker.getInstance().logActionEvent("sfiDetails_optionButtonCalendar", contentId, contentType);
    }
    
    
    /**
     * Uses the off icon and add text by default, and switches to the on icon and remove text while
     * the favorite is upcoming. The null checks cover calls made before onCreateOptionsMenu has
     * assigned the items.
     */
    private void updateFavoriteMenu() {
        if (!hasFavoriteButton) {
            return;
        }
        
        int icon = ResourceIdsMany.favoriteIconOff;
        int textRes = StringIds.addToFavorites;
        
        if (favorite.isUpcoming()) {
            icon = ResourceIdsMany.favoriteIconOn;
            textRes = StringIds.removeFromFavorites;
        }
        
        if (favoriteMenuItem != null) {
            favoriteMenuItem.setTitle(textRes);
        }
        
        if (favoriteMenuIcon != null) {
            favoriteMenuIcon.setIcon(icon);
            favoriteMenuIcon.setChecked(favorite.isUpcoming());
        }
    }
    
    
    /**
     * Shows the remove title while favorite holds a positive end time and the add title otherwise.
     * It does nothing without a calendar option or before the menu exists.
     */
    private void updateCalendarMenuTitle() {
        if (!hasCalendarButton) {
            return;
        }
        
        if (calendarMenuItem != null) {
            if (favorite.getEndTime() > 0) {
                calendarMenuItem.setTitle(StringIds.removeFromCalendar);
            } else {
                calendarMenuItem.setTitle(StringIds.addToCalendar);
            }
        }
    }
    
    /**
     * These public fields are what DynamicDetailPageInjectors assigns.
     */
    @Inject
    public PermissionHelper.PermissionHelperFactory permissionHelperFactory;
    /**
     * Replaced with a fresh helper on every calendar request.
     */
    public PermissionHelper permissionHelper;
    
    @Inject
    public AppSettings coreContext;
    
    @Inject
    public ContextProvider analytics;
    
    
    /**
     * A tap on the header toggles the favorite; any other view is a recorded button row, handled
     * according to its link kind.
     */
    @Override
    public void onClick(final View v) {
        
        if (v == favoriteButton) {
            trackFavorite("customEntity_optionButtonFavorite");
            markFavorite();
            
        } else {
            // Only linked rows from addButtons get this listener, so this lookup finds their part.
            final SectionPart buttonItem = buttonItems.get(v);
            final LinkType kind = buttonItem.getKindEnum();
            final String link = buttonItem.getLink();
            
            if (kind == LinkType.PAGE_LINK && link != null) {
                // Link format is "pageId|key=value&key=value". A pair without a value gets an
                // empty value.
                final String[] split = link.split("\\|");
                // For example, news|id=5&tab=&flag gives page id news with id=5 and empty values
                // for tab and flag; a=b=c maps a to b. A link without | opens the page with an
                // empty map.
                final String id = split[0];
    
                final Map<String, String> map = new HashMap<>();
    
                // An unknown page id does nothing; the parameters are set on the page item before
                // it opens.
                final PageItem pageItem = pageManager.findListener(id);
    
                if (pageItem != null) {
                    
                    if (split.length > 1) {
                        final String[] paramsSplit = split[1].split("&");
                        
                        for (final String string : paramsSplit) {
                            final String[] keyValueSplit = string.split("=", -1);
                            map.put(keyValueSplit[0], keyValueSplit.length > 1 ? keyValueSplit[1] : "");
                        }
                    }
                    pageItem.putExtraParams(map);
                    pageItem.open();
                }
                
            } else if (kind == LinkType.STAND_LINK && link != null) {
                // The stand id is the text before the first __, so A12__hall gives A12, and both
                // it and the full link go to the action builder. Without __, the whole link is the
                // stand id.
                final String standId = link.split("__")[0];
                AppHolder.getDatabase().getActionBuilder().createLink(null, "customEntityDetail", kind,
                        Arrays.asList(standId, link));
                
            } else if (kind != null) {
                // Any other non-null kind passes the raw link, which can be null, as its
                // parameter; a null kind does nothing.
                AppHolder.getDatabase().getActionBuilder().createLinkWithParam(null, "customEntityDetail", kind, link);
            }
        }
    }
}
