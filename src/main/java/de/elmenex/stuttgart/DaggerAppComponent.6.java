package de.elmenex.stuttgart;

import android.app.Service;

import androidx.fragment.app.Fragment;

import agenda.AgendaDataSource;
import agenda.AgendaItemDataSource;
import agenda.AgendaItemRepository;
import agenda.AgendaRepository;

import appcontext.ContextProvider;

import calendar.CalendarDataSource;
import calendar.CalendarDataSourceFactory;
import calendar.CalendarRepositoryFactory;

import clients.DefaultClient;

import contacts.ContactDataSource;
import contacts.ContactDataSourceFactory;
import contacts.ContactGroupDataSource;
import contacts.ContactGroupDataSourceFactory;
import contacts.ContactGroupRepositoryFactory;
import contacts.ContactRepositoryFactory;

import database.Database;
import database.DatabaseQueries;

import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.favorites.ApiServiceProvider;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.presentation.profile.ProfileConverter;
import de.elmenex.messeapp.core.presentation.profile.ProfileManager;
import de.elmenex.messeapp.core.tools.CsvExporter;

import dispatch.DispatcherSet;

import documents.DocumentConverter;
import documents.DocumentDataSource;
import documents.DocumentDataSourceFactory;
import documents.DocumentFolderDataSource;
import documents.DocumentFolderDataSourceFactory;
import documents.DocumentFolderRepositoryFactory;
import documents.DocumentManager;
import documents.DocumentRepositoryFactory;

import downloads.DownloadDataSource;
import downloads.DownloadRepositoryFactory;

import exports.ExportConverter;
import exports.ExportManager;

import forums.ForumConverter;
import forums.ForumDataSource;
import forums.ForumDataSourceFactory;
import forums.ForumManager;
import forums.ForumPostDataSource;
import forums.ForumPostDataSourceFactory;
import forums.ForumPostRepositoryFactory;
import forums.ForumRepositoryFactory;
import forums.ForumTopicDataSource;
import forums.ForumTopicDataSourceFactory;
import forums.ForumTopicRepositoryFactory;

import guides.GuideDataSource;
import guides.GuideDataSourceFactory;
import guides.GuideRepositoryFactory;

import inbox.InboxDataSource;
import inbox.InboxDataSourceFactory;
import inbox.InboxRepositoryFactory;

import javax.inject.Provider;

import jobs.JobDataSource;
import jobs.JobDataSourceFactory;
import jobs.JobRepositoryFactory;

import keywords.KeywordDataSource;
import keywords.KeywordDataSourceFactory;
import keywords.KeywordRepositoryFactory;

import networking.ApiClientFactory;
import networking.ApiConfigFactory;
import networking.DownloadDataSourceFactory;

import news.NewsArticleDataSource;
import news.NewsArticleDataSourceFactory;
import news.NewsArticleRepository;
import news.NewsDataSource;
import news.NewsDataSourceFactory;
import news.NewsFeedDataSource;
import news.NewsFeedDataSourceFactory;
import news.NewsFeedRepositoryFactory;
import news.NewsRepositoryFactory;

import notifications.NotificationScheduler;

import offers.OfferDataSource;
import offers.OfferDataSourceFactory;
import offers.OfferRepositoryFactory;

import preferences.UserPreferences;

import products.ProductDataSource;
import products.ProductRepository;

import questions.QuestionDataSource;
import questions.QuestionDataSourceFactory;
import questions.QuestionRepositoryFactory;

import speakers.SpeakerDataSource;
import speakers.SpeakerDataSourceFactory;
import speakers.SpeakerRepositoryFactory;

import uploads.UploadDataSource;
import uploads.UploadDataSourceFactory;
import uploads.UploadRepositoryFactory;

