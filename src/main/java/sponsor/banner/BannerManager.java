package sponsor.banner;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import de.elmenex.module.android.bannerengine.SplashActivity;
import de.elmenex.module.android.bannerengine.gallery.SponsorGalleryView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sponsor.banner.BannerPlace.PlaceProperty;

import events.SplashClosedEvent;
import app.db.BannerHandler;
import events.SponsorUpdateEvent;
import events.TopicSwitchedEvent;
import util.BitmapLoader;
import text.TextUtils2;

/**
 * Fill and manage (display, click, refresh) banner views.<br/>
 * <br/>
 * Example:
 *
 * <pre>
 * final BannerManager bm = BannerManager
		.builderFor(imageView)
		.forPlace(new BannerPlace("place id", "place name"))
		.setBannerHandler(handler)
		.setActivity(activity)
		.build();
 * bm.showAllPlaces();
 * </pre>
 *
 * Note that the requirements for a valid manager are a legit
 * {@link BannerHandler} and the host activity
 * ({@link Builder.Binding#setActivity(Activity)}).
 */
public class BannerManager implements View.OnClickListener, Serializable
{
	private final static String LOG_TAG = "b";

	private Activity activity;
	private BannerHandler bannerHandler;
	private Set<BannerPlace> places = new HashSet<BannerPlace>();

	private boolean clickEnabled = true;
	private boolean hasBanners;
	private SharedPreferences prefs;

	private Timer timer;
	private WeakHashMap<View, Banner> viewBanners = new WeakHashMap<View, Banner>();
	private WeakHashMap<View, BannerPlace> viewPlaces = new WeakHashMap<View, BannerPlace>();
	private Map<BannerPlace, Banner> splashBanners = new HashMap<BannerPlace, Banner>();

	private int currentIndex;

	private int hiddenVisibility = View.GONE;

	private BannerManager()
	{
		EventBus.getDefault().register(this);
	}

	/**
	 * Reload all banners from the handler and show them.
	 */
	private void reload()
	{
		cancelTimer();
		clearViews();
		for (BannerPlace place : places)
		{
			place.getBanners().clear(); // removes the old banners
			addPlace(place); // load anew
		}
		showAllPlaces();
	}

	/**
	 * Create a builder for a manager bound to the given view.
	 *
	 * @param view
	 *            the view to bind, may be null
	 */
	public static Builder builderFor(View view)
	{
		return new Builder(view);
	}

	/**
	 * Get and sort banners
	 */
	private List<Banner> loadBanners(BannerPlace place)
	{
		try
		{
			if (place.getBanners().isEmpty())
			{
				List<Banner> banners = bannerHandler.getBanners(place);
				Collections.sort(banners, new BannerComparator());
				place.setBanners(banners);
			}
			return place.getBanners();
		}
		catch (SQLException e)
		{
			Log.e(LOG_TAG, "failed to get banners for banner place " + place, e);
			return Collections.emptyList();
		}
	}

	/**
	 * Sets the view's content to bitmap from banner at the given index.<br/>
	 * @param view The view to show the banner in
	 * @param place The banner place
	 * @param atIndex The index of the banner, a negative values will cause the current index to me used
	 */
	private void showBanner(View view, BannerPlace place, int atIndex)
	{
		if (view == null || place.getBanners().isEmpty())
		{
			return;
		}

		List<Banner> banners = place.getBanners();
		if (view instanceof ImageView)
		{
			// A negative index keeps the shared current index wrapped to this place; otherwise it
			// wraps, so index 7 with 3 banners shows banner 1.
			currentIndex = atIndex < 0 ? currentIndex % banners.size() : atIndex % banners.size();
			ImageView imageView = (ImageView) view;
			Banner banner = banners.get(currentIndex);
			Bitmap bitmap = BitmapLoader.loadBitmap(activity, banner.getImagePath(), false);
			if (bitmap != null)
			{
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageBitmap(bitmap);
				// Remembers which banner this view shows so onClick can resolve the click target.
				viewBanners.put(view, banner);
				bannerHandler.onBannerShown(banner);
			}
			// The index advances even when the bitmap failed to load, so a missing image is
			// skipped on the next call.
			currentIndex = (currentIndex + 1) % banners.size();
		}
		else if (view instanceof SponsorGalleryView)
		{
			SponsorGalleryView gallery = (SponsorGalleryView) view;
			gallery.setVisibility(View.VISIBLE);
			gallery.setSponsors(banners);
			gallery.setBannerHandler(bannerHandler);
			gallery.initGallery();
		}
	}

