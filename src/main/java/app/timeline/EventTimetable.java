package app.timeline;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.content.RealmUtils;

import app.model2.Event;

import favorites.FavoriteChange;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import event.EventDate;
import event.EventDateRepository;
import event.Location2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class EventTimetable {

    private final String eventId;
    private final Date date;

    private int favoriteCount = 0;
    private int noLocationCount = 0;
    private int endMinute;
    private int startMinute;


    private EventDateRepository dataStore;
    private final String categoryId;
    private final String categoryRef;
    /**
     * columns, one per location, sorted by:
     *      1. number of favorites (DESC)
     *      2. location name (ASC)
     *      3. number of events (ASC)
     */
    private List<LocationColumn> columns = new ArrayList<>();

    public EventTimetable(Date date, String categoryId, String categoryRef, String eventId) throws SQLException {
        this.date = date;
        this.categoryId = categoryId;
        this.eventId = eventId;
        this.categoryRef = categoryRef;

        BaseDrawerActivity activity = AppHolder.getInstance().getActivityTracker().getActivity();
        Realm realm = activity.getRealm();
        Realm topicRealm = activity.getTopicRealm();

        dataStore = EventDateRepository.create().setRealm(realm)
                .setSecondaryRealm(topicRealm).build();

    }


    /**
     * converts the start or end time of an event date into minutes since midnight,
     * e.g. 14:30 will be '870'
     * @param eventDate the event date to read
     * @param start true for the start, false for the end of the slot
     * @return minute of the day; 0 for a missing start, 1440 for a missing end
     */
    private int minuteOfDay(EventDate eventDate, boolean start) {
        Date d;
        int defaultValue;
        if (start) {
            // The start is read from getEndDate and the end from getCheckInDate; callers rely on
            // this mapping as it stands.
            d = eventDate.getEndDate();
            defaultValue = 0;
        } else {
            d = eventDate.getCheckInDate();
            defaultValue = 24 * 60;
        }

        if (d == null) {
            return defaultValue;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Uses the default time zone, e.g. 14:30 gives 14*60+30 = 870.
        int minutes = c.get(Calendar.HOUR_OF_DAY) * 60;
        minutes += c.get(Calendar.MINUTE);
        return minutes;
    }


    private static void markFavorite(Event event, Realm db) {
        event.setTimeSlot(new FavoriteChange(new Date().getTime(), true));
    }


    private static void unmarkFavorite(Event event, Realm db) {
        event.setTimeSlot(new FavoriteChange(new Date().getTime(), false));
    }


    /**
     * groups the queried event dates into one column per location and
     * computes the displayed range of minutes.
     */
    private void buildColumns() {
        // max/min must be calculated
        int rawMinStart = 24 * 60;
        int rawMaxEnd = 0;

        // columns by location id
        Map<String, LocationColumn> unlocatedColumns = new TreeMap<>();
        for (EventDate eventDate : queryEvents()) {
            int startMinute = minuteOfDay(eventDate, true);
            int endMinute   = minuteOfDay(eventDate, false);
            Location2 location = eventDate.getVenue();

            // The favorite state comes from isUpcoming on the source event of the date.
            boolean favorite = dataStore.getOrCreate(eventDate).isUpcoming();

            String locationId;
            if (location == null) {
                noLocationCount++;
                // Every date without a venue is put in one shared column under this key.
                locationId = "___no_LoCATioN___";
            } else {
                locationId = location.getId();
            }
            LocationColumn column = unlocatedColumns.get(locationId);
            if (column == null) {
                column = new LocationColumn(location);
                unlocatedColumns.put(locationId, column);
                this.columns.add(column);
            }

            // Favorites in the column without a location are not counted, so they never raise that
            // column in the sort.
            if (favorite && location != null) {
                column.favoriteCount++;
                favoriteCount++;
            }
            Slot slot = new Slot(eventDate, column);
            // Slots are keyed by start minute, so a second date starting at the same minute in the
            // same column replaces the first.
            column.slotsByMinute.put(startMinute, slot);

            // find min/max
            if (startMinute < rawMinStart) {
                rawMinStart = startMinute;
            }
            if (endMinute > rawMaxEnd) {
                rawMaxEnd = endMinute;
            }
        }
        // round min down to a quarter hour, e.g. 12:23 > 12:15
        this.startMinute = (rawMinStart / 15) * 15;
        this.endMinute   = rawMaxEnd;
        Log.i("MIN/MAX", this.startMinute + " / " + this.endMinute);
        Collections.sort(this.columns);
    }


    @NonNull
    private List<EventDate> queryEvents() {
        RealmQuery<EventDate> query = dataStore.getRealm().where(EventDate.class);

        // Only one filter applies, in this priority: category id, then category reference, then
        // event id.
        if (this.categoryId != null) {
            String categoryIdPath = RealmUtils.joinWithDots("event", "categoryBindings", "category", "categoryId");
            query.equalTo(categoryIdPath, this.categoryId);
        } else if (this.categoryRef != null) {
            String categoryIdPath = RealmUtils.joinWithDots("categoryBindings", "category", "categoryId");
            query.equalTo(categoryIdPath, this.categoryRef);
        } else if (this.eventId != null) {
            String eventIdPath = RealmUtils.joinWithDots("event", "realmId");
            query.equalTo(eventIdPath, this.eventId);
        }
        query.equalTo("date", this.date);

        return query.findAll();
    }


    /**
     * @return number of columns holding at least one favorite
     */
    public int countFavoriteLocations() {
        int sum = 0;
        for (LocationColumn column : this.columns) {
            if (column.hasFavorite()) {
                sum++;
            }
        }
        return sum;
    }


    public boolean hasFavorites() {
        return this.favoriteCount > 0;
    }


    public boolean hasNoLocation() {
        return this.noLocationCount > 0;
    }


    public Date getDate() {
        return date;
    }


    /**
     * @return number of minutes between the first start and the last end
     */
    public int getTimeSpan() {
        return this.endMinute - this.startMinute;
    }


    public int getEndMinute() {
        return this.endMinute;
    }


    public int getStartMinute() {
        return this.startMinute;
    }


    /**
     * @return number of columns displayed; a dummy location is counted to
     *      reflect 'no location set' event.
     */
    public int getColumnCount() {
        return this.columns.size();
    }


    /**
     * @return a non-modifiable list view of the columns
     */
    public List<LocationColumn> getColumns() {
        return Collections.unmodifiableList(this.columns);
    }


    /**
     * determine visible location ids, based on the given column range
     * @param leftColumn index, zero based
     * @param rightColumn index, zero based inclusive
     * @return the sorted set of location ids in the range
     */
    public Set<String> getLocationIds(int leftColumn, int rightColumn) {
        Set<String> result = new TreeSet<>();
        int i = -1;
        for (LocationColumn column : this.columns) {
            i++;
            if (i < leftColumn || i > rightColumn) {
                continue;
            }
            result.add(column.getId());
        }
        return result;
    }


    /**
     * incoming coordinates can be given in minutes of the day e.g. 20:00 > 1200
     * searches all slots within given rectangle and groups them by the column index
     *
     * @param leftColumn first column index
     * @param rightColumn last column index, inclusive
     * @param topMinute slots ending at or before this minute are skipped
     * @param bottomMinute slots starting after this minute are skipped
     * @return the slots without a view, keyed by column index
     */
    public Map<Integer, List<Slot>> getVisibleSlots(int leftColumn, int rightColumn, int topMinute, int bottomMinute) {
        // The range is clamped to existing columns; with no columns, rightColumn becomes -1 and
        // the loop does not run.
        if (leftColumn < 0) { leftColumn = 0; }
        if (rightColumn >= this.columns.size()) {
            rightColumn = this.columns.size() - 1;
        }

        Map<Integer, List<Slot>> slotsByIndex = new HashMap<Integer, List<Slot>>();

        for (int i = leftColumn; i <= rightColumn; i++) {
            LocationColumn column = this.columns.get(i);
            for (Slot slot : column.slotsByMinute.values()) {
                // slot not visible if it finished before our top end
                if (slot.getEndMinute() <= topMinute) {
                    continue;
                }
                if (slot.getStartMinute() > bottomMinute) {
                    // The slot map is sorted by start minute, so every later slot starts after
                    // bottomMinute too.
                    break; // behind we could stop
                }
                if (slot.hasView()) {
                    continue;
                }

                // append the slot to column, lazily create the container
                List<Slot> slots = slotsByIndex.get(i);
                if (slots == null) {
                    slots = new ArrayList<Slot>();
                    slotsByIndex.put(i, slots);
                }
                slots.add(slot);
            }
        }
        return slotsByIndex;
    }


    /**
     * reloads the table
     */
    public void reload() {
        this.columns.clear();
        // noLocationCount is not reset here, so it keeps growing over repeated reloads.
        this.favoriteCount = 0;
        buildColumns();
    }


    /**
     * accepts a single eventDate key and toggles it's 'favorite' state
     */
    public void toggleFavorite(String eventKey) {
        EventDate eventDate = dataStore.findByRealmId(eventKey);
        // The needle is a slot with no column, used only to read the current start minute and
        // key of the stored date.
        Slot needle = new Slot(eventDate, null);

        // search at the expected time on all columns
        for (LocationColumn column : this.columns) {
            Slot slot = column.slotsByMinute.get(needle.getStartMinute());
            // Only a column holding this exact date at its start minute matches; a date whose
            // start time changed since the build is not found.
            if (slot == null || !slot.getEventKey().equals(needle.getEventKey())) {
                continue;
            }
            // The stored favorite state of the date decides which way it is toggled.
            if (slot.isFavorite()) {
                if (!slot.isUnlocatedSlot()) {
                    favoriteCount--;
                    column.favoriteCount--;
                }
                final Event event = dataStore.getOrCreate(slot.event);
                // The change is written in a transaction on the source realm, and the columns are
                // re-sorted because the favorite counts changed.
                dataStore.getSourceRealm().executeTransaction(db -> EventTimetable.markFavorite(event, db));
                // should re-group
                Collections.sort(this.columns);

            } else {
                if (!slot.isUnlocatedSlot()) {
                    favoriteCount++;
                    column.favoriteCount++;
                }
                final Event event = dataStore.getOrCreate(slot.event);
                dataStore.getSourceRealm().executeTransaction(db -> EventTimetable.unmarkFavorite(event, db));
                // should re-group
                Collections.sort(this.columns);
            }
            break;
        }
    }



    class LocationColumn implements Comparable<LocationColumn> {

        private final Location2 location;
        private Map<Integer, Slot> slotsByMinute;
        private int favoriteCount = 0;


        public LocationColumn(Location2 location) {
            this.slotsByMinute = new TreeMap<Integer, Slot>();
            this.location = location;
        }


        @Override
        public int compareTo(@NonNull LocationColumn other) {
            // More favorites sort first, then named locations by name, then the column without a
            // location; event count only breaks ties between two columns without a location.
            if (this.favoriteCount > other.favoriteCount) {
                return -1;
            }
            if (this.favoriteCount < other.favoriteCount) {
                return 1;
            }
            if (this.location != null && other.location != null) {
                return this.location.getName().compareTo(other.location.getName());
            }
            // order not named locations on the right (after)
            if (this.location != null && other.location == null) {
                return -1;
            }
            if (this.location == null && other.location != null) {
                return 1;
            }
            Integer eventCount = this.slotsByMinute.size();
            return eventCount.compareTo(other.slotsByMinute.size());
        }

        public boolean hasFavorite() {
            return this.favoriteCount > 0;
        }


        public String getLocationName() {
            if (this.location == null) {
                return "";
            }
            return this.location.getName();
        }


        public String getId() {
            if (this.location == null) {
                // The id differs from the key used in buildColumns, which matters to anyone
                // comparing the two.
                return "nO_l0c4t10N";
            }
            return this.location.getId();
        }


        public boolean isUnlocated() {
            return this.location == null;
        }

    }

    /**
     * a slot wraps and stores a single event with virtual position
     */
    class Slot {
        final EventDate event;
        int startMinute, endMinute;
        private View view;
        final LocationColumn column;


        public Slot(EventDate event, LocationColumn column) {
            this.event = event;
            this.column = column;
            this.startMinute = minuteOfDay(event, true);
            this.endMinute = minuteOfDay(event, false);
        }


        public int getDuration() {
            return this.getEndMinute() - this.getStartMinute();
        }


        public int getEndMinute() {
            return this.endMinute;
        }


        public String getEventKey() {
            return this.event.getEventDateId();
        }


        public String getLocationId() {
            if (this.event.getVenue() == null) {
                return "nO_l0c4t10N";
            }
            return this.event.getVenue().getId();
        }


        public int getStartMinute() {
            return this.startMinute;
        }


        public String getSubtitle() {
            return this.event.getWebsite();
        }

        public String getName() {
            return this.event.getLocation();
        }

        public boolean hasView() {
            return this.view != null;
        }


        public boolean isFavorite() {
            return dataStore.getOrCreate(this.event).isUpcoming();
        }


        public boolean isUnlocatedSlot() {
            return this.event.getVenue() == null;
        }

        public void setView(View view) {
            this.view = view;
        }
    }
}
