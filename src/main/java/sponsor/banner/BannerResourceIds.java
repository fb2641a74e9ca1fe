/*
 * Gathers four view resource ids from the generated R class into constants, which the static block
 * assigns once when the class first loads.
 */
package sponsor.banner;

import de.elmenex.messeapp.core.R;

public final class BannerResourceIds
{
	public final static int viewIdFirst;
	public final static int viewIdSecond;
	public final static int viewIdThird;
	public final static int viewIdFourth;

	static
	{
		viewIdFirst = R.id.bannerImageView;
		viewIdSecond = R.id.bottomBannerTextView;
		viewIdThird = R.id.bottomBannerImageView;
		viewIdFourth = R.id.upperBannerTextView;
	}
}
