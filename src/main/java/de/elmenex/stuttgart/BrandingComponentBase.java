/*
 * An abstract fragment-scoped Hilt component type whose whole content is the list of interfaces it
 * implements. Along with Hilt's FragmentComponent and GeneratedComponent and the entry point for
 * default view model factories on fragments, it takes on injector, listener and helper interfaces
 * from many feature packages. Because it declares no bodies, a concrete subclass must implement
 * each abstract method these interfaces declare. An instance can then be cast to any one of them
 * wherever a fragment asks its component for a specific injector.
 */
package de.elmenex.stuttgart;

import app.account.nav.ActivationInfoFragmentInjector;
import app.account.nav.EmailActivationFragmentInjector;
import app.account.nav.TokenFragmentInjector;

import editprofile.EditUserProfileAttributesFragmentInjector;
import editprofile.EditUserProfileBasicInfoFragmentInjector;
import editprofile.EditUserProfileContactFragmentInjector;
import editprofile.EditUserProfileInterestsFragmentInjector;
import editprofile.EditUserProfileSocialsFragmentInjector;
import editprofile.FavoritesFragmentInjector;
import editprofile.PersonaPageFragmentInjector;

import appointmentdetail.AppointmentDetailFragmentInjector;

import chat.ChatInjector;

import components.ActivityComponent2;
import components.FragmentComponent2;

import app.consent4.FragmentInjector;
import consent.UserConsentFullFragmentInjector;

import content.ContentFragmentInjector;
import app.fragment.ViewFragmentInjector;

import conversationlist.ComponentInjector4;
import conversationlist.ConversationListFragmentInjector;

import conversations.ConversationsActivityInjector;
import conversations.ConversationsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import de.elmenex.messeapp.core.presentation.appointments.edit.EditFragmentInjector;
import de.elmenex.messeapp.core.presentation.itempicker.ItemPickerBaseFragmentComponent;
import de.elmenex.messeapp.core.presentation.itempicker.ItemPickerFragmentComponent;
import de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragmentBaseComponent;
import de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragmentComponent;
import de.elmenex.messeapp.core.presentation.profile.ProfileFragmentInjector;
import de.elmenex.messeapp.core.presentation.userpicker.UserListFragmentInjector;
import de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragmentInjector;

import app.debug.logs.DebugBeaconDetailsFragmentInjector;
import app.debug.logs.DebugEventFragmentInjector;
import app.debug.logs.DebugGeofenceDetailsFragmentInjector;
import app.debug.logs.DebugLocalNotificationFragmentInjector;
import app.debug.logs.DebugRegionFragmentInjector;
import app.debug.logs.DebugTriggerFragmentInjector;
import app.debug.logs.ComposeViewFragmentInjector;

import app.hilt.base.ArticleFragmentInjector;
import app.hilt.base.EditionsGridFragmentInjector;
import app.hilt.base.GeneratedArticleFragmentInjector;
import app.hilt.base.GeneratedEditionsGridFragmentInjector;

import app.video.HiltFragmentInjector;

import app.solrarix.HallFragmentInjector;

import app.fragments.BaseFragmentInjector;
import solrarix.googlemaps.SolraRixFragmentInjector;

import app.list.fragment.ListFragmentComponentInjector;
import listing.ListFragmentInjector2;

import app.list.fragment.ListFragmentInjector;
import lists.ListsActivityInjector;
import lists.ListsFragmentInjector;

import matching.MatchListsInjector;
import matching.MatchListsInjector2;
import matching.MatchListsInjector3;
import matching.MatchListsInjector4;

import app.debug.LocalNotificationDebugComponent;

import overview.FragmentInjector10;

