package common.activities

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selrinix.android_utils.BiometricAvailability
import com.selrinix.android_utils.encryption.KeystoreStringEncryptor
import com.selrinix.android_utils.encryption.StringEncryptor
import com.selrinix.android_utils.toast.ToastLayouts
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.chronos.TimeWrapper
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.datastore.di.DataStoreFactory
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.sportsbook.replay.domain.store.ReplayStore
import com.selrinix.sportsbook.replay.data.store.ReplayStoreImpl
import com.selrinix.startup.runtime.FirstFrameReadiness
import com.selrinix.startup.runtime.StartupContext
import com.selrinix.notificationcenter.core.presentation.utils.TimeWrapperHolder
import com.selrinix.notificationcenter.features.notificationsList.presentation.mappers.NotificationItemMapper
import com.selrinix.ui.snackbar.SnackbarEventChannel
import com.selrinix.ui.utils.UniqueIdGenerator
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.helpers.ChannelProvider
import com.selrinix.updatemanager.helpers.PermissionsHelper
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import com.selrinix.utils.tracking.ProductTracker
import common.di.modules.CoreModule
import common.di.entry_points.HelpersEntryPoint
import common.di.modules.DistributionChannelProvider
import common.helpers.ActivityHolder
import common.helpers.DebugBuildChecker
import common.helpers.DefaultDataStoreHelper
import common.helpers.ExpiringDataStore
import common.helpers.ForegroundDetector
import common.helpers.LocaleHelper
import common.helpers.PushPreferences
import common.helpers.ResourceProvider
import common.helpers.SharedConfigHolder
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import common.encryption.RsaKeystoreCipher
import common.helpers.restart.AppRestarterImpl
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import common.interfaces.PreferenceStore
import common.services.responsible_gaming.ResponsibleGamingNotificationFlow
import common.services.responsible_gaming.ResponsibleGamingNotifications
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import com.google.gson.Gson
import gr.valdelor.sportsbook.foryou.presentation.ForYouEvents
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import common.helpers.BetslipTouchState
import common.helpers.myaccount.PaymentParser
import gr.valdelor.sportsbook.helpers.StateHolder
import kotlinx.coroutines.CoroutineScope
import social.core.presentation.helpers.CounterRegistry
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.helpers.video.PlaybackCoordinator
import gr.valdelor.sportsbook.helpers.CollapsedBetsStore
import gr.valdelor.sportsbook.myBets.repository.BetsExpandCollapseRepository
import social.accountInfoCard.presentation.mappers.AccountInfoCardAnalyticsMapper
import social.host.SocialHostVisibilityHolder
import social.host.analytics.NavigationMenuAnalyticsMapper
import social.leaderboard.presentation.mappers.analytics.LeaderboardAnalyticsEventMapper
import social.network.analytics.SocialNetworkAnalyticsMapper
import social.onboarding.analytics.EditAvatarAnalytics
import social.onboarding.analytics.PresetsAnalytics
import social.onboarding.analytics.PrivacySelectionAnalytics
import social.onboarding.analytics.WelcomeAnalytics
import stories.data.StoryEntity
import com.google.common.collect.ImmutableSet
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.base.SessionManager
import com.selrinix.network.base.response.interceptors.CompressionDecoderInterceptor
import com.selrinix.network.base.response.interceptors.EmptyBodyInterceptor
import com.selrinix.network.base.response.interceptors.HeaderInterceptor
import com.selrinix.network.base.response.interceptors.NetworkLogger
import com.selrinix.network.base.response.interceptors.PerformanceInterceptor
import com.selrinix.network.base.response.interceptors.appblocked.AppBlockedInterceptor
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorHandler
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorInterceptor
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.cache.HttpCacheInvalidatorImpl
import com.selrinix.network.dataStore.CookieDataStore
import com.selrinix.network.di.CacheFactory
import com.selrinix.network.di.NetworkFactory
import com.selrinix.network.di.NetworkModule
import com.selrinix.network.helpers.OkHttpCookieJar
import com.selrinix.network.helpers.PersistentCookieStore
import com.selrinix.network.helpers.appInfo.AndroidDeviceInfo
import com.selrinix.network.helpers.appInfo.buildInfo.AndroidBuildInfo
import com.selrinix.territories.baseurl.BaseUrlResolverImpl
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.baseurl.BaseUrlStoreImpl
import com.selrinix.territories.data.coordinator.TerritoriesLocalCoordinator
import com.selrinix.territories.data.datasource.TerritoriesDiskDataSource
import com.selrinix.territories.data.datasource.TerritoryCache
import com.selrinix.territories.data.datasource.TerritoryDataStore
import com.selrinix.territories.data.datasource.TerritoryRemoteDataSourceImpl
import com.selrinix.territories.data.mapper.StatusCodeRanges
import com.selrinix.territories.data.mapper.TerritoryMapping
import com.selrinix.territories.data.mapper.TerritoryMappingExtensions
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCountryCodeUseCase
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.banner.BannerConsentPolicy
import com.selrinix.consent.onetrust.OneTrustCookieConsentHelper
import com.selrinix.consent.onetrust.OneTrustSdkParamsBuilder
import common.helpers.cookieConsent.BuildConfigWrapperHolder
import common.helpers.cookieConsent.ServerConfigurationHolder
import common.helpers.cookieConsent.TerritoryCodesHolder
import common.helpers.localConfigurationProviders.serverConfiguration.resolve.ConfigurationResolver
import com.selrinix.territories.network.di.TerritoriesApiServiceProvider
import com.selrinix.territories.network.service.TerritoriesApiService
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.territories.repository.TerritoriesRepositoryImpl
import common.helpers.PreCheckConfigLoader
import common.helpers.territories.adapters.AppPropertiesAdapter
import common.helpers.territories.adapters.BaseUrlAdapter
import common.helpers.territories.adapters.LocaleAdapter
import common.helpers.territories.adapters.TerritoryStorage
import common.helpers.territories.adapters.TerritoryStringAdapter
import common.helpers.territories.mapper.TerritoryMapper
import common.network.servererror.AppBlockedRule
import common.network.servererror.CaptchaRule
import common.network.servererror.CloudflareSecurityRule
import common.network.servererror.LegalRestrictionRule
import common.network.servererror.MaintenanceRule
import common.network.servererror.TerritoriesUpdateErrorInterceptor
import common.helpers.TerritoryManager
import common.helpers.BaseUrlProvider
import common.helpers.odds.OddsFormatProvider
import common.repositories.ConfigurationRepository
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.DanaeOverviewApiCallsUseCase
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import gr.valdelor.sportsbook.splash.data.repository.ApplicationEntranceRepositoryImpl
import gr.valdelor.sportsbook.splash.domain.usecase.DeviceIdProvider
import gr.valdelor.sportsbook.splash.domain.usecase.RegisterApplicationEntranceUseCaseImpl
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.network.utils.PollingManager
import common.services.ConfigurationService
import com.selrinix.utils.format.odds.OddsFormatHolder
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.territories.util.TerritoryNames
import androidx.compose.foundation.gestures.snapping.h as TerritoryRefresher
import common.network.servererror.UpgradeRequiredErrorInterceptor
import common.network.servererror.VpnDetectedErrorInterceptor
import java.util.Optional
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's singleton component (Hilt's generated one, which no file declares: `ActivityComponentImpl` names it
 * `AppComponentImpl`, `BaseCommonApplication` builds it). Each binding is a provider of the type its readers take,
 * built from the tree's module methods or the type's constructor; a provider field keeps its instance once
 * (Dagger's `DoubleCheck`), a method builds a new one on each call. Bindings whose type or construction no file
 * gives are not here (README, "Starting the app").
 */
class SingletonComponentImpl(
    @JvmField val coreModule: CoreModule,
    @JvmField val applicationContextModule: ApplicationContextModule
) : ActivityTag, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, HelpersEntryPoint {
    @JvmField val singletonComponent: SingletonComponentImpl = this

    val applicationContext: Context
        get() = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)

    @JvmField val dispatchersProvider: Provider<DispatcherProvider> = DoubleCheck.provider<DispatcherProvider>(SwitchingProvider<DispatcherProvider>(this, 0))
    @JvmField val defaultDataStoreHelperProvider: Provider<DefaultDataStoreHelper> = DoubleCheck.provider<DefaultDataStoreHelper>(SwitchingProvider<DefaultDataStoreHelper>(this, 1))
    @JvmField val themeDataStoreHelperProvider: Provider<ThemeDataStoreHelper> = DoubleCheck.provider<ThemeDataStoreHelper>(SwitchingProvider<ThemeDataStoreHelper>(this, 2))
    @JvmField val trackerProvider: Provider<ProductTracker> = DoubleCheck.provider<ProductTracker>(SwitchingProvider<ProductTracker>(this, 3))
    /** The user journey tracker is the product tracker: its readers take a `ProductTracker`. */
    @JvmField val userJourneyTrackerProvider: Provider<ProductTracker> = trackerProvider
    @JvmField val permissionsHelperProvider: Provider<PermissionsHelper> = DoubleCheck.provider<PermissionsHelper>(SwitchingProvider<PermissionsHelper>(this, 4))
    @JvmField val serializerProvider: Provider<GsonSerializer> = DoubleCheck.provider<GsonSerializer>(SwitchingProvider<GsonSerializer>(this, 5))
    /** The JSON serializer's readers take its interface; the binding is the Gson serializer. */
    @JvmField val serializerHelperProvider: Provider<JsonSerializer2> = serializerProvider as Provider<JsonSerializer2>
    @JvmField val schedulerProvider: Provider<CoroutineScopeProvider> = DoubleCheck.provider<CoroutineScopeProvider>(SwitchingProvider<CoroutineScopeProvider>(this, 6))
    @JvmField val clockProvider: Provider<TimeRemaining> = DoubleCheck.provider<TimeRemaining>(SwitchingProvider<TimeRemaining>(this, 7))
    /** The chronos helper is the clock: its readers take a `TimeRemaining`. */
    @JvmField val chronosHelperProvider: Provider<TimeRemaining> = clockProvider
    @JvmField val distributionChannelProvider: Provider<ChannelProvider> = DoubleCheck.provider<ChannelProvider>(SwitchingProvider<ChannelProvider>(this, 8))
    @JvmField val snackbarManagerProvider: Provider<SnackbarEventChannel> = DoubleCheck.provider<SnackbarEventChannel>(SwitchingProvider<SnackbarEventChannel>(this, 9))
    @JvmField val backgroundManagerProvider: Provider<ForegroundDetector> = DoubleCheck.provider<ForegroundDetector>(SwitchingProvider<ForegroundDetector>(this, 10))
    @JvmField val replayStoreProvider: Provider<ReplayStore> = DoubleCheck.provider<ReplayStore>(SwitchingProvider<ReplayStore>(this, 11))
    @JvmField val socialHostStateProvider: Provider<SocialHostVisibilityHolder> = DoubleCheck.provider<SocialHostVisibilityHolder>(SwitchingProvider<SocialHostVisibilityHolder>(this, 12))
    @JvmField val accountInfoCardMapperProvider: Provider<AccountInfoCardAnalyticsMapper> = DoubleCheck.provider<AccountInfoCardAnalyticsMapper>(SwitchingProvider<AccountInfoCardAnalyticsMapper>(this, 13))
    @JvmField val leaderboardAnalyticsProvider: Provider<LeaderboardAnalyticsEventMapper> = DoubleCheck.provider<LeaderboardAnalyticsEventMapper>(SwitchingProvider<LeaderboardAnalyticsEventMapper>(this, 14))
    @JvmField val socialNetworkAnalyticsProvider: Provider<SocialNetworkAnalyticsMapper> = DoubleCheck.provider<SocialNetworkAnalyticsMapper>(SwitchingProvider<SocialNetworkAnalyticsMapper>(this, 15))
    @JvmField val socialHostAnalyticsProvider: Provider<NavigationMenuAnalyticsMapper> = DoubleCheck.provider<NavigationMenuAnalyticsMapper>(SwitchingProvider<NavigationMenuAnalyticsMapper>(this, 16))
    @JvmField val privacyAnalyticsProvider: Provider<PrivacySelectionAnalytics> = DoubleCheck.provider<PrivacySelectionAnalytics>(SwitchingProvider<PrivacySelectionAnalytics>(this, 17))
    @JvmField val welcomeAnalyticsProvider: Provider<WelcomeAnalytics> = DoubleCheck.provider<WelcomeAnalytics>(SwitchingProvider<WelcomeAnalytics>(this, 18))
    @JvmField val myBetsCacheRepositoryProvider: Provider<BetsExpandCollapseRepository> = DoubleCheck.provider<BetsExpandCollapseRepository>(SwitchingProvider<BetsExpandCollapseRepository>(this, 19))
    @JvmField val appLifecycleHelperProvider: Provider<ActivityHolder> = DoubleCheck.provider<ActivityHolder>(SwitchingProvider<ActivityHolder>(this, 20))
    /** The layout storage is the app's one `PreferenceStore`, the expiring data store. */
    @JvmField val layoutStorageProvider: Provider<PreferenceStore> = DoubleCheck.provider<PreferenceStore>(SwitchingProvider<PreferenceStore>(this, 21))
    /** The bet slip: one for the app (its readers share its selections). */
    @JvmField val betSlipProvider: Provider<BetSlip> = DoubleCheck.provider<BetSlip>(SwitchingProvider<BetSlip>(this, 22))
    /** The For You screen's favourite ids model, kept across its view models. */
    @JvmField val forYouStateProvider: Provider<ForYouEvents> = DoubleCheck.provider<ForYouEvents>(SwitchingProvider<ForYouEvents>(this, 23))
    /** The social feeds' video player pool and its playback coordinator. */
    @JvmField val videoPoolProvider: Provider<RaltefenPlayerVideoPool> = DoubleCheck.provider<RaltefenPlayerVideoPool>(SwitchingProvider<RaltefenPlayerVideoPool>(this, 24))
    /** The app's Gson is the serializer's (HTML escaping off, the models' serialization exclusions). */
    @JvmField val gsonProvider: Provider<Gson> = SwitchingProvider<Gson>(this, 25)
    /** The bet slip bubble's touch and animation state, shared by the bubble's helpers and the collapsed bet slip. */
    @JvmField val betslipStateProvider: Provider<BetslipTouchState> = DoubleCheck.provider<BetslipTouchState>(SwitchingProvider<BetslipTouchState>(this, 26))
    /** The recently viewed events are kept in the user favourites store (its readers take `UserFavouritesStore`). */
    @JvmField val recentlyViewedHelperProvider: Provider<FavouriteStoreImpl> = SwitchingProvider<FavouriteStoreImpl>(this, 27)
    /** The bet slip bubble's placement state (`BetslipBubbleHelperImpl`'s `StateHolder`), one for the app. */
    @JvmField val betslipAnimationHelperProvider: Provider<StateHolder> = DoubleCheck.provider<StateHolder>(SwitchingProvider<StateHolder>(this, 28))
    /** The social feeds' carousel key counters (`FeedViewModel`'s `CounterRegistry`), shared by the feeds. */
    @JvmField val socialPresentationHelperProvider: Provider<CounterRegistry> = DoubleCheck.provider<CounterRegistry>(SwitchingProvider<CounterRegistry>(this, 29))
    /** The deposit screens' payment payload parser (`PaymentParser`). */
    @JvmField val myAccountHelperProvider: Provider<PaymentParser> = SwitchingProvider<PaymentParser>(this, 30)
    /** The image loader (Glide behind `ImageUtilsIf`), posting its results on the main thread. */
    @JvmField val imageLoaderProvider: Provider<ImageUtilsIf> = DoubleCheck.provider<ImageUtilsIf>(SwitchingProvider<ImageUtilsIf>(this, 31))
    /** The app-lifetime scope the bottom navigation's click telemetry runs its consumer in. */
    @JvmField val telemetryProvider: Provider<CoroutineScope> = DoubleCheck.provider<CoroutineScope>(SwitchingProvider<CoroutineScope>(this, 32))
    /** The responsible gaming notices' event flow: one for the app, so its senders and listeners share it. */
    @JvmField val responsibleGamingNotificationsProvider: Provider<ResponsibleGamingNotifications> = DoubleCheck.provider<ResponsibleGamingNotifications>(SwitchingProvider<ResponsibleGamingNotifications>(this, 33))
    /** Restarts the app once its first activity has resumed (the startup library's first-frame check). */
    @JvmField val appRestarterProvider: Provider<AppRestarter> = DoubleCheck.provider<AppRestarter>(SwitchingProvider<AppRestarter>(this, 34))
    @JvmField val localeHelperProvider: Provider<LocaleHelper> = DoubleCheck.provider<LocaleHelper>(SwitchingProvider<LocaleHelper>(this, 35))
    /** The push notification settings, kept in the default data store. */
    @JvmField val pushPreferencesProvider: Provider<PushPreferences> = DoubleCheck.provider<PushPreferences>(SwitchingProvider<PushPreferences>(this, 36))
    /** The app's strings in the selected language (`ResourceProvider`); its readers take `StringResources`. */
    @JvmField val resourcesProvider: Provider<StringResources> = DoubleCheck.provider<StringResources>(SwitchingProvider<StringResources>(this, 37))
    /** The stories opened from the home page: the stories action handler fills it, the story screen reads it. */
    @JvmField val storiesRepositoryProvider: Provider<StoryEntity> = DoubleCheck.provider<StoryEntity>(SwitchingProvider<StoryEntity>(this, 38))
    /** The social onboarding's avatar presets analytics mapper. */
    @JvmField val onboardingAnalyticsProvider: Provider<PresetsAnalytics> = DoubleCheck.provider<PresetsAnalytics>(SwitchingProvider<PresetsAnalytics>(this, 39))
    /** The avatar editor's analytics mapper. */
    @JvmField val onboardingAnalyticsProvider2: Provider<EditAvatarAnalytics> = DoubleCheck.provider<EditAvatarAnalytics>(SwitchingProvider<EditAvatarAnalytics>(this, 40))
    /** The string encryptor (AES/GCM on a key of the AndroidKeyStore) of the user preferences and the session. */
    @JvmField val stringEncryptorProvider: Provider<StringEncryptor> = DoubleCheck.provider<StringEncryptor>(SwitchingProvider<StringEncryptor>(this, 41))
    /** The user's saved login and settings: the expiring store, the encryptor, the keystore cipher, the default store. */
    @JvmField val userPreferencesProvider: Provider<UserPreferences> = DoubleCheck.provider<UserPreferences>(SwitchingProvider<UserPreferences>(this, 42))
    /** The HTTP disk cache: a folder of the app's cache folder, of the network module's size. */
    @JvmField val httpCacheProvider: Provider<Cache> = DoubleCheck.provider<Cache>(SwitchingProvider<Cache>(this, 43))
    /** The territories service on the app's Retrofit (read lazily by the remote data source). */
    @JvmField val territoriesApiServiceProvider: Provider<TerritoriesApiService> = DoubleCheck.provider<TerritoriesApiService>(SwitchingProvider<TerritoriesApiService>(this, 44))
    /** The territories: fetched by the service, kept in memory, on disk and in the pre-check configuration. */
    @JvmField val territoriesRepositoryProvider: Provider<TerritoriesRepository> = DoubleCheck.provider<TerritoriesRepository>(SwitchingProvider<TerritoriesRepository>(this, 45))
    /** The base-URL store (`BaseUrlResolverImpl`): the current territory's host, the stored override, the manual language. */
    @JvmField val baseUrlRepositoryProvider: Provider<BaseUrlStore> = DoubleCheck.provider<BaseUrlStore>(SwitchingProvider<BaseUrlStore>(this, 46))
    /** The network session (login flow, base URL, token): the session manager. */
    @JvmField val sessionManagerProvider: Provider<SessionManager> = DoubleCheck.provider<SessionManager>(SwitchingProvider<SessionManager>(this, 47))
    @JvmField val networkSessionProvider: Provider<NetworkSessionProvider> = sessionManagerProvider as Provider<NetworkSessionProvider>
    /** Empties the HTTP cache on each login change and gives the cache interceptors its generation. */
    @JvmField val httpCacheInvalidatorProvider: Provider<HttpCacheInvalidatorImpl> = DoubleCheck.provider<HttpCacheInvalidatorImpl>(SwitchingProvider<HttpCacheInvalidatorImpl>(this, 48))
    /**
     * The server-error rules' handler, with the rules the singleton can build; the others (country ban, DataDome,
     * unauthorized) wait for the location helper, the DataDome helper and the user helper.
     */
    @JvmField val serverErrorHandlerProvider: Provider<ServerErrorHandler> = DoubleCheck.provider<ServerErrorHandler>(SwitchingProvider<ServerErrorHandler>(this, 49))
    @JvmField val okHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(SwitchingProvider<OkHttpClient>(this, 50))
    @JvmField val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider<Retrofit>(SwitchingProvider<Retrofit>(this, 51))
    /**
     * The local configuration (the current territory and its settings): the territory manager, which also keeps
     * itself as `LocalConfiguration`'s instance.
     */
    @JvmField val localConfigurationProvider: Provider<TerritoryManager> = DoubleCheck.provider<TerritoryManager>(SwitchingProvider<TerritoryManager>(this, 53))
    /** The app's default key-value store: one instance (a second store on the same file would fail). */
    @JvmField val defaultDataStoreProvider: Provider<SharedPrefsStore> = DoubleCheck.provider<SharedPrefsStore>(SwitchingProvider<SharedPrefsStore>(this, 52))
    /** The company code of the last saved territory (the territories repository's). */
    @JvmField val lastSavedTerritoryCompanyCodeUseCaseProvider: Provider<GetLastSavedTerritoryCompanyCodeUseCase> = SwitchingProvider<GetLastSavedTerritoryCompanyCodeUseCase>(this, 54)
    /**
     * The cookie consent (OneTrust): its switches and ids from the server configuration, the country and company code of
     * the last saved territory; one for the app, so the splash, settings and account screens share its state.
     */
    @JvmField val cookieConsentHelperProvider: Provider<CookieConsentHelper> = DoubleCheck.provider<CookieConsentHelper>(SwitchingProvider<CookieConsentHelper>(this, 55))
    /** The clock as `TimeWrapper` (the readers that take the wrapper rather than `TimeRemaining`). */
    @JvmField val timeWrapperProvider: Provider<TimeWrapper> = DoubleCheck.provider<TimeWrapper>(SwitchingProvider<TimeWrapper>(this, 56))
    /** The odds format (the user's choice over the territory's odds settings): one for the app, as it keeps the chosen format. */
    @JvmField val oddsFormatterProvider: Provider<OddsFormatHolder> = DoubleCheck.provider<OddsFormatHolder>(SwitchingProvider<OddsFormatHolder>(this, 57))
    /** The real-time configuration's repository, on the configuration service of the app's Retrofit. */
    @JvmField val configurationRepositoryProvider: Provider<ConfigurationRepository> = DoubleCheck.provider<ConfigurationRepository>(SwitchingProvider<ConfigurationRepository>(this, 58))
    /**
     * The real-time configuration (live overview, live event and availabilities settings, their polling interval): one for
     * the app, as the live screens, the casino lobby and the bet slip share its state flows.
     */
    @JvmField val realTimeConfigurationHelperProvider: Provider<RealTimeConfigurationHelper> = DoubleCheck.provider<RealTimeConfigurationHelper>(SwitchingProvider<RealTimeConfigurationHelper>(this, 59))
    /** The typed settings of the current territory's configuration (`ConfigurationResolver` on the local configuration). */
    @JvmField val configurationProvider: Provider<ConfigurationProvider> = SwitchingProvider<ConfigurationProvider>(this, 60)
    /** Formats dates relative to now in the app's strings, by the configuration's settings. */
    @JvmField val relativeDateFormatterProvider: Provider<RelativeDateFormatter> = DoubleCheck.provider<RelativeDateFormatter>(SwitchingProvider<RelativeDateFormatter>(this, 61))
    /** The live data service (Danae) on the app's Retrofit: each call takes its full URL. */
    @JvmField val danaeServiceProvider: Provider<DanaeService> = DoubleCheck.provider<DanaeService>(SwitchingProvider<DanaeService>(this, 62))
    /** The live overview's state, fetched from the live data service and kept for the app's screens. */
    @JvmField val danaeOverviewRepositoryProvider: Provider<DanaeOverviewRepository> = DoubleCheck.provider<DanaeOverviewRepository>(SwitchingProvider<DanaeOverviewRepository>(this, 63))

    /** A toast shower for the app's context: shows only while the app is in the foreground (`SharedConfigHolder`). */
    fun toastDisplayer(): ToastManager = ToastManager(applicationContext, SharedConfigHolder.INSTANCE, ToastLayouts())

    /** Whether the device offers strong biometric authentication (the fingerprint login's check). */
    fun biometricAvailability(): BiometricAvailability = BiometricAvailability(applicationContext)

    fun debugBuildChecker(): DebugBuildChecker = DebugBuildChecker(applicationContext)

    /** A ticker on the app's dispatchers (each collector of its flow gets its own); a new one on each call. */
    fun timer(): Timer = Timer(dispatchersProvider.get())

    /**
     * The splash's entrance registration: the last entrance is kept in the default data store; a new
     * one on each call. Its device id source is an empty interface (R8 merged its type away) that
     * the use case never calls, so it takes an instance of the interface itself.
     */
    fun registerApplicationEntranceUseCase(): RegisterApplicationEntranceUseCaseImpl =
        RegisterApplicationEntranceUseCaseImpl(ApplicationEntranceRepositoryImpl(defaultDataStoreHelperProvider.get()),
            object : DeviceIdProvider {}, dispatchersProvider.get())

    /** Builds the services' URLs on the current base URL (the account URL as the fallback). */
    fun serviceUrlHelper(): ServiceUrlBuilder =
        ServiceUrlBuilder(BaseUrlProvider(baseUrlRepositoryProvider.get(), localConfigurationProvider))

    /** The stored pre-check configuration (the saved territory settings), read through the serializer. */
    fun preCheckConfigLoader(): PreCheckConfigLoader =
        PreCheckConfigLoader(serializerProvider.get(), defaultDataStoreHelperProvider.get())

    override fun retainedComponentBuilder(): ActivityRetainedCBuilder = ActivityRetainedCBuilder(this)

    /** The locale helper, for the activities' base context (read through Hilt's entry point before injection). */
    override fun helpers(): LocaleHelper = localeHelperProvider.get()

    /** The notification list mapper (also the details screen's): ages against the app's clock. */
    fun createNotificationsListMapper(): NotificationItemMapper =
        NotificationItemMapper(TimeWrapperHolder(clockProvider.get()), UniqueIdGenerator())

    private companion object {
        /** The data store names of the stored territories and cookies: no file gives them. */
        const val TERRITORIES_STORE = "territories"
        const val COOKIES_STORE = "cookies"
    }

    /** Builds the binding of its id; the component's provider fields keep the result once. */
    class SwitchingProvider<T>(
        @JvmField val singletonComponent: SingletonComponentImpl,
        @JvmField val id: Int
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val component = singletonComponent
            return when (id) {
                0 -> DispatcherProvider()
                1 -> DefaultDataStoreHelper(
                    component.applicationContext,
                    component.defaultDataStoreProvider.get(),
                    component.schedulerProvider.get()
                )
                2 -> ThemeDataStoreHelper(
                    component.defaultDataStoreHelperProvider.get(),
                    DebugBuildChecker(component.applicationContext),
                    component.applicationContext
                )
                3 -> ProductTracker()
                4 -> PermissionsHelper(component.dispatchersProvider.get(), AndroidVersion())
                5 -> GsonSerializer()
                6 -> CoroutineScopeProvider(component.dispatchersProvider.get())
                7 -> TimeRemaining()
                8 -> DistributionChannelProvider()
                9 -> SnackbarEventChannel()
                10 -> ForegroundDetector()
                11 -> ReplayStoreImpl()
                12 -> SocialHostVisibilityHolder()
                13 -> AccountInfoCardAnalyticsMapper()
                14 -> LeaderboardAnalyticsEventMapper()
                15 -> SocialNetworkAnalyticsMapper()
                16 -> NavigationMenuAnalyticsMapper()
                17 -> PrivacySelectionAnalytics()
                18 -> WelcomeAnalytics()
                19 -> BetsExpandCollapseRepository(CollapsedBetsStore(component.defaultDataStoreHelperProvider.get()))
                20 -> ActivityHolder()
                21 -> ExpiringDataStore(component.defaultDataStoreHelperProvider.get(), component.clockProvider.get())
                22 -> BetSlip()
                23 -> ForYouEvents()
                24 -> RaltefenPlayerVideoPool(
                    component.applicationContext,
                    component.dispatchersProvider.get(),
                    PlaybackCoordinator(component.dispatchersProvider.get())
                )
                25 -> component.serializerProvider.get().gson
                26 -> BetslipTouchState()
                27 -> FavouriteStoreImpl
                28 -> StateHolder()
                29 -> CounterRegistry()
                30 -> PaymentParser
                31 -> ImageUtils(Handler(Looper.getMainLooper()))
                32 -> component.schedulerProvider.get().defaultScope
                33 -> ResponsibleGamingNotificationFlow(component.dispatchersProvider.get())
                34 -> AppRestarterImpl(component.applicationContext, FirstFrameReadiness(StartupContext(component.applicationContext)))
                35 -> LocaleHelper(component.defaultDataStoreHelperProvider.get(), component.appRestarterProvider.get())
                36 -> PushPreferences(component.defaultDataStoreHelperProvider.get())
                37 -> ResourceProvider(component.applicationContext, component.appLifecycleHelperProvider.get(), component.localeHelperProvider.get())
                38 -> StoryEntity()
                39 -> PresetsAnalytics()
                40 -> EditAvatarAnalytics()
                41 -> KeystoreStringEncryptor()
                42 -> UserPreferences(
                    component.layoutStorageProvider.get(),
                    component.stringEncryptorProvider.get(),
                    RsaKeystoreCipher(),
                    component.defaultDataStoreHelperProvider.get()
                )
                43 -> CacheFactory.provideHttpCache(component.applicationContext)
                44 -> TerritoriesApiServiceProvider.provideTerritoriesApiService(component.retrofitProvider.get())
                45 -> TerritoriesRepositoryImpl(
                    TerritoryRemoteDataSourceImpl(component.territoriesApiServiceProvider, TerritoryMappingExtensions(), StatusCodeRanges()),
                    TerritoriesLocalCoordinator(
                        TerritoryCache(),
                        TerritoriesDiskDataSource(TerritoryDataStore(component.applicationContext, TERRITORIES_STORE), Json, TerritoryMapping()),
                        TerritoryStorage(component.preCheckConfigLoader(), TerritoryMapper()),
                        component.dispatchersProvider.get()
                    ),
                    component.schedulerProvider.get().defaultScope,
                    component.dispatchersProvider.get()
                )
                46 -> BaseUrlResolverImpl(
                    component.territoriesRepositoryProvider.get(),
                    BaseUrlStoreImpl(component.defaultDataStoreProvider.get()),
                    TerritoryStringAdapter(component.applicationContext, component.defaultDataStoreHelperProvider.get(), component.resourcesProvider.get()),
                    LocaleAdapter(component.localeHelperProvider.get()),
                    AppPropertiesAdapter(component.appLifecycleHelperProvider.get())
                )
                47 -> SessionManager(
                    BaseUrlAdapter(component.baseUrlRepositoryProvider.get()),
                    component.stringEncryptorProvider.get(),
                    component.defaultDataStoreProvider.get()
                )
                48 -> CacheFactory.provideHttpCacheInvalidator(
                    component.httpCacheProvider.get(),
                    component.networkSessionProvider.get(),
                    component.schedulerProvider.get().defaultScope
                )
                49 -> NetworkModule.provideServerErrorHandler(
                    ImmutableSet.of<ServerErrorRule>(
                        CloudflareSecurityRule(component.appLifecycleHelperProvider.get(), component.gsonProvider.get()),
                        UpgradeRequiredErrorInterceptor(component.appLifecycleHelperProvider.get()),
                        VpnDetectedErrorInterceptor(component.appLifecycleHelperProvider.get(), component.gsonProvider.get(), component.toastDisplayer()),
                        CaptchaRule(component.appLifecycleHelperProvider.get(), component.localConfigurationProvider.get()),
                        MaintenanceRule(
                            component.appLifecycleHelperProvider.get(),
                            component.localConfigurationProvider.get(),
                            component.gsonProvider.get(),
                            component.trackerProvider.get()
                        ),
                        LegalRestrictionRule(
                            component.appLifecycleHelperProvider.get(),
                            component.localConfigurationProvider.get(),
                            component.userPreferencesProvider.get(),
                            component.trackerProvider.get(),
                            component.appRestarterProvider.get(),
                            component.toastDisplayer()
                        ),
                        TerritoriesUpdateErrorInterceptor(
                            component.appLifecycleHelperProvider.get(),
                            component.localConfigurationProvider.get(),
                            component.trackerProvider.get(),
                            component.toastDisplayer()
                        )
                    ),
                    component.clockProvider.get()
                )
                50 -> NetworkFactory.provideOkHttpClient(
                    component.httpCacheProvider.get(),
                    OkHttpCookieJar(
                        component.networkSessionProvider.get(),
                        PersistentCookieStore(component.networkSessionProvider.get(), CookieDataStore(component.applicationContext, COOKIES_STORE))
                    ),
                    HeaderInterceptor(AndroidDeviceInfo(AndroidBuildInfo(), component.applicationContext)),
                    AppBlockedInterceptor(Optional.of(AppBlockedRule(component.appLifecycleHelperProvider.get()))),
                    ServerErrorInterceptor(DoubleCheck.lazy<Provider<ServerErrorHandler>, ServerErrorHandler>(component.serverErrorHandlerProvider)),
                    CacheFactory.provideCacheGenerationInterceptor(component.httpCacheInvalidatorProvider.get()),
                    CompressionDecoderInterceptor(),
                    EmptyBodyInterceptor(),
                    PerformanceInterceptor(),
                    NetworkLogger(),
                    CacheFactory.provideCacheHeadersInterceptor(component.httpCacheInvalidatorProvider.get())
                )
                51 -> NetworkFactory.provideRetrofit(
                    component.okHttpClientProvider.get(),
                    component.networkSessionProvider.get(),
                    component.gsonProvider.get()
                )
                52 -> DataStoreFactory.create(component.applicationContext)
                53 -> TerritoryManager(
                    component.preCheckConfigLoader(),
                    component.territoriesRepositoryProvider.get(),
                    TerritoryRefresher(),
                    TerritoryNames,
                    component.baseUrlRepositoryProvider.get(),
                    component.appRestarterProvider.get()
                )
                54 -> GetLastSavedTerritoryCompanyCodeUseCase(component.territoriesRepositoryProvider.get())
                55 -> OneTrustCookieConsentHelper(
                    component.applicationContext,
                    BuildConfigWrapperHolder(component.debugBuildChecker()),
                    BannerConsentPolicy(BuildConfigWrapperHolder(component.debugBuildChecker())),
                    TerritoryCodesHolder(
                        GetLastSavedTerritoryCountryCodeUseCase(component.territoriesRepositoryProvider.get()),
                        component.lastSavedTerritoryCompanyCodeUseCaseProvider.get()
                    ),
                    OneTrustSdkParamsBuilder(),
                    ServerConfigurationHolder(ConfigurationResolver(component.localConfigurationProvider.get())),
                    component.gsonProvider.get(),
                    component.schedulerProvider.get()
                )
                56 -> TimeWrapper()
                57 -> OddsFormatProvider(component.localConfigurationProvider.get(), component.userPreferencesProvider.get())
                58 -> ConfigurationRepository(component.retrofitProvider.get().create(ConfigurationService::class.java))
                // The poller starts at the helper's own default interval (its pollingIntervalMillis: one minute).
                59 -> RealTimeConfigurationHelper(
                    component.configurationRepositoryProvider.get(),
                    PollingManager(component.dispatchersProvider.get(), 60_000L),
                    component.gsonProvider.get(),
                    component.dispatchersProvider.get(),
                    component.defaultDataStoreHelperProvider.get(),
                    component.serviceUrlHelper()
                )
                60 -> ConfigurationResolver(component.localConfigurationProvider.get())
                61 -> RelativeDateFormatter(component.applicationContext, component.resourcesProvider.get(), component.configurationProvider.get())
                62 -> component.retrofitProvider.get().create(DanaeService::class.java)
                63 -> DanaeOverviewRepository(
                    component.dispatchersProvider.get(),
                    DanaeOverviewApiCallsUseCase(
                        component.realTimeConfigurationHelperProvider.get(),
                        component.danaeServiceProvider.get(),
                        EmptyHelper(),
                        component.serviceUrlHelper()
                    ),
                    component.clockProvider.get(),
                    component.realTimeConfigurationHelperProvider.get(),
                    component.timer()
                )
                else -> throw AssertionError(id)
            } as T
        }
    }
}
