/*
 * Injection entry point for a BaseDrawerActivity; ComponentActivityBase.injectOnce casts the
 * generated component to this type.
 */
package de.elmenex.messeapp.core.activities;

public interface BaseActivityInjector
{
    public void inject(BaseDrawerActivity activity);
}