import app.fragments.ActionListener;
import app.fragments.ComponentFragmentInjector;
import app.fragments.ComponentInjector;
import app.fragments.SettingsEntryFragmentInjector;
import app.fragments.ContentListener;
import app.fragments.DetailFragmentListener;
import app.fragments.DynamicDetailPageFragmentInjector;
import app.fragments.EventListener;
import app.fragments.FragmentListener;
import app.fragments.FragmentReadyListener;
import app.fragments.GeneratedPageFragmentComponent;
import app.fragments.GeneratedProgressBarFragmentComponent;
import app.fragments.HiltFragmentBaseComponent;
import app.fragments.ImageFragmentInjector;
import app.fragments.NaviFragmentComponent;
import app.fragments.NewsDetailsListener;
import app.fragments.PageFragmentComponent;
import pages.PagesFragmentInjector;
import app.fragments.PlaceholderFragmentInjector;
import app.fragments.PrivacySettingsInjector;
import app.fragments.ProgressBarFragmentComponent;
import app.fragments.RealmTransactionExecutor;
import app.fragments.ResultListener;
import app.fragments.SettingsFragmentListener;
import app.fragments.ShareFragmentInjector;
import app.fragments.ShareInfoFragmentInjector;
import app.fragments.ShareInfoInjector;
import app.fragments.ViewListener;

import routing.ComponentInjector3;
import app.routing.GateFragmentInjector;
import app.routing.GateGeneratedInjector;
import routing.RouteFragmentInjector;
import routing.RoutingComponentInjector;
import app.routing.RoutingFragmentInjector;
import app.routing.RoutingGeneratedInjector;
import routing.RoutingInjector;
import app.routing.SimpleFragmentInjector;
import app.routing.SimpleGeneratedInjector;
import app.routing.StartModeFragmentInjector;
import app.routing.StartModeGeneratedInjector;

import scanner.ScannerFragmentInjector;
import scanner.SyviRiaUnlockQRCodeScannerPageFragmentInjector;
import scanner.ScannerInjector3;
import scanner.UserProfileHelper;

import search.GlobalSearchInjector;
import search.GlobalSearchInjector2;

import sections.SectionInjector;
import sections.SectionInjector2;

import stopevents.StopEventsInjector;
import stopevents.StopEventsInjector2;

import app.tabs.PagerFragmentInjector;
import app.tabs.TabsFragmentInjector;

import app.syviria.TicketWalletFragmentInjector;
import syviria.SyviRiaUnlockMethodFragmentInjector;
import syviria.SyviRiaInjector3;
import syviria.SyviRiaInjector4;

import app.timeline.TimelineFragmentListener;

import transitions.DateFormatter;
import transitions.TransitionInjector;
import transitions.TransitionInjector2;
import transitions.TransitionInjector3;
import transitions.TransitionInjector4;
import transitions.TransitionInjector5;
import transitions.TransitionInjector6;
import transitions.TransitionInjector7;

/**
 * Several interfaces share a simple name with an imported or same-package type, so they are
 * written with full package names. For example, FragmentInjector is imported from app.consent4,
 * while the ones from app.conversations, app.fragment, app.fragments, app.routing, app.hilt2,
 * app.section and appointments.detail are qualified. ComponentInjector, ListFragmentInjector and
 * ActivityInjector follow the same pattern. If two interfaces declare the same method signature,
 * one implementation in a subclass serves both. If they declare it with incompatible return types,
 * the type no longer compiles, so a new injector added here must not reuse an existing method name
 * and parameters with a different result.
 */
