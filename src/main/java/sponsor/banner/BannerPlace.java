package sponsor.banner;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A banner slot identified by placeId; equality and hash use only the id, so places with the same
 * id are interchangeable in sets.
 */
public class BannerPlace
{
	private List<Banner> banners;
	private String placeId;
	private String placeName;
	private boolean switching;
	private boolean splash;
	private List<WeakReference<View>> views;

	private Map<PlaceProperty, String> properties;

	/**
	 * Places are switching unless created with the three-argument constructor.
	 */
	public BannerPlace(String placeId, String placeName)
	{
		this(placeId, placeName, true);
	}

	public BannerPlace(String id, String name, boolean switching)
	{
		placeId = id;
		placeName = name;
		this.switching = switching;
		views = new ArrayList<WeakReference<View>>();
		banners = new ArrayList<Banner>();
		properties = new HashMap<BannerPlace.PlaceProperty, String>();
	}

	/**
	 * Throws an exception if the property is required to be numeric and it's not.
	 */
	private void validateProperty(PlaceProperty property, String value)
	{
		boolean isValid = true;
		String errorDescription = "a number";
		try
		{
			switch (property)
			{
				case DELAY:
				case DISPLAY_TIME:
				case SWITCH_INTERVAL:
					long longMap = Long.parseLong(value);
					// Timing properties must be positive because they are used as durations and
					// timer periods; zero would make the switch timer reject its period.
					isValid = longMap > 0;
					errorDescription = "> 0";
					break;
				case FIRST_INDEX:
					long firstIndex = Long.parseLong(value);
					isValid = firstIndex >= 0;
					errorDescription = ">= 0";
					break;
				// Non-numeric properties are accepted as any string.
				default:
					errorDescription = "";
					break;
			}
		}
		catch (NumberFormatException e)
		{
			isValid = false;
		}
		if (!isValid)
		{
			throw new IllegalArgumentException("Property '" + property
					+ "' must be " + errorDescription);
		}
	}

	void addView(View view)
	{
		if (view != null)
		{
			views.add(new WeakReference<View>(view));
		}
	}

	public List<Banner> getBanners()
	{
		return banners;
	}

	/**
	 * Try to get and convert the property's value to long, if not return the
	 * default value.
	 */
	public long getNumericProperty(PlaceProperty property, long defaultValue)
	{
		String value = properties.get(property);
		try
		{
			// A missing or non-numeric value, including null from an unset property, yields the
			// default.
			return Long.parseLong(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public String getPlaceId()
	{
		return placeId;
	}

	public String getPlaceName()
	{
		return placeName;
	}

	@Override
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (object == null || getClass() != object.getClass())
		{
			return false;
		}

		BannerPlace other = (BannerPlace) object;
		boolean equals = true;
		if (placeId != null)
		{
			equals = placeId.equals(other.placeId);
		}
		else if (other.placeId != null)
		{
			equals = false;
		}

		return equals;
	}

	/* package */
	List<WeakReference<View>> getViews()
	{
		return views;
	}

	/* package */
	boolean isSplash()
	{
		return splash;
	}

	public boolean isSwitching()
	{
		return switching;
	}

	@Override
	public int hashCode()
	{
		return placeId != null ? placeId.hashCode() : 0;
	}

	public void setBanners(List<Banner> banners)
	{
		this.banners = banners;
	}

	/* package */
	void setSplash(boolean splash)
	{
		this.splash = splash;
	}

	public BannerPlace setNumericProperty(PlaceProperty property, long value)
	{
		// Goes through the same validation as string values, so a non-positive timing value
		// throws.
		return setProperty(property, value + "");
	}

	/**
	 * Set a generic property value
	 */
	public BannerPlace setProperty(PlaceProperty property, String value)
	{
		validateProperty(property, value);
		properties.put(property, value);
		return this;
	}

	@Override
	public String toString()
	{
		return placeId;
	}

	/**
	 * Available place properties
	 */
	public enum PlaceProperty
	{

		// start index
		FIRST_INDEX("firstIndex"),
		FREQUENCY("frequency"),
		// indicates the delay before switch swhos the next item
		SWITCH_INTERVAL("switchInterval"),
		// indicates how long the splash should be displayed
		DISPLAY_TIME("displayTime"),
		// indicate the minimum time between 2 splash shows
		DELAY("delay"),
		MULTI_SPONSOR_BINDING_MODE("multiSponsorBindingMode");

		private String stringRep;

		private PlaceProperty(String stringRep)
		{
			this.stringRep = stringRep;
		}

		/**
		 * Get a place property by its String representation (case-insensitive)
		 *
		 * @return The {@link PlaceProperty} or null
		 */
		public static PlaceProperty get(String stringRep)
		{
			for (PlaceProperty property : PlaceProperty.values())
			{
				if (property.stringRep.equalsIgnoreCase(stringRep))
				{
					return property;
				}
			}
			return null;
		}

		public String getStringRep()
		{
			return stringRep;
		}

	}
}
