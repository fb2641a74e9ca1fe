/*
 * Displays one article in a WebView loaded from the articleUrl argument and offers menu actions
 * for favoriting, text size, sharing and closing. onCreate builds two Realm-backed repositories
 * and looks up the article by articleId; the menu and visibility tracking then fetch Event records
 * for it through them. Text zoom lives in shared preferences under
 * magazine_articleFontSizePercent, and changes are posted on the default EventBus as an IntBox,
 * which every registered instance applies to its WebView. Visibility hints arriving before the
 * fragment is resumed are stored and replayed in onResume. Repositories live from onCreate to
 * onDestroy; the EventBus registration lives from setupViews to onDestroyView.
 */
package app.hilt.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.data3.Article;
import app.data3.ArticleRepository;
import app.data3.EditionRepository;
import app.model2.Event;
import app.util.IntBox;

import favorites.FavoriteChange;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EFragment(resName = "fragment_article")
public class ArticleFragment extends HiltFragmentBase {
    /**
     * Read from the fragment arguments; onCreate looks the article up by this id, so it has to be
     * set before that runs.
     */
    @FragmentArg
    String articleId;
    /**
     * Also rewritten in place when the favorite state changes, so a later reload keeps the new
     * fav= value.
     */
    @FragmentArg
    String articleUrl;
    @ViewById(resName = "progress_bar")
    ProgressBar progressBar;
    @ViewById(resName = "webview")
    protected WebView webView;
    /**
     * Prepended to the article link in the share text; assigned from outside by the injector, not
     * by this class.
     */
    @Inject
    public String shareTextPrefix;
    /**
     * Looked up once in onCreate; the menu, share and tracking code all dereference it.
     */
    private Article article;
    /**
     * Article-level repository, used for the article's Event; built in onCreate and closed in
     * onDestroy.
     */
    private ArticleRepository component;
    /**
     * Edition-level repository, used only for the Event of the article's edition.
     */
    private EditionRepository secondaryComponent;

    /**
     * Last visibility hint received, kept so onResume can replay it.
     */
    private boolean userVisible;
    /**
     * Set when a hint arrives while the fragment is not resumed, cleared when one arrives while
     * resumed.
     */
    private boolean pendingVisibilityUpdate;

    /**
     * Decrease is offered only above 100 percent; with the 20-point step and the 100 default this
     * stops exactly at 100.
     */
    private static boolean canDecreaseFontSize() {
        return AppUtils.getPrefs().getInt("magazine_articleFontSizePercent", 100) > 100;
    }

    /**
     * Increase is offered only below 200 percent, so from 180 one more step reaches 200 and the
     * item hides.
     */
    private static boolean canIncreaseFontSize() {
        return AppUtils.getPrefs().getInt("magazine_articleFontSizePercent", 100) < 200;
    }

