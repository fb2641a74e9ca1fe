/*
 * A singleton-scoped Hilt component type for the whole app, combining application-level entry
 * points and injectors in one abstract type.
 */
package de.elmenex.stuttgart;

import app.solrarix.geojson.ConfigHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.match.backend.AppDependencies;

import dagger.hilt.components.SingletonComponent;

import di.DatabaseEntryPoint;

import injection.AppActivityInjector;

import javax.inject.Singleton;

/**
 * Implementing ApplicationInjector lets an instance meet the cast in
 * BrandingApplicationBase.injectIfNeeded.
 */
@Singleton
public abstract class BrandingApplicationComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, SingletonComponent,
        ConfigHolder, AppDependencies, DatabaseEntryPoint, AppActivityInjector, ApplicationInjector {
}
