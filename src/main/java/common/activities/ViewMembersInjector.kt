/*
 * Fills the injected fields of custom views, one method per view type. Each method takes ready
 * objects from the singleton component and builds per-view use cases and services from them. The
 * activity component is used only by the top notification view. The object from
 * localConfigurationProvider is cast to LocalConfiguration in some methods, to TerritoryManager in
 * others, and left uncast in one. That object must satisfy every cast, or the injection throws
 * ClassCastException.
 */
package common.activities

import casino.views.bonus.InGameNotificationListener
import casino.views.bonus.InGameNotificationView
import casino.widgets.FreeSpinsListener
import casino.widgets.FreeSpinsView
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.interfaces.UserHelperIf
import common.mappers.GamblingInfoMapper
import common.services.responsible_gaming.last_login.LastLoginFeatureFlagUseCase
import common.services.responsible_gaming.last_login.LastLoginView
import common.services.responsible_gaming.last_login.LastLoginViewInjector
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionViewInjector
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionViewListener
import common.services.responsible_gaming.top_banner.service.TopBannerServiceImpl
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import common.services.responsible_gaming.top_banner.ui.TopBannerViewBinder
import common.services.responsible_gaming.top_banner.use_case.SessionLimitsUseCase
import common.services.responsible_gaming.top_banner.use_case.LoginBannerUseCase
import common.services.responsible_gaming.top_banner.use_case.LoginLabelUseCase
import common.services.responsible_gaming.top_banner.use_case.TimeZoneUseCase
import common.services.responsible_gaming.top_banner.use_case.GetRealityCheckSessionUseCase
import common.services.responsible_gaming.top_banner.use_case.LogosUseCase
import common.services.responsible_gaming.top_banner.use_case.BannerDisplayUseCase
import common.services.responsible_gaming.top_notification.ui.TopNotificationInjector
import common.services.responsible_gaming.top_notification.ui.TopNotificationView
import common.services.responsible_gaming.top_notification.use_case.WelcomePopUpScheduler
import common.viewmodels.sessionlimits.data.SessionLimitsRepositoryImpl
import common.viewmodels.sessionlimits.data.mapper.SessionLimitsResponseMapper
import common.views.betslipbubble.BetslipBubbleComposeView
import common.views.betslipbubble.BetslipBubbleListener
import common.widgets.RaltefenWebView
import common.widgets.WebViewReadyListener
import dagger.hilt.internal.GeneratedComponent
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.ui.widgets.SelectionButtonInjector
import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorInjector
import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView

