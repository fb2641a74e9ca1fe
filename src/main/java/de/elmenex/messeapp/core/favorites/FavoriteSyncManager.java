/*
 * Synchronizes the user's favorites and notes with a backend and exports them as a shareable CSV
 * file. A sync is requested through scheduleSync or scheduleSyncAfter, which after a delay on the
 * main looper runs performSync. performSync reads entries changed since the stored last-sync time
 * from the user-content Realm and sends them with Retrofit. The result arrives in onResponse or
 * onFailure, which apply the server's changes and store the new sync time. The syncScheduled and
 * syncTimestamp fields are shared across these steps, and EventBus events announce start, failure
 * and changes. For the CSV export, rows are built from favorites and their content entities and
 * handed to CsvExporter, whose success callback shares the file through a chooser intent.
 */
package de.elmenex.messeapp.core.favorites;

import io.reactivex.Observable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.content.FileProvider;

import app.match.event.Duration;
import app.match.event.FavoritesChangedEvent;
import events.NotesChangedEvent;
import events.SyncFailedEvent;
import app.match.event.SyncStartedEvent;

import app.content.RealmUtils;
import app.content.UserContentType;

import app.catalog.Category;
import app.catalog.CategoryEntityType;

import app.exhibition.StandBinding;

import app.match.backend.BackendHelper;

import app.match.records.MatchConnectionRecord;
import app.match.records.ProfileRecord;

import app.data.model.MatchEntity;

import app.product.Product;

import app.realm.model.TopicRealmObject;

import news.NewsItem;

import trademark.Trademark;

import promotion2.EntityItem;

import keystore.KeystoreHelper;

import event.EventDate;
import event.Location2;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.match.data.UserProfile;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.CsvExporter;

import favorites.FavoriteChange;
import repository.Identifiable;

import app.model2.Event;
import app.model2.EventStore;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.context.ContextProvider;

/**
 * Receives the results of every sync it starts, as the Retrofit callback, and of every export, as
 * the CsvExporter listener. It is scoped as a singleton for the injector, so one syncScheduled
 * flag and one syncTimestamp are shared by all callers that get it injected.
 */
@Singleton
public class FavoriteSyncManager implements Callback<FavoriteSyncResponse>, CsvExporter.ExportListener {

    private static final String TAG = "t";

    /**
     * A Retrofit builder that is reused by each sync; performSync sets its base URL again every
     * time before building the service.
     */
    private Retrofit.Builder retrofitBuilder;
    /**
     * Read anew on every sync, so a changed base URL takes effect at the next performSync.
     */
    private Provider<String> baseUrlProvider;
    /**
     * Supplies the current activity, used for its Realms and for sharing, and the context used for
     * toasts; the activity may be null.
     */
    private ContextProvider appContextProvider;
    CsvExporter csvExporter;

    /**
     * Local clock time taken at the start of performSync. It is written to preferences only after
     * a successful response with a valid server time, and it becomes the lower bound for the next
     * sync.
     */
    private long syncTimestamp;
    /**
     * True from the moment a sync is scheduled until performSync starts. Further schedule calls in
     * that window are ignored, so bursts of changes collapse into one request.
     */
    private boolean syncScheduled;

    @Inject
    FavoriteSyncManager(Retrofit.Builder retrofitBuilder, Provider<String> baseUrlProvider, ContextProvider appContextProvider, CsvExporter csvExporter) {
        this.retrofitBuilder = retrofitBuilder;
        this.baseUrlProvider = baseUrlProvider;
        this.appContextProvider = appContextProvider;
        this.csvExporter = csvExporter;
    }

    /**
     * Needs a current activity, because buildCsvRows dereferences it without a null check. The
     * listener is set before export so that onSuccess or onError of this instance receives the
     * outcome.
     */
    public void exportCsv() {
        List<List<String>> rows = buildCsvRows();
        csvExporter.setListener(this);
        csvExporter.setRows(rows);
        csvExporter.export(CSV_FILE_NAME);
    }

    @Override
    public void onError(@Nullable Exception e) {
        // TODO: error handling?
    }

