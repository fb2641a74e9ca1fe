/*
 * Contract that the generated component is cast to in order to fill an ArticleActivity_ instance.
 */
package de.elmenex.messeapp.core.magazine.activity;

public interface ArticleActivityInjector {
    void inject(ArticleActivity_ activity);
}
