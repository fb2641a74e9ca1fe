package de.elmenex.stuttgart;

import app.solrarix.geojson.ConfigHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.match.backend.AppDependencies;

import entrypoints.ApplicationEntryPoint;

import injection.AppActivityInjector;

import javax.inject.Singleton;

/**
 * Singleton application component; ApplicationInjector is what lets BrandingApplicationBase inject
 * the application.
 */
@Singleton
public abstract class BrandingApplicationComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationEntryPoint,
        ConfigHolder, AppDependencies, AppActivityInjector, ApplicationInjector {
}
