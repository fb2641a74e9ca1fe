/*
 * Shows one day's timetable as a scrolling grid, with location rows, time columns and a now
 * marker, and builds only the entry views near the visible area. onCreate loads the EventTimetable
 * from the arguments and onCreateView reads the dimensions. Each onResume reloads the model and
 * calls rebuildLayout, which clears the grid and lays out section headers, time labels, location
 * labels and a placeholder that sizes the content, then posts a scroll restore, a refresh and the
 * now marker. The two scroll listeners turn offsets into a visible row-index and minute window,
 * and then pruneEntryViews and updateVisibleEntries drop and add entry views. entryViews links
 * each entry view to its slot for clicks and pruning.
 */
package app.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fragments.MenuActionCallback;

import app.timeline.EventTimetable.LocationColumn;
import app.timeline.EventTimetable.Slot;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.DateFormatter;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.DateUtils;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimelineFragment extends HiltBaseFragment implements View.OnClickListener {
	
	/**
	 * Built in onCreate from the arguments; it stays null if the query throws SQLException, and
	 * every layout and scroll method reads it.
	 */
	private EventTimetable model;
	
	private Button toggleButton;
	private ScrollView labelScrollView;
	private HorizontalScrollView headerScrollView;
	private ScrollView rowScrollView;
	private HorizontalScrollView timeScrollView;
	private int cellWidth;
	private int minCellWidth;
	private int rowHeight;
	private int slotHeight;
	private int spacing;
	private int labelHeight;
	private int labelWidth;
	private int dividerWidth;
	/**
	 * Recomputed by rebuildLayout for the current mode; it converts minute offsets into pixel
	 * positions for entries, markers and the content width.
	 */
	private double pixelsPerMinute;
	private LayoutInflater inflater;

	private MenuActionCallback optionsHandler;
	/**
	 * Set in onClick and cleared again in onResume.
	 */
	private Slot pendingEntry;
	private View startMarker;
	private View middleMarker;
	private View endMarker;

	private final boolean showHeaders = true;
	/**
	 * Minutes covered by one cell; with cellWidth 100 and spacing 4 in time-scaled mode,
	 * pixelsPerMinute is 104/15, about 6.93.
	 */
	private int minutesPerCell = 15;
	/**
	 * When false, the listeners read minutes from the vertical scroll and row indices from the
	 * horizontal scroll, and a minute is sized by slotHeight; the toggle button flips it.
	 */
	private boolean timeScaled = true;
	
	/**
	 * Margin added on both sides of the visible minute range when loading and pruning, so entries
	 * just off-screen are already inflated.
	 */
	private int bufferMinutes = 15;

	/**
	 * Extra rows loaded and kept beyond the first and last visible index.
	 */
	private int rangePadding = 1;
	/**
	 * Written by the scroll listeners and read by pruneEntryViews and updateVisibleEntries; all
	 * four stay 0 until the first refresh.
	 */
	private int visibleStartMinute = 0;
	private int visibleEndMinute = 0;
	private int firstVisibleIndex = 0;
	private int lastVisibleIndex = 0;
	/**
	 * Every entry view now in the content layout, keyed by view; each slot also holds a back
	 * reference that is cleared when its view leaves.
	 */
	private Map<View, Slot> entryViews = new HashMap<View, Slot>();
	private VerticalScrollListener verticalScrollListener = new VerticalScrollListener();
	private HorizontalScrollListener horizontalScrollListener = new HorizontalScrollListener();
	/**
	 * Section headers added since the last rebuild; each adds one header height to the content
	 * height used by the placeholder and the now marker.
	 */
	private int markerCount = 0;
	
	/**
	 * -1 means there is nothing to restore; set on pause, click and menu selection, and reset in
	 * onResume after rebuildLayout has copied them.
	 */
	private int savedScrollX = -1;
	private int savedScrollY = -1;
	
	/**
	 * Turns the row scroll view's vertical offset into the visible row index range (time-scaled)
	 * or minute range (otherwise), then prunes and reloads entry views.
	 */
	private class VerticalScrollListener implements ViewTreeObserver.OnScrollChangedListener {

		@Override
		public void onScrollChanged() {
			int scrollY = rowScrollView.getScrollY();
			int viewEnd = rowScrollView.getScrollY() + rowScrollView.getHeight();
			
			if (timeScaled) {
				// Integer division floors a partly visible row, e.g. rowHeight 60 and spacing 4
				// with scrollY 320 gives first index 5.
				firstVisibleIndex = scrollY / (rowHeight + spacing);
				lastVisibleIndex = viewEnd / (rowHeight + spacing);
				
			}
			else {
				// Offset times minutes per cell over the cell pitch, shifted by the model start;
				// e.g. scrollY 128, pitch 64, 15 minutes and start 480 gives 510.
				visibleStartMinute = (scrollY * minutesPerCell) / (slotHeight + spacing) + model.getStartMinute();
				visibleEndMinute = (viewEnd * minutesPerCell) / (slotHeight + spacing) + model.getStartMinute();
			}
			
			// Stale views are dropped before new ones are requested.
			pruneEntryViews();
			// getView is null outside the fragment's view lifecycle, so no entries are loaded
			// then.
			if (getView() != null)
				updateVisibleEntries(getView());
		}

	}
	
	/**
	 * Mirror of the vertical listener for the horizontal content scroll: minute range when
	 * time-scaled, row indices otherwise.
	 */
	private class HorizontalScrollListener implements ViewTreeObserver.OnScrollChangedListener {

		@Override
		public void onScrollChanged() {
			int scrollX = timeScrollView.getScrollX();
			int viewEnd = timeScrollView.getScrollX() + timeScrollView.getWidth();
			
			if (timeScaled) {
				// E.g. scrollX 208 with cellWidth 100, spacing 4, 15 minutes per cell and start
				// 600 gives 208*15/104 = 30, so 630.
				visibleStartMinute = (scrollX * minutesPerCell) / (cellWidth + spacing) + model.getStartMinute();
				visibleEndMinute = (viewEnd * minutesPerCell) / (cellWidth + spacing) + model.getStartMinute();
			}
			else {
				firstVisibleIndex = scrollX / (minCellWidth + spacing);
				lastVisibleIndex = viewEnd / (minCellWidth + spacing);
			}
			
			pruneEntryViews();
			if (getView() != null)
				updateVisibleEntries(getView());
		}

	}

	/**
	 * Recreates the whole grid for the current mode and model, so onCreateView must already have
	 * set the inflater and dimensions; headers are added before the placeholder so markerCount is
	 * final when the content height is computed.
	 */
	private void rebuildLayout(final View view) {
		final RelativeLayout locationLabelLayout = view.findViewById(ViewIds.LAYOUT_TIME_LABELS);
		final RelativeLayout locationHeaderLayout = view.findViewById(ViewIds.LAYOUT_TIME_HEADER);
		final RelativeLayout contentLayout = view.findViewById(ViewIds.LAYOUT_TIMELINE_CONTENT);
		
		locationLabelLayout.removeAllViews();
		locationHeaderLayout.removeAllViews();
		contentLayout.removeAllViews();
		// Slots are detached from their old views before the map is cleared, so no slot keeps a
		// removed view.
		for (Slot e : entryViews.values())
			e.setView(null);
		entryViews.clear();
		// Reset so addMarker counts only this build's headers.
		markerCount = 0;
		
		// pixels per minute along the time axis
		pixelsPerMinute = (timeScaled ? (cellWidth + spacing) : (slotHeight + spacing)) / (double) minutesPerCell;
		
		// Height of one section header, reused by every offset below that skips headers.
		int headerHeight = (int) getResources().getDimension(DateFormatter.HEADER_HEIGHT);
		
		// location type headers
		if (model.hasFavorites()) {
			// With favourites, one header sits at the top and a second after the favourite rows
			// and the first header.
			startMarker = addMarker(locationHeaderLayout, contentLayout, 0, StringIds.TIMELINE_HEADER_FAVORITES);
			// E.g. 3 favourite locations, a row pitch of 64 and header 40 put the second header at
			// 3*64+40 = 232.
			middleMarker = addMarker(locationHeaderLayout, contentLayout,
					model.countFavoriteLocations() * (rowHeight + spacing) + headerHeight, StringIds.TIMELINE_HEADER_OTHERS);
		}
		
		// The no-location header sits at the last row position, below both favourite headers when
		// they exist.
		if (model.hasNoLocation())
			endMarker = addMarker(locationHeaderLayout, contentLayout,
					(model.hasFavorites() ? 2 : 0) * headerHeight + (model.getColumnCount() - 1)
						* (rowHeight + spacing), StringIds.TIMELINE_HEADER_NO_LOCATION);
		
		// minute headers
		{
			// empty top-left corner cell
			View spacer = inflater.inflate(LayoutIds.TIME_LABEL, null);
			((TextView) spacer).setText("");
			// A blank label goes first into the time-label strip, sized labelWidth minus spacing.
			locationLabelLayout.addView(spacer, new RelativeLayout.LayoutParams(labelWidth - spacing, labelHeight));
		}

		// Extra left margin for each time label, taken from the LABEL_WIDTH dimension.
		int textPadding = (int) getResources().getDimension(DateFormatter.LABEL_WIDTH);
		
		// One label per cell from the start minute up to but excluding the end minute; e.g. 480 to
		// 600 in 15-minute steps gives 8 labels at x 0, 104, 208 and so on.
		for (int i=model.getStartMinute(), j=0; i < model.getEndMinute(); i += minutesPerCell, j++) {
			TextView label = (TextView) inflater.inflate(LayoutIds.TIME_LABEL, null);
			label.setText(formatTime(i));
			
			// position header label
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellWidth, labelHeight);
			int x = j * (cellWidth + spacing);
			int y = 0;
			params.leftMargin = x + textPadding;
			params.topMargin = y;
			
			locationLabelLayout.addView(label, params);
		}
		
		// rows
		int row = 0;
		// Location labels go into the header layout, and each row's y includes the section headers
		// above it.
		for (LocationColumn c : model.getColumns()) {
			View labelView = inflater.inflate(LayoutIds.LOCATION_LABEL, null);
			View layout = labelView.findViewById(ViewIds.LAYOUT_TIME_LABEL);
			TextView label = layout.findViewById(ViewIds.LAYOUT_TIME_LABEL);
			label.setText(c.getLocationName());
			
			// favorites are after headers
			int headerDivider = (c.hasFavorite() ? 1 : model.hasFavorites() ? 2 : 0) * headerHeight;
			
			// locations with no location have additional header
			if (c.isUnlocated())
				headerDivider += headerHeight;
			
			// position row label
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(labelWidth, rowHeight + spacing);
			int x = 0;
			// E.g. a non-favourite row 4 with favourites present, pitch 64 and header 40 gives y =
			// 4*64 + 2*40 = 336.
			int y = row * (rowHeight + spacing) + headerDivider;
			params.leftMargin = x;
			params.topMargin = y;
			locationHeaderLayout.addView(labelView, params);
			row++;
		}
		
		/* invisible placeholder at the content end */ {
			// An invisible 50x50 entry ends at the full content width and height, so the layout
			// can scroll over the whole day before any entries load.
			int markerWidth = 50;
			int markerHeight = 50;
			// Time span times pixels per minute, e.g. 600 minutes at 104/15 gives 4160.
			int x = (int) (model.getTimeSpan() * pixelsPerMinute);
			int y = model.getColumnCount() * (rowHeight + spacing) + headerHeight * markerCount;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(markerWidth, markerHeight);
			// The size is subtracted so the placeholder's bottom-right corner ends exactly at x,y.
			params.leftMargin = x - markerWidth;
			params.topMargin = y - markerHeight;
			LinearLayout inflate = (LinearLayout) inflater.inflate(LayoutIds.TIME_ENTRY, null);
			inflate.setVisibility(View.INVISIBLE);
			contentLayout.addView(inflate, params);
		}
		
		/* scroll */ {
			// All three steps are posted so they run after layout, once the scroll views have
			// sizes; the refresh computes the first visible window and loads its entries.
			scheduleRestoreScroll(view);
			view.post(() -> refreshScrollState(view));
			scheduleScrollToNow(view, contentLayout);
		}
	}
	
	/**
	 * Inflates one entry view, registers it in entryViews and on the slot, and positions it by
	 * start and duration in the given row; offsetY covers the section headers above it.
	 */
	private void addEntryView(RelativeLayout parent, Slot entry, int locationId, int offsetY) {
		LinearLayout inflate = (LinearLayout) inflater.inflate(LayoutIds.TIME_ENTRY, null);
		View backgroundView = inflate.findViewById(ViewIds.LEFT_MARKER_LAYOUT);
		TextView titleView = inflate.findViewById(ViewIds.TIME_ENTRY_TITLE);
		TextView subtitleView = inflate.findViewById(ViewIds.TIME_ENTRY_SUBTITLE);
		ImageView favoriteView = inflate.findViewById(ViewIds.TIME_ENTRY_FAVORITE);
		titleView.setText(entry.getName());

		// The subtitle is hidden when null or empty.
		if (entry.getSubtitle() == null || entry.getSubtitle().isEmpty()) {
			subtitleView.setVisibility(View.GONE);
		}
		else 
			subtitleView.setText(entry.getSubtitle());
		
		if (entry.isFavorite()) {
			favoriteView.setVisibility(View.VISIBLE);
			backgroundView.setBackgroundColor(getResources().getColor(ColorRes2.FAVORITE_BACKGROUND));
		}
		else
			favoriteView.setVisibility(View.GONE);  
		
		// position view based on start and duration
		int width = (int) (entry.getDuration() * pixelsPerMinute);
		int height = rowHeight;
		// E.g. a slot at 540 with model start 480 and 104/15 px per minute sits at 416 px.
		int x = (int) ((entry.getStartMinute() - model.getStartMinute()) * pixelsPerMinute);
		int y = locationId * (spacing + rowHeight) + offsetY;
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.leftMargin = x;
		params.topMargin = y;
		
		// onClick finds the slot again by looking this view up in entryViews.
		inflate.setOnClickListener(this);
		entryViews.put(inflate, entry);
		entry.setView(inflate);
		
		// Inserted at index 0 so it draws beneath the section header rows already in the layout.
		parent.addView(inflate, 0, params);
	}
	
	/**
	 * Asks the model for slots in the padded row range and buffered minute range, keyed by row
	 * index, and adds a view for each.
	 */
	private void updateVisibleEntries(View view) {
		EventTimetable model = this.model;
		
		// use first/last visible index to preload entries 1 index outside
		
		int startMinute = visibleStartMinute - bufferMinutes;
		int endMinute = visibleEndMinute + bufferMinutes;
		
		// The row range grows by rangePadding on each side, e.g. visible rows 0 to 7 request -1 to
		// 8.
		Map<Integer, List<Slot>> entries = model.getVisibleSlots(firstVisibleIndex - rangePadding,
				lastVisibleIndex + rangePadding, startMinute, endMinute);
		RelativeLayout contentLayout = view.findViewById(ViewIds.LAYOUT_TIMELINE_CONTENT);
		int headerHeight = (int)getResources().getDimension(DateFormatter.HEADER_HEIGHT);
		for (Map.Entry<Integer, List<Slot>> e : entries.entrySet()) {
			int locationId = e.getKey();
			
			for (Slot entry : e.getValue()) {
				int offsetY = 0;
				// The same header offsets as the row labels: one header above favourite rows, two
				// above the rest, one more for unlocated slots; e.g. row 5 with 3 favourites and
				// header 40 gets 80.
				if (this.model.hasFavorites())
					offsetY += headerHeight * (locationId < this.model.countFavoriteLocations() ? 1 : 2);
				if (entry.isUnlocatedSlot())
					offsetY += headerHeight;
				addEntryView(contentLayout, entry, locationId, offsetY);
			}
		}
	}
	
	/**
	 * Adds a section label in the header column and a blank full-width row in the content at the
	 * same y, counts it, and returns the content row so addNowMarker can raise it.
	 */
	private View addMarker(RelativeLayout headerLayout, RelativeLayout contentLayout, int yOffset, int resName) {
		int contentHeight = (int) getResources().getDimension(DateFormatter.HEADER_HEIGHT);
		
		{
			TextView markerView = (TextView) inflater.inflate(LayoutIds.SECTION_HEADER, null);
			markerView.setText(getResources().getText(resName));
			
			// Height minus spacing leaves a gap before the next row.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(labelWidth, contentHeight - spacing);
			params.topMargin = yOffset;
			headerLayout.addView(markerView, params);
		}
		
		// empty row across the content
		TextView rowView = (TextView) inflater.inflate(LayoutIds.SECTION_HEADER, null);
		rowView.setText("");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (model.getTimeSpan() * pixelsPerMinute),
				contentHeight - spacing);
		params.topMargin = yOffset;
		contentLayout.addView(rowView, params);
		
		markerCount++;
		return rowView;
	}
	
	/**
	 * Adds a now marker only when the current day of year equals the model date's and the current
	 * minute lies strictly inside the model's range; posted so the views have sizes.
	 */
	private void scheduleScrollToNow(final View view, final RelativeLayout contentLayout) {
		final Calendar now = Calendar.getInstance();
		final Calendar modelDate = Calendar.getInstance();
		modelDate.setTime(model.getDate());
		
		int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60;
		nowMinute += now.get(Calendar.MINUTE);
		
		if (now.get(Calendar.DAY_OF_YEAR) == modelDate.get(Calendar.DAY_OF_YEAR) &&
				nowMinute > model.getStartMinute() &&
				nowMinute < model.getEndMinute()) {
			final int contentHeight = (int) getResources().getDimension(DateFormatter.HEADER_HEIGHT);
			
			// Copied now because onResume resets savedScrollX to -1 right after rebuildLayout
			// returns, before the posted task runs.
			final int oldScrollX = savedScrollX;
			
			view.post(() -> { addNowMarker(now, contentHeight, oldScrollX, contentLayout); });
		}
	}
	
	/**
	 * Zero-pads hours and minutes, e.g. 545 gives 09:05; hours are not wrapped, so 1500 gives
	 * 25:00.
	 */
	private String formatTime(int minutes) {
		int hours = minutes / 60;
		int restMins = minutes % 60;
		
		return (hours < 10 ? "0" : "") + hours + ":" + (restMins < 10 ? "0" : "") + restMins;
	}
	
	/**
	 * Runs both listeners to compute the current window, then loads entries.
	 */
	private void refreshScrollState(View view) {
		verticalScrollListener.onScrollChanged();
		horizontalScrollListener.onScrollChanged();
		updateVisibleEntries(view);
	}
	
	/**
	 * Places a marker at the current minute spanning the content height or the viewport height,
	 * whichever is larger; with no saved scroll it first scrolls so the marker is centred.
	 */
	private void addNowMarker(Calendar now, int contentHeight, int oldScrollX, RelativeLayout contentLayout) {
		// now marker
		int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60;
		nowMinute += now.get(Calendar.MINUTE);
		
		// E.g. 10 rows of pitch 64 plus 3 headers of 40 is 760; a taller viewport wins.
		int nowMarkerHeight = Math.max(model.getColumnCount() * (spacing + rowHeight) + contentHeight * markerCount,
				rowScrollView.getHeight());
		int nowMarkerWidth = (int) getResources().getDimension(DateFormatter.NOW_MARKER_WIDTH);
		
		int nowMarkerYOffset = (int) ((nowMinute - model.getStartMinute()) * pixelsPerMinute);

		// center marker
		nowMarkerYOffset -= nowMarkerWidth / 2;
		
		// apply initial scroll
		if (oldScrollX == -1) {
			// Content and time header scroll to the same x, half a view width before the marker.
			timeScrollView.smoothScrollTo(nowMarkerYOffset - timeScrollView.getWidth() / 2, 0); 			// scroll main area
			headerScrollView.smoothScrollTo(nowMarkerYOffset - timeScrollView.getWidth() / 2, 0); 			// scroll header area
		}
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(nowMarkerWidth, nowMarkerHeight);
		
		params.leftMargin = nowMarkerYOffset;
		params.topMargin = 0;
		RelativeLayout nowMarker = (RelativeLayout) inflater.inflate(LayoutIds.NOW_MARKER, null);
		contentLayout.addView(nowMarker, params);
		
		// The section header rows are raised again so the now marker, added last, draws behind
		// them.
		if (startMarker != null)
			startMarker.bringToFront();
		if (middleMarker != null)
			middleMarker.bringToFront();
		if (endMarker != null)
			endMarker.bringToFront();
	}
	
	/**
	 * Zero or -1 skips that axis; 0 is where a freshly built view starts anyway.
	 */
	private void restoreScroll(int x, int y) {
		if (x > 0)
			timeScrollView.setScrollX(x);
		if (y > 0)
			rowScrollView.setScrollY(y);
	}
	
	// BEGIN data caching
	private void removeEntryView(View view) {
		// Clears the slot's back reference, detaches the view from its parent and drops it from
		// the map; the view must still have a parent.
		Slot entry = entryViews.get(view);
		if (entry != null)
			entry.setView(null);
		((ViewManager)view.getParent()).removeView(view);
		entryViews.remove(view);
	}
	
	/**
	 * Removes an entry view whose slot ends before or starts after the buffered minute window, or
	 * whose location is outside the padded row range.
	 */
	private void pruneEntryViews() {
		Set<View> outdated = new HashSet<View>();
		
		// Location ids of the padded row range, compared with each slot's location id.
		Set<String> visibleRows = model.getLocationIds(firstVisibleIndex - rangePadding, lastVisibleIndex + rangePadding);
		
		for (Map.Entry<View, Slot> e : entryViews.entrySet()) {
			View view = e.getKey();
			Slot slot = e.getValue();
			
			if (slot.getEndMinute() < visibleStartMinute - bufferMinutes ||
					slot.getStartMinute() > visibleEndMinute + bufferMinutes ||
					!visibleRows.contains(slot.getLocationId())) {
				removeEntryView(view);
				// Stops after the first removal because removeEntryView changes entryViews during
				// this iteration; other stale views are handled on later calls.
				break;
			}
		}
		
		for (View v : outdated)
			entryViews.remove(v);
	}
	// END data caching
	
	private void scheduleRestoreScroll(final View view) {
		// Posts only when a positive position was saved, copying the values so later resets don't
		// reach the task.
		if (savedScrollX > 0 || savedScrollY > 0) {
			final int scrollX = savedScrollX;
			final int scrollY = savedScrollY;
			view.post(() -> restoreScroll(scrollX, scrollY));
		}
	}

	/**
	 * Registers the two header and two content scroll views with one ScrollSynchronizer; each of
	 * these views must implement Scrollable for the casts.
	 */
	private void bindScrollViews(final View view) {
		// bind all scroll views
		ScrollSynchronizer scrollSync = new ScrollSynchronizer();
		final Scrollable headerTimeScroll = (Scrollable) view.findViewById(ViewIds.SCROLL_HEADER_TIMES);
		final Scrollable contentLocationScroll = (Scrollable) view.findViewById(ViewIds.SCROLL_CONTENT_TIMELINE_LOCATIONS);
		final Scrollable contentTimeScroll = (Scrollable) view.findViewById(ViewIds.SCROLL_CONTENT_TIMELINE_TIMES);
		final Scrollable headerLocationScroll = (Scrollable) view.findViewById(ViewIds.SCROLL_HEADER_LOCATIONS);
		scrollSync.addScrollable(headerTimeScroll);
		scrollSync.addScrollable(contentLocationScroll);
		scrollSync.addScrollable(contentTimeScroll);
		scrollSync.addScrollable(headerLocationScroll);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View target) {
		// The toggle flips the axis mode and rebuilds everything; any other click comes from an
		// entry view.
		if (target == toggleButton) {
			timeScaled = !timeScaled;
			rebuildLayout(getView());
			return;
		}
		
		// Remembers the tapped slot until onResume reloads the model when the user returns from
		// the detail page.
		pendingEntry = entryViews.get(target);
		// Scroll is saved before the detail page opens, so the rebuild on return restores it.
		savedScrollX = timeScrollView.getScrollX();
		savedScrollY = rowScrollView.getScrollY();
		
		AppHolder.getDatabase().getPageManager().getEventDatePageBuilder().setEventDateId(pendingEntry.getEventKey()).build().open();
		// The tapped view is removed at once; onResume rebuilds the grid anyway.
		removeEntryView(target);
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	// The arguments must contain the DATE long; absent id strings reach EventTimetable as
    	// null.
    	setHasOptionsMenu(true);
		
		Bundle bundle = getArguments();
		Date date = new Date(bundle.getLong("DATE"));
		String eventCategoryIdString = bundle.getString("EVENT_CAT_ID");
		String eventIdString = bundle.getString("EVENT_ID");
		String catIdString = bundle.getString("CAT_ID");
		
		try {
			model = new EventTimetable(date, eventCategoryIdString, catIdString, eventIdString);
		} catch (SQLException e) {
			// On failure the model stays null and later calls on it throw.
			e.printStackTrace();
		}
		
		super.onCreate(savedInstanceState);
	}
    
	@Override
	public void onResume() {
		super.onResume();
		
		// Reloads the whole model, so a favorite changed on the detail page is picked up.
		if (pendingEntry == null)
			model.reload();
		else {
			model.reload();
			pendingEntry = null;
		}
		
		// Rebuilt after every reload so fresh data replaces all views; the posted restore and
		// now-marker tasks already hold copies of the saved scroll, so the reset below does not
		// affect them.
		rebuildLayout(getView());

		savedScrollX = -1;
		savedScrollY = -1;
	}
	
	
	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Stores the inflater and reads every dimension the layout math relies on; the grid itself
		// is built first in onResume.
		this.inflater = inflater;
		
		View view = inflater.inflate(LayoutIds.TIMELINE_FRAGMENT, container, false);
		
		toggleButton = view.findViewById(ViewIds.TOGGLE_BUTTON);
		labelScrollView = view.findViewById(ViewIds.SCROLL_HEADER_LOCATIONS);
		headerScrollView = view.findViewById(ViewIds.SCROLL_HEADER_TIMES);
		rowScrollView = view.findViewById(ViewIds.SCROLL_CONTENT_TIMELINE_LOCATIONS);
		timeScrollView = view.findViewById(ViewIds.SCROLL_CONTENT_TIMELINE_TIMES);
		cellWidth = (int) getResources().getDimension(DateFormatter.CELL_WIDTH);
		minCellWidth = (int) getResources().getDimension(DateFormatter.MIN_CELL_WIDTH);
		rowHeight = (int) getResources().getDimension(DateFormatter.ROW_HEIGHT);
		slotHeight = (int) getResources().getDimension(DateFormatter.SLOT_HEIGHT);
		spacing = (int) getResources().getDimension(DateFormatter.SPACING);
		labelHeight = (int) getResources().getDimension(DateFormatter.LABEL_HEIGHT);
		labelWidth = (int) getResources().getDimension(DateFormatter.LABEL_WIDTH);
		dividerWidth = (int) getResources().getDimension(DateFormatter.DIVIDER_WIDTH);

		toggleButton.setOnClickListener(this);
		// Only the two content scroll views get listeners; the headers follow through
		// bindScrollViews.
		rowScrollView.getViewTreeObserver().addOnScrollChangedListener(verticalScrollListener);
		timeScrollView.getViewTreeObserver().addOnScrollChangedListener(horizontalScrollListener);
		
		bindScrollViews(view);
		
		return view;
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (optionsHandler != null) {
			// Scroll is saved before the handler runs so a later rebuild can restore it.
			savedScrollX = timeScrollView.getScrollX();
			savedScrollY = rowScrollView.getScrollY();
			if (optionsHandler.onMenuItemSelected(item))
				return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected CharSequence getTitle2() {
		// The title is the model date formatted by DateUtils.
		return DateUtils.formatDate(model.getDate(), false);
	}

	@Override
	public void onPause() {
		super.onPause();
		
		// Saved here so that onResume can put the user back where they were.
		savedScrollX = timeScrollView.getScrollX();
		savedScrollY = rowScrollView.getScrollY();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	public TimelineFragment() {
		super();
	}

	@Override
	public void setArguments(Bundle b) {
		super.setArguments(b);
	}
}