	/**
	 * Show all static places
	 */
	private void showStaticPlaces()
	{
		for (BannerPlace place : places)
		{
			if (place.isSwitching())
			{
				continue;
			}

			if (place.isSplash())
			{
				showSplash(place);
			}
			else
			{
				for (WeakReference<View> viewWeak : place.getViews())
				{
					// index -1 will cause the manager to us the current index
					showBanner(viewWeak.get(), place, -1);
				}
			}
		}
	}

	/**
	 * Start the splash banner for the given place.
	 */
	private void showSplash(BannerPlace place)
	{
		if (place.getBanners().isEmpty())
		{
			return;
		}

		long now = System.currentTimeMillis();
		// Property values are seconds, converted to milliseconds; with no DELAY set the splash
		// repeats at most every 30 s.
		long delay = place.getNumericProperty(PlaceProperty.DELAY, 30) * 1000;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);

		// The stored value is the last close time, or the planned close time while a splash is
		// open, so the splash is suppressed until that time plus the delay.
		if (prefs.getLong(BannerPlace.class.getName()
				+ place.getPlaceId(), 0) + delay > now)
		{
			return;
		}
		// get a random start index
		int index = new Random().nextInt(place.getBanners().size());

		long duration = place.getNumericProperty(BannerPlace.PlaceProperty.DISPLAY_TIME, 5) * 1000;
		Intent splashIntent = new Intent(activity, SplashActivity.class);
		splashIntent.putExtra("SplashBannerDuration", duration);
		splashIntent.putExtra("SplashBannerPlaceId", place.getPlaceId());
		splashIntent.putExtra("SplashBannerIndex", index);
		String imagePath = place.getBanners().get(index).getImagePath();
		splashIntent.putExtra("SplashBannerImagePath", imagePath);

