/*
 * Holds two layout resource ids, read from the generated R class when this class first loads.
 */
package sponsor.banner;

import de.elmenex.messeapp.core.R;

public final class BannerLayoutIds {
	
public final static int layoutIdFirst;
public final static int layoutIdSecond;

static {

	layoutIdFirst = R.layout.bottom_banner_layout;
	layoutIdSecond = R.layout.upper_banner_layout;
}
	
}
