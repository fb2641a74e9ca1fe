/*
 * Hands out builders for news page items: one kind starts from a full NewsItem and the other from
 * a bare id. Both are inner classes that share the injected NewsPageItem provider. The entry
 * methods fill each builder's private source field directly before returning it. Each entry call
 * returns a new builder, so settings made on one do not carry over to another.
 */
package app.pageitems;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;
import news.NewsItem;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class NewsPageItemBuilderProvider {

    private Provider<NewsPageItem> newsPageProvider;

    @Inject
    NewsPageItemBuilderProvider(Provider<NewsPageItem> newsPageProvider) {
        this.newsPageProvider = newsPageProvider;
    }

    public NewsItemBuilder forNewsItem(NewsItem newsItem) {
        NewsItemBuilder builder = new NewsItemBuilder(newsPageProvider);
        // Set directly, because the outer class can access the inner builder's private field;
        // there is no setter for it.
        builder.newsItem = newsItem;
        return builder;
    }

    public NewsItemIdBuilder forNewsItemId(String newsItemId) {
        NewsItemIdBuilder builder = new NewsItemIdBuilder(newsPageProvider);
        builder.newsItemId = newsItemId;
        return builder;
    }

    public class NewsItemBuilder extends PageItemBuilder<NewsItemBuilder, NewsPageItem> {

        private NewsItem newsItem;
        /**
         * Stays false unless setShowShareButton is called.
         */
        private boolean showShareButton;

        NewsItemBuilder(@NotNull Provider<NewsPageItem> provider) {
            super(provider);
        }

        @Override
        public @NonNull NewsPageItem build() {
            NewsPageItem newsPageItem = super.build();
            // A non-null newsItem is required here; forNewsItem(null) leads to a
            // NullPointerException at this line. The image URL goes into the "url" argument.
            newsPageItem.setNewsItemId(this.newsItem.getItemId());
            newsPageItem.setUrl(this.newsItem.getImageUrl());
            newsPageItem.setShowShareButton(showShareButton);
            return newsPageItem;
        }

        public NewsItemBuilder setShowShareButton(boolean showShareButton) {
            this.showShareButton = showShareButton;
            return this;
        }

    }

    public class NewsItemIdBuilder extends PageItemBuilder<NewsItemIdBuilder, NewsPageItem> {

        private String newsItemId;
        private boolean showShareButton;

        NewsItemIdBuilder(@NotNull Provider<NewsPageItem> provider) {
            super(provider);
        }

        @Override
        public @NonNull NewsPageItem build() {
            NewsPageItem newsPageItem = super.build();
            // The id is written to the "url" argument.
            newsPageItem.setUrl(this.newsItemId);
            newsPageItem.setShowShareButton(showShareButton);
            return newsPageItem;
        }
    }

}
