/*
 * Query and conversion helpers over the app's Realm database for user content. Most lookups run on
 * Event records: createEntity and createEntities store one per item, with the content type name as
 * category, the item id as title and "<TYPE>/<id>" as realmId, and findEntity and findByEntity
 * look them up again. The scheduled, favorite and viewed queries filter those records by category
 * and return their titles, which are the stored item ids. getEntityClass and getEntityType map
 * between UserContentType and model classes. observeResults and observeResultsByKey wait on the
 * main thread for RealmResults to load and report them once through notifyChange.
 */
package app.content;

import io.reactivex.Observable;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.business.domain.model.EntityType;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.AppHolder;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;

import app.model2.Booking;
import app.model2.Event;
import app.model2.EventStore;

import app.data.model.MatchEntity;
import customentity.CustomEntity;
import event.EventDate;
import app.localnotification.LocalNotification;
import app.match.records.MatchConnectionRecord;
import app.match.records.ProfileRecord;
import app.product.Product;
import app.realm.model.TopicRealmObject;
import news.NewsItem;
import promotion2.EntityItem;
import trademark.Trademark;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import repository.Identifiable;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import text.TextUtils2;

/**
 * All members are static and each query helper works on the Realm the caller passes in, so
 * returned live objects belong to that instance and its thread; loadingResults is the only shared
 * state.
 */
public final class RealmUtils {

    /**
     * Strong reference to the RealmResults that loadThenNotify is waiting for, cleared when their
     * first change arrives. Realm stops sending notifications for results that have been garbage
     * collected, so without this field a caller that drops its own reference would never be
     * notified. There is only one slot, so a second pending call replaces the reference held for
     * the first.
     */
    @Nullable
    private static RealmResults<?> loadingResults;

    /**
     * creates a sorted list of the distinct dates on which items of the given content type are
     * scheduled.
     *
     * @param entityType the content type of the scheduled items.
     * @return never null. Could be an empty list.
     */
    public static List<Date> getScheduledDates(@NonNull Realm realm, @NonNull UserContentType entityType) {
        // Events of the type that have at least one booking are flattened into their bookings'
        // dates; distinct() drops repeats and sorted() orders them chronologically by Date's
        // natural order. Example: bookings on 3 May, 1 May and 3 May give [1 May, 3 May].
        // blockingGet returns at once because the source is an already loaded query result.
        return Observable.fromIterable(realm.where(Event.class)
                .equalTo("category", entityType.name())
                .isNotEmpty("bookings")
                .findAll())
                .map(Event::getBookings)
                .flatMap(Observable::fromIterable)
                .map(Booking::getDate)
                .distinct()
                .sorted()
                .toList()
                .blockingGet();
    }

    /**
     * Passing a null date makes getScheduledIds select every event of the type that has any
     * booking.
     */
    public static String[] getAllScheduledIdsArray(@NonNull Realm realm, UserContentType contentType) {
        return getScheduledIdsArray(realm, contentType, null);
    }

    /**
     * @param realm       must not be null. The realm instance.
     * @param contentType must not be null. The content type to run the query for,
     *                    e.g. {@link UserContentType#EVENT}.
     * @param date        optional. When given, only items scheduled on this date are returned.
     *                    Otherwise all items having scheduled dates are returned.
     * @return never null. Could be an empty array.
     */
    public static String[] getScheduledIdsArray(@NonNull Realm realm, UserContentType contentType, @Nullable Date date) {
        final List<String> list = getScheduledIds(realm, contentType, date);
        // An empty list gives a zero-length array, never null.
        return list.toArray(new String[list.size()]);
    }

    @NonNull
    public static List<String> getScheduledIds(@NonNull Realm realm, @NonNull UserContentType entityType, @Nullable Date date) {
        // Every scheduled query starts from Event rows whose category holds the enum constant's
        // name, e.g. "EVENT" for UserContentType.EVENT.
        RealmQuery<Event> query = realm.where(Event.class).equalTo("category", entityType.name());
        if (date != null) {
            // Link query on "bookings.date": an event matches when any of its bookings has exactly
            // this Date, time of day included, since equalTo compares the full value.
            query.equalTo(joinWithDots("bookings", "date"), date);
        } else {
            // Without a date the only condition is that the bookings list is not empty.
            query.isNotEmpty("bookings");
        }
        // Titles are returned as ids; createEntity and createEntities store the item id in the
        // title, so for records made there this yields item ids.
        return Observable.fromIterable(query.findAll())
                .map(Event::getTitle)
                .toList()
                .blockingGet();
    }

