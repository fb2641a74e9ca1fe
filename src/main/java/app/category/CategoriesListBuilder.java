package app.category;

/**
 * Page builder the page manager hands out (AppComponent.getCategoriesListBuilder); no caller uses a member of it yet.
 */
public class CategoriesListBuilder {
}