public abstract class BrandingComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, FragmentInjector, UserConsentFullFragmentInjector, SettingsFragmentListener, SettingsEntryFragmentInjector,
        PagesFragmentInjector, RealmTransactionExecutor, ComponentInjector, DynamicDetailPageFragmentInjector,
        PageFragmentComponent, GeneratedPageFragmentComponent, ResultListener, FragmentListener, ImageFragmentInjector,
        EventListener, FragmentReadyListener, DetailFragmentListener, ShareInfoFragmentInjector, ShareFragmentInjector,
        ComponentFragmentInjector, NaviFragmentComponent, HiltFragmentBaseComponent, ContentListener, ViewListener,
        ShareInfoInjector, PrivacySettingsInjector, PlaceholderFragmentInjector, ProgressBarFragmentComponent,
        GeneratedProgressBarFragmentComponent, ActionListener, NewsDetailsListener, GlobalSearchInjector,
        GlobalSearchInjector2, MatchListsInjector, MatchListsInjector2, MatchListsInjector3, MatchListsInjector4,
        TransitionInjector, TransitionInjector2, TransitionInjector3, TransitionInjector4, TransitionInjector5,
        TransitionInjector6, DateFormatter, TransitionInjector7, FragmentComponent2, ActivityComponent2,
        ListsFragmentInjector, ListsActivityInjector, ListFragmentInjector, StopEventsInjector, StopEventsInjector2,
        ScannerFragmentInjector, SyviRiaUnlockQRCodeScannerPageFragmentInjector, ScannerInjector3, UserProfileHelper, StartModeGeneratedInjector,
        StartModeFragmentInjector, GateGeneratedInjector, GateFragmentInjector, RoutingInjector,
        RoutingComponentInjector, RouteFragmentInjector, ComponentInjector3, RoutingFragmentInjector,
        RoutingGeneratedInjector, SimpleGeneratedInjector, SimpleFragmentInjector, SectionInjector, SectionInjector2,
        TicketWalletFragmentInjector, SyviRiaUnlockMethodFragmentInjector, SyviRiaInjector3, SyviRiaInjector4,
        ActivationInfoFragmentInjector, EmailActivationFragmentInjector, TokenFragmentInjector, HallFragmentInjector,
        SolraRixFragmentInjector, ArticleFragmentInjector, GeneratedArticleFragmentInjector,
        EditionsGridFragmentInjector, GeneratedEditionsGridFragmentInjector, ContentFragmentInjector,
        ViewFragmentInjector, PagerFragmentInjector, TabsFragmentInjector, AppointmentDetailFragmentInjector,
        EditFragmentInjector, ListFragmentInjector2, ListFragmentComponentInjector, ChatInjector, ComponentInjector4,
        ConversationListFragmentInjector, ConversationsFragmentInjector, ConversationsActivityInjector,
        LocalNotificationDebugComponent, DebugLocalNotificationFragmentInjector, DebugGeofenceDetailsFragmentInjector,
        DebugBeaconDetailsFragmentInjector, DebugRegionFragmentInjector, DebugTriggerFragmentInjector,
        DebugEventFragmentInjector, ComposeViewFragmentInjector, ItemPickerBaseFragmentComponent, ItemPickerFragmentComponent,
        LocationPickerFragmentBaseComponent, LocationPickerFragmentComponent, ProfileFragmentInjector,
        EditUserProfileAttributesFragmentInjector, EditUserProfileBasicInfoFragmentInjector, EditUserProfileContactFragmentInjector, EditUserProfileInterestsFragmentInjector, EditUserProfileSocialsFragmentInjector,
        FavoritesFragmentInjector, PersonaPageFragmentInjector, FragmentInjector10, UserPickerFragmentInjector, UserListFragmentInjector,
        app.hilt.PermissionCoordinatorFragmentInjector, app.hilt.PermissionHandlingFragmentInjector,
        app.conversations.FragmentInjector, app.fragment.FragmentInjector, app.fragments.FragmentInjector, app.routing.FragmentInjector, app.routing.GateTabbedFragmentInjector,
        app.hilt2.ActivityInjector, app.hilt2.FragmentInjector, app.hilt2.ListFragmentInjector,
        HiltFragmentInjector, TimelineFragmentListener, injectors.EditInterestsInjector,
        injectors.EditRootInterestsInjector, injectors.OnboardingDataScreenInjector, injectors.OnboardingInterestsInjector,
        injectors.OnboardingOrganizationFavoritesInjector, injectors.OnboardingPersonaInjector,
        injectors.OnboardingRootInterestsInjector, injectors.OnboardingStartInjector, app.section.FragmentInjector,
        app.section.HostInjector, app.ui.fragment.ComponentInjector, appointments.detail.FragmentInjector {
}
