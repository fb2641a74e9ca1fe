/*
 * Holds one sponsor banner's data: sponsor name, image path and place are fixed by the
 * constructor, while target URL and title are set afterwards.
 */
package sponsor.banner;

public class Banner {

	private String targetUrl;
	private String title;
	@SuppressWarnings("unused")
	private int rank;
	private String sponsorName;
	private String imagePath;
	private BannerPlace place;

	public Banner(String sponsorName, String imagePath, BannerPlace place) {
		this.sponsorName = sponsorName;
		this.imagePath = imagePath;
		this.place = place;
	}

	public BannerPlace getPlace() {
		return place;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getSponsorName() {
		return sponsorName;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * No code here assigns rank, so it keeps the int default 0.
	 */
	public int getRank() {
		return rank;
	}

	/**
	 * The URL starts null; the manager acts on a click only once it is non-empty and not "none".
	 */
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