    public static String[] getPromotionNamesArray(@NonNull Realm realm) {
        final List<String> list = getPromotionNames(realm);
        return list.toArray(new String[list.size()]);
    }

    @NonNull
    public static List<String> getPromotionNames(@NonNull Realm realm) {
        // copyFromRealm turns the matched promotion notifications into detached copies before
        // streaming, and the list keeps their subtitle texts in query order.
        return realm.copyFromRealm(realm.where(LocalNotification.class)
                .equalTo("entityTypeName", EntityType.PROMOTION.name())
                .findAll()).stream()
                .map(LocalNotification::getSubtitleText)
                .collect(Collectors.toList());
    }

    /**
     * creates a string array of ids of items contained in the favorites list.
     *
     * @param realm must not be null. The realm instance.
     * @return never null. Could be an empty array.
     */
    public static String[] getFavoriteIdsArray(@NonNull Realm realm, @NonNull UserContentType contentType) {
        final List<String> list = getFavoriteIds(realm, contentType);
        return list.toArray(new String[list.size()]);
    }

    /**
     * see {@link #getFavoriteIdsArray(Realm, UserContentType)}
     *
     * @param realm must not be null. The realm instance.
     * @return never null. Could be an empty list.
     */
    @NonNull
    public static List<String> getFavoriteIds(@NonNull Realm realm, @NonNull UserContentType contentType) {
        // The y condition on startTime with 0 is combined with the not-deleted flag to
        // select current favorites.
        return Observable.fromIterable(realm.where(Event.class)
                .equalTo("category", contentType.name())
                .greaterThan("startTime", 0)
                .equalTo("cancelled", Boolean.FALSE)
                .findAll())
                .map(Event::getTitle)
                .toList()
                .blockingGet();
    }

    /**
     * returns the items of the given content type which are either favorites or have notes.
     *
     * @param realm must not be null. The realm instance.
     */
    public static RealmResults<Event> getFavoritesOrWithNotes(@NonNull Realm realm, @NonNull UserContentType contentType) {
        // The groups give: category equals the type AND ((startTime > 0 AND not cancelled) OR
        // (note not null AND not empty)), so an event that is both a favorite and has a note
        // appears once. The results are returned live, tied to the caller's Realm.
        return realm.where(Event.class)
                .equalTo("category", contentType.name())
                .beginGroup()
                .beginGroup()
                .greaterThan("startTime", 0)
                .equalTo("cancelled", Boolean.FALSE)
                .endGroup()
                .or()
                .beginGroup()
                .isNotNull("note")
                .isNotEmpty("note")
                .endGroup()
                .endGroup()
                .findAll();
    }

    /**
     * returns the ids of the items being flagged as viewed.
     *
     * @param realm must not be null.
     * @return never null. Could be an empty array.
     */
    public static String[] getViewedIdsArray(@NonNull Realm realm, @NonNull UserContentType contentType) {
        // toArray(new String[0]) lets the list size the array; the elements match getViewedIds one
        // for one.
        return getViewedIds(realm, contentType).toArray(new String[0]);
    }

    /**
     * see {@link #getViewedIdsArray(Realm, UserContentType)}.
     *
     * @return never null. Could be an empty list.
     */
    @NonNull
    public static List<String> getViewedIds(@NonNull Realm realm, @NonNull UserContentType contentType) {
        // Viewed items are the events of the type with archived set to TRUE; as elsewhere, titles
        // carry the item ids.
        return Observable.fromIterable(realm.where(Event.class)
                .equalTo("category", contentType.name())
                .equalTo("archived", Boolean.TRUE)
                .findAll())
                .map(Event::getTitle)
                .toList()
                .blockingGet();
    }

