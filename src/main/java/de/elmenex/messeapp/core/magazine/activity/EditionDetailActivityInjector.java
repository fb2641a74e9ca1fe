/*
 * Contract that the generated component is cast to in order to fill an EditionDetailActivity_
 * instance.
 */
package de.elmenex.messeapp.core.magazine.activity;

public interface EditionDetailActivityInjector
{

    void inject( EditionDetailActivity_ activity );

}
