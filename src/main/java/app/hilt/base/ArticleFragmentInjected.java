/*
 * Concrete ArticleFragment created through its builder, adding argument reading and view binding
 * on top of the Hilt base class. onCreate swaps in this instance's OnViewChangedNotifier,
 * registers itself as a listener and copies articleId and articleUrl from the arguments before
 * calling the superclass, which needs articleId. onCreateView keeps the root view; onViewCreated
 * then fires the notifier, whose callback looks up the WebView and progress bar and runs
 * setupViews. onDestroyView clears the root and both view fields.
 */
package app.hilt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleFragmentInjected extends HiltArticleFragmentBase implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    /**
     * The Builder class used to build Fragment.
     */
    public static class ArticleFragmentBuilder extends FragmentBuilder<ArticleFragmentBuilder,ArticleFragment> {

        /**
         * Set the value for articleId fragment argument
         *
         * @param articleId
         * @return The builder to be chained
         */
        public ArticleFragmentBuilder setArticleId(String articleId) {
            // Stored in the arguments bundle, so the value is kept across fragment recreation and
            // read back by readArguments.
            args.putString("articleId", articleId);
            return this;
        }

        /**
         * Set the value for articleUrl fragment argument
         *
         * @param articleUrl
         * @return The builder to be chained
         */
        public ArticleFragmentBuilder setArticleUrl(String articleUrl) {
            args.putString("articleUrl", articleUrl);
            return this;
        }

        @Override
        public ArticleFragment build() {
            // Returns this subclass rather than ArticleFragment itself, so the Hilt base and the
            // view binding here take part.
            ArticleFragmentInjected fragment_ = new ArticleFragmentInjected();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * The Builder used to help create the Fragment.
     *
     * <p>
     *   Usage:
     * </p>
     * <blockquote><pre>ArticleFragmentInjected.builder()
     *     .setArticleId(<i>articleId_</i>)
     *     .setArticleUrl(<i>articleUrl_</i>)
     *     .build();</pre></blockquote>
     */
    public static ArticleFragmentBuilder builder() {
        return new ArticleFragmentBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // may be null if fragment view isn't set
        return rootView == null?null:(T)rootView.findViewById(id);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        // keep a listener on this, as soon as views get injected we need to call setupViews
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied into fields here, before super.onCreate runs the article lookup.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // A missing bundle or key leaves the field unchanged, which is null for a fresh instance.
        if (args != null) {
            if (args.containsKey("articleId")) {
                articleId = args.getString("articleId");
            }
            if (args.containsKey("articleUrl")) {
                articleUrl = args.getString("articleUrl");
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The static notifier is swapped so the registration in initFromBundle attaches this
        // fragment to its own notifier; the previous one is restored afterwards for any enclosing
        // creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initFromBundle(savedInstanceState);
        // super.onCreate has to follow readArguments because ArticleFragment.onCreate calls
        // findArticle with articleId.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass chain returns no view, fragment_article is inflated without
        // attaching it to the container.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_article, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // References are dropped after super.onDestroyView, which unregisters from EventBus, so
        // the destroyed views are not held.
        this.rootView = null;
        this.webView = null;
        this.progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying only after the view exists lets onViewChanged find its children through
        // internalFindViewById.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.webView = (WebView) hasViews.internalFindViewById(ViewIds.webview);
        this.progressBar = (ProgressBar) hasViews.internalFindViewById(ViewIds.progress_bar);
        // setupViews runs last because it uses webView immediately.
        setupViews();
    }
}
