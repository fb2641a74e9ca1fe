/*
 * Lists the distinct values of one MatchEntity field, such as country or city, from the local
 * Realm database, and opens an organization list filtered to a value when it is tapped. The
 * builder must set attribute, filters and attributeProvider before use, since queries, ids and
 * page names dereference them. observeItems runs the query, deliverValues turns the rows into
 * sorted labels kept in values, and setClickListener later sections that same list by first
 * letter.
 */
package organization;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.action.PageItem;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.data.model.MatchEntity;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.Optional;

import io.reactivex.functions.Function;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.text.Collator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import data.Repository;

import sponsor.banner.BannerPlace;

import cyrivex.CyriVexProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import text.TextUtils2;

public class ExhibitorStringList extends ListPageFragment<String> {
    /**
     * Realm field name used for the text match, the distinct query and the page-name and list-type
     * switches; a null value makes those switches throw NullPointerException.
     */
    private String attribute;
    private Map<ListFilterKey, String[]> filters;
    private Function<MatchEntity, String> attributeProvider;
    /**
     * Last sorted labels from deliverValues; null until the first result arrives.
     */
    private List<String> values;

    @Inject
    ExhibitorStringList(final AppComponent navigator, final CyriVexProvider cyriVexProvider) {
        super(navigator, cyriVexProvider);
    }

    void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    void setFilters(Map<ListFilterKey, String[]> filters) {
        this.filters = filters;
    }

    void setAttributeProvider(Function<MatchEntity, String> attributeProvider) {
        this.attributeProvider = attributeProvider;
    }