    /**
     * Shares the exported file through a system chooser. It returns silently when no activity is
     * current, so an export finishing after the activity is gone shows nothing.
     */
    @Override
    public void onSuccess(@NonNull File file) {
        Context activity = appContextProvider.getActivity();
        if (activity == null) {
            return;
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        // The FileProvider authority and the URI grants are based on the context from the activity
        // tracker, not on the current activity.
        Context appContext = AppHolder.getDatabase().getActivityTracker().getContext();

        // The authority is the package name written twice followed by ".provider"; for a package
        // "a.b" it is "a.b.a.b.provider". It must match a provider declared for the app, or
        // getUriForFile throws IllegalArgumentException.
        Uri tmpContentUri = FileProvider.getUriForFile(
                appContext, appContext.getPackageName() + "." + appContext.getPackageName() + ".provider",
                file);

        sharingIntent.putExtra(Intent.EXTRA_STREAM, tmpContentUri);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.resString(StringIds.shareSubject));
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(sharingIntent, "Share File");

        // Besides the intent flag, read access to the URI is granted explicitly to every package
        // that can handle the chooser intent with MATCH_DEFAULT_ONLY.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(chooser,
                PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            appContext.grantUriPermission(packageName, tmpContentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        activity.startActivity(chooser);
    }

    /**
     * Records a favorite change for each exhibitor id in the current activity's topic Realm. The
     * flag is stored as the deleted value of each FavoriteChange. The method does nothing when
     * there is no activity or Realm, and it does not schedule a sync itself.
     */
    public void queueExhibitorFavorites(Set<String> bravano, Boolean favoriteFlag) {
        BaseDrawerActivity activity = appContextProvider.getActivity();
        if (activity == null) {
            return;
        }
        Realm realm = activity.getTopicRealm();
        if (realm == null) {
            return;
        }
        // One timestamp is taken for the whole batch, so every id in the set gets the same change
        // time.
        long now = System.currentTimeMillis();
        UserContentType exhibitorType = UserContentType.EXHIBITOR;
        // Each id is written in its own transaction, so a failure on a later id leaves the earlier
        // ones stored.
        for (final String id: bravano) {
            queueFavoriteChange(realm, now, id, favoriteFlag, exhibitorType);
        }
    }

    /**
     * Uses the default delay of 5 seconds.
     */
    public void scheduleSync() {
        scheduleSyncAfter(SYNC_DELAY_SECONDS);
    }

    /**
     * The guards run in this order. If sync is disabled in the settings, the method returns with
     * no event. If the user is not logged in, it posts SyncFailedEvent. If a sync is already
     * pending, the call is only logged.
     */
    public void scheduleSyncAfter(int seconds) {
        if (!AppHolder.getDatabase().getSettings().isFavoriteSyncEnabled()) {
            return;
        }
        boolean loggedIn = BackendHelper.INSTANCE.checkLoggedIn();
        if (!loggedIn) {
            EventBus.getDefault().post(new SyncFailedEvent());
            return;
        }
        if (syncScheduled) {
            Log.d(TAG, "favorite sync already scheduled");
            return;
        }
        syncScheduled = true;
        // The event is sticky so that subscribers registering later still see that a sync is
        // running; onResponse and onFailure remove it.
        EventBus.getDefault().postSticky(new SyncStartedEvent());
        Log.d(TAG, "favorite sync scheduled");
        // Because of the main-looper handler, performSync runs on the main thread. The delay is
        // computed in int milliseconds, so 5 seconds gives 5000. Values above 2147483 seconds
        // overflow the multiplication.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            performSync();
        }, seconds * 1000);
    }

    /**
     * Handles network-level failures. Because the preferences are not updated, the next sync sends
     * the same changes again, measured from the unchanged last-sync time.
     */
    @Override
    public void onFailure(Call<FavoriteSyncResponse> call, Throwable error) {
        EventBus.getDefault().removeStickyEvent(SyncStartedEvent.class);
        EventBus.getDefault().post(new SyncFailedEvent());
        Log.e(TAG, "favorite synchronization failed", error);
        Toast.makeText(appContextProvider.getContext(), StringIds.favoriteSyncFailed, Toast.LENGTH_SHORT).show();
    }

    /**
     * On Android, Retrofit delivers this callback on the main thread by default, so the Realm
     * writes in applyServerChanges happen there.
     */
    @Override
    public void onResponse(Call<FavoriteSyncResponse> call, Response<FavoriteSyncResponse> response) {
        EventBus.getDefault().removeStickyEvent(SyncStartedEvent.class);
        // Non-2xx responses take the failure path and keep the old last-sync time, so no local
        // change is lost for the next attempt.
        if (!response.isSuccessful()) {
            // TODO: what to do on connection errors?
            EventBus.getDefault().post(new SyncFailedEvent());
            Request request = call.request();
            Log.e(TAG, "favorite synchronization failed: " + response.code() + " " + response.message() + " : " + request);
            Toast.makeText(appContextProvider.getContext(), StringIds.favoriteSyncFailed, Toast.LENGTH_SHORT).show();
            return;
        }
        FavoriteSyncResponse responseBody = response.body();
        String currentTimestampString = responseBody.currentTime;
        long now = System.currentTimeMillis();
        // parseTimestamp returns -1 on a parse error. In that case neither the sync time is stored
        // nor are server changes applied, and no failure event is posted.
        long serverNow = parseTimestamp(currentTimestampString);
        if (serverNow < 0) {
            Log.e(TAG, "wrong format for backend current time: " + currentTimestampString);
            return;
        }
        // Remember the locally generated timestamp at the beginning of the sync process.
        SharedPreferences prefs = AppUtils.getPrefs();
        // The stored value is written before the server changes are applied, so a crash while
        // applying them does not resend the local changes.
        prefs.edit().putLong(LAST_SYNC_KEY, syncTimestamp).apply();

        // The offset converts server clock times to the device clock. For example, a local time of
        // 10:00:05 against a server time of 10:00:00 gives +5000 ms, so a server lastModified of
        // 09:59:00 is stored as 09:59:05. Both strings are parsed in the device zone, so a zone
        // difference in the server's strings is absorbed by the offset as well.
        long timeOffset = now - serverNow;
        List<UserContentJson> changedFavorites = responseBody.favorites;
        List<UserContentJson> changedNotes = responseBody.notes;
        applyServerChanges(changedFavorites, changedNotes, timeOffset);
        // Posted only after all server changes have been written, and carries the sync start time.
        EventBus.getDefault().post(new Duration(syncTimestamp));
        Log.i(TAG, "favorite synchronization successful");
    }

    /**
     * Returns the exhibitor favorite ids from the topic Realm as a new HashSet, so duplicate ids
     * collapse. With no activity or Realm, it returns an immutable empty set.
     */
    public Set<String> getFavoriteExhibitorIds() {
        BaseDrawerActivity activity = appContextProvider.getActivity();
        if (activity == null) {
            return Collections.emptySet();
        }
        Realm realm = activity.getTopicRealm();
        if (realm == null) {
            return Collections.emptySet();
        }
        UserContentType exhibitorType = UserContentType.EXHIBITOR;
        String[] exhibitorIdArray = RealmUtils.getFavoriteIdsArray(realm, exhibitorType);
        return new HashSet<>(Arrays.asList(exhibitorIdArray));
    }

    /**
     * The name handed to CsvExporter for the exported file.
     */
    private static final String CSV_FILE_NAME = "favoritesAndNotes.csv";
    /**
     * This preferences key holds the last successful sync time in milliseconds. A missing value
     * reads as 0, so the first sync sends every entry with a later timestamp.
     */
    private static final String LAST_SYNC_KEY = "lastFavSyncTimestamp";
    private static final int SYNC_DELAY_SECONDS = 5;

    /**
     * Maps the kinds used in the JSON kind field to their wire strings. These strings are sent in
     * outgoing entries and looked up for incoming ones.
     */
    private enum FavoriteKind {
        EXHIBITOR("organization"),
        PRODUCT("product"),
        TRADEMARK("trademark"),
        EVENT_DATE("eventdate"),
        NEWS("news"),
        JOB_OFFER("joboffer"),
        PROMOTION("promotion"),
        EXHIBITOR_CATEGORY("organizationcategory"),
        PRODUCT_CATEGORY("productcategory"),
        JOB_OFFER_CATEGORY("joboffercategory"),
        NEWS_CATEGORY("newscategory"),
        PERSON("person"),
        /**
         * The wire string for match persons differs from the enum name. Incoming entries of this
         * kind map to UserContentType.SERIES_OF_TOPICS_USER (see toContentType).
         */
        MATCH_PERSON("sotuser"),
        /**
         * Used for types that have no wire kind. toContentType maps it to null, so incoming
         * entries of this kind are skipped.
         */
        UNKNOWN("unknown");

        private String stringRep;

        FavoriteKind(String stringRep) {
            this.stringRep = stringRep;
        }

        /**
         * Performs a linear, case-insensitive search, so "Organization" yields EXHIBITOR. It
         * returns null for an unmatched string, and also for null, because equalsIgnoreCase(null)
         * is false.
         */
        public static FavoriteKind get(String stringRep) {
            for (FavoriteKind kind: FavoriteKind.values()) {
                if (kind.getStringRep().equalsIgnoreCase(stringRep)) {
                    return kind;
                }
            }
            return null;
        }

        public String getStringRep() {
            return stringRep;
        }
    }

    /**
     * Gives the wire kind for a category from its entity type. Types outside the four handled here
     * yield UNKNOWN, and a null type throws from the switch.
     */
    private FavoriteKind toFavoriteKind(CategoryEntityType type) {
        switch (type) {
            case EXHIBITOR:
                return FavoriteKind.EXHIBITOR_CATEGORY;
            case PRODUCT:
                return FavoriteKind.PRODUCT_CATEGORY;
            case JOBOFFER:
                return FavoriteKind.JOB_OFFER_CATEGORY;
            case NEWS:
                return FavoriteKind.NEWS_CATEGORY;
            default:
                return FavoriteKind.UNKNOWN;
        }
    }

    /**
     * The inverse of toFavoriteKind for the four category kinds; it throws for any other kind.
     * applyFavoriteUpdate calls it only when the type is CATEGORY, which toContentType returns
     * only for those four kinds.
     */
    private CategoryEntityType toContentCategory(FavoriteKind userContentKind) {
        switch (userContentKind) {
            case EXHIBITOR_CATEGORY:
                return CategoryEntityType.EXHIBITOR;
            case PRODUCT_CATEGORY:
                return CategoryEntityType.PRODUCT;
            case JOB_OFFER_CATEGORY:
                return CategoryEntityType.JOBOFFER;
            case NEWS_CATEGORY:
                return CategoryEntityType.NEWS;
            default:
                throw new IllegalArgumentException("No matching CategoryType for userContentKind: " + userContentKind);
        }
    }

	/**
	 * Gives the outgoing kind for the plain favorite and note types. CATEGORY is not mapped here
	 * and falls to UNKNOWN, so categories get their kind from getCategoryKind instead.
	 */
	private FavoriteKind toContentKind(UserContentType userContentType) {
		switch (userContentType) {
			case EXHIBITOR:
				return FavoriteKind.EXHIBITOR;
			case EVENT_DATE:
				return FavoriteKind.EVENT_DATE;
			case NEWS_ITEM:
				return FavoriteKind.NEWS;
			case PRODUCT:
				return FavoriteKind.PRODUCT;
			case TRADEMARK:
				return FavoriteKind.TRADEMARK;
			case PERSON:
				return FavoriteKind.PERSON;
			case SERIES_OF_TOPICS_USER:
				return FavoriteKind.MATCH_PERSON;
			case JOB_OFFER:
				return FavoriteKind.JOB_OFFER;
			case PROMOTION:
				return FavoriteKind.PROMOTION;
			default:
				return FavoriteKind.UNKNOWN;
		}
	}

	/**
	 * Maps an incoming kind to the local storage type, returning null for null and UNKNOWN, which
	 * the callers log and skip. All four category kinds collapse to CATEGORY, so the specific kind
	 * is passed on separately to find the category.
	 */
	private UserContentType toContentType(FavoriteKind userContentKind) {
		if (userContentKind == null) {
			return null;
		}
		switch (userContentKind) {
			case EXHIBITOR:
				return UserContentType.EXHIBITOR;
			case EVENT_DATE:
				return UserContentType.EVENT_DATE;
			case NEWS:
				return UserContentType.NEWS_ITEM;
			case PRODUCT:
				return UserContentType.PRODUCT;
			case TRADEMARK:
				return UserContentType.TRADEMARK;
			case PERSON:
				return UserContentType.PERSON;
			// A match person received from the server is stored under SERIES_OF_TOPICS_USER, the type it is sent from.
			case MATCH_PERSON:
				return UserContentType.SERIES_OF_TOPICS_USER;
			case JOB_OFFER:
				return UserContentType.JOB_OFFER;
			case PROMOTION:
				return UserContentType.PROMOTION;
			case EXHIBITOR_CATEGORY:
			case PRODUCT_CATEGORY:
			case JOB_OFFER_CATEGORY:
			case NEWS_CATEGORY:
				return UserContentType.CATEGORY;
			default:
				return null;
		}
	}

	/**
	 * Defines the six column headers. Their order must match the order of the cells that
	 * appendFavoriteRows adds: kind, name, note, marker, info, details.
	 */
	private List<String> defaultExportHeaders() {
    	return Arrays.asList(
    			AppUtils.resString(StringIds.csvHeaderType),
				AppUtils.resString(StringIds.csvHeaderName),
				AppUtils.resString(StringIds.csvHeaderNote),
				AppUtils.resString(StringIds.csvHeaderMarker),
				AppUtils.resString(StringIds.csvHeaderInfo),
				AppUtils.resString(StringIds.csvHeaderDetails)
		);
	}

    /**
     * Builds the rows from the current activity's content and topic Realms, starting with the
     * header row. The sequence of calls fixes how rows are grouped by type in the file, and
     * categories are not exported.
     */
    private List<List<String>> buildCsvRows() {
        Realm contentRealm = appContextProvider.getActivity().getRealm();
        Realm topicRealm =  appContextProvider.getActivity().getTopicRealm();
        List<List<String>> csvLines = new LinkedList<>();
        csvLines.add(defaultExportHeaders());
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.EXHIBITOR, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.EVENT_DATE, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.PERSON, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.NEWS_ITEM, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.PRODUCT, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.TRADEMARK, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.JOB_OFFER, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.PROMOTION, csvLines);
        appendFavoriteRows(contentRealm, topicRealm, UserContentType.SERIES_OF_TOPICS_USER, csvLines);
		return csvLines;
	}

    /**
     * Exports every favorite, or entry with a note, of one type. The favorite's title is used as
     * the realmId of its content entity in the content Realm. Entries whose entity is not found
     * there are skipped.
     */
    private void appendFavoriteRows(Realm r, Realm fr, UserContentType type, List<List<String>> csvLines) {
        RealmResults<Event> favorites = RealmUtils.getFavoritesOrWithNotes(fr, type);
        String kindText = getKindLabel(type);
        for (Event favorite: favorites) {
            Identifiable entity = findRealmEntity(r, type, favorite.getTitle());
            if (entity == null) {
				continue;
			}
            List<String> favoriteSimilarVisited = new LinkedList<>();
            favoriteSimilarVisited.add(kindText);
            favoriteSimilarVisited.add(getEntityName(entity));
            String note = favorite.getNote();
            // A missing note becomes an empty cell.
            favoriteSimilarVisited.add(note != null ? favorite.getNote() : "");
            // The marker column holds "X" for entries whose isUpcoming returns true.
            favoriteSimilarVisited.add(favorite.isUpcoming() ? "X" : "");
            favoriteSimilarVisited.add(getEntityText(entity));
            favoriteSimilarVisited.add(getEntityDetails(entity));
            csvLines.add(favoriteSimilarVisited);
        }
    }

    /**
     * Returns the name column for each supported entity class. Any other class throws, so every
     * class that RealmUtils.getEntityClass returns for an exported type must be handled here.
     * Unlike the info and details helpers, a null from a getter is returned unchanged.
     */
    private String getEntityName(Identifiable entity) {
        String name = "";
        if (entity instanceof MatchEntity) {
            name = ((MatchEntity) entity).getName();
        } else if (entity instanceof EventDate) {
            name = ((EventDate) entity).getLocation();
        } else if (entity instanceof ProfileRecord) {
            name = ((ProfileRecord) entity).getFullName();
        } else if (entity instanceof MatchConnectionRecord) {
            name = ((MatchConnectionRecord) entity).getFullName();
        } else if (entity instanceof NewsItem) {
            name = ((NewsItem) entity).getTitle();
        } else if (entity instanceof Product) {
            name = ((Product) entity).getName();
        } else if (entity instanceof Trademark) {
            name = ((Trademark) entity).getName();
        } else if (entity instanceof TopicRealmObject) {
            name = ((TopicRealmObject) entity).getTitle();
        } else if (entity instanceof EntityItem) {
            name = ((EntityItem) entity).getTitle();
        } else if (entity instanceof Category) {
            name = ((Category) entity).getName();
        } else {
            throw new IllegalArgumentException("unknown entity type: " + entity.getClass().getCanonicalName());
        }
        return name;
    }

    /**
     * Fills the info column: a MatchEntity gives its category id, an EventDate its city, a
     * NewsItem its image URL. Every other class, including unlisted ones, gives an empty string
     * instead of throwing, and null is turned into "".
     */
    private String getEntityText(Identifiable entity) {
        String text = "";
        if (entity instanceof MatchEntity) {
            text = ((MatchEntity) entity).getCategoryId();
        } else if (entity instanceof EventDate) {
            text = ((EventDate) entity).getCity();
        } else if (entity instanceof ProfileRecord) {
            text = "";
        } else if (entity instanceof NewsItem) {
            text = ((NewsItem) entity).getImageUrl();
        } else if (entity instanceof Product) {
            text = "";
        } else if (entity instanceof Trademark) {
            text = "";
        } else if (entity instanceof TopicRealmObject) {
            text = "";
        } else if (entity instanceof EntityItem) {
            text = "";
        }
        return text != null ? text : "";
    }

    /**
     * Fills the details column. A MatchEntity gives its stand names joined by commas, and an
     * EventDate gives its venue name. Every other class gives "", and null is turned into "".
     */
    private String getEntityDetails(Identifiable entity) {
        String details = "";
        if (entity instanceof MatchEntity) {
            int standCount = ((MatchEntity) entity).getMeetingRecords().size();
            if (standCount != 0) {
                // Comparing the counter with the list size leaves out the separator after the last
                // stand. For example, stands A, B and C give "A, B, C", and no stands give "".
                int counter = 0;
                for (StandBinding binding: ((MatchEntity) entity).getMeetingRecords()) {
                    counter++;
                    details += binding.getStand().getName();
                    if (counter != standCount) {
                        details += ", ";
                    }
                }
            }
        } else if (entity instanceof EventDate) {
            Location2 location = ((EventDate) entity).getVenue();
            // With no venue the column stays empty.
            if (location != null) {
				details = location.getName();
			}
        } else if (entity instanceof ProfileRecord) {
            details = "";
        } else if (entity instanceof NewsItem) {
            details = "";
        } else if (entity instanceof Product) {
            details = "";
        } else if (entity instanceof Trademark) {
            details = "";
        } else if (entity instanceof TopicRealmObject) {
            details = "";
        } else if (entity instanceof EntityItem) {
            details = "";
        }
        return details != null ? details : "";
    }

    /**
     * Gives the localized kind label for the first CSV column; SERIES_OF_TOPICS_USER shares the
     * person label. Unlisted types throw, so every type passed by buildCsvRows must appear here.
     */
    private String getKindLabel(UserContentType type) {
        switch (type) {
			case NEWS_ITEM: return AppUtils.resString(StringIds.kindNews);
			case EXHIBITOR: return AppUtils.resString(StringIds.kindExhibitor);
			case EVENT_DATE: return AppUtils.resString(StringIds.kindEventDate);
			case PERSON: return AppUtils.resString(StringIds.kindPerson);
			case PRODUCT: return AppUtils.resString(StringIds.kindProduct);
			case TRADEMARK: return AppUtils.resString(StringIds.kindTrademark);
			case JOB_OFFER: return AppUtils.resString(StringIds.kindJobOffer);
			case CATEGORY: return AppUtils.resString(StringIds.kindCategory);
			case PROMOTION: return AppUtils.resString(StringIds.kindPromotion);
			case SERIES_OF_TOPICS_USER: return AppUtils.resString(StringIds.kindPerson);
        	default: throw new IllegalArgumentException("unknown user content type: " + type.name());
        }
	}

    /**
     * Orders favorites by title for the zip in pairFavoritesWithEntities; a null title throws.
     */
    private static int compareByTitle(Event favorite1, Event favorite2) {
        return favorite1.getTitle().compareTo(favorite2.getTitle());
    }

	/**
	 * Orders content entities by id for the same zip, casting each to Identifiable.
	 */
	private static int compareEntityIds(RealmObject e1, RealmObject e2) {
		return ((Identifiable)e1).getId().compareTo(((Identifiable)e2).getId());
	}

	/**
	 * Pair accessors are used as the key and value selectors of toMap; they declare Exception to
	 * match the RxJava function signature.
	 */
	private static Event firstOfPair(Pair<Event, ? extends RealmObject> pair) throws Exception {
		return pair.first;
	}

	private static <T extends RealmObject> T secondOfPair(Pair<Event, T> pair) throws Exception {
		return pair.second;
	}

    /**
     * Collects outgoing favorite changes. Plain types use the favorite's title as the wire id.
     * Categories, persons and match persons go through their content entity, which gives the wire
     * id and kind. The order of the calls is the order of the entries in the request.
     */
    private List<UserContentJson> collectChangedFavorites(Realm realm, Realm favoriteRealm, long lastSyncTimestamp) {
        List<UserContentJson> changed = new ArrayList<>();
        appendFavoriteEntries(favoriteRealm, UserContentType.EXHIBITOR, changed, lastSyncTimestamp);
        appendFavoriteEntries(favoriteRealm, UserContentType.PRODUCT, changed, lastSyncTimestamp);
        appendFavoriteEntries(favoriteRealm, UserContentType.TRADEMARK, changed, lastSyncTimestamp);
        appendFavoriteEntries(favoriteRealm, UserContentType.EVENT_DATE, changed, lastSyncTimestamp);
		appendFavoriteEntries(favoriteRealm, UserContentType.JOB_OFFER, changed, lastSyncTimestamp);
		appendFavoriteEntries(favoriteRealm, UserContentType.PROMOTION, changed, lastSyncTimestamp);
		appendFavoriteEntries(favoriteRealm, UserContentType.NEWS_ITEM, changed, lastSyncTimestamp);
        appendRealmEntries(
        		realm, favoriteRealm, changed, lastSyncTimestamp, UserContentType.CATEGORY,
				Category.class, "realmId",
				FavoriteSyncManager::getCategoryId,
				this::getCategoryKind
		);
        appendRealmEntries(
        		realm, favoriteRealm, changed, lastSyncTimestamp, UserContentType.PERSON,
				ProfileRecord.class, "realmId",
				ProfileRecord::getId,
				FavoriteSyncManager::getPersonKind
		);
        appendRealmEntries(
				realm, favoriteRealm, changed, lastSyncTimestamp, UserContentType.SERIES_OF_TOPICS_USER,
				MatchConnectionRecord.class, "realmId",
				MatchConnectionRecord::getId,
				FavoriteSyncManager::getMatchPersonKind
		);
		return changed;
    }

	/**
	 * The wire id of a category is its categoryId, which is what applyFavoriteUpdate looks up when
	 * the server sends the category back.
	 */
	private static String getCategoryId(Category category) {
		return category.getCategoryId();
	}

	/**
	 * A category whose entity type is not one of the four handled ones is sent with kind
	 * "unknown".
	 */
	private FavoriteKind getCategoryKind(Category category) {
		return toFavoriteKind(category.getEntityTypeEnum());
	}

	/**
	 * Always returns PERSON; the parameter exists only to fit the Function signature used by
	 * appendRealmEntries.
	 */
	private static FavoriteKind getPersonKind(ProfileRecord profile) {
		return FavoriteKind.PERSON;
	}

	/**
	 * Always returns MATCH_PERSON, for the same reason.
	 */
	private static FavoriteKind getMatchPersonKind(MatchConnectionRecord connection) {
		return FavoriteKind.MATCH_PERSON;
	}

	/**
	 * Looks up the model class for the type and returns the first entity whose realmId equals the
	 * id, or null if there is none. T is inferred from the caller, so the class returned for the
	 * type must fit it.
	 */
	private <T extends RealmObject & Identifiable> T findRealmEntity(
            Realm realm, UserContentType type, String id
    ) {
        Class<T> modelClass = RealmUtils.getEntityClass(type);
        return realm.where(modelClass)
                .equalTo("realmId", id)
                .findFirst();
    }

    /**
     * Limits the lookup to entries whose category is this type, so an id that is shared by two
     * content types resolves to the entry for the right one.
     */
    private static boolean matchesFavoriteType(UserContentType type, Event favorite) throws Exception {
        return favorite.getCategoryEnum() == type;
    }

    /**
     * Updates the existing entry for the id and type, or creates one, and sets its time slot. It
     * must run inside a write transaction on favoriteRealm, which queueFavoriteChange provides.
     * The store is closed when done.
     */
    private static void upsertFavorite(String id, UserContentType kind, FavoriteChange timeSlot, Realm favoriteRealm) {
        EventStore store = EventStore.builder()
                .setRealm(favoriteRealm)
                .build();

        Event favorite = store.findByRelatedId(id, event -> matchesFavoriteType(kind, event));
        if (favorite == null) {
            favorite = RealmUtils.createEntity(favoriteRealm, kind, id);
        }
        favorite.setTimeSlot(timeSlot);

        store.close();
    }

    /**
     * Wraps the upsert in a transaction on the given Realm; the lambda receives that same Realm.
     */
    private void queueFavoriteChange(Realm r, long now, String id, Boolean deleted, UserContentType kind) {
        FavoriteChange timeSlot = new FavoriteChange(now, deleted);
        r.executeTransaction((realm) -> upsertFavorite(id, kind, timeSlot, realm));
    }

    private static boolean matchesCategoryFavoriteType(UserContentType type, Event event) throws Exception {
        return event.getCategoryEnum() == type;
    }

    /**
     * Has the same find-or-create steps as upsertFavorite. applyFavoriteUpdate uses it for every
     * incoming favorite, not only for categories.
     */
    private static void upsertCategoryFavorite(String id, UserContentType kind, FavoriteChange timeSlot, Realm favoriteRealm) {
		EventStore store = EventStore.builder()
				.setRealm(favoriteRealm)
				.build();

		Event favorite = store.findByRelatedId(id, event -> matchesCategoryFavoriteType(kind, event));
		if (favorite == null) {
			favorite = RealmUtils.createEntity(favoriteRealm, kind, id);
		}
		favorite.setTimeSlot(timeSlot);

		store.close();
	}

    /**
     * Applies one favorite change from the server. For categories, the wire categoryId and the
     * kind are mapped to the local category id. For example, kind "productcategory" with id "42"
     * looks up categoryId "42" with categoryTypeName "PRODUCT" and uses that category's getId().
     * If no category matches, nothing is written.
     */
    private void applyFavoriteUpdate(Realm realm, final Realm favoriteRealm, long now, UserContentJson json, FavoriteKind kind, UserContentType type) {
        // for categories, it is necessary to retrieve the right category from realm for using the correct id
        final String id;
        if (type == UserContentType.CATEGORY) {
            CategoryEntityType typeName = toContentCategory(kind);
            Category category = realm.where(Category.class)
                    .equalTo("categoryId", json.id)
                    .equalTo("categoryTypeName", typeName.name())
                    .findFirst();
            if (category == null) {
                return;
            }
            id = category.getId();
        } else {
            id = json.id;
        }
        // The time slot carries the server's lastModified time, already shifted to the device
        // clock, together with the server's deleted flag.
        FavoriteChange timeSlot = new FavoriteChange(now, json.deleted);
        favoriteRealm.executeTransaction((favRealm) -> upsertCategoryFavorite(id, type, timeSlot, favRealm));
    }

    /**
     * Adds every entry of this type whose startTime is strictly greater than the last sync time.
     * An entry stamped exactly at that time is therefore not sent. The title is the wire id, and
     * the time and deleted flag come from the entry's time slot.
     */
    private void appendFavoriteEntries(Realm favoriteRealm, UserContentType type, List<UserContentJson> changed, long lastSyncTimestamp) {
        for (Event favorite: favoriteRealm.where(Event.class)
                .equalTo("category", type.name())
                .greaterThan("startTime", lastSyncTimestamp)
                .findAll()
        ) {
            UserContentJson json = new UserContentJson();
            json.id = favorite.getTitle();
            json.kind = toContentKind(type).getStringRep();
            FavoriteChange timeSlot = favorite.toTimeSlot();
            json.lastModified = formatTimestamp(timeSlot.timestamp);
            json.deleted = timeSlot.deleted;
            changed.add(json);
        }
    }

	/**
	 * Adds the changed entries of one type whose wire id and kind come from the matching content
	 * entity. Favorites without a matching entity in the content Realm are dropped by the pairing
	 * step, so they are not sent.
	 */
	private <T extends RealmObject & Identifiable> void appendRealmEntries(
			Realm realm, Realm favoriteRealm, List<UserContentJson> changed,
			long lastSyncTimestamp, UserContentType type,
			Class<T> entityClass, String idFieldName, Function<T, String> idMapper,
			Function<T, FavoriteKind> kindMapper
	) {
		Map<Event, T> pairs = pairFavoritesWithEntities(
				realm,
				favoriteRealm,
				"startTime",
				lastSyncTimestamp,
				type,
				entityClass,
				idFieldName
		);
		for (Map.Entry<Event, T> pair: pairs.entrySet()) {
			Event favorite = pair.getKey();
			T entity = pair.getValue();

			FavoriteKind kind = kindMapper.apply(entity);

			UserContentJson json = new UserContentJson();
			json.id = idMapper.apply(entity);
			json.kind = kind.getStringRep();
			FavoriteChange timeSlot = favorite.toTimeSlot();
			json.lastModified = formatTimestamp(timeSlot.timestamp);
			json.deleted = timeSlot.deleted;
			changed.add(json);
		}
    }

	private static boolean matchesNoteType(UserContentType type, Event event) throws Exception {
        return event.getCategoryEnum() == type;
    }

    /**
     * Updates the entry's note text and updatedAt, or creates the entry first if needed. The time
     * slot is left alone, so a note update does not change the favorite state. It must run inside
     * a transaction on favoriteRealm.
     */
    private static void upsertNote(String id, UserContentType kind, long now, UserContentJson json, Realm favoriteRealm) {
        EventStore store = EventStore.builder()
                .setRealm(favoriteRealm)
                .build();

        Event note = store.findByRelatedId(id, event -> matchesNoteType(kind, event));
        if (note == null) {
            note = RealmUtils.createEntity(favoriteRealm, kind, id);
        }
        note.setUpdatedAt(now);
        note.setNote(json.text);

        store.close();
    }

    /**
     * Each incoming note is written in its own transaction.
     */
    private void applyNoteUpdate(Realm favoriteRealm, UserContentJson json, UserContentType type, long now) {
        favoriteRealm.executeTransaction((realm) -> upsertNote(json.id, type, now, json, realm));
    }

    /**
     * Adds the entries of this type whose updatedAt is strictly greater than the last sync time.
     * The title is the wire id, and no deleted flag is set. The same entry can appear in both the
     * favorite list and the note list when both times are newer.
     */
    private void appendNoteEntries(Realm r, UserContentType type, List<UserContentJson> changed, long lastSyncTimestamp) {
        for (Event favorite : r.where(Event.class)
                .equalTo("category", type.name())
                .greaterThan("updatedAt", lastSyncTimestamp)
                .findAll()
        ) {
            UserContentJson json = new UserContentJson();
            json.id = favorite.getTitle();
            json.kind = toContentKind(type).getStringRep();
            json.lastModified = formatTimestamp(favorite.getUpdatedAt());
            json.text = favorite.getNote();
            changed.add(json);
        }
    }

    /**
     * Persons and match persons are sent here with the title as the id, without going through a
     * content entity as the favorites do. Categories are not included in the notes.
     */
    private List<UserContentJson> collectChangedNotes(Realm realm, Realm favoriteRealm, long lastSyncTimestamp) {
        List<UserContentJson> changed = new ArrayList<>();
        appendNoteEntries(favoriteRealm, UserContentType.EXHIBITOR, changed, lastSyncTimestamp);
        appendNoteEntries(favoriteRealm, UserContentType.PRODUCT, changed, lastSyncTimestamp);
        appendNoteEntries(favoriteRealm, UserContentType.TRADEMARK, changed, lastSyncTimestamp);
        appendNoteEntries(favoriteRealm, UserContentType.EVENT_DATE, changed, lastSyncTimestamp);
		appendNoteEntries(favoriteRealm, UserContentType.JOB_OFFER, changed, lastSyncTimestamp);
		appendNoteEntries(favoriteRealm, UserContentType.PROMOTION, changed, lastSyncTimestamp);
		appendNoteEntries(favoriteRealm, UserContentType.NEWS_ITEM, changed, lastSyncTimestamp);
		appendNoteEntries(favoriteRealm, UserContentType.PERSON, changed, lastSyncTimestamp);
		appendNoteEntries(favoriteRealm, UserContentType.SERIES_OF_TOPICS_USER, changed, lastSyncTimestamp);
        return changed;
    }

    /**
     * Clears the pending flag first, so a schedule call made during the request starts a new sync.
     * The start time is taken before changes are read, so edits made after this point get a later
     * timestamp and are picked up by the next sync once this value is stored.
     */
    private void performSync() {
        syncScheduled = false;
        syncTimestamp = System.currentTimeMillis();
        // Without a user profile no request is sent; the profile id identifies the user in the
        // sync call.
        UserProfile personalization = AppHolder.getDatabase().getUserProfileStore().readProfile();
        if (personalization == null) {
            return;
        }
        long lastSyncTimestamp = AppUtils.getPrefs().getLong(LAST_SYNC_KEY, 0);
        List<UserContentJson> changedFavorites;
        List<UserContentJson> changedNotes;
        // try-with-resources closes both Realms even if collecting throws. The collected
        // UserContentJson objects are plain objects, so they stay usable after the Realms are
        // closed.
        try (Realm r = AppHolder.getDatabase().getRealm(); Realm fr = AppHolder.getDatabase().getUserContentRealm()) {
            changedFavorites = collectChangedFavorites(r, fr, lastSyncTimestamp);
            changedNotes = collectChangedNotes(r, fr, lastSyncTimestamp);
        }

        FavoriteSyncRequest requestBody = new FavoriteSyncRequest();
        requestBody.changedFavorites = changedFavorites;
        requestBody.changedNotes = changedNotes;
        // Both times are formatted in the device zone; on the first sync the last-sync time is the
        // formatted epoch.
        requestBody.currentTime = formatTimestamp(System.currentTimeMillis());
        requestBody.lastSyncTime = formatTimestamp(lastSyncTimestamp);
        // The stored password is sent only when the login method remembers it; otherwise the field
        // is null.
        boolean remember = AppHolder.getDatabase().getSettings().getLoginMethod() == AppSettings.LoginMethod.USERNAME_AND_REMEMBER_PASSWORD;
        requestBody.password =  remember ? KeystoreHelper.INSTANCE.getValue("login_password") : null;
        String baseUrl = baseUrlProvider.get();
        // The service is built again on every sync, so the current base URL is always used.
        FavoriteSyncResource syncService = retrofitBuilder.baseUrl(baseUrl).build().create(FavoriteSyncResource.class);
        String jwt = KeystoreHelper.INSTANCE.getValue("jwt_app_device");
		Call<FavoriteSyncResponse> call = syncService.syncFavorites(jwt, personalization.getId(), requestBody);
        // The call runs asynchronously, and its result comes back to onResponse or onFailure of
        // this instance.
        call.enqueue(this);
    }

    /**
     * Applies the server's favorites first and then its notes, and returns without changes if
     * either Realm is unavailable.
     */
    private void applyServerChanges(List<UserContentJson> changedFavorites, List<UserContentJson> changedNotes, long timeOffset) {
        // Own realms, as in performSync, so changes arriving while no activity is current are stored.
        Realm favoritesRealm = AppHolder.getDatabase().getUserContentRealm();
        if (favoritesRealm == null) {
            return;
        }
        Realm contentRealm = AppHolder.getDatabase().getRealm();
        if (contentRealm == null) {
            return;
        }
        for (UserContentJson json: changedFavorites) {
            // Unknown wire strings and "unknown" both end up as a null type, and those entries are
            // skipped.
            FavoriteKind kind = FavoriteKind.get(json.kind);
            UserContentType type = toContentType(kind);
            if (type == null) {
                Log.e(TAG, "unknown favorite kind: " + json.kind);
                continue;
			}
			long lastModified = parseTimestamp(json.lastModified);
			if (lastModified < 0) {
				Log.e(TAG, "wrong format for last modified time of entity " + json.id + ": " + json.lastModified);
				continue;
			}
			applyFavoriteUpdate(contentRealm, favoritesRealm, lastModified + timeOffset, json, kind, type);
			// One event is posted per processed favorite, even when applyFavoriteUpdate found no
			// matching category and wrote nothing.
			EventBus.getDefault().post(new FavoritesChangedEvent());
		}
        for (UserContentJson json: changedNotes) {
            UserContentType type = toContentType(FavoriteKind.get(json.kind));
            if (type == null) {
				Log.e(TAG, "unknown favorite kind: " + json.kind);
                continue;
            }
            long lastModified = parseTimestamp(json.lastModified);
            if (lastModified < 0) {
            	Log.e(TAG, "wrong format for last modified time of entity " + json.id + ": " + json.lastModified);
            	continue;
			}
			// The note's updatedAt becomes the server time shifted to the device clock.
			applyNoteUpdate(favoritesRealm, json, type, lastModified + timeOffset);
			EventBus.getDefault().post(new NotesChangedEvent());
		}
        contentRealm.close();
        favoritesRealm.close();
    }

    /**
     * Formats to whole seconds in the device zone, with no zone in the string. The milliseconds
     * are dropped, so a round trip through parseTimestamp can move a time back by up to 999 ms.
     * For example, 0 in a UTC zone gives "1970-01-01 00:00:00".
     */
    private String formatTimestamp(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timestamp));
    }

    /**
     * Parses the same pattern in the device zone and returns -1 on a ParseException, which all
     * callers treat as invalid.
     */
    private long parseTimestamp(String timestamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .parse(timestamp)
                    .getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    // Pairs favorites with their entities by sorting both sides by id and zipping them.
    private <T extends RealmObject & Identifiable> Map<Event, T> pairFavoritesWithEntities(
            Realm r,
            Realm favoriteRealm,
            String timestampField,
            long ts,
            UserContentType type,
            Class<T> entityClass,
            String idFieldName
    ) {
        // Selects the favorites of the type whose given timestamp field is strictly greater than
        // ts.
        RealmResults<Event> favorites = favoriteRealm.where(Event.class)
                .equalTo("category", type.name())
                .greaterThan(timestampField, ts)
                .findAll();
        // The titles of these favorites are the ids looked up in the content Realm.
        List<String> ids = Observable.fromIterable(favorites)
                .map(Event::getTitle)
                .toList()
                .blockingGet();
        List<T> realmObjects = r.where(entityClass)
                .in(idFieldName, ids.toArray(new String[0]))
                .findAll();
        // Favorites and entities are each sorted, favorites by title and entities by id, then
        // zipped position by position. The pairing is right only if every favorite title has
        // exactly one matching entity, so favorites whose entity is missing from the content realm
        // are left out first.
        return Observable.fromIterable(favorites)
                .filter(favorite -> r.where(entityClass).equalTo(idFieldName, favorite.getTitle()).findFirst() != null)
                .sorted(FavoriteSyncManager::compareByTitle)
                .zipWith(
                		Observable.fromIterable(realmObjects)
								.sorted(FavoriteSyncManager::compareEntityIds),
						Pair::new
				)
				.toMap(FavoriteSyncManager::firstOfPair, FavoriteSyncManager::secondOfPair)
                .blockingGet();
    }
}
