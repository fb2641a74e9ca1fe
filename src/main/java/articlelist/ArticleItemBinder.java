/*
 * Fills a list row with an article's name, description, topic colour strip, weight styling and
 * upcoming marker, and opens the article screen on click. collectKeys should be called with the
 * displayed list before any click, because onItemClick passes the stored article ids as the
 * sections to navigate through.
 */
package articlelist;

import io.reactivex.Observable;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.action.AppComponent;
import app.data3.Article;
import app.data3.ArticleRepository;
import app.model2.Event;
import text.TextUtils2;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * handles displays of an item in the list
 */
public class ArticleItemBinder {

    /**
     * Repository that supplies each article's event, which drives the bold styling and the
     * upcoming indicator.
     */
    private ArticleRepository status;
    private AppComponent navigator;
    /**
     * Article ids from the last list passed to collectKeys, in that list's order; null until
     * collectKeys runs.
     */
    private String[] keys;

    public ArticleItemBinder(AppComponent navigator, ArticleRepository status) {
        this.navigator = navigator;
        this.status = status;
    }

    public void bindView(View view, Article article) {
        TextView title = (TextView) view.findViewById(ViewIds.articleTitle);
        TextView description = (TextView) view.findViewById(ViewIds.articleDescription);
        View upcomingIndicator = view.findViewById(ViewIds.upcomingIndicator);
        View appearanceIndicator = view.findViewById(ViewIds.appearanceIndicator);

        title.setText(article.getName());
        description.setText(article.getDescription());

        // A non-empty colour string goes straight to Color.parseColor, which throws on a malformed
        // value. Only a colour that TextUtils2 treats as empty gets a transparent strip.
        if (!TextUtils2.isEmpty(article.getMainTopicColor())) {
            appearanceIndicator.setBackgroundColor(Color.parseColor(article.getMainTopicColor()));
        } else {
            appearanceIndicator.setBackgroundColor(Color.TRANSPARENT);
        }

        Event event = status.getOrCreate(article);
        // Archived events show in normal weight; all other events show in bold.
        if (event.isArchived()) {
            title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            description.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        } else {
            // unread
            title.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
            description.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        }

        // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
        if (event.isUpcoming()) {
            upcomingIndicator.setVisibility(View.VISIBLE);
        } else {
            upcomingIndicator.setVisibility(View.GONE);
        }
    }

    public int getLayoutId() {
        return LayoutIds.articleListItem;
    }

    /**
     * Opens the article screen titled with this article's id, using the ids gathered by
     * collectKeys as its sections.
     */
    public void onItemClick(View view, Article article) {
        AnalyticsTracker.getInstance().logActionEvent("openArticle",
                "article" + article.getName(), AnalyticsTracker.ContentType.ARTICLE_OPEN.toString());
        navigator.getArticleActivityBuilder()
                .withTitle(article.getArticleId())
                .withSections(keys)
                .build()
                .open();
    }

    public void collectKeys(List<Article> articles) {
        Observable<Article> wrapper = Observable.fromIterable(articles);

        // Maps each article to its id. The source is an in-memory list, so blockingGet gathers
        // every id synchronously.
        List<String> keys = wrapper.map(a -> extractKey(a))
                .toList()
                .blockingGet();
        // The array is sized to the article count. For example, three articles give a
        // three-element array of ids in list order.
        this.keys = new ArrayList<String>(keys).toArray(new String[articles.size()]);
    }

    private static String extractKey(Article a) throws Exception {
        return a.getArticleId();
    }
}
