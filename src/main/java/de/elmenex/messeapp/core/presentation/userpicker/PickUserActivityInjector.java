/*
 * Cast target for the generated component; inject populates a PickUserActivity_ instance.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

public interface PickUserActivityInjector {

    void inject(PickUserActivity_ activity);
}