    /**
     * collects the ids of the parent categories of the given categories, recursively up to the
     * root categories.
     *
     * @param realm      must not be null.
     * @param categories must not be null.
     * @param entityType the category type of the categories.
     * @return never null. Could be an empty list.
     */
    @NonNull
    public static List<String> getCategoryIdsRecursive(@NonNull Realm realm, @NonNull List<String> categories, @NonNull CategoryEntityType entityType) {
        //noinspection ConstantConditions
        List<String> ids = Observable.fromIterable(realm.where(Category.class)
                .equalTo("categoryTypeName", entityType.name())
                .in("categoryId", categories.toArray(new String[categories.size()]))
                .findAll())
                .filter(RealmUtils::hasParent)
                .map(RealmUtils::getParentName)
                .toList()
                .blockingGet();
        // Recursion stops when none of the given categories of this type has a parent, e.g. when
        // all are roots or the input list is empty. Example: [c] with parent b and grandparent a
        // gives [b] on the first pass, [a] on the second and [] on the third, so the result is [b,
        // a].
        if (ids.isEmpty()) {
            return ids;
        }
        // The next level only finds parents whose categoryTypeName matches entityType, so a parent
        // of another type ends the climb there. Siblings sharing a parent each add that parent's
        // id, so the list can contain repeats.
        List<String> subs = getCategoryIdsRecursive(realm, ids, entityType);
        // Nearer parents come first, followed by ids from higher levels.
        ids.addAll(subs);
        return ids;
    }

    public static String[] getAllIdsWithDescendants(@NonNull Realm realm, @NonNull List<String> categories, @NonNull CategoryEntityType entityType) {
        // The array starts with the given ids in their order, followed by the ids from
        // getCategoryIdsRecursive; e.g. [c] with parents b, then a gives [c, b, a].
        final List<String> descendants = new ArrayList<>(categories);
        descendants.addAll(getCategoryIdsRecursive(realm, categories, entityType));
        return descendants.toArray(new String[descendants.size()]);
    }

    @NonNull
    public static <T extends RealmObject & Identifiable> Class<T> getEntityClass(@NonNull UserContentType type) {
        // The cast through the raw Class satisfies the generic signature without any check, so the
        // caller's T is not verified. CATEGORY, ARTICLE and EDITION have no case and reach
        // default, which throws.
        switch (type) {
            case EXHIBITOR:
                return (Class<T>) (Class) MatchEntity.class;

            case EVENT:
                // Fully qualified because the simple name Event refers to the imported
                // app.model2.Event.
                return (Class<T>) (Class) event.Event.class;

            case EVENT_DATE:
                return (Class<T>) (Class) EventDate.class;

            case PERSON:
                return (Class<T>) (Class) ProfileRecord.class;

            case SERIES_OF_TOPICS_USER:
                return (Class<T>) (Class) MatchConnectionRecord.class;

            case PRODUCT:
                return (Class<T>) (Class) Product.class;

            case TRADEMARK:
                return (Class<T>) (Class) Trademark.class;

            case NEWS_ITEM:
                return (Class<T>) (Class) NewsItem.class;

            case CUSTOM_ENTITY:
                return (Class<T>) (Class) CustomEntity.class;

            case JOB_OFFER:
                return (Class<T>) (Class) TopicRealmObject.class;

            case PROMOTION:
                return (Class<T>) (Class) EntityItem.class;

            default:
                throw new IllegalArgumentException("unknown user content type: " + type.name());
        }
    }

    @NonNull
    public static <T extends Identifiable> UserContentType getEntityType(@NonNull Class<T> cls) {
        // Checks run in this order and the first class assignable from cls wins, so subclasses of
        // a listed class, such as managed proxy classes, map to the same type. Only the eleven
        // classes that getEntityClass returns are recognized; any other class throws.
        if (MatchEntity.class.isAssignableFrom(cls)) {
            return UserContentType.EXHIBITOR;
        }
        if (event.Event.class.isAssignableFrom(cls)) {
            return UserContentType.EVENT;
        }
        if (EventDate.class.isAssignableFrom(cls)) {
            return UserContentType.EVENT_DATE;
        }
        if (ProfileRecord.class.isAssignableFrom(cls)) {
            return UserContentType.PERSON;
        }
        if (MatchConnectionRecord.class.isAssignableFrom(cls)) {
            return UserContentType.SERIES_OF_TOPICS_USER;
        }
        if (Product.class.isAssignableFrom(cls)) {
            return UserContentType.PRODUCT;
        }
        if (Trademark.class.isAssignableFrom(cls)) {
            return UserContentType.TRADEMARK;
        }
        if (NewsItem.class.isAssignableFrom(cls)) {
            return UserContentType.NEWS_ITEM;
        }
        if (CustomEntity.class.isAssignableFrom(cls)) {
            return UserContentType.CUSTOM_ENTITY;
        }
        if (TopicRealmObject.class.isAssignableFrom(cls)) {
            return UserContentType.JOB_OFFER;
        }
        if (EntityItem.class.isAssignableFrom(cls)) {
            return UserContentType.PROMOTION;
        }
        throw new IllegalArgumentException("unknown entity class : " + cls.getCanonicalName());
    }