// Injects the dependencies of custom views from the singleton and activity components.
class ViewMembersInjector(
    val singletonComponent: SingletonComponentImpl,
    val activityComponent: ActivityComponentImpl
) : InGameNotificationListener, FreeSpinsListener,
    LastLoginViewInjector, ActiveSessionViewInjector, SelfExclusionViewListener,
    TopBannerViewBinder, TopNotificationInjector, BetslipBubbleListener,
    WebViewReadyListener, GeneratedComponent, SelectionButtonInjector, BetBuilderMarketIndicatorInjector {

    override fun onNotificationReady(view: InGameNotificationView) {
        // In-game notifications only need the theme data store helper.
        view.themeDataStoreHelper = singletonComponent.themeDataStoreHelperProvider.get()
    }

    override fun injectMarketIndicator(view: BetBuilderMarketIndicatorView) {
        // This is the same provider the territory manager comes from elsewhere, cast to
        // LocalConfiguration.
        view.localConfiguration =
            singletonComponent.localConfigurationProvider.get() as LocalConfiguration
    }

    override fun inject(view: TopNotificationView) {
        view.themeDataStoreHelper = singletonComponent.themeDataStoreHelperProvider.get()
        // The feature flag and action link use cases come from the activity component, not the
        // singleton one.
        view.rgWelcomePopUpFeatureFlagUseCase = activityComponent.topNotificationDelegate()
        view.actionLinkUrlUseCase = activityComponent.topNotificationUseCase()
        // A new scheduler is built for each view, pairing the singleton welcome pop-up repository
        // with the activity's notification manager.
        view.hideAfterExpirationUseCase = WelcomePopUpScheduler(
            singletonComponent.welcomePopUpRepository(),
            activityComponent.topNotificationManager()
        )
    }

    override fun bind(view: SelfExclusionView) {
        view.responsibleGamingSelfExclusionService = singletonComponent.selfExclusionServiceProvider.get()
        // The user helper provider's object is cast to SbCasinoUserHelper here and in most other
        // methods.
        view.sbCasinoUserHelper =
            singletonComponent.userHelperProvider.get() as SbCasinoUserHelper
        view.userJourneyTracker = singletonComponent.userJourneyTrackerProvider.get()
        view.toastDisplayer = singletonComponent.toastDisplayer()
    }

    /**
     * Builds a new TopBannerServiceImpl for each banner view from freshly made use cases, then
     * also sets the view's own fields.
     */
    override fun attach(view: TopBannerView) {
        val component = singletonComponent
        val dispatcherProvider = component.dispatchersProvider.get()
        // Despite the variable name, this is the configuration object cast to TerritoryManager.
        val localConfiguration = component.localConfigurationProvider.get() as common.helpers.TerritoryManager
        val sbCasinoUserHelper = component.userHelperProvider.get() as SbCasinoUserHelper
        // Each use case below calls the providers again rather than reusing the values fetched
        // above.
        val getRegulatoryLogosUseCase = LogosUseCase(
            component.localConfigurationProvider.get() as LocalConfiguration
        )
        val getLoginSessionTimeUseCase = LoginLabelUseCase(
            component.userHelperProvider.get() as SbCasinoUserHelper
        )
        val getAvailableBettingTimeUseCase = LoginBannerUseCase(
            component.userHelperProvider.get() as SbCasinoUserHelper
        )
        val shouldRenderTopBannerUseCase = BannerDisplayUseCase(
            component.localConfigurationProvider.get() as LocalConfiguration,
            component.userHelperProvider.get() as SbCasinoUserHelper
        )
        val getRealTimeClockUseCase = TimeZoneUseCase(
            component.localConfigurationProvider.get() as LocalConfiguration,
            component.userHelperProvider.get() as SbCasinoUserHelper
        )
        // The reality check use case gets a new GamblingInfoMapper built from translations and the
        // date-time formatter.
        val getRealityCheckSessionUseCase = GetRealityCheckSessionUseCase(
            component.realityCheckRepositoryProvider.get(),
            GamblingInfoMapper(
                component.translationsProvider.get(),
                component.dateTimeFormatterProvider.get()
            ),
            component.userJourneyTrackerProvider.get()
        )
        // The session limits repository is created new for every banner view.
        val endSessionUseCase = SessionLimitsUseCase(
            SessionLimitsRepositoryImpl(
                component.sessionLimitsApiProvider.get(),
                component.dispatchersProvider.get(),
                SessionLimitsResponseMapper
            )
        )
        val responsibleGamingSelfExclusionService = component.selfExclusionServiceProvider.get()
        val userJourneyTracker = component.userJourneyTrackerProvider.get()
        val analyticsEngine = component.analyticsEngineProvider.get()
        // Arguments are positional: the available betting time use case comes before the login
        // session time one, the reverse of the order they were built in.
        view.topBannerService = TopBannerServiceImpl(
            dispatcherProvider,
            localConfiguration,
            sbCasinoUserHelper,
            getRegulatoryLogosUseCase,
            getAvailableBettingTimeUseCase,
            getLoginSessionTimeUseCase,
            shouldRenderTopBannerUseCase,
            getRealTimeClockUseCase,
            getRealityCheckSessionUseCase,
            endSessionUseCase,
            responsibleGamingSelfExclusionService,
            userJourneyTracker,
            analyticsEngine
        )
        // The view holds its own self-exclusion service and user helper besides the ones inside
        // the banner service.
        view.responsibleGamingSelfExclusionService = component.selfExclusionServiceProvider.get()
        view.localConfiguration = component.localConfigurationProvider.get() as LocalConfiguration
        // Here the user helper is cast to UserHelperIf rather than SbCasinoUserHelper.
        view.userHelper = component.userHelperProvider.get() as UserHelperIf
        view.userJourneyTracker = component.userJourneyTrackerProvider.get()
        view.imageUtils = component.imageLoaderProvider.get()
        view.toastDisplayer = component.toastDisplayer()
        // The last saved territory company code use case comes straight from its provider rather
        // than being built here.
        view.getLastSavedTerritoryCompanyCode =
            component.lastSavedTerritoryCompanyCodeUseCaseProvider.get()
    }

    override fun onBubbleUpdate(view: BetslipBubbleComposeView) {
        // The bet slip bubble only needs the configuration, cast to LocalConfiguration.
        view.localConfiguration =
            singletonComponent.localConfigurationProvider.get() as LocalConfiguration
    }

    override fun onFreeSpinsChanged(view: FreeSpinsView) {
        // Free spins views take the same theme helper as in-game notifications and web views.
        view.themeDataStoreHelper = singletonComponent.themeDataStoreHelperProvider.get()
    }

    override fun inject(view: ActiveSessionView) {
        view.sbCasinoUserHelper =
            singletonComponent.userHelperProvider.get() as SbCasinoUserHelper
        // A new player status use case is made per view from the configuration cast to
        // TerritoryManager.
        view.activeSessionFeatureFlagUseCase = GetPlayerStatusInfoUseCase(
            singletonComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        )
    }

    override fun inject(view: LastLoginView) {
        val sbCasinoUserHelper =
            singletonComponent.userHelperProvider.get() as SbCasinoUserHelper
        val localConfiguration =
            singletonComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        // The last login flag use case is built per view from the territory manager and the user
        // helper.
        view.lastLoginFeatureFlagUseCase =
            LastLoginFeatureFlagUseCase(localConfiguration, sbCasinoUserHelper)
    }

    override fun onWebViewReady(view: RaltefenWebView) {
        view.themeDataStoreHelper = singletonComponent.themeDataStoreHelperProvider.get()
        // Web views get the theme helper plus the singleton's debug build checker as their build
        // config wrapper.
        view.buildConfigWrapper = singletonComponent.debugBuildChecker()
    }

    /**
     * Every selection button gets its toasts, bet slip, activity holder and territory manager from
     * the singleton component; its tax calculator, user helper and error mapper wait for bindings.
     */
    override fun injectSelectionButton(button: SelectionButton) {
        val component = singletonComponent
        button.toastManager = component.toastDisplayer()
        button.betSlip = component.betSlipProvider.get()
        button.activityHolder = component.appLifecycleHelperProvider.get()
        // The territory manager is assigned without a cast here, so the provider's declared type
        // must already fit the field.
        button.territoryManager = component.localConfigurationProvider.get()
    }
}
