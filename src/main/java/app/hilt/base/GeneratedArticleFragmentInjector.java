/*
 * Injects dependencies into ArticleFragmentInjected; HiltArticleFragmentBase casts its generated
 * component to this.
 */
package app.hilt.base;

public interface GeneratedArticleFragmentInjector {
    void inject(ArticleFragmentInjected articleFragmentInjected);
}