    public static Long countScheduledTopics(@NonNull Realm realm, @NonNull UserContentType entityType, @NonNull Date date) {
        // Counts events of the type that have any booking on exactly this date, through the same
        // "bookings.date" link query as getScheduledIds.
        return realm.where(Event.class)
                .equalTo("category", entityType.name())
                .equalTo(joinWithDots("bookings", "date"), date)
                .count();
    }

    @NonNull
    public static Map<Date, Long> countByDate(@NonNull Realm realm, @NonNull UserContentType entityType) {
        final Map<Date, Long> result = new HashMap<>();
        //noinspection ConstantConditions
        for (Date date : AppHolder.getDatabase().getTopicManager().getSelectedTopic().getDays()) {
            // Keys are the days of the currently selected topic from the app database; one count
            // query runs per day, and a day without bookings maps to 0. Dates outside those days
            // get null from the map.
            result.put(date, countScheduledTopics(realm, entityType, date));
        }
        return result;
    }

    /**
     * Finds capital Ä, Ö and Ü only, not lowercase umlauts, and builds merged character windows
     * around them.
     */
    @NonNull
    private static List<Pair<Integer, Integer>> findUmlautRanges(@NonNull String text) {
        // number of characters taken around each found umlaut
        final int offset = 20;

        // The TreeSet sorts positions ascending and drops duplicates; mergeRange depends on that
        // order to compare only with the last range.
        final TreeSet<Integer> indexes = new TreeSet<>();
        indexes.addAll(indexesOf(text, "Ä"));
        indexes.addAll(indexesOf(text, "Ö"));
        indexes.addAll(indexesOf(text, "Ü"));

        final List<Pair<Integer, Integer>> ranges = new ArrayList<>();
        for (Integer index : indexes) {
            // The window is [index − 20, index + 21), clipped to the text, so each umlaut keeps 20
            // characters on either side. Example: in a 100-character text, umlauts at 10 and 35
            // give [0,31) and [15,56), which merge into [0,56); one at 80 gives a separate
            // [60,100).
            int start = Math.max(index - offset, 0);
            int end = Math.min(index + offset + 1, text.length());
            Pair<Integer, Integer> range = new Pair<>(start, end);
            mergeRange(ranges, range);
        }

        return ranges;
    }

    @NonNull
    public static List<String> extractUmlautSnippets(@Nullable String text) {
        final List<String> umlauts = new ArrayList<>();
        // Null or empty text returns an empty list without searching; text with no capital umlaut
        // also ends up empty.
        if (text == null || text.isEmpty()) {
            return umlauts;
        }
        final List<Pair<Integer, Integer>> ranges = findUmlautRanges(text);
        for (Pair<Integer, Integer> range : ranges) {
            // Pair ends are exclusive, matching substring's end index.
            final String snippet = text.substring(range.first, range.second);
            umlauts.add(snippet);
        }
        return umlauts;
    }

    @Nullable
    public static String getSectionKey(@Nullable String name) {
        if (name == null) {
            return null;
        }
        // The name is normalized by TextUtils2 before lowercasing; a name that is empty after that
        // maps to "#".
        name = TextUtils2.normalize(name).toLowerCase();
        if (name.isEmpty()) {
            return "#";
        }
        final String head = String.valueOf(name.charAt(0));
        // The head is compared as a one-character string, so a key that begins with a to z, or
        // already with "#", stays as it is, and any other first character, such as a digit, gets
        // "#" in front. Example: "3d print" becomes "#3d print", while "apple" is unchanged.
        return !("#".equals(head)) && (head.compareTo("a") < 0 || head.compareTo("z") > 0)
                ? "#" + name
                : name;
    }

    @NonNull
    public static String getFullPath(@NonNull Realm realm, @NonNull String id, @NonNull CategoryEntityType entityType) {
        // look up the category object
        final CategoryManager categoryManager = CategoryManager.builder()
                .setRealm(realm)
                .build();
        try {
            // The category is looked up by id, restricted to the given type through isOfType; with
            // no match, the bare id is returned.
            final Category category = categoryManager.findByCategoryId(id, candidate -> isOfType(entityType, candidate));
            if (category == null) {
                return id;
            }
            final StringBuilder builder = new StringBuilder(id);
            Category child = category.getParent();
            // Walks up the parents, prepending each parent's id and a dot. Example: c under b
            // under a gives "a.b.c".
            while (child != null) {
                builder.insert(0, child.getCategoryId() + ".");
                child = child.getParent();
            }
            return builder.toString();
        } finally {
            // Closed in finally so the manager is released on both returns and when the lookup
            // throws.
            categoryManager.close();
        }
    }

