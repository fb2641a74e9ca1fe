/*
 * Contract that the generated component is cast to in order to fill an ArticlePagerActivity
 * instance.
 */
package de.elmenex.messeapp.core.magazine.activity;

public interface ArticlePagerActivityInjector
{

    void inject( ArticlePagerActivity activity );

}
