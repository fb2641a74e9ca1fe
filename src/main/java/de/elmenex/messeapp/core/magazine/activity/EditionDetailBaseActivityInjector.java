/*
 * Contract that the generated component is cast to in order to fill an EditionDetailBaseActivity
 * instance.
 */
package de.elmenex.messeapp.core.magazine.activity;

public interface EditionDetailBaseActivityInjector
{

    void inject( EditionDetailBaseActivity activity );

}