    private static void mergeRange(@NonNull List<Pair<Integer, Integer>> ranges, @NonNull Pair<Integer, Integer> range) {
        if (ranges.isEmpty()) {
            ranges.add(range);
        } else {
            final int index = ranges.size() - 1;
            Pair<Integer, Integer> lastRange = ranges.get(index);
            // Merges when the new start is at or before the last end, which covers both overlap
            // and touching ranges. Starts arrive ascending and ends never decrease, so taking
            // range.second as the new end keeps the whole span.
            if (range.first <= lastRange.second) {
                ranges.set(index, new Pair<>(lastRange.first, range.second));
            } else {
                ranges.add(range);
            }
        }
    }

    /**
     * Used as RxJava filter and map functions, whose interfaces declare throws Exception.
     */
    private static boolean hasParent(@NonNull Category category) throws Exception {
        return category.getParent() != null;
    }

    /**
     * Only called after hasParent has passed, so getParent() is non-null here.
     */
    @NonNull
    private static String getParentName(@NonNull Category category) throws Exception {
        //noinspection ConstantConditions
        return category.getParent().getCategoryId();
    }

    @NonNull
    private static List<Integer> indexesOf(@NonNull String searchString, @NonNull String character) {
        final List<Integer> indexes = new ArrayList<>();
        //noinspection ConstantConditions
        for (int index = searchString.indexOf(character); index >= 0; index = searchString.indexOf(character, ++index)) {
            indexes.add(index);
        }
        return indexes;
    }

    /**
     * Example: joinWithDots("bookings", "date") gives "bookings.date", the path form Realm uses
     * for link queries.
     */
    @NonNull
    public static String joinWithDots(String... fields) {
        //noinspection ConstantConditions
        return AppUtils.joinArray(".", fields);
    }

    /**
     * Enum constants are compared by identity.
     */
    private static boolean isOfType(@NonNull CategoryEntityType type, @NonNull Category category) throws Exception {
        //noinspection ConstantConditions
        return category.getCategoryType() == type;
    }

    @NonNull
    public static Event createEntity(@NonNull Realm realm, @NonNull UserContentType contentType, @NonNull String entityId) {
        try (EventStore eventStore = EventStore.builder()
                .setRealm(realm)
                .build()) {
            final Event event = new Event();
            // realmId takes the form "<TYPE>/<id>", e.g. "EVENT/abc", while the title holds the
            // bare id that the scheduled, favorite and viewed queries return. The store is closed
            // by try-with-resources after save, and the object returned is whatever save gives
            // back.
            event.setRealmId(contentType.name() + "/" + entityId);
            event.setCategoryEnum(contentType);
            event.setTitle(entityId);
            return eventStore.save(event);
        }
    }

    @Nullable
    public static <T extends Identifiable> Event findByEntity(@NonNull Realm realm, @Nullable T entity, boolean createIfMissing) {
        if (entity == null) {
            return null;
        }
        // The entity's runtime class decides the content type; a class that getEntityType does not
        // know throws IllegalArgumentException.
        final UserContentType type = getEntityType(entity.getClass());
        return findEntity(realm, type, entity.getId(), createIfMissing);
    }

    public static List<Event> createEntities(@NonNull Realm realm, @NonNull UserContentType contentType, @NonNull Collection<String> entityIds) {
        try (EventStore eventStore = EventStore.builder()
                .setRealm(realm)
                .build()) {
            final List<Event> events = new ArrayList<>();
            // Builds one unsaved Event per id with the same fields as createEntity, then stores
            // them in a single saveAll call; an empty collection passes an empty list.
            for (String entityId : entityIds) {
                Event event = new Event();
                event.setRealmId(contentType.name() + "/" + entityId);
                event.setCategoryEnum(contentType);
                event.setTitle(entityId);
                events.add(event);
            }
            return eventStore.saveAll(events);
        }
    }


    @Nullable
    public static Event findEntity(@NonNull Realm realm, @NonNull UserContentType type, @NonNull String id, boolean createIfMissing) {
        try (EventStore eventStore = EventStore.builder()
                .setRealm(realm)
                .build()) {
            // The filter keeps only events whose category enum equals the requested type, so the
            // same id under different content types resolves to different records.
            Event event = eventStore.findByRelatedId(id, candidate -> matchesEntityType(type, candidate));
            if (event == null && createIfMissing) {
                // Only with createIfMissing set; otherwise a missing record returns null.
                // createEntity opens its own EventStore on the same Realm while this one is still
                // open.
                event = createEntity(realm, type, id);
            }
            return event;
        }
    }

