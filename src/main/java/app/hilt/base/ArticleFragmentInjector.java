/*
 * Injects dependencies into an ArticleFragment; HiltFragmentBase casts its generated component to
 * this.
 */
package app.hilt.base;

public interface ArticleFragmentInjector {
    void inject(ArticleFragment articleFragment);
}