		long shouldCloseAt = System.currentTimeMillis() + duration;
		// Writes the planned close time before starting the activity, so a second call during
		// display is suppressed even if the close event never arrives.
		prefs.edit().putLong(BannerPlace.class.getName() + place.getPlaceId(), shouldCloseAt).apply();
		splashBanners.put(place, place.getBanners().get(index));
		activity.startActivity(splashIntent);
		bannerHandler.onBannerShown(place.getBanners().get(index));
	}

	private void startSwitching(View view, BannerPlace place, boolean renew, int atIndex)
	{
		if (view == null || place.getBanners().isEmpty())
		{
			return;
		}

		if (!(view instanceof ImageView))
		{
			Log.w(LOG_TAG, "views for a switching banner place must be an instance of "
					+ ImageView.class.getSimpleName()
					+ " but is "
					+ view.getClass().getSimpleName());

			return;
		}
		// With renew false the caller must have created the timer already, or schedule fails on
		// null.
		if (renew)
		{
			cancelTimer();
			timer = new Timer();
		}
		List<Banner> banners = place.getBanners();
		// Unlike showBanner, a negative index restarts at the first banner instead of continuing.
		int startIndex = atIndex < 0 ? 0 : atIndex % banners.size();
		ImageView imageView = (ImageView) view;
		Bitmap bitmap = BitmapLoader.loadBitmap(activity, banners.get(startIndex).getImagePath(), false);
		if (bitmap != null)
		{
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageBitmap(bitmap);
		}
		BannerSwitchTask switchTask = new BannerSwitchTask(activity, imageView, this, bannerHandler, banners, hiddenVisibility);
		long switchInterval = place.getNumericProperty(PlaceProperty.SWITCH_INTERVAL, 10);
		// Period 0 delay runs the first switch at once; an interval of 10 gives one switch every
		// 10000 ms.
		timer.schedule(switchTask, 0, switchInterval * 1000);
	}

	/**
	 * Start all switching banner places.
	 */
	private void startSwitchingPlaces()
	{
		// Switching is started only once per timer; refreshAt or reload must cancel the timer to
		// restart it.
		if (timer != null)
		{
			return;
		}
		// Timer is null here, so this cancel has no effect.
		cancelTimer();
		timer = new Timer();
		for (BannerPlace place : places)
		{
			if (!place.isSwitching())
			{
				continue;
			}

			for (WeakReference<View> viewWeak : place.getViews())
			{
				// start to switch, the BannerSwitchTask will care
				// to show the next banner
				startSwitching(viewWeak.get(), place, false, -1);
			}
		}
	}

	/**
	 * Empty binding to allow for creating a manager without view and bind it on
	 * demand.
	 */
	public static Builder.Binding createEmptyBinding()
	{
		return new Builder(null).forPlace(null);
	}

	/**
	 * Add a banner place to the manager for later usage. The place will be
	 * looped when showing the banners.
	 */
	public BannerManager addPlace(BannerPlace place)
	{
		if (place == null)
		{
			return this;
		}
		// load the banners if the place has none yet
		if (!loadBanners(place).isEmpty())
		{
			// One place with banners is enough for showAllPlaces, clearViews and cancelTimer to
			// act.
			hasBanners = true;
		}
		else
		{
			Log.i(LOG_TAG, "no banners found for banner place " + place);
		}
		// Places are kept in a set keyed by placeId, so adding a place with an existing id is a
		// no-op for the set.
		places.add(place);

		return this;
	}

	/**
	 * Bind a view to a place to show code driven banners. If the place is
	 * static, the banner's image is shown in the view, which should be an
	 * {@link ImageView} or a {@link SponsorGalleryView}. If the place is
	 * switching, the views should be {@link ImageView}s. It's possible to
	 * combine multiple {@link ImageView}s for one place.
	 */
	public void bindView(View view, BannerPlace place)
	{
		if (view != null && place != null)
		{
			if (!places.contains(place))
			{
				addPlace(place);
			}
			// add the view, holding it as a weak reference
			place.addView(view);
			// switching views get their click listener from the BannerSwitchTask
			if (!place.isSwitching())
			{
				// Static views use this manager as click listener; switching views are given one
				// by BannerSwitchTask.
				view.setOnClickListener(this);
			}

			viewPlaces.put(view, place);
		}
	}

	/**
	 * Mark the place as splash place and add it if it is not added yet.
	 */
	public void showPlace(BannerPlace place)
	{
		if (place == null)
		{
			return;
		}
		place.setSplash(true);

		if (!places.contains(place))
		{
			addPlace(place);
		}
	}

	public void setClickEnabled(boolean enabled)
	{
		clickEnabled = enabled;
	}

	void handleBannerClick(Banner banner)
	{
		if (!clickEnabled)
		{
			return;
		}

		String targetUrl = banner.getTargetUrl();
		if (!TextUtils2.isEmpty(targetUrl) && !"none".equalsIgnoreCase(targetUrl))
		{
			bannerHandler.onBannerClicked(banner);
		}
	}

	/**
	 * Refresh the view, continuing at the current banner index.
	 */
	public void refresh(View view)
	{
		refreshAt(view, -1);
	}

	/**
	 * Refresh the view with a specific starting index.
	 */
	public void refreshAt(View view, int atIndex)
	{
		BannerPlace place = viewPlaces.get(view);
		if (place == null)
		{
			// Only views passed to bindView can be refreshed; unbound views throw.
			throw new IllegalArgumentException("view unbound");
		}

		if (!place.isSwitching())
		{
			showBanner(view, place, atIndex);
			return;
		}

		// Every switching place restarts on one new timer, this place at the given index and
		// the others from their first banner.
		if (place.getBanners().isEmpty())
		{
			return;
		}
		cancelTimer();
		timer = new Timer();
		for (BannerPlace p : places)
		{
			if (!p.isSwitching())
			{
				continue;
			}
			for (WeakReference<View> viewWeak : p.getViews())
			{
				startSwitching(viewWeak.get(), p, false, p.equals(place) ? atIndex : -1);
			}
		}
	}

	/**
	 * Start switching all switching places and show all static places.
	 */
	public void showAllPlaces()
	{
		if (!hasBanners)
		{
			return;
		}
		startSwitchingPlaces();
		showStaticPlaces();
	}

	/**
	 * Handles clicks on bound views. Only static bound views will call this.
	 */
	@Override
	public void onClick(View view)
	{
		if (!viewBanners.containsKey(view))
		{
			// Reached also when a static view was bound but no bitmap was ever shown in it.
			Log.wtf(LOG_TAG, "unbound view clicked, that's strange!");
			return;
		}
		Banner banner = viewBanners.get(view);
		handleBannerClick(banner);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSplashBannerClosedEvent(SplashClosedEvent event)
	{
		BannerPlace place = null;
		for (BannerPlace p : places)
		{
			if (event.placeId.equals(p.getPlaceId()))
			{
				place = p;
				break;
			}
		}
		if (place == null)
		{
			return;
		}
		// Stores the actual close time, so the delay is measured from when the user left the
		// splash. prefs is set only by showSplash.
		prefs.edit().putLong(BannerPlace.class.getName() + place.getPlaceId(), System.currentTimeMillis()).apply();
		Banner banner = splashBanners.remove(place);
		if (banner == null && event.index < place.getBanners().size())
		{
			// A manager made anew while the splash showed knows only the splash's index.
			banner = place.getBanners().get(event.index);
		}
		// action 1: the banner was clicked in the splash
		if (event.action == 1 && banner != null)
		{
			// The banner is the one shown in the splash, so it stays right after a reload.
			handleBannerClick(banner);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSponsorUpdateFinishedEvent(SponsorUpdateEvent event)
	{
		reload();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onTopicSwitchedEvent(TopicSwitchedEvent event)
	{
		reload();
	}

	public boolean isBound(View view)
	{
		return viewPlaces.containsKey(view);
	}

	/**
	 * Reset all fields and unregister the event bus.
	 */
	public void destroy()
	{
		EventBus.getDefault().unregister(this);
		// Without banners the manager only unregisters, leaving places and activity in place.
		if (!hasBanners)
		{
			return;
		}
		cancelTimer();
		clearViews();
		places.clear();
		activity = null;
		hasBanners = false;
	}

	/**
	 * Clear all views and apply the hidden visibility to them
	 */
	public void clearViews()
	{
		if (!hasBanners)
		{
			return;
		}

		for (BannerPlace place : places)
		{
			for (WeakReference<View> viewWeak : place.getViews())
			{
				View view = viewWeak.get();
				if (view == null)
				{
					continue;
				}
				if (view instanceof ImageView)
				{
					ImageView imageView = (ImageView) view;
					imageView.setImageBitmap(null);
					imageView.setVisibility(hiddenVisibility);
				}
				else if (view instanceof SponsorGalleryView)
				{
					SponsorGalleryView gallery = (SponsorGalleryView) view;
					gallery.setVisibility(hiddenVisibility);
					gallery.clear();
				}
			}
		}
	}

	/**
	 * Remove the view's binding to its banner place, to free that memory once
	 * the view becomes GC compatible
	 */
	public void unbindView(View view)
	{
		if (view == null)
		{
			return;
		}
		// find the place and remove the view (reference)
		BannerPlace place = viewPlaces.remove(view);
		if (place != null)
		{
			for (WeakReference<View> viewWeak : place.getViews())
			{
				// Clears the weak reference instead of removing it, so the list keeps an empty
				// entry that loops skip.
				if (view.equals(viewWeak.get()))
				{
					viewWeak.clear();
				}
			}
		}
	}

	/**
	 * Set the controller's hidden visibility. The visibility will be applied to
	 * views when clearing them or when a switching banner's image is missing.
	 *
	 * @param visibility {@link View#GONE}, {@link View#INVISIBLE} or
	 *            {@link View#VISIBLE}. Everything else ignored.
	 */
	public BannerManager setHiddenVisibility(int visibility)
	{
		if (visibility == View.GONE || visibility == View.INVISIBLE
				|| visibility == View.VISIBLE)
		{
			hiddenVisibility = visibility;
		}
		else
		{
			Log.w(LOG_TAG, "tried to set illegal banner visibility " + visibility);
		}

		return this;
	}

	public void cancelTimer()
	{
		// Does nothing while no place has banners, so a timer can only exist after hasBanners is
		// true.
		if (hasBanners && timer != null)
		{
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	/**
	 * The builder for banner managers.<br/>
	 * <br/>
	 * <b>General:</b><br/>
	 * Before a banner can be displayed, the fields of the manager has to be set
	 * correctly (handler, activity). Otherwise an exception will be thrown
	 * upon building.
	 */
	public static class Builder
	{
		private BannerManager manager;
		private View view;

		private Builder(View view)
		{
			this.view = view;
			manager = new BannerManager();
		}

		public Binding forPlace(BannerPlace place)
		{
			return new Binding(view, place);
		}

		/**
		 * Binding holding a {@link View} and a banner place for building the
		 * banner manager.<br/>
		 * <b>Attention:</b><br/>
		 * If you want to create an empty binding( without view/place) set them
		 * to null.
		 */
		public class Binding
		{
			private final View view;
			private final BannerPlace place;

			private Binding(View view, BannerPlace place)
			{
				this.view = view;
				this.place = place;
			}

			/**
			 * Build the manager. If the stuff is missing an exception will be
			 * thrown.
			 *
			 * @return The built {@link BannerManager}
			 * @throws IllegalStateException If the manager has not been set up properly
			 */
			public BannerManager build()
			{
				// Activity and handler are required because banner loading and display call into
				// both.
				if (manager.activity == null)
				{
					throw new IllegalStateException("activity must be set");
				}
				if (manager.bannerHandler == null)
				{
					throw new IllegalStateException("banner handler must be set");
				}

				// An empty binding from createEmptyBinding skips binding; views are bound later
				// via bindView.
				if (view != null && place != null)
				{
					// add the place and bind the view
					manager.bindView(view, place);
				}

				return manager;
			}

			/**
			 * Set the activity for showing the banner images (bitmaps)
			 */
			public Binding setActivity(Activity activity)
			{
				manager.activity = activity;
				return this;
			}

			/**
			 * Set the banner handler.
			 */
			public Binding setBannerHandler(BannerHandler bannerHandler)
			{
				manager.bannerHandler = bannerHandler;
				return this;
			}

		}
	}
}
