/*
 * An abstract activity-scoped Hilt component type whose whole content is the list of interfaces it
 * implements. Besides Hilt's ActivityComponent and GeneratedComponent, it offers the entry points
 * Hilt reads to get default view model factories and to build fragment components. It also takes
 * on many activity injector contracts. Because it declares no bodies, a concrete subclass must
 * implement each abstract method these interfaces declare. This package's ActivityInjector and
 * DashboardInjector are among them, so an instance meets the casts that
 * BrandingBaseActivity.inject and BrandingDashboardBase.inject apply to an activity's
 * generatedComponent().
 */
package de.elmenex.stuttgart;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import de.elmenex.messeapp.core.activities.A4ComponentInjector;
import de.elmenex.messeapp.core.activities.AccountActivationInjector;
import de.elmenex.messeapp.core.activities.NavHostWithoutToolbarActivityInjector;
import de.elmenex.messeapp.core.activities.BaseActivityInjector;
import de.elmenex.messeapp.core.activities.CComponentInjector;
import de.elmenex.messeapp.core.activities.CoachMarkActivityInjector;
import de.elmenex.messeapp.core.activities.CoreActivityInjector;
import de.elmenex.messeapp.core.activities.D0ComponentInjector;
import de.elmenex.messeapp.core.activities.DynamicGarteToInjector;
import de.elmenex.messeapp.core.activities.ExternalIntentInjector;
import de.elmenex.messeapp.core.activities.ExtraActivityInjector;
import de.elmenex.messeapp.core.activities.FeatureActivityInjector;
import de.elmenex.messeapp.core.activities.FullscreenInjector;
import de.elmenex.messeapp.core.activities.HomeAsUpActivityInjector;
import de.elmenex.messeapp.core.activities.LoadingScreenInjector;
import de.elmenex.messeapp.core.activities.MapActivityInjector;
import de.elmenex.messeapp.core.activities.MapActivityInjector2;
import de.elmenex.messeapp.core.activities.MatchConnectionRequestInjector;
import de.elmenex.messeapp.core.activities.MatchInterestsActivityInjector;
import de.elmenex.messeapp.core.activities.NavHostActivityInjector;
import de.elmenex.messeapp.core.activities.N0ComponentInjector;
import de.elmenex.messeapp.core.activities.N2ComponentInjector;
import de.elmenex.messeapp.core.activities.PageActivityInjector;
import de.elmenex.messeapp.core.activities.ProfileSettingsActivityInjector;
import de.elmenex.messeapp.core.activities.RoutingGatePickerInjector;
import de.elmenex.messeapp.core.activities.SearchActivityInjector;
import de.elmenex.messeapp.core.activities.SettingsActivityInjector;
import de.elmenex.messeapp.core.activities.SettingsActivityInjector2;
import de.elmenex.messeapp.core.activities.ShareActivityInjector;
import de.elmenex.messeapp.core.activities.TopicActivityInjector;
import de.elmenex.messeapp.core.activities.TopicActivityInjector2;
import de.elmenex.messeapp.core.activities.TopicActivityInjector3;
import de.elmenex.messeapp.core.activities.TopicConfigActivityInjector;
import de.elmenex.messeapp.core.activities.ViewNotifyingActivityInjector;
import de.elmenex.messeapp.core.activities.AccountActivationActivityInjector;
import de.elmenex.messeapp.core.activities.BaseDrawerComponent;
import de.elmenex.messeapp.core.activities.ContextInjectedActivityAInjector;
import de.elmenex.messeapp.core.activities.DynamicGarteToActivityInjector;
import de.elmenex.messeapp.core.activities.FeatureActivityComponent;
import de.elmenex.messeapp.core.activities.FullscreenActivityInjector;
import de.elmenex.messeapp.core.activities.GarteToInjector;
import de.elmenex.messeapp.core.activities.InjectedActivityFInjector;
import de.elmenex.messeapp.core.activities.MatchConnectionRequestActivityInjector;
import de.elmenex.messeapp.core.magazine.activity.ArticleActivityInjector;
import de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivityInjector;
import de.elmenex.messeapp.core.magazine.activity.EditionDetailActivityInjector;
import de.elmenex.messeapp.core.magazine.activity.EditionDetailBaseActivityInjector;
import de.elmenex.messeapp.core.presentation.PresentationActivityInjector;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditBaseInjector;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryInjector;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivityInjector;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivityBaseComponent;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivityComponent;
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileActivityInjector;
import de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivityInjector;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivityInjector;
import de.elmenex.messeapp.core.presentation.userpicker.UserPickerActivityInjector;
import de.elmenex.messeapp.core.selfiecam.CameraActivityInjector;
import de.elmenex.messeapp.core.selfiecam.PermissionFragmentInjector;
import de.elmenex.messeapp.core.selfiecam.PreviewActivityInjector;
import de.elmenex.messeapp.core.selfiecam.PreviewComponent;

/**
 * Two more interfaces share the simple name ActivityInjector with this package's own one: those in
 * core.activities and core.presentation.itempicker. They are written with full package names,
 * because importing them would clash with the same-package type. If several of these interfaces
 * declare the same method signature, one implementation in a subclass serves all of them. If two
 * declare the same signature with incompatible return types, the type no longer compiles. Dropping
 * ActivityInjector or DashboardInjector from this list would make the casts in
 * BrandingBaseActivity and BrandingDashboardBase throw ClassCastException for a component of this
 * type.
 */
public abstract class BrandingActivityBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, CComponentInjector,
        AccountActivationInjector, BaseActivityInjector, CoachMarkActivityInjector, TopicActivityInjector3,
        ShareActivityInjector, SearchActivityInjector, D0ComponentInjector, DynamicGarteToInjector,
        ExternalIntentInjector, N0ComponentInjector, FullscreenInjector, MapActivityInjector, HomeAsUpActivityInjector,
        CoreActivityInjector, LoadingScreenInjector, N2ComponentInjector, MatchConnectionRequestInjector,
        FeatureActivityInjector, MatchInterestsActivityInjector, TopicActivityInjector, SettingsActivityInjector,
        NavHostWithoutToolbarActivityInjector, ExtraActivityInjector, PageActivityInjector, ProfileSettingsActivityInjector,
        TopicActivityInjector2, SettingsActivityInjector2, MapActivityInjector2, TopicConfigActivityInjector,
        A4ComponentInjector, ViewNotifyingActivityInjector, ArticlePagerActivityInjector, ArticleActivityInjector,
        EditionDetailBaseActivityInjector, EditionDetailActivityInjector, PresentationActivityInjector,
        EditBaseInjector, EditCalendarEntryInjector, de.elmenex.messeapp.core.presentation.itempicker.ActivityInjector,
        PickItemActivityInjector,
        PickLocationActivityBaseComponent, PickLocationActivityComponent, ProfileHomeActivityInjector,
        EditUserProfileActivityInjector, UserPickerActivityInjector, PickUserActivityInjector,
        PermissionFragmentInjector, CameraActivityInjector, PreviewActivityInjector, PreviewComponent,
        ActivityInjector, DashboardInjector, NavHostActivityInjector, RoutingGatePickerInjector,
        de.elmenex.messeapp.core.activities.ActivityInjector, GarteToInjector, DynamicGarteToActivityInjector,
        FullscreenActivityInjector, AccountActivationActivityInjector, MatchConnectionRequestActivityInjector,
        InjectedActivityFInjector, ContextInjectedActivityAInjector, FeatureActivityComponent, BaseDrawerComponent {
}