    private static boolean matchesEntityType(@NonNull UserContentType type, @NonNull Event event) throws Exception {
        //noinspection ConstantConditions
        return event.getCategoryEnum() == type;
    }

    public static boolean containsAnyId(@NonNull Category category, Set<String> ids) {
        // Depth-first: the category's own active bindings are checked first, then each child in
        // turn, returning on the first match. Inactive bindings never count, and an empty id set
        // visits the whole tree and returns false.
        for (CategoryBinding binding : category.getBindings()) {
            if (binding.isActive() && ids.contains(binding.getEntityId())) {
                return true;
            }
        }

        for (Category child : category.getChildren()) {
            if (containsAnyId(child, ids)) {
                return true;
            }
        }

        return false;
    }

    public static <T extends RealmObject & Identifiable> boolean hasChildren(@NonNull Realm realm, @Nullable T entity) {
        if (entity == null) {
            return false;
        }
        // Looks up without creating, so no Event is written; the result is true only when a linked
        // event exists and reports isUpcoming().
        final Event event = findByEntity(realm, entity, false);
        return event != null && event.isUpcoming();
    }

    /**
     * Waits until the provided {@code RealmResults<T>} are loaded and notifies the provided
     * listener once.
     * Must be called on the ui thread; the listener is notified on the ui thread as well.
     *
     * @param results  the results to be observed.
     * @param listener the listener to be notified when the results are loaded.
     */
    public static <T extends RealmObject> void observeResults(@NonNull RealmResults<T> results, @NonNull Consumer<List<T>> listener) {
        // No key is involved; the list-only listener receives the results.
        loadThenNotify(results, null, listener, null);
    }

    /**
     * see {@link #observeResults(RealmResults, Consumer)}
     *
     * @param key      the key representing the results, passed on to the listener.
     * @param listener the listener to be notified when the results are loaded.
     */
    public static <T extends RealmObject> void observeResultsByKey(@NonNull RealmResults<T> results, String key, @NonNull BiConsumer<List<T>, String> listener) {
        // The key is handed back unchanged with the results, so a single listener can tell several
        // observed queries apart.
        loadThenNotify(results, key, null, listener);
    }

    private static <T extends RealmObject> void loadThenNotify(@NonNull RealmResults<T> results, @Nullable String key, @Nullable Consumer<List<T>> listListener, @Nullable BiConsumer<List<T>, String> pairListener) {
        // Realm change listeners can only be registered on a looper thread; calls from any other
        // thread throw here before anything is registered.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("this method must be called on the ui thread");
        }

        // keeps a reference to the results while they are loading
        loadingResults = results;
        // The listener reacts to the first change notification, which for asynchronously loaded
        // results marks the load finishing; removing itself first makes the delivery one-shot.
        results.addChangeListener(new RealmChangeListener<RealmResults<T>>() {
            @Override
            public void onChange(@NonNull RealmResults<T> t) {
                results.removeChangeListener(this);
                loadingResults = null;
                Log.d("RealmUtils", "realm results loaded, call change listener");
                notifyChange(listListener, pairListener, results, key);
            }
        });
    }

    /**
     * Run the provided {@code Runnable} on the UI thread. This will use {@link Handler} internally
     * if the method is not being called on the UI thread.
     */
    private static void runOnUiThread(@NonNull Runnable runnable) {
        // Off the main thread the runnable is posted to the main looper and runs later; on the
        // main thread it runs at once. From loadThenNotify the change arrives on the main thread,
        // so the direct branch is taken.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    private static <T extends RealmObject> void notifyChange(@Nullable Consumer<List<T>> listListener, @Nullable BiConsumer<List<T>, String> pairListener, @NonNull List<T> results, @Nullable String key) {
        runOnUiThread(() -> {
            try {
                // The key-aware listener takes precedence; when both listeners are null nothing is
                // called.
                if (pairListener != null) {
                    pairListener.accept(results, key);
                } else if (listListener != null) {
                    listListener.accept(results);
                }
            } catch (Exception exception) {
                // Listener exceptions are logged and not rethrown into the caller, which for
                // loadThenNotify is Realm's notification dispatch.
                Log.e("RealmUtils", "error in realm results change listener", exception);
            }
        });
    }
}