import userdata.UserBadgeDataSource;
import userdata.UserBadgeDataSourceFactory;
import userdata.UserBadgeRepositoryFactory;
import userdata.UserContactDataSource;
import userdata.UserContactDataSourceFactory;
import userdata.UserContactRepositoryFactory;
import userdata.UserDataSource;
import userdata.UserDataSourceFactory;
import userdata.UserMeetingDataSource;
import userdata.UserMeetingDataSourceFactory;
import userdata.UserMeetingRepositoryFactory;
import userdata.UserMessageDataSource;
import userdata.UserMessageRepositoryFactory;
import userdata.UserNoteDataSource;
import userdata.UserNoteDataSourceFactory;
import userdata.UserNoteRepositoryFactory;
import userdata.UserProfileConverter;
import userdata.UserProfileManager;
import userdata.UserRepositoryFactory;
import userdata.UserSessionDataSource;
import userdata.UserSessionDataSourceFactory;
import userdata.UserSessionRepositoryFactory;
import userdata.UserSettingsDataSource;
import userdata.UserSettingsDataSourceFactory;
import userdata.UserSettingsRepositoryFactory;
import userdata.UserTagDataSource;
import userdata.UserTagDataSourceFactory;
import userdata.UserTagRepositoryFactory;
import userdata.UserTicketDataSource;
import userdata.UserTicketDataSourceFactory;
import userdata.UserTicketRepositoryFactory;

import venues.HallDataSource;
import venues.HallDataSourceFactory;
import venues.HallRepositoryFactory;
import venues.RoomDataSource;
import venues.RoomDataSourceFactory;
import venues.RoomRepositoryFactory;
import venues.VenueDataSource;
import venues.VenueDataSourceFactory;
import venues.VenueFavoriteDataSource;
import venues.VenueFavoriteDataSourceFactory;
import venues.VenueFavoriteRepositoryFactory;
import venues.VenueRepositoryFactory;

import workshops.WorkshopDataSource;
import workshops.WorkshopDataSourceFactory;
import workshops.WorkshopRepositoryFactory;

import zones.ZoneAreaConverter;
import zones.ZoneAreaManager;
import zones.ZoneConverter;
import zones.ZoneDataSource;
import zones.ZoneDataSourceFactory;
import zones.ZoneLevelDataSource;
import zones.ZoneLevelDataSourceFactory;
import zones.ZoneLevelRepositoryFactory;
import zones.ZoneManager;
import zones.ZoneMarkerConverter;
import zones.ZoneMarkerManager;
import zones.ZoneRepositoryFactory;

/**
 * Hand-written component graph. Each component implementation holds providers, and a
 * SwitchingProvider maps an integer id to one binding, so ids must stay unique within the provider
 * that switches on them.
 */
public final class DaggerAppComponent {

  public static final class AppComponentBuilder {
    private c8.a appModule;

    private AppComponentBuilder() {
    }

    /**
     * The stored module is whatever f8.c_2.b returns for the argument, so this setter has to be
     * called before build3 is used.
     */
    public AppComponentBuilder setApplicationModule(c8.a applicationModule) {
      appModule = f8.c_2.b(applicationModule);
      return this;
    }

