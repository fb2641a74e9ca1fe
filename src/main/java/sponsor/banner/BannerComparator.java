package sponsor.banner;

import java.util.Comparator;

/**
 * Orders banners by rank, lowest first; banners of equal rank keep their order.
 */
public class BannerComparator implements Comparator<Banner> {

	@Override
	public int compare(Banner first, Banner second) {
		return Integer.compare(first.getRank(), second.getRank());
	}
}