    private static void recordFavoriteChange(Event event, Realm realm) {
        // Stamps the event with the current epoch time in milliseconds and its current upcoming
        // flag; the caller runs this inside a topic-realm transaction.
        event.setTimeSlot(new FavoriteChange(new Date().getTime(), event.isUpcoming()));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Both repositories read the activity's main realm together with its topic realm.
        component = ArticleRepository.builder()
                .setRealm(activity.getRealm())
                .setSecondaryRealm(activity.getTopicRealm())
                .build();
        secondaryComponent = EditionRepository.builder()
                .setRealm(activity.getRealm())
                .setSecondaryRealm(activity.getTopicRealm())
                .build();
        // The lookup happens before any view exists because onPrepareOptionsMenu and
        // trackArticleView both dereference article.
        this.article = component.findArticle(articleId);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @AfterViews
    void setupViews() {
        configureWebView();
        // Zoom starts from the stored percentage, 100 when nothing has been saved yet.
        webView.getSettings().setTextZoom(AppUtils.getPrefs().getInt("magazine_articleFontSizePercent", 100));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(articleUrl);
        // Paired with the unregister in onDestroyView, so font-size events only reach fragments
        // that currently hold a WebView.
        EventBus.getDefault().register(this);
        Log.d("onCreateView", articleId);
    }

    @Override
    protected CharSequence getTitle2() {
        return "";
    }

    private void configureWebView() {
        webView.setClickable(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        // The client toggles the progress bar around each page load.
        webView.setWebViewClient(new ArticleWebClient());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        // Two menu resources are inflated into the same menu.
        menuInflater.inflate(MenuRes2.article, menu);
        menuInflater.inflate(MenuRes2.article_options, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // getOrCreate is called each time the menu is prepared, so the favorite title reflects the
        // Event's current state.
        final Event event = component.getOrCreate(article);

        final MenuItem favoriteMenuItem = menu.findItem(ViewIds.menu_favorite);
        if (event.isUpcoming()) {
            favoriteMenuItem.setTitle(StringIds.remove_from_favorites);
        } else {
            favoriteMenuItem.setTitle(StringIds.add_to_favorites);
        }

        // Font items are shown or hidden here because this runs every time the menu is prepared,
        // after each size change.
        updateFontSizeMenu(menu);
    }

    private void updateFontSizeMenu(Menu menu) {
        menu.findItem(ViewIds.menu_font_increase).setVisible(canIncreaseFontSize());
        menu.findItem(ViewIds.menu_font_decrease).setVisible(canDecreaseFontSize());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == ViewIds.menu_close) {
            // Clears the archived flag on both events before the activity finishes.
            updateFavoriteStatus(false);
            activity.finish();
        } else if (id == ViewIds.menu_favorite) {
            final Event event = component.getOrCreate(article);
            // The write has to run inside a Realm transaction; the topic realm's transaction is
            // used.
            activity.getTopicRealm().executeTransaction((realm) -> recordFavoriteChange(event, realm));
            // isUpcoming is read after the transaction: a URL containing fav=false becomes
            // fav=true when it now reports true; a URL without fav= reloads unchanged.
            articleUrl = articleUrl.replaceAll("fav=(true|false)", "fav=" + event.isUpcoming());
            webView.loadUrl(articleUrl);
        } else if (id == ViewIds.menu_font_increase) {
            // Steps are 20 percentage points; the menu hides these items at the 100 and 200
            // bounds.
            changeFontSize(20);
        } else if (id == ViewIds.menu_font_decrease) {
            changeFontSize(-20);
        } else if (id == ViewIds.menu_share) {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The share text is the injected prefix directly followed by the article link, with no
            // separator added.
            intent.putExtra(Intent.EXTRA_TEXT, shareTextPrefix + article.getLink());
            getActivity().startActivity(intent);

            String label = "article_" + articleId;
            AnalyticsTracker.getInstance().logActionEvent("Article", label, AnalyticsTracker.ContentType.SHARE.toString());
        } else {
            // Unhandled ids return false so other menu handlers can still process them.
            return false;
        }
        return true;
    }

    private void changeFontSize(int delta) {
        // No clamping here; the range depends on the menu hiding the items at the bounds. Example:
        // 100 plus 20 stores 120 and logs newFontSize_120.
        final int newSize = AppUtils.getPrefs().getInt("magazine_articleFontSizePercent", 100) + delta;
        // apply writes to disk asynchronously, but the in-memory preference updates at once, so
        // the next read already sees the new size.
        AppUtils.getPrefs().edit().putInt("magazine_articleFontSizePercent", newSize).apply();

        String label = "newFontSize_" + newSize;
        AnalyticsTracker.getInstance().logActionEvent("changeFontSize", label, AnalyticsTracker.ContentType.BASIC.toString());
        // Posting instead of setting the zoom directly lets every registered fragment, this one
        // included, apply the new size.
        EventBus.getDefault().post(new IntBox(newSize));
    }

    private void updateFavoriteStatus(boolean isAndroVoice) {
        // Both archived flags change in one transaction on the topic realm.
        activity.getTopicRealm().executeTransaction((realm -> setFavorite(isAndroVoice, realm)));
    }

    private void setFavorite(boolean isAndroVoice, Realm realm) {
        // The article's Event and its edition's Event always receive the same archived value.
        final Event event = component.getOrCreate(article);
        final Event secondaryEvent = secondaryComponent.getOrCreate(article.getEdition());
        event.setArchived(isAndroVoice);
        secondaryEvent.setArchived(isAndroVoice);
    }

    /**
     * Called when the fragment becomes visible: sets both archived flags to true, then logs a
     * screen view with the article name in the hierarchy and id slots and articleId as additional
     * information.
     */
    public void trackArticleView() {
        updateFavoriteStatus(true);

        String itemClassification = AnalyticsTracker.ItemClassification.BASIC.toString();
        String screenTag = AnalyticsTracker.ContentType.ARTICLE.toString();
        String articleHierarchy = article.getName();
        String additionalInformation = articleId;
        String articleID = article.getName();

        AnalyticsTracker.getInstance().logScreenView(
                itemClassification, screenTag,
                articleHierarchy, additionalInformation, articleID);
    }


    @Subscribe
    public void onArticleFontSizeChangedEvent(IntBox value) {
        // Runs for each posted IntBox, including those posted by this same fragment's
        // changeFontSize.
        webView.getSettings().setTextZoom(value.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repositories outlive the view and are closed only when the fragment itself is
        // destroyed.
        component.close();
        secondaryComponent.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onDestroy stops zoom events reaching a fragment whose
        // WebView is being released.
        EventBus.getDefault().unregister(this);
        Log.d("onDestroyView", articleId);
    }

    public void onPageHidden() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is not cleared here, so each later resume repeats the last hint until
        // setUserVisibleHint runs while resumed.
        if (pendingVisibilityUpdate) {
            applyVisibility(userVisible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible = isVisibleToUser;
        // Acting at once is possible only when resumed; otherwise the hint waits for onResume.
        if (isResumed()) {
            pendingVisibilityUpdate = false;
            applyVisibility(isVisibleToUser);
        } else {
            pendingVisibilityUpdate = true;
        }
    }

    private void applyVisibility(boolean isVisibleToUser) {
        // Visible triggers tracking plus the archive update; hidden goes to onPageHidden.
        if (isVisibleToUser) {
            trackArticleView();
        } else {
            onPageHidden();
        }
    }

    /**
     * Ties the progress bar to page loading: shown when a page starts, hidden when it finishes.
     */
    private class ArticleWebClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