    private String buildListId() {
        final StringBuilder builder = new StringBuilder("organization");
        if (filters.containsKey(ListFilterKey.CATEGORY_IDS)) {
            String[] categoryIds = filters.get(ListFilterKey.CATEGORY_IDS);
            // One category contributes its full Realm path; several contribute raw ids in stored
            // order, so {"a","b"} with attribute "city" gives
            // "organization_category_a_category_b_city_list".
            if (categoryIds.length == 1) {
                final String path = RealmUtils.getFullPath(AppHolder.getDatabase().getRealm(), categoryIds[0], CategoryEntityType.EXHIBITOR);
                builder.append("_category_").append(path);
            } else {
                for (final String id : categoryIds) {
                    builder.append("_category_").append(id);
                }
            }
        }

        builder.append("_").append(attribute).append("_list");
        return builder.toString();
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Override
    public int getLayoutId(Class<? extends String> cls) {
        return LayoutIds.stringListItem;
    }

    @Override
    protected RealmListQuery<? extends RealmObject, ? extends Repository> getListController() {
        return null;
    }

    @Override
    public void close() {
    }

    @Override
    public BannerPlace getSponsorTabBar() {
        // Computed once and cached in the inherited key, so later filter or attribute changes
        // don't alter it, e.g. "organization_city_list_SponsorTabBar".
        if(sponsorTabKey == null) {
            sponsorTabKey = buildListId() + "_SponsorTabBar";
        }

        return super.getSponsorTabBar();
    }

    @Override
    public BannerPlace getPageTabBar() {
        // Same lazy caching as the tab bar key, with its own suffix.
        if(pageKey == null) {
            pageKey = buildListId() + "_SponsorSandwichBanner";
        }

        return super.getPageTabBar();
    }

    @Override
    public BannerPlace getTopTabBar() {
        if(topTabKey == null) {
            topTabKey = buildListId() + "_SponsorSplashscreen";
        }

        return super.getTopTabBar();
    }

    @Override
    public @Nullable
    String getContentType() {
        return AnalyticsTracker.ContentType.ORGANIZATION.toString();
    }

    @Override
    public @Nullable
    String getPageName() {
        // Attributes outside these five give null.
        switch (attribute) {
            case "country":
                return AnalyticsTracker.PageName.COUNTRY_LIST.toString();
            case "region":
                return AnalyticsTracker.PageName.REGION_LIST.toString();
            case "postCode":
                return AnalyticsTracker.PageName.PLZ_LIST.toString();
            case "zipArea":
                return AnalyticsTracker.PageName.ZIP_AREA_LIST.toString();
            case "city":

                return AnalyticsTracker.PageName.CITY_LIST.toString();
        }

        return null;
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    private OrganizationList createExhibitorList(String key) {
        // Copies the map so adding the tapped value's filter leaves this page's own filters
        // unchanged.
        final OrganizationListFactory builder = navigator.getOrganizationListFactory().setFilters(new HashMap<>(filters));
        // The tapped value is both filter and title, so tapping "Berlin" on a city list opens
        // organizations with city Berlin titled "Berlin".
        switch (attribute) {
            case "country":
                return builder.filterByCountries(key).setTitle(key).build();
            case "region":
                return builder.filterByRegions(key).setTitle(key).build();
            case "postCode":
                return builder.filterByPostCodes(key).setTitle(key).build();
            case "zipArea":
                return builder.filterByZipAreas(key).setTitle(key).build();
            case "city":
                return builder.filterByCities(key).setTitle(key).build();
        }

        return null;
    }

    @Override
    public void onItemPress(View view, String key) {
        PageItem target = createExhibitorList(key);
        // Null means no case in createExhibitorList matched the attribute, so the tap is only
        // logged.
        if(target == null) {
            Log.w("ExhibitorStringList", "exhibitor list for '" + attribute + "' not configured.");
            return;
        }

        target.open();
    }

    /**
     * Section key is the first character after normalization, upper-cased, so a normalized
     * "aachen" yields "A"; an empty normalized term throws StringIndexOutOfBoundsException.
     */
    private static String firstLetter(String term) throws Exception {
        final char c = TextUtils2.normalize(term).charAt(0);
        return String.valueOf(c).toUpperCase();
    }

    @SuppressWarnings("unchecked")
    private List<String> sortLabels(final List<MatchEntity> items) {
        // No scheduler is set, so the chain runs on the calling thread and blockingGet returns
        // once all rows are mapped; null labels are dropped, duplicates are kept.
        final Single<?> labels = Observable.fromIterable(items)
                .map(this::toLabel)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList();

        final List<String> output = (List<String>) labels.blockingGet();
        final Collator collator = Collator.getInstance(Locale.getDefault());
        // PRIMARY strength ignores case and accent differences under the default locale's rules,
        // so "apfel" and "Äpfel" compare equal and keep their input order because Collections.sort
        // is stable.
        collator.setStrength(Collator.PRIMARY);
        Collections.sort(output, collator);

        return output;
    }

    /**
     * A null from the provider becomes an empty Optional, which sortLabels filters out.
     */
    private Optional toLabel(MatchEntity it) throws Exception {
        return Optional.ofNullable(attributeProvider.apply(it));
    }

    private void deliverValues(final ListDataManager.FetchCallback<String> fetchCallback, final List<MatchEntity> items) {
        // Stored before the callback so setClickListener sections exactly the list that was shown.
        values = sortLabels(items);
        fetchCallback.onItemsLoaded(values);
    }

    @Override
    public void observeItems(ListDataManager.FetchCallback<String> callback, @Nullable String query) {
        final String wildcard;
        // A non-empty query becomes a contains pattern, e.g. "Ber" gives "*ber*", matched
        // case-insensitively; an empty one adds no text condition.
        if(TextUtils2.isEmpty(query)) {
            wildcard = null;
        } else
        {
            wildcard = "*" + query.toLowerCase() + "*";
        }

        RealmQuery<MatchEntity> rQuery = AppHolder.getDatabase().getRealm().where(MatchEntity.class);
        if (wildcard != null) {
            rQuery = rQuery.like(attribute, wildcard, Case.INSENSITIVE);
        }

        // Each key adds an in condition on its field path, and Realm ANDs them, so CITIES
        // {"Berlin"} plus COUNTRIES {"DE"} keeps only rows matching both.
        if (!filters.isEmpty()) {

            rQuery.beginGroup();

            for (ListFilterKey key : filters.keySet()) {
                rQuery.in(ListUtils.getListFieldPath(key), filters.get(key));
            }

            rQuery.endGroup();
        }

        // distinct on the attribute leaves one row per value; findAllAsync returns at once and the
        // rows reach deliverValues through the observer.
        RealmUtils.observeResults(rQuery.distinct(attribute).findAllAsync(), (items) -> deliverValues(callback, items));
    }

    @Override
    public void bindItem(View v, String value) {
        // The row layout from getLayoutId must contain a TextView with id listItemText.
        TextView textView = (TextView) v.findViewById(ViewIds.listItemText);
        textView.setText(value);
    }

    @Override
    public void init() {
    }

    @Override
    public void setClickListener(final ListInfo listInfo) {
        // Sections the last delivered values by first letter, so "Aachen" and "Augsburg" share
        // section "A"; before the first result values is still null.
        ListUtils.sectionize(listInfo, values, ExhibitorStringList::firstLetter);
    }
}
