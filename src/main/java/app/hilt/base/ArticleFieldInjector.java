/*
 * Assigns the injected share-text prefix straight into an ArticleFragment's public field.
 */
package app.hilt.base;

public final class ArticleFieldInjector {
    public static void setShareTextPrefix(ArticleFragment object, String shareTextPrefix) {
        object.shareTextPrefix = shareTextPrefix;
    }
}
