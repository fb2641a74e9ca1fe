/*
 * Shows a web page in a WebView. The page is the url from the arguments or, when a newsItemId is
 * given, the url of the news item loaded from a NewsItemRepository. onCreateView reads the
 * arguments, opens the repository, appends extra query parameters, configures the WebView and
 * loads the page; onDestroyView closes the repository. User info embedded in the url is handed to
 * the web view client as credentials. The options menu offers a favorite toggle, which writes to
 * the topic realm in a transaction and logs an analytics event, and a share action.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.ShareIntentHelper;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.StyleIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.GreedyWebViewClient;

import favorites.FavoriteChange;

import app.model2.Event;

import io.realm.Realm;

import news.NewsItem;
import news.NewsItemRepository;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("SetJavaScriptEnabled")
public class NewsDetailsFragment extends HiltComponentFragment {

	/**
	 * Page address. In the argument-only case it also receives the appended query string, and
	 * shareNews shares that value.
	 */
	protected String url;
	/**
	 * Read from the auto_rotate argument; getOrientation returns SCREEN_ORIENTATION_FULL_USER when
	 * it is true.
	 */
	private boolean autoRotate;

	protected WebView webView;
	protected View loadingView;
	private String pageTitle;

	protected boolean showShareButton;
	private NewsItemRepository newsRepository;
	private NewsItem newsItem;

	/**
	 * Turns each bundle entry into key=value joined by '&' after a leading '?'. For example,
	 * {a:"1", b:"2"} gives "?a=1&b=2", in the bundle's key order. A null bundle gives "".
	 */
	private String buildQueryParams(Bundle params) {
		if (params == null)
			return "";

		StringBuilder queryParams = new StringBuilder();
		queryParams.append("?");

		for (String key : params.keySet()) {
			queryParams.append(key).append("=").append(params.getString(key)).append("&");
		}

		// Drops the trailing '&'; for an empty bundle it drops the lone '?', so the result is "".
		return queryParams.substring(0, queryParams.length() - 1);
	}

	/**
	 * Converts the web_text_appearance size to sp, divides it by the HTML default text size from
	 * settings and applies the system font scale. Example: 45px at scaledDensity 3 is 15sp; with a
	 * default of 16 and fontScale 1.0 the zoom is (int)(0.9375 * 1.0 * 100) = 93.
	 */
	private int getTextZoom() {
		float systemFontScale = getResources().getConfiguration().fontScale;
		int[] attribute = new int[] { android.R.attr.textSize };
		TypedArray array = getContext().obtainStyledAttributes(
				StyleIds.web_text_appearance, attribute);
		// Falls back to 15 px when the style has no textSize.
		float textSize = array.getDimension(0, 15.0F);
		float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
		double textSizeSp = textSize / scaledDensity;
		double htmlDefaultTextSize = AppHolder.getDatabase().getSettings().getHtmlDefaultTextSize();
		double percentage = textSizeSp / htmlDefaultTextSize;
		array.recycle();

		return (int) (percentage * systemFontScale * 100.0);
	}

	private String[] parseUserInfo(final String url) {
		if (url == null) return null;
		
		String pattern = "\\w+://([^/@]+)@.*";
		Pattern r = Pattern.compile(pattern);
		Matcher m = r.matcher(url);
		
		if (m.find()) {
			return m.group(1).split(":");
		} else {
			return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The favorite item appears only for a news item when favorites are enabled; its checked
		// state comes from isUpcoming() on the stored event, and its icon and title follow that
		// state.
		if (newsItem != null && AppHolder.getDatabase().getSettings().isFavoritesEnabled()) {
			inflater.inflate(MenuRes2.favorite_menu, menu);
			MenuItem favorite = menu.findItem(ViewIds.menu_favorite);
			favorite.setChecked(newsRepository.getOrCreate(newsItem).isUpcoming());

			if (favorite.isChecked()) {
				favorite.setIcon(ResourceIdsMany.ic_favorite_on);
				favorite.setTitle(StringIds.favorite_on);

			} else {
				favorite.setIcon(ResourceIdsMany.ic_favorite_off);
				favorite.setTitle(StringIds.favorite_off);
			}
		}

		if (showShareButton) {
			inflater.inflate(MenuRes2.share_menu, menu);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The arguments bundle is required; getBoolean is called on it directly.
		Bundle args = getArguments();
		autoRotate = args.getBoolean("auto_rotate", false);
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(LayoutIds.fragment_news_details, container, false);

		url = args.getString("url");
		pageTitle = args.getString("pi_pageTitle");
		// Opened on both realms of the activity; onDestroyView closes it.
		newsRepository = NewsItemRepository.builder()
				.setRealm(activity.getRealm())
				.setSecondaryRealm(activity.getTopicRealm())
				.build();

		String newsItemId = args.getString("newsItemId");

		if (newsItemId != null) {
			newsItem = newsRepository.findByRealmId(newsItemId);
			// Writes the item's url back into the arguments and into the local url field, so the
			// credentials are read from the url that is loaded.
			args.putString("url", newsItem.getImageUrl());
			url = newsItem.getImageUrl();
		}

		showShareButton = args.getBoolean("showShareButton");
		Bundle extraParams = args.getBundle("extraParams");
		String queryParams = buildQueryParams(extraParams);
		loadingView = rootView.findViewById(ViewIds.loading_view);
		webView = rootView.findViewById(ViewIds.web_view);
		// Zoom is set before the page loads so the first render already uses it.
		webView.getSettings().setTextZoom(getTextZoom());

		// Runs before loadUrl so the client, with credentials parsed from url, handles the first
		// request.
		setupWebView(rootView);

		if (newsItem != null) {
			webView.loadUrl(newsItem.getImageUrl() + queryParams);
			// Credentials embedded in the url are kept out of the log
			Log.i("web view", (newsItem.getImageUrl() + queryParams).replaceFirst("://[^/@]+@", "://"));

		} else {
			// Only this branch stores the query string in url; in the news-item branch, url holds
			// the item's url without the parameters.
			url = url + queryParams;
			webView.loadUrl(url);
			Log.i("web view", url.replaceFirst("://[^/@]+@", "://"));
		}

		return rootView;
	}

	@SuppressWarnings("deprecation")
	protected void setupWebView(View rootView) {
		// Credentials come from the url field, which holds the news item's url when there is one.
		String[] credentials = parseUserInfo(url);
		// User info without ':' gives a username and a null password; no user info leaves both
		// null.
		String username = credentials == null ? null : credentials[0];
		String password = credentials == null || credentials.length < 2 ? null : credentials[1];
		GreedyWebViewClient client = new GreedyWebViewClient(username, password);

		// Shows the loading view while a page loads and hides it when loading finishes.
		client.setListener(new GreedyWebViewClient.PageListener() {
			@Override
			public void onPageStarted2(WebView view, String url) {
				loadingView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished2(WebView view, String url) {
				loadingView.setVisibility(View.GONE);
			}
		});

		AppUtils.configureWebView(webView, null);
		webView.setWebViewClient(client);
		// A wide viewport with overview mode lays the page out at full width and zooms out to fit
		// the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the repository opened in onCreateView.
		newsRepository.close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == ViewIds.menu_share) {
			shareNews();
			return true;

		} else if (id == ViewIds.menu_favorite) {
			// toggleFavorite writes the event, so it runs inside a transaction on the topic realm.
			activity.getTopicRealm().executeTransaction(realm -> toggleFavorite(item, realm));
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected int getOrientation() {
		if (autoRotate) {
			return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
		} else {
			return super.getOrientation();
		}
	}

	@Override
	protected CharSequence getTitle2() {
		return pageTitle;
	}

	private void toggleFavorite(MenuItem item, Realm realm) {
		// The checked state is flipped first, so the branch below sees the new state: checked
		// means the item was just added.
		item.setChecked(!item.isChecked());
		Event event = newsRepository.getOrCreate(newsItem);
		long timestamp = new Date().getTime();
		boolean isFavorite;

		if (item.isChecked()) {
			String contenId = "news_" + newsItem.getImageUrl();
			String contentType = AnalyticsTracker.ContentType.FAVORITE_ADD.toString();
			AnalyticsTracker.getInstance().logActionEvent("newsDetails_navibarButtonFavorite", contenId, contentType);
			item.setIcon(ResourceIdsMany.ic_favorite_on);
			item.setTitle(StringIds.favorite_on);
			isFavorite = false;

		} else {
			String contenId = "news_" + newsItem.getImageUrl();
			String contentType = AnalyticsTracker.ContentType.FAVORITE_REMOVE.toString();
			AnalyticsTracker.getInstance().logActionEvent("newsDetails_navibarButtonFavorite", contenId, contentType);
			item.setIcon(ResourceIdsMany.ic_favorite_off);
			item.setTitle(StringIds.favorite_off);
			isFavorite = true;
		}

		// Records the change with a timestamp taken before the branches ran.
		// FavoriteChange takes a deleted flag, so isFavorite is false when the item was just checked.
		event.setTimeSlot(new FavoriteChange(timestamp, isFavorite));
	}

	protected void shareNews() {
		ShareIntentHelper helper = new ShareIntentHelper();

		// Without a news item, url is shared as it stands, including any query string appended in
		// onCreateView.
		if (newsItem == null) {
			helper.setText(url);

		} else {
			String contentId = "news_" + newsItem.getImageUrl();
			String contentType = AnalyticsTracker.ContentType.SHARE.toString();
			AnalyticsTracker.getInstance().logActionEvent("newsDetails", contentId, contentType);
			// The title replaces #newstitle in both subject and text; #newsurl is replaced only in
			// the text, and a null item url becomes "".
			String subject = AppUtils.resString(StringIds.news_share_subject).replace("#newstitle", newsItem.getTitle());
			String text = AppUtils.resString(StringIds.news_share_text)
					.replace("#newstitle", newsItem.getTitle())
					.replace("#newsurl", newsItem.getImageUrl() == null ? "" : newsItem.getImageUrl());
			helper.setSubject(subject);
			helper.setText(text);
		}

		helper.showChooser();
	}
}