    /**
     * build3 passes the module and its class to f8.c_2.a before the AppComponentImpl is built, so
     * the check runs on the stored field and not on a fresh argument.
     */
    public BrandingApplicationComponent build3() {
      f8.c_2.a(appModule, c8.a.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Sits between the application component and activity components. It owns one retained-lifecycle
   * provider and hands itself to every activity builder it creates.
   */
  private static final class ActivityRetainedComponentImpl extends BrandingServiceBase {
    private Provider<w7.a> retainedProvider;

    /**
     * Kept as a field so nested providers and builders get this exact instance.
     * activityComponentBuilder passes it along instead of creating a new retained component.
     */
    private final ActivityRetainedComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * appComponent must be assigned before initialize runs, because the SwitchingProvider built
     * there copies the field. With the calls swapped, the provider would hold null.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    /**
     * The only binding here is id 0. The SwitchingProvider is wrapped by f8.b_2.b before it is
     * stored, and every activityRetainedLifecycle call reads from that stored wrapper.
     */
    private void initialize() {
      retainedProvider = f8.b_2.b(new SwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public a8.a activityComponentBuilder() {
      // Each call returns a new builder that shares this retained component and the application
      // component.
      return new ActivityComponentBuilder(appComponent, self);
    }

    @Override
    public w7.a activityRetainedLifecycle() {
      // Returns whatever the stored provider gives back. No new SwitchingProvider is created per
      // call.
      return retainedProvider.get();
    }

    /**
     * Only id 0 is valid for this provider. Any other id fails at get time, not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final int switchId;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedImpl, int switchId) {
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
        this.switchId = switchId;
      }

      @Override
      public T get() {
        // An unknown id is a wiring error, so it raises AssertionError with the id instead of
        // returning null.
        if (switchId != 0) {
          throw new AssertionError(switchId);
        }
        // The unchecked cast relies on the caller asking for the type bound to id 0.
        return (T) dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * Collects one Service and then builds a service component. The service must be given through
   * a(...) before build.
   */
  private static final class ServiceComponentBuilder implements a8.d_2 {
    private Service service;

    private final AppComponentImpl appComponent;

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandingGcmServiceBase build() {
      // Runs on the stored service, so build called without a prior a(...) passes null to
      // f8.c_2.a.
      f8.c_2.a(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }

    /**
     * Returns this builder so calls can be chained. A later call replaces the stored service.
     */
    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = f8.c_2.b(service);
      return this;
    }
  }

  /**
   * Same pattern as the service builder, but the fragment component also needs the retained and
   * activity components, which are fixed at construction.
   */
  private static final class FragmentComponentBuilder implements a8.c_2 {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public BrandingComponentBase build() {
      // The fragment must have been set through a(...). It is checked before the three parent
      // components and the fragment are passed on.
      f8.c_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = f8.c_2.b(fragment);
      return this;
    }
  }

  /**
   * Root of the graph. It holds one provider field per binding, and nested providers read these
   * fields when a binding is resolved.
   */
  private static final class AppComponentImpl extends BrandingApplicationComponent {
    private Provider<UserContactDataSource> userContactDataSourceProvider;

    private Provider<ForumConverter> forumConverterProvider;

    private Provider<UserMessageDataSource> userMessageDataSourceProvider;

    private Provider<ForumPostDataSource> forumPostDataSourceProvider;

    private Provider<UserMeetingDataSource> userMeetingDataSourceProvider;

    private Provider<SpeakerDataSource> speakerDataSourceProvider;

    private Provider<UserProfileConverter> userProfileConverterProvider;

    private Provider<UploadDataSource> uploadDataSourceProvider;

    private Provider<ProfileConverter> profileConverterProvider;

    private Provider<QuestionDataSource> questionDataSourceProvider;

    private Provider<Database> databaseProvider;

    private Provider<ZoneDataSource> zoneDataSourceProvider;

    private Provider<KeywordDataSource> keywordDataSourceProvider;

    private Provider<DispatcherSet> dispatcherSetProvider;

    private Provider<ZoneConverter> zoneConverterProvider;

    private Provider<UserSessionDataSource> userSessionDataSourceProvider;

    private Provider<ZoneAreaConverter> zoneAreaConverterProvider;

    private Provider<ZoneLevelDataSource> zoneLevelDataSourceProvider;

    private Provider<UserBadgeDataSource> userBadgeDataSourceProvider;

    private Provider<ZoneMarkerConverter> zoneMarkerConverterProvider;

    private Provider<PermissionHelper.Factory> permissionHelperFactoryProvider;

    private Provider<UserTicketDataSource> userTicketDataSourceProvider;

    private Provider<VenueDataSource> venueDataSourceProvider;

    private Provider<AgendaDataSource> agendaDataSourceProvider;

    private Provider<HallDataSource> hallDataSourceProvider;

    private Provider<AgendaItemDataSource> agendaItemDataSourceProvider;

    private Provider<RoomDataSource> roomDataSourceProvider;

    private Provider<ContactDataSource> contactDataSourceProvider;

    /**
     * Stored as a provider and passed to case 158 as a provider, not as a value, so the URL is
     * read whenever the consumer chooses.
     */
    private Provider<String> baseUrlProvider;

    /**
     * Despite the name, this field provides TopicManager. ProductDataSource in case 129 is the
     * user shown here.
     */
    private Provider<TopicManager> coreProvider;

    /**
     * Despite the name, this field provides CsvExporter. Case 158 passes its value to
     * provideFavoriteSyncManager.
     */
    private Provider<CsvExporter> clockProvider;

    private Provider<ContactGroupDataSource> contactGroupDataSourceProvider;

    /**
     * Holds FavoriteSyncManager. Case 157 resolves it eagerly when building
     * VenueFavoriteDataSource.
     */
    private Provider<FavoriteSyncManager> favoritesProvider;

    private Provider<VenueFavoriteDataSource> venueFavoriteDataSourceProvider;

    private Provider<CalendarDataSource> calendarDataSourceProvider;

    /**
     * Holds ContextProvider. Both case 158 and case 160 take its current value.
     */
    private Provider<ContextProvider> storageProvider;

    private Provider<NewsDataSource> newsDataSourceProvider;

    private Provider<DocumentDataSource> documentDataSourceProvider;

    private Provider<NewsFeedDataSource> newsFeedDataSourceProvider;

    private Provider<DocumentFolderDataSource> documentFolderDataSourceProvider;

    private Provider<DatabaseQueries> databaseQueriesProvider;

    private Provider<ExportConverter> exportConverterProvider;

    private Provider<NewsArticleDataSource> newsArticleDataSourceProvider;

    private Provider<NotificationScheduler> notificationSchedulerProvider;

    private Provider<DocumentConverter> documentConverterProvider;

    private Provider<OfferDataSource> offerDataSourceProvider;

    private Provider<JobDataSource> jobDataSourceProvider;

    private Provider<InboxDataSource> inboxDataSourceProvider;

    private Provider<UserDataSource> userDataSourceProvider;

    private Provider<WorkshopDataSource> workshopDataSourceProvider;

    private Provider<UserSettingsDataSource> userSettingsDataSourceProvider;

    private Provider<DownloadDataSource> downloadDataSourceProvider;

    private Provider<UserNoteDataSource> userNoteDataSourceProvider;

    private Provider<GuideDataSource> guideDataSourceProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UserTagDataSource> userTagDataSourceProvider;

    private Provider<ForumDataSource> forumDataSourceProvider;

    private Provider<ProductDataSource> productDataSourceProvider;

    private Provider<ForumTopicDataSource> forumTopicDataSourceProvider;

    /**
     * Lets nested classes refer to this instance without capturing an outer this, since
     * SwitchingProvider is a static nested class.
     */
    private final AppComponentImpl self = this;

    private final c8.a appModule2;

    /**
     * Static nested provider. It reaches the graph only through the appComponent field and chooses
     * the binding by switchId on each get call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final int switchId;

      // Creates the bindings with the ids 100 to 199.
      private T getSecondBlock() {
        // Within this block, repositories get the data-source Provider itself, so the data source
        // is resolved when the repository calls get. Data sources call get on their dependencies
        // right away, so Database, DispatcherSet and the others must be resolvable before a data
        // source is built.
        switch (switchId) {
          case 100:
            // The AgendaDataSource is not created here. The repository only keeps the provider for
            // id 101.
            return (T) new AgendaRepository(this.appComponent.agendaDataSourceProvider);
          case 101:
            // Database and DispatcherSet are both resolved at the moment this case runs.
            return (T) new AgendaDataSource(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 102:
            return (T) new AgendaItemRepository(this.appComponent.agendaItemDataSourceProvider);
          case 103:
            // Besides Database, AgendaItemDataSource also takes a NotificationScheduler, so
            // building it also resolves that binding.
            return (T) new AgendaItemDataSource(this.appComponent.databaseProvider.get(), this.appComponent.notificationSchedulerProvider.get());
          case 104:
            return (T) ContactRepositoryFactory.create(this.appComponent.contactDataSourceProvider);
          case 105:
            return (T) ContactDataSourceFactory.create();
          case 106:
            return (T) ContactGroupRepositoryFactory.create(this.appComponent.contactGroupDataSourceProvider);
          case 107:
            return (T) ContactGroupDataSourceFactory.create();
          case 108:
            return (T) CalendarRepositoryFactory.create(this.appComponent.calendarDataSourceProvider);
          case 109:
            return (T) CalendarDataSourceFactory.create();
          case 110:
            return (T) DocumentRepositoryFactory.create(this.appComponent.documentDataSourceProvider);
          case 111:
            return (T) DocumentDataSourceFactory.create();
          case 112:
            return (T) DocumentFolderRepositoryFactory.create(this.appComponent.documentFolderDataSourceProvider);
          case 113:
            return (T) DocumentFolderDataSourceFactory.create();
          case 114:
            // Managers get their converter as a provider, the same lazy pattern as the
            // repositories.
            return (T) new ExportManager(this.appComponent.exportConverterProvider);
          case 115:
            return (T) new ExportConverter();
          case 116:
            return (T) new DocumentManager(this.appComponent.documentConverterProvider);
          case 117:
            return (T) new DocumentConverter();
          case 118:
            return (T) JobRepositoryFactory.create(this.appComponent.jobDataSourceProvider);
          case 119:
            return (T) JobDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 120:
            return (T) UserRepositoryFactory.create(this.appComponent.userDataSourceProvider);
          case 121:
            return (T) UserDataSourceFactory.create();
          case 122:
            return (T) UserSettingsRepositoryFactory.create(this.appComponent.userSettingsDataSourceProvider);
          case 123:
            return (T) UserSettingsDataSourceFactory.create();
          case 124:
            return (T) UserNoteRepositoryFactory.create(this.appComponent.userNoteDataSourceProvider);
          case 125:
            return (T) UserNoteDataSourceFactory.create();
          case 126:
            return (T) UserTagRepositoryFactory.create(this.appComponent.userTagDataSourceProvider);
          case 127:
            return (T) UserTagDataSourceFactory.create();
          case 128:
            return (T) new ProductRepository(this.appComponent.productDataSourceProvider);
          case 129:
            // The only data source in this block that also needs TopicManager, read through
            // coreProvider.
            return (T) new ProductDataSource(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get(),
                this.appComponent.coreProvider.get());
          case 130:
            return (T) UserContactRepositoryFactory.create(this.appComponent.userContactDataSourceProvider);
          case 131:
            return (T) UserContactDataSourceFactory.create();
          case 132:
            return (T) UserMessageRepositoryFactory.create(this.appComponent.userMessageDataSourceProvider);
          case 133:
            // Built directly with no dependencies. The other user data sources go through their
            // factories instead.
            return (T) new UserMessageDataSource();
          case 134:
            return (T) UserMeetingRepositoryFactory.create(this.appComponent.userMeetingDataSourceProvider);
          case 135:
            return (T) UserMeetingDataSourceFactory.create();
          case 136:
            return (T) new UserProfileManager(this.appComponent.userProfileConverterProvider);
          case 137:
            return (T) new UserProfileConverter();
          case 138:
            return (T) new ProfileManager(this.appComponent.profileConverterProvider);
          case 139:
            return (T) new ProfileConverter();
          case 140:
            return (T) ZoneRepositoryFactory.create(this.appComponent.zoneDataSourceProvider);
          case 141:
            return (T) ZoneDataSourceFactory.create();
          case 142:
            return (T) new ZoneManager(this.appComponent.zoneConverterProvider);
          case 143:
            return (T) new ZoneConverter();
          case 144:
            return (T) new ZoneAreaManager(this.appComponent.zoneAreaConverterProvider);
          case 145:
            return (T) new ZoneAreaConverter();
          case 146:
            return (T) UserBadgeRepositoryFactory.create(this.appComponent.userBadgeDataSourceProvider);
          case 147:
            return (T) UserBadgeDataSourceFactory.create();
          case 148:
            return (T) UserTicketRepositoryFactory.create(this.appComponent.userTicketDataSourceProvider);
          case 149:
            return (T) UserTicketDataSourceFactory.create();
          case 150:
            return (T) VenueRepositoryFactory.create(this.appComponent.venueDataSourceProvider);
          case 151:
            return (T) VenueDataSourceFactory.create();
          case 152:
            return (T) HallRepositoryFactory.create(this.appComponent.hallDataSourceProvider);
          case 153:
            // HallDataSource needs only Database, with no dispatcher.
            return (T) HallDataSourceFactory.create(this.appComponent.databaseProvider.get());
          case 154:
            return (T) RoomRepositoryFactory.create(this.appComponent.roomDataSourceProvider);
          case 155:
            return (T) RoomDataSourceFactory.create();
          case 156:
            return (T) VenueFavoriteRepositoryFactory.create(this.appComponent.venueFavoriteDataSourceProvider);
          case 157:
            // Building this resolves FavoriteSyncManager, and in turn everything case 158 needs.
            return (T) VenueFavoriteDataSourceFactory.create(this.appComponent.favoritesProvider.get());
          case 158:
            // The Retrofit builder comes from createRetrofitBuilder on every resolution of this
            // id. The base URL is passed as a provider, while storage and CsvExporter are resolved
            // once here.
            return (T) ApiServiceProvider.provideFavoriteSyncManager(this.appComponent.createRetrofitBuilder(), this.appComponent.baseUrlProvider,
                this.appComponent.storageProvider.get(), this.appComponent.clockProvider.get());
          case 159:
            // Both the config and the API service are created anew on each resolution of this id.
            return (T) ApiClientFactory.create(ApiConfigFactory.create(), this.appComponent.createApiService());
          case 160:
            return (T) new CsvExporter(this.appComponent.storageProvider.get());
          case 161:
            return (T) NewsRepositoryFactory.create(this.appComponent.newsDataSourceProvider);
          case 162:
            // News data sources all take Database and DispatcherSet. Feeds and articles also need
            // UserPreferences.
            return (T) NewsDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 163:
            return (T) NewsFeedRepositoryFactory.create(this.appComponent.newsFeedDataSourceProvider);
          case 164:
            return (T) NewsFeedDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get(),
                this.appComponent.userPreferencesProvider.get());
          case 165:
            return (T) new NewsArticleRepository(this.appComponent.newsArticleDataSourceProvider);
          case 166:
            {
              // The local copy shadows the field and points to the same component. It is used for
              // both the factory arguments and the injection call.
              AppComponentImpl appComponent = this.appComponent;
              // The data source is created by the factory and then passed through
              // injectNewsArticleDataSource before it is returned. Whatever that method sets on it
              // is present before any caller sees the object.
              return (T) appComponent.injectNewsArticleDataSource(NewsArticleDataSourceFactory.create(appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get(),
                  this.appComponent.userPreferencesProvider.get(), this.appComponent.databaseQueriesProvider.get()));
            }
          case 167:
            // DatabaseQueries wraps Database. Case 166 resolves it, so that resolves Database
            // first.
            return (T) new DatabaseQueries(this.appComponent.databaseProvider.get());
          case 168:
            return (T) OfferRepositoryFactory.create(this.appComponent.offerDataSourceProvider);
          case 169:
            return (T) OfferDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 170:
            return (T) InboxRepositoryFactory.create(this.appComponent.inboxDataSourceProvider);
          case 171:
            return (T) InboxDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 172:
            return (T) WorkshopRepositoryFactory.create(this.appComponent.workshopDataSourceProvider);
          case 173:
            return (T) WorkshopDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 174:
            return (T) DownloadRepositoryFactory.create(this.appComponent.downloadDataSourceProvider);
          case 175:
            // A client comes from DefaultClient.create on each resolution of this id and is not
            // shared with the other bindings.
            return (T) DownloadDataSourceFactory.create(DefaultClient.create());
          case 176:
            return (T) GuideRepositoryFactory.create(this.appComponent.guideDataSourceProvider);
          case 177:
            return (T) GuideDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 178:
            return (T) ForumRepositoryFactory.create(this.appComponent.forumDataSourceProvider);
          case 179:
            return (T) ForumDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 180:
            return (T) ForumTopicRepositoryFactory.create(this.appComponent.forumTopicDataSourceProvider);
          case 181:
            return (T) ForumTopicDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 182:
            return (T) new ForumManager(this.appComponent.forumConverterProvider);
          case 183:
            return (T) new ForumConverter();
          case 184:
            return (T) ForumPostRepositoryFactory.create(this.appComponent.forumPostDataSourceProvider);
          case 185:
            return (T) ForumPostDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 186:
            return (T) SpeakerRepositoryFactory.create(this.appComponent.speakerDataSourceProvider);
          case 187:
            return (T) SpeakerDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 188:
            return (T) UploadRepositoryFactory.create(this.appComponent.uploadDataSourceProvider);
          case 189:
            // Upload and question data sources take only Database and no dispatcher.
            return (T) UploadDataSourceFactory.create(this.appComponent.databaseProvider.get());
          case 190:
            return (T) QuestionRepositoryFactory.create(this.appComponent.questionDataSourceProvider);
          case 191:
            return (T) QuestionDataSourceFactory.create(this.appComponent.databaseProvider.get());
          case 192:
            return (T) KeywordRepositoryFactory.create(this.appComponent.keywordDataSourceProvider);
          case 193:
            return (T) KeywordDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 194:
            return (T) UserSessionRepositoryFactory.create(this.appComponent.userSessionDataSourceProvider);
          case 195:
            return (T) UserSessionDataSourceFactory.create();
          case 196:
            return (T) ZoneLevelRepositoryFactory.create(this.appComponent.zoneLevelDataSourceProvider);
          case 197:
            return (T) ZoneLevelDataSourceFactory.create();
          case 198:
            return (T) new ZoneMarkerManager(this.appComponent.zoneMarkerConverterProvider);
          case 199:
            return (T) new ZoneMarkerConverter();
          // Ids outside 100 to 199 do not belong to this block. Reaching this line means a wrong
          // id was routed here.
          default:
            throw new AssertionError(switchId);
        }
      }
    }
  }
}
