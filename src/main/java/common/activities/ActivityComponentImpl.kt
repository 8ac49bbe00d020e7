package common.activities

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import casino.activities.CasinoActivity
import casino.activities.TournamentActivity

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCountryCodeUseCase
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.selrinix.updatemanager.helpers.DistributionChannel
import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.helpers.UnknownSourcesPermissionHelper
import com.selrinix.updatemanager.helpers.UpdateUi
import com.selrinix.updatemanager.helpers.UpdaterHelperImp
import com.selrinix.updatemanager.palmstore.PalmStoreDownloadHelperImp
import com.selrinix.updatemanager.repositories.UpdaterRepository
import com.selrinix.updatemanager.use_case.CheckIfUserHasToUseStoreVariant
import com.selrinix.updatemanager.use_case.ExecuteUpdate
import com.selrinix.updatemanager.use_case.GetExternalStoragePermission
import com.selrinix.updatemanager.viewModels.UpdateManagerViewModel

import common.activities.compose.ShellActivity
import common.fragments.MaintenanceActivity
import common.helpers.AppUpdateFacilitator
import common.helpers.BetslipBubbleHelperImpl
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollingPerMarketHelper
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate
import common.services.responsible_gaming.player_area_change.PlayerAreaChangeService
import common.services.responsible_gaming.risk_level.service.RiskLevelService
import common.unifiedchat.SuncoNotificationActivity
import common.viewmodels.MyAccountViewModel
import common.views.bottom_nav_bar.BottomNavClickTelemetry

import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRemoteSource
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsViewModel
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase
import gr.valdelor.sportsbook.viewModels.SbViewModel

import java.lang.ref.WeakReference

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import stories.StoryActivity

class ActivityComponentImpl(
    val appComponent: SingletonComponentImpl,
    val retainedComponent: ActivityComponent,
    val activityModule: androidx.compose.foundation.text.c1,
    val hostActivity: Activity
) : ActivityComponentBase() {

    val activityComponent: ActivityComponentImpl = this

    /**
     * Each scoped field wraps a ComponentProvider whose id selects the branch in
     * ComponentProvider.get(). Ids are not in field order, and a field whose binding reads another
     * field must be declared after it.
     */
    val contextRefProvider: dagger.internal.Provider<WeakReference<Context>> =
        dagger.internal.DoubleCheck.provider<WeakReference<Context>>(ComponentProvider(appComponent, this, 1))
    val updateHelperProvider: dagger.internal.Provider<UpdateUi> =
        dagger.internal.DoubleCheck.provider<UpdateUi>(ComponentProvider(appComponent, this, 0))
    val appUpdateFacilitatorProvider: dagger.internal.Provider<AppUpdateFacilitator> =
        dagger.internal.DoubleCheck.provider<AppUpdateFacilitator>(ComponentProvider(appComponent, this, 2))
    val stackedFragmentWrapperProvider: dagger.internal.Provider<com.jaltalin.navigation.StackedFragmentWrapper> =
        dagger.internal.DoubleCheck.provider<com.jaltalin.navigation.StackedFragmentWrapper>(ComponentProvider(appComponent, this, 6))
    val fragmentManagerProvider: dagger.internal.Provider<FragmentManager> =
        dagger.internal.DoubleCheck.provider<FragmentManager>(ComponentProvider(appComponent, this, 7))
    val routerProvider: dagger.internal.Provider<com.jaltalin.navigation.Router> =
        dagger.internal.DoubleCheck.provider<com.jaltalin.navigation.Router>(ComponentProvider(appComponent, this, 5))
    val sportsBookFlowProvider: dagger.internal.Provider<gr.valdelor.sportsbook.navigationcomponent.SportsBookFlow> =
        dagger.internal.DoubleCheck.provider<gr.valdelor.sportsbook.navigationcomponent.SportsBookFlow>(ComponentProvider(appComponent, this, 4))
    val tutorialHelperProvider: dagger.internal.Provider<gr.valdelor.sportsbook.helpers.TutorialHelper> =
        dagger.internal.DoubleCheck.provider<gr.valdelor.sportsbook.helpers.TutorialHelper>(ComponentProvider(appComponent, this, 8))
    val sportsbookStartupHelperProvider: dagger.internal.Provider<gr.valdelor.sportsbook.helpers.SportsbookStartupHelper> =
        dagger.internal.DoubleCheck.provider<gr.valdelor.sportsbook.helpers.SportsbookStartupHelper>(ComponentProvider(appComponent, this, 3))
    val casinoNavigatorProvider: dagger.internal.Provider<casino.navigation.CasinoNavigator> =
        dagger.internal.DoubleCheck.provider<casino.navigation.CasinoNavigator>(ComponentProvider(appComponent, this, 9))
    val layoutInflaterProvider: dagger.internal.Provider<LayoutInflater> =
        dagger.internal.DoubleCheck.provider<LayoutInflater>(ComponentProvider(appComponent, this, 11))
    val dependenciesProvider: dagger.internal.Provider<common.dependencyinjection.Dependencies> =
        dagger.internal.DoubleCheck.provider<common.dependencyinjection.Dependencies>(ComponentProvider(appComponent, this, 10))
    val ageWarningFactoryProvider: dagger.internal.Provider<common.services.responsible_gaming.age_warning.ui.AgeWarningPresenter.Factory> =
        dagger.internal.SingleCheck.provider<common.services.responsible_gaming.age_warning.ui.AgeWarningPresenter.Factory>(ComponentProvider(appComponent, this, 12))
    val betslipBubbleHelperProvider: dagger.internal.Provider<common.helpers.BetslipBubbleHelperFactory> =
        dagger.internal.SingleCheck.provider<common.helpers.BetslipBubbleHelperFactory>(ComponentProvider(appComponent, this, 13))
    val riskLevelServiceProvider: dagger.internal.Provider<RiskLevelService> =
        dagger.internal.DoubleCheck.provider<RiskLevelService>(ComponentProvider(appComponent, this, 14))
    val crossProductCooldownUseCaseProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.use_cases.CrossProductCooldownConfigUseCase> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.use_cases.CrossProductCooldownConfigUseCase>(ComponentProvider(appComponent, this, 16))
    val playerAreaChangeUseCaseProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeUseCase> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeUseCase>(ComponentProvider(appComponent, this, 17))
    val playerAreaChangeAcknowledgeUseCaseProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeAcknowledgeUseCase> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeAcknowledgeUseCase>(ComponentProvider(appComponent, this, 18))
    val playerAreaChangeServiceProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.PlayerAreaChangeController> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.PlayerAreaChangeController>(ComponentProvider(appComponent, this, 15))
    val casinoRouterProvider: dagger.internal.Provider<casino.navigation.CasinoRouter> =
        dagger.internal.DoubleCheck.provider<casino.navigation.CasinoRouter>(ComponentProvider(appComponent, this, 19))
    val activityRefProvider: dagger.internal.Provider<WeakReference<Activity>> =
        dagger.internal.DoubleCheck.provider<WeakReference<Activity>>(ComponentProvider(appComponent, this, 22))
    /**
     * Left unscoped; id 20 chooses between these two at request time, and only the chosen one is
     * built.
     */
    val downloadHelperImpProvider: ComponentProvider<DownloadHelper> = ComponentProvider(appComponent, this, 21)
    val palmStoreDownloadHelperImpProvider: ComponentProvider<DownloadHelper> = ComponentProvider(appComponent, this, 23)
    val downloadHelperProvider: dagger.internal.Provider<DownloadHelper> =
        dagger.internal.DoubleCheck.provider<DownloadHelper>(ComponentProvider(appComponent, this, 20))
    val updateStateProvider: dagger.internal.Provider<com.selrinix.updatemanager.helpers.UpdateStateHelper> =
        dagger.internal.DoubleCheck.provider<com.selrinix.updatemanager.helpers.UpdateStateHelper>(ComponentProvider(appComponent, this, 24))
    val accountSectionProvider: dagger.internal.Provider<common.interfaces.AccountSectionHelperIf> =
        dagger.internal.DoubleCheck.provider<common.interfaces.AccountSectionHelperIf>(ComponentProvider(appComponent, this, 25))
    val myAccountViewModelFactory: dagger.internal.Provider<MyAccountViewModel.Creator> =
        dagger.internal.SingleCheck.provider<MyAccountViewModel.Creator>(ComponentProvider(appComponent, this, 26))
    val occlusionControllerFactory: dagger.internal.Provider<common.navigation.occlusion.OcclusionController.Factory> =
        dagger.internal.SingleCheck.provider<common.navigation.occlusion.OcclusionController.Factory>(ComponentProvider(appComponent, this, 27))
    val storiesViewModelFactory: dagger.internal.Provider<stories.viewmodels.StoriesViewModel.Factory> =
        dagger.internal.SingleCheck.provider<stories.viewmodels.StoriesViewModel.Factory>(ComponentProvider(appComponent, this, 28))
    /**
     * Unscoped, so every request through the view-model factory map (id 29) builds a new instance.
     */
    val campaignsViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 30)
    val seriMenuViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 31)
    val seriChallengesViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 32)
    val pastCampaignsViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 33)
    val seriViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 34)
    val teamDetailedInfoViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 35)
    val playerDetailedInfoViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 36)
    val blogViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 37)
    val detailedInfoViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 38)
    val missionsViewModelProvider: ComponentProvider<Any> = ComponentProvider(appComponent, this, 39)
    val viewModelFactoriesProvider: dagger.internal.Provider<common.di.modules.ViewModelProvidersFactory> =
        dagger.internal.DoubleCheck.provider<common.di.modules.ViewModelProvidersFactory>(ComponentProvider(appComponent, this, 29))

    override fun viewModelCBuilder(): ViewModelCBuilder {

        return ViewModelCBuilder(appComponent, retainedComponent)
    }

    override fun getHiltInternalFactoryFactory(): dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelMap(), viewModelCBuilder())
    }

    override fun handle(splashActivity: SplashActivity) {
       injectSplashActivity2(splashActivity)
    }

    override fun configureCommon(commonActivity: CommonActivity) {
        injectCommonActivity2(commonActivity)
    }

    override fun inject(tournamentActivity: TournamentActivity) {
        injectTournamentActivity2(tournamentActivity)
    }

    override fun onLoginActivity(loginActivity: LoginActivity) {
        injectLoginActivity2(loginActivity)
    }

    override fun fragmentCBuilder(): FragmentCBuilder {

        return FragmentCBuilder(appComponent, retainedComponent, activityComponent)
    }

    override fun configureOffersShell(offersShellActivity: OffersShellActivity) {
       injectOffersShellActivity2(offersShellActivity)
    }

    override fun handle(sbActivity: SbActivity) {
       injectSbActivity2(sbActivity)
    }

    override fun inject(shellActivity: ShellActivity) {
        injectShellActivity2(shellActivity)
    }

    override fun configureMyAccount(myAccountActivity: MyAccountActivity) {
       injectMyAccountActivity2(myAccountActivity)
    }

    override fun attachSettings(settingsActivity: SettingsActivity) {
        injectSettingsActivity2(settingsActivity)
    }

    override fun injectActivity(updateManagerActivity: UpdateManagerActivity) {
        injectUpdateManagerActivity2(updateManagerActivity)
    }

    override fun showErrors(geolocationErrorsActivity: GeolocationErrorsActivity) {
        injectGeolocationErrorsActivity2(geolocationErrorsActivity)
    }

    override fun injectMaintenanceActivity(maintenanceActivity: MaintenanceActivity) {
        injectMaintenanceActivity2(maintenanceActivity)
    }

    override fun onWebViewReady(webViewActivity: WebViewActivity) {
        injectWebViewActivity2(webViewActivity)
    }

    override fun injectActivity(baseActivity: BaseActivity) {
        injectBaseActivity2(baseActivity)
    }

    override fun inject(casinoActivity: CasinoActivity) {
        injectCasinoActivity2(casinoActivity)
    }

    override fun viewCBuilder(): ViewBundle {

        return ViewBundle(appComponent, retainedComponent, activityComponent)
    }

    override fun handle(walkThroughActivity: WalkThroughActivity) {
        injectWalkThroughActivity2(walkThroughActivity)
    }

    override fun configureCountryBan(countryBanActivity: CountryBanActivity) {
        injectCountryBanActivity2(countryBanActivity)
    }

    override fun attachCaptcha(captchaActivity: CaptchaActivity) {
        injectCaptchaActivity2(captchaActivity)
    }

    override fun inject(storyActivity: StoryActivity) {
        injectStoryActivity2(storyActivity)
    }

    override fun onActivityReady(baseCommonActivity: BaseCommonActivity) {
        injectBaseCommonActivity3(baseCommonActivity)
    }

    override fun injectSuncoNotificationActivity(activity: SuncoNotificationActivity) {

        injectSuncoNotificationActivity2(activity)
    }

    override fun inject(baseActivity: casino.activities.BaseActivity) {
        injectCasinoBaseActivity2(baseActivity)
    }

    fun assetsHelper(): common.helpers.assets.AssetsHelper {
        return common.helpers.assets.AssetsHelper(appComponent.assetsRepoProvider.get())
    }

    fun assetsImageUtils(): AssetsImageUtils {
        return AssetsImageUtils(
            appComponent.assetsRepoProvider.get(),
            appComponent.dispatchersProvider.get().mainDispatcher,
            appComponent.imageLoaderProvider.get()
        )
    }

    fun bottomNavClickTelemetry(): BottomNavClickTelemetry {
        return BottomNavClickTelemetry(appComponent.telemetryProvider.get(), appComponent.dispatchersProvider.get())
    }

    fun resourcesHelper(): common.helpers.ResourcesHelper {
        return common.helpers.ResourcesHelper(appComponent.resourcesProvider.get())
    }

    fun dialogsHelper(): gr.valdelor.sportsbook.helpers.dialogs.DialogsHelper {
        return gr.valdelor.sportsbook.helpers.dialogs.DialogsHelper(appComponent.loggerProvider.get())
    }

    fun responsibleGamingSessionPresenter(): common.services.responsible_gaming.session.ui.ResponsibleGamingSessionPresenter {
        return common.services.responsible_gaming.session.ui.ResponsibleGamingSessionPresenter(
            common.services.responsible_gaming.session.use_case.SessionUseCase(appComponent.networkServiceControllerProvider.get()),
            appComponent.clockProvider.get(),
            appComponent.responsibleGamingRepositoryProvider.get(),
            appComponent.backgroundManagerProvider.get(),
            appComponent.themeDataStoreHelperProvider.get(),
            appComponent.userJourneyTrackerProvider.get(),
            appComponent.resourcesProvider.get(),
            appComponent.loggerProvider.get(),
            common.services.responsible_gaming.session.domain.usecase.SessionTimeUseCase(
                appComponent.sessionRepositoryProvider.get(),
                appComponent.dispatchersProvider.get()
            ),
            appComponent.dispatchersProvider.get()
        )
    }

    fun sessionTimersPresenter(): common.views.sessiontimers.presenters.SessionTimerPresenter {
        return common.views.sessiontimers.presenters.SessionTimerPresenter(
            appComponent.sessionTimersRepositoryProvider.get(),
            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
            appComponent.imageLoaderProvider.get(),
            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        )
    }

    fun responsibleGamingNotificationsDelegate(): ResponsibleGamingNotificationsDelegate {
        return ResponsibleGamingNotificationsDelegate(
            appComponent.responsibleGamingNotificationsProvider.get(),
            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
            appComponent.dispatchersProvider.get()
        )
    }

    fun topNotificationDelegate(): common.services.responsible_gaming.top_notification.use_case.WelcomePopUpFeatureFlagUseCase {
        return common.services.responsible_gaming.top_notification.use_case.WelcomePopUpFeatureFlagUseCase(
            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        )
    }

    fun playerProtectionUseCase(): common.login.playerprotection.activity.usecase.PlayerProtectionUrlUseCase {
        return common.login.playerprotection.activity.usecase.PlayerProtectionUrlUseCase(
            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager,
            appComponent.baseUrlRepositoryProvider.get()
        )
    }

    fun topNotificationUseCase(): common.services.responsible_gaming.top_notification.use_case.ArticleNavigationUseCase {
        return common.services.responsible_gaming.top_notification.use_case.ArticleNavigationUseCase(
            appComponent.baseUrlRepositoryProvider.get(),
            topNotificationDelegate()
        )
    }

    fun favoritesSyncHelper(): gr.valdelor.sportsbook.helpers.FavoritesSyncHelper {
        return gr.valdelor.sportsbook.helpers.FavoritesSyncHelper(
            appComponent.loggerProvider.get(),
            appComponent.deepLinkHandlerProvider.get(),
            appComponent.userHelperProvider.get() as UserHelperIf,
            appComponent.betslipDataHandlerProvider.get()
        )
    }

    fun networkConfigHelper(): common.helpers.NetworkConfigHelper {
        return common.helpers.NetworkConfigHelper(
            appComponent.networkServiceControllerProvider.get(),
            appComponent.sessionStateProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.userPreferencesProvider.get()
        )
    }

    fun bubbleVisibilityHelper(): gr.valdelor.sportsbook.helpers.BubbleVisibilityHelper {
        return gr.valdelor.sportsbook.helpers.BubbleVisibilityHelper(
            appComponent.networkServiceControllerProvider.get(),
            Handler(Looper.getMainLooper()),
            appComponent.betslipBubbleConfigProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.loggerProvider.get()
        )
    }

    fun packageManagerHelper(): PackageManagerHelper {
        return PackageManagerHelper(contextRefProvider.get(), AndroidVersion())
    }

    fun sbViewModelFactory(): SbViewModel.Factory {
        return SbViewModel.Factory(
            appComponent.dispatchersProvider.get(),
            com.selrinix.virtuals.domain.usecase.GetVirtualsNavigationUseCase(
                common.navigation.virtuals.VirtualsNavigationHelper(
                    appComponent.virtualsConfigProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration
                )
            ),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.themeDataStoreHelperProvider.get(),
            appComponent.coroutineDispatchersProvider.get(),
            appComponent.responsibleGamingLimitsServiceProvider.get(),
            appComponent.betCopilotRepositoryProvider.get(),
            appComponent.betslipRepositoryProvider.get(),
            gr.valdelor.sportsbook.live.danae.LiveEventsUseCase(
                appComponent.danaeClientProvider.get(),
                appComponent.coroutineDispatchersProvider.get(),
                appComponent.baseUrlRepositoryProvider.get(),
            ),
            appComponent.danaeEventsRepositoryProvider.get(),
            LiveLayoutConfigRepository(
                LiveLayoutConfigRemoteSource(
                    appComponent.danaeServiceProvider.get(),
                    appComponent.coroutineDispatchersProvider.get(),
                    appComponent.dispatchersProvider.get(),
                ),
                gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigLocalSource(
                    appComponent.layoutStorageProvider.get(),
                    appComponent.serializerHelperProvider.get(),
                    appComponent.dispatchersProvider.get(),
                ),
                appComponent.dispatchersProvider.get(),
            ),
            appComponent.betsUseCaseProvider.get(),
            appComponent.customerMessagesProvider.get(),
        )
    }

    fun updaterRepository(): UpdaterRepository {
        val gson = appComponent.gsonProvider.get()
        return UpdaterRepository(com.selrinix.updatemanager.helpers.DataStoreHelper(hostActivity, gson))
    }

    /**
     * Hilt's key set of view-model class names; the value is always true. Expected size 127 must
     * follow the entry count, and duplicate keys make ImmutableMap.build() throw
     * IllegalArgumentException.
     */
    override fun viewModelMap(): Map<Class<*>, Boolean> {
        val map = com.google.common.collect.ImmutableMap.builderWithExpectedSize<String, Boolean>(127)
            .put("social.accountInfoCard.presentation.AccountInfoCardViewModel", true)
            .put("social.accountSettings.presentation.f", true)
            .put("renlaFen.presentation.m0", true)
            .put("cyroVan.available.ui.AvailableCyroVanViewModel", true)
            .put("social.onboarding.presentation.presets.h", true)
            .put("arena.presentation.screens.battle.BattleScreenViewModel", true)
            .put("renbeTo.presentation.RenbeToViewModel", true)
            .put("gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel", true)
            .put("casino.viewModels.d", true)
            .put("casino.viewModels.BetanoJackpotsGamePlayViewModel", true)
            .put("casino.viewModels.BetanoJackpotsInfoViewModel", true)
            .put("casino.viewModels.h", true)
            .put("casino.viewModels.i", true)
            .put("casino.viewModels.l", true)
            .put("casino.viewModels.BetanoJackpotsWinnersViewModel", true)
            .put("gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2", true)
            .put("gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel", true)
            .put("gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositViewModel", true)
            .put("gr.valdelor.sportsbook.betslip.ui.settings.l", true)
            .put("gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel", true)
            .put("gr.valdelor.sportsbook.betting.ui.bookcode.e", true)
            .put("evdeNex.ui.EvdeNexViewModel", true)
            .put("calendar.v3.presentation.screens.CalendarViewModel", true)
            .put("casino.viewModels.CasinoCategoryPageViewModel", true)
            .put("casino.viewModels.CasinoFilteredGamesViewModel", true)
            .put("casino.viewModels.CasinoFiltersV2ViewModel", true)
            .put("casino.viewModels.CasinoGameInfoViewModel", true)
            .put("casino.viewModels.CasinoGamesForYouViewModel", true)
            .put("casino.viewModels.missions.details.f", true)
            .put("casino.viewModels.missions.inner.f", true)
            .put("casino.presenters.CasinoProviderViewModel", true)
            .put("casino.viewModels.CasinoSearchViewModel", true)
            .put("casino.viewModels.CasinoShareTopWinItemViewModel", true)
            .put("telnoFen.casino.ui.j", true)
            .put("casino.viewModels.CasinoTopWinsViewModel", true)
            .put("casino.viewModels.CasinoViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.ChatViewModel", true)
            .put("gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel", true)
            .put("copilot.views.chat.h", true)
            .put("social.onboarding.presentation.createAlias.CreateAliasViewModel", true)
            .put("social.profileSettings.presentation.actions.deactivation.e", true)
            .put("social.profileSettings.presentation.actions.editAlias.EditAliasViewModel", true)
            .put("social.profileSettings.presentation.actions.editAvatar.f", true)
            .put("social.avatarEditor.j", true)
            .put("social.feed.presentation.FeedViewModel", true)
            .put("social.createPost.finalizePost.presentation.n", true)
            .put("social.followrequests.presentation.g", true)
            .put("social.followers.presentation.m", true)
            .put("gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel", true)
            .put("com.selrinix.casino.gameplay.presentation.n", true)
            .put("common.viewmodels.gamertp.GameRTPViewModel", true)
            .put("casino.viewModels.GenericGameViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.HighlightsViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel", true)
            .put("social.leaderboardPoints.presentation.points.g", true)
            .put("social.leaderboard.LeaderboardViewModel", true)
            .put("gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel", true)
            .put("gr.valdelor.sportsbook.live.LineupsViewModel", true)
            .put("arena.presentation.screens.listing.ListingScreenViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel", true)
            .put("gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring", true)
            .put("com.selrinix.login.otp.presentation.m", true)
            .put("com.selrinix.rewards.loyalty.screens.howToEarn.presentation.g", true)
            .put("com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel", true)
            .put("com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewViewModel", true)
            .put("com.selrinix.rewards.loyalty.screens.transactions.presentation.g", true)
            .put("aldeBex.navigation.host.e", true)
            .put("com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.g", true)
            .put("com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel", true)
            .put("com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontViewModel", true)
            .put("master.details.ui.MasterV2DetailsViewModel", true)
            .put("master.home.ui.m", true)
            .put("master.howToPlay.ui.g", true)
            .put("master.common.f", true)
            .put("master.winners.ui.h", true)
            .put("elreLio.presentation.viewmodel.d", true)
            .put(
                "gr.valdelor.sportsbook.viewModels.sharebet.MyBetsShareBetViewModel",
                true
            )
            .put("ralmeTec.ui.k", true)
            .put("notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel", true)
            .put("notificationCenter.navigation.host.g", true)
            .put("notificationCenter.features.preferences.presentation.NotificationCenterPreferencesViewModel", true)
            .put("notificationCenter.features.notificationsList.presentation.NotificationScreenViewModel", true)
            .put("common.viewmodels.offersShell.e", true)
            .put("social.onboarding.presentation.onboardingCompletion.e", true)
            .put("gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositViewModel", true)
            .put("dashboard.ui.participating_games.viewmodel.d", true)
            .put("cyroVan.participating.ui.ParticipatingCyroVanViewModel", true)
            .put("social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.PreEventViewModel", true)
            .put("social.onboarding.presentation.privacySelection.j", true)
            .put("social.profileSettings.presentation.e", true)
            .put("social.profile.presentation.r", true)
            .put("common.realitycheck.s", true)
            .put("com.selrinix.sportsbook.replay.presentation.a", true)
            .put("casino.viewModels.reliablefreespins.d", true)
            .put("casino.viewModels.reliablefreespins.RfsGameSelectionViewModel", true)
            .put("common.services.responsible_gaming.risk_level.ui.k", true)
            .put("gr.valdelor.sportsbook.viewModels.missions.f", true)
            .put("gr.valdelor.sportsbook.searchcopilot.ui.e", true)
            .put("social.createPost.selectPost.presentation.m", true)
            .put("common.viewmodels.sessionlimits.g", true)
            .put("social.singlePost.presentation.SinglePostPageViewModel", true)
            .put("gr.valdelor.sportsbook.smartpicks.ui.bottomsheet.b", true)
            .put("notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsViewModel", true)
            .put("social.profileSettings.presentation.actions.editAvatar.gallery.f", true)
            .put("social.host.v", true)
            .put("social.network.presentation.i", true)
            .put("social.redirection.presentation.i", true)
            .put("gr.valdelor.sportsbook.splash.presentation.SplashViewModel", true)
            .put("telnoFen.sportsbook.ui.i", true)
            .put("gr.valdelor.sportsbook.viewModels.SportsViewModel", true)
            .put("arena.presentation.entry.i", true)
            .put("streamPlayer.StreamPlayerViewModel", true)
            .put("social.suggestions.presentation.SuggestionsViewModel", true)
            .put("tournaments.casino.presentation.screens.details.TournamentDetailsViewModel", true)
            .put("tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel", true)
            .put("tournaments.casino.presentation.screens.home.TournamentsHomeViewModel", true)
            .put("tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel", true)
            .put("tournaments.shared.presentation.screens.h", true)
            .put("trivia.presentation.TriviaGameViewModel", true)
            .put("prireNia.ui.viewmodel.UnifiedOfferPageViewModel", true)
            .put("gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel", true)
            .put("casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel", true)
            .put("social.onboarding.presentation.welcome.k", true)
            .put("winStreak.details.ui.WinStreakDetailsViewModel", true)
            .put("winStreak.home.ui.d", true)
            .build()
        return dagger.internal.LazyClassKeyMap.of(map)
    }

    /**
     * Each inject method assigns fields in the same shared order; a bare get() whose result is
     * dropped still creates and caches that binding if it is scoped.
     */
    private fun injectSplashActivity2(splashActivity: SplashActivity): SplashActivity {
        splashActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        splashActivity.geoHelper = appComponent.geoHelperProvider.get()
        splashActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        splashActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        splashActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        splashActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        splashActivity.featureToggler = appComponent.featureTogglerProvider.get()
        splashActivity.updateHelper = updateHelperProvider.get()
        splashActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        splashActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        splashActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        splashActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        splashActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        splashActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        splashActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        splashActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        splashActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        splashActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        splashActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        splashActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        splashActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        splashActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        splashActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        splashActivity.localeHelper = appComponent.localeHelperProvider.get()
        splashActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        splashActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        splashActivity.appRestarter = appComponent.appRestarterProvider.get()
        splashActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        splashActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        splashActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        splashActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        splashActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        splashActivity.sessionTimersPresenter = sessionTimersPresenter()
        splashActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        splashActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        splashActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        splashActivity.clock = appComponent.clockProvider.get()
        splashActivity.imageLoader = appComponent.imageLoaderProvider.get()
        splashActivity.accountHelper = appComponent.accountHelperProvider.get()
        splashActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        splashActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        splashActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        splashActivity.logger = appComponent.loggerProvider.get()
        splashActivity.customerMessages = appComponent.customerMessagesProvider.get()
        splashActivity.chatHelper = appComponent.chatHelperProvider.get()
        splashActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        splashActivity.topNotificationDelegate = topNotificationDelegate()
        // Result is not stored; the call only builds the use case and its delegate.
        topNotificationUseCase()
        splashActivity.playerProtectionUseCase = playerProtectionUseCase()
        splashActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        splashActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        splashActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        splashActivity.toaster = appComponent.toastDisplayer()
        splashActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        splashActivity.logHelper = appComponent.loggerProvider.get()
        splashActivity.timeProvider = appComponent.clockProvider.get()
        splashActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        splashActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        splashActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        splashActivity.updaterRepository = updaterRepository()
        splashActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        splashActivity.oddCounterHelper = appComponent.oddCounterNotificationHelperProvider.get()
        splashActivity.promoHelper = appComponent.promoHelperProvider.get()
        splashActivity.splashDeepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        splashActivity.pushNotificationHelper = appComponent.pushNotificationHelperProvider.get()
        splashActivity.splashConfig = appComponent.splashConfigProvider.get()
        splashActivity.appsFlyer = appComponent.appsFlyerProvider.get()
        splashActivity.virtualsConfig = appComponent.virtualsConfigProvider.get()
        splashActivity.territoryDataStoreHelper = common.helpers.datastore.TerritoryDataStoreHelper(
            appComponent.defaultDataStoreHelperProvider.get(),
            appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        )
        splashActivity.splashLayoutHelper = appComponent.layoutHelperProvider.get()
        return splashActivity
    }

    private fun injectCommonActivity2(commonActivity: CommonActivity): CommonActivity {
        commonActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        commonActivity.geoHelper = appComponent.geoHelperProvider.get()
        commonActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        commonActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        commonActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        commonActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        commonActivity.featureToggler = appComponent.featureTogglerProvider.get()
        commonActivity.updateHelper = updateHelperProvider.get()
        commonActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        commonActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        commonActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        commonActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        commonActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        commonActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        commonActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        commonActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        commonActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        commonActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        commonActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        commonActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        commonActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        commonActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        commonActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        commonActivity.localeHelper = appComponent.localeHelperProvider.get()
        commonActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        commonActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        commonActivity.appRestarter = appComponent.appRestarterProvider.get()
        commonActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        commonActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        commonActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        commonActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        commonActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        commonActivity.sessionTimersPresenter = sessionTimersPresenter()
        commonActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        commonActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        commonActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        commonActivity.clock = appComponent.clockProvider.get()
        commonActivity.imageLoader = appComponent.imageLoaderProvider.get()
        commonActivity.accountHelper = appComponent.accountHelperProvider.get()
        commonActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        commonActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        commonActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        commonActivity.logger = appComponent.loggerProvider.get()
        commonActivity.customerMessages = appComponent.customerMessagesProvider.get()
        commonActivity.chatHelper = appComponent.chatHelperProvider.get()
        commonActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        commonActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        commonActivity.playerProtectionUseCase = playerProtectionUseCase()
        commonActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        commonActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        commonActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        return commonActivity
    }

    private fun injectTournamentActivity2(tournamentActivity: TournamentActivity): TournamentActivity {
        tournamentActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        tournamentActivity.geoHelper = appComponent.geoHelperProvider.get()
        tournamentActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        tournamentActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        tournamentActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        tournamentActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        tournamentActivity.featureToggler = appComponent.featureTogglerProvider.get()
        tournamentActivity.updateHelper = updateHelperProvider.get()
        tournamentActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        tournamentActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        tournamentActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        tournamentActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        tournamentActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        tournamentActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        tournamentActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        tournamentActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        tournamentActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        tournamentActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        tournamentActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        tournamentActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        tournamentActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        tournamentActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        tournamentActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        tournamentActivity.localeHelper = appComponent.localeHelperProvider.get()
        tournamentActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        tournamentActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        tournamentActivity.appRestarter = appComponent.appRestarterProvider.get()
        tournamentActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        tournamentActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        tournamentActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        tournamentActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        tournamentActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        tournamentActivity.sessionTimersPresenter = sessionTimersPresenter()
        tournamentActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        tournamentActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        tournamentActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        tournamentActivity.clock = appComponent.clockProvider.get()
        tournamentActivity.imageLoader = appComponent.imageLoaderProvider.get()
        tournamentActivity.accountHelper = appComponent.accountHelperProvider.get()
        tournamentActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        tournamentActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        tournamentActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        tournamentActivity.logger = appComponent.loggerProvider.get()
        tournamentActivity.customerMessages = appComponent.customerMessagesProvider.get()
        tournamentActivity.chatHelper = appComponent.chatHelperProvider.get()
        tournamentActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        tournamentActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        tournamentActivity.playerProtectionUseCase = playerProtectionUseCase()
        tournamentActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        tournamentActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        tournamentActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        tournamentActivity.casinoCurrencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        tournamentActivity.sessionState = appComponent.sessionStateProvider.get()
        tournamentActivity.casinoConfig = appComponent.casinoConfigProvider.get()
        tournamentActivity.getGameCollectionsUseCase =
            com.selrinix.casino.gamecollections.domain.usecase.GetGameCollectionsUseCase(appComponent.gameCollectionsRepositoryProvider.get())
        tournamentActivity.casinoRouter = casinoRouterProvider.get()
        tournamentActivity.dependencies = dependenciesProvider.get()
        tournamentActivity.tournamentFlow = casinoNavigatorProvider.get()
        return tournamentActivity
    }

    private fun injectLoginActivity2(loginActivity: LoginActivity): LoginActivity {
        loginActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        loginActivity.geoHelper = appComponent.geoHelperProvider.get()
        loginActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        loginActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        loginActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        loginActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        loginActivity.featureToggler = appComponent.featureTogglerProvider.get()
        loginActivity.updateHelper = updateHelperProvider.get()
        loginActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        loginActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        loginActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        loginActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        loginActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        loginActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        loginActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        loginActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        loginActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        loginActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        loginActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        loginActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        loginActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        loginActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        loginActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        loginActivity.localeHelper = appComponent.localeHelperProvider.get()
        loginActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        loginActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        loginActivity.appRestarter = appComponent.appRestarterProvider.get()
        loginActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        loginActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        loginActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        loginActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        loginActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        loginActivity.sessionTimersPresenter = sessionTimersPresenter()
        loginActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        loginActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        loginActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        loginActivity.clock = appComponent.clockProvider.get()
        loginActivity.imageLoader = appComponent.imageLoaderProvider.get()
        loginActivity.accountHelper = appComponent.accountHelperProvider.get()
        loginActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        loginActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        loginActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        loginActivity.logger = appComponent.loggerProvider.get()
        loginActivity.customerMessages = appComponent.customerMessagesProvider.get()
        loginActivity.chatHelper = appComponent.chatHelperProvider.get()
        loginActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        loginActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        loginActivity.playerProtectionUseCase = playerProtectionUseCase()
        loginActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        loginActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        loginActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        loginActivity.toaster = appComponent.toastDisplayer()
        loginActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        loginActivity.logHelper = appComponent.loggerProvider.get()
        loginActivity.timeProvider = appComponent.clockProvider.get()
        loginActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        loginActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        loginActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        loginActivity.updaterRepository = updaterRepository()
        loginActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        loginActivity.loginLogger = appComponent.loggerProvider.get()
        loginActivity.territoriesRepository = appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        loginActivity.loginRepository = appComponent.loginRepositoryProvider.get()
        loginActivity.loginPreferences = appComponent.userPreferencesProvider.get()
        appComponent.themeDataStoreHelperProvider.get()
        loginActivity.loginMbFacilitator = appComponent.mbFacilitatorProvider.get()
        loginActivity.loginContentSettings = appComponent.contentSettingsManagerProvider.get()
        loginActivity.registrationHelper = appComponent.registrationHelperProvider.get()
        loginActivity.loginLayoutHelper = appComponent.layoutHelperProvider.get()
        loginActivity.productProvider = appComponent.userJourneyTrackerProvider.get()
        loginActivity.biometricsHelper = appComponent.biometricAvailability()
        loginActivity.appRestarter2 = appComponent.appRestarterProvider.get()
        return loginActivity
    }

    private fun injectOffersShellActivity2(offersShellActivity: OffersShellActivity): OffersShellActivity {
        offersShellActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        offersShellActivity.geoHelper = appComponent.geoHelperProvider.get()
        offersShellActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        offersShellActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        offersShellActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        offersShellActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        offersShellActivity.featureToggler = appComponent.featureTogglerProvider.get()
        offersShellActivity.updateHelper = updateHelperProvider.get()
        offersShellActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        offersShellActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        offersShellActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        offersShellActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        offersShellActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        offersShellActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        offersShellActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        offersShellActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        offersShellActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        offersShellActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        offersShellActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        offersShellActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        offersShellActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        offersShellActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        offersShellActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        offersShellActivity.localeHelper = appComponent.localeHelperProvider.get()
        offersShellActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        offersShellActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        offersShellActivity.appRestarter = appComponent.appRestarterProvider.get()
        offersShellActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        offersShellActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        offersShellActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        offersShellActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        offersShellActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        offersShellActivity.sessionTimersPresenter = sessionTimersPresenter()
        offersShellActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        offersShellActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        offersShellActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        offersShellActivity.clock = appComponent.clockProvider.get()
        offersShellActivity.imageLoader = appComponent.imageLoaderProvider.get()
        offersShellActivity.accountHelper = appComponent.accountHelperProvider.get()
        offersShellActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        offersShellActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        offersShellActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        offersShellActivity.logger = appComponent.loggerProvider.get()
        offersShellActivity.customerMessages = appComponent.customerMessagesProvider.get()
        offersShellActivity.chatHelper = appComponent.chatHelperProvider.get()
        offersShellActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        offersShellActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        offersShellActivity.playerProtectionUseCase = playerProtectionUseCase()
        offersShellActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        offersShellActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        offersShellActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        offersShellActivity.toastDisplayer = appComponent.toastDisplayer()
        offersShellActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        offersShellActivity.logHelper = appComponent.loggerProvider.get()
        offersShellActivity.timeProvider = appComponent.clockProvider.get()
        offersShellActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        offersShellActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        offersShellActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        offersShellActivity.toaster = appComponent.toastDisplayer()
        offersShellActivity.updaterRepository = updaterRepository()
        offersShellActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        return offersShellActivity
    }

    private fun injectSbActivity2(sbActivity: SbActivity): SbActivity {
        sbActivity.networkServiceController = appComponent.networkServiceControllerProvider.get()
        sbActivity.geoHelper = appComponent.geoHelperProvider.get()
        sbActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        sbActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        sbActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        sbActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        sbActivity.featureToggler = appComponent.featureTogglerProvider.get()
        sbActivity.updateHelper = updateHelperProvider.get()
        sbActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        sbActivity.userPreferences = appComponent.userPreferencesProvider.get()
        sbActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        sbActivity.sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        sbActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        sbActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        sbActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        sbActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        sbActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        sbActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        sbActivity.bottomNavClickTelemetry = bottomNavClickTelemetry()
        sbActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        sbActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        sbActivity.localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
        sbActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        sbActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        sbActivity.localeHelper = appComponent.localeHelperProvider.get()
        sbActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        sbActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        sbActivity.appRestarter = appComponent.appRestarterProvider.get()
        sbActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        sbActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        sbActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        sbActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        sbActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        sbActivity.sessionTimersPresenter = sessionTimersPresenter()
        sbActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        sbActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        sbActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        sbActivity.clock = appComponent.clockProvider.get()
        sbActivity.imageLoader = appComponent.imageLoaderProvider.get()
        sbActivity.accountHelper = appComponent.accountHelperProvider.get()
        sbActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        sbActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        sbActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        sbActivity.logger = appComponent.loggerProvider.get()
        sbActivity.customerMessages = appComponent.customerMessagesProvider.get()
        sbActivity.chatHelper = appComponent.chatHelperProvider.get()
        sbActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        sbActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        sbActivity.playerProtectionUseCase = playerProtectionUseCase()
        sbActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        sbActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        sbActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        sbActivity.toastDisplayer = appComponent.toastDisplayer()
        sbActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        sbActivity.logHelper = appComponent.loggerProvider.get()
        sbActivity.timeProvider = appComponent.clockProvider.get()
        sbActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        sbActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        sbActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        sbActivity.toaster = appComponent.toastDisplayer()
        sbActivity.updaterRepository = updaterRepository()
        sbActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        sbActivity.dependencies = dependenciesProvider.get()
        sbActivity.networkConfigHelper = networkConfigHelper()
        sbActivity.sbSessionState = appComponent.sessionStateProvider.get()
        sbActivity.sbLogger = appComponent.loggerProvider.get()
        sbActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        sbActivity.responsibleGamingNotificationsDelegate = responsibleGamingNotificationsDelegate()
        sbActivity.occlusionControllerFactory = occlusionControllerFactory.get()
        sbActivity.betslipOcclusionHelper = common.helpers.BetslipOcclusionHelper(
            appComponent.occlusionManagerProvider.get(),
            appComponent.betSlipProvider.get(),
            appComponent.flexBetStateHolderProvider.get()
        )
        sbActivity.navigationBarHelper = appComponent.navigationBarHelperProvider.get()
        // The collapsed bet slip's scroll controller: the retained component's window scroll tracker.
        sbActivity.collapsedBetslipController = retainedComponent.windowScrollTrackerProvider.get()
        sbActivity.collapsedBetslipState = retainedComponent.betslipVisibilityHolderProvider.get()
        appComponent.kycHelperProvider.get()
        sbActivity.crossSellHelper = appComponent.crossSellHelperProvider.get()
        sbActivity.betSettingsHelper = appComponent.betSettingsHelperProvider.get()
        sbActivity.appsFlyer = appComponent.appsFlyerProvider.get()
        sbActivity.bubbleVisibilityHelper = bubbleVisibilityHelper()
        sbActivity.oddCounterHelper = appComponent.oddCounterNotificationHelperProvider.get()
        sbActivity.promoHelper = appComponent.promoHelperProvider.get()
        sbActivity.navigationActionHandler = appComponent.navigationActionHandlerProvider.get()
        sbActivity.interactionsHandler = appComponent.interactionsHandlerProvider.get()
        sbActivity.eligibilityNoticePresenter = common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticePresenter(
            appComponent.eligibilityNoticeUseCaseProvider.get(),
            appComponent.interactionsHandlerProvider.get()
        )
        sbActivity.sbDeepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        sbActivity.maintenanceHelper = appComponent.maintenanceHelperProvider.get()
        sbActivity.sbGeoHelper = appComponent.geoHelperProvider.get()
        appComponent.dispatchersProvider.get()
        sbActivity.sbViewModelFactory = sbViewModelFactory()
        appComponent.danaeOverviewRepositoryProvider.get()
        sbActivity.singularAgent = appComponent.singularAgentProvider.get()
        sbActivity.liveConfig = appComponent.liveConfigProvider.get()
        favoritesSyncHelper()
        sbActivity.sbUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        sbActivity.sportsbookStartupHelper = sportsbookStartupHelperProvider.get()
        sbActivity.sportsBookFlow = sportsBookFlowProvider.get()
        sbActivity.assetsImageUtils = assetsImageUtils()
        sbActivity.serializerHelper = appComponent.serializerHelperProvider.get()
        sbActivity.scrollingPerMarketHelper = ScrollingPerMarketHelper()
        sbActivity.eventsRepository = appComponent.eventsRepositoryProvider.get()
        sbActivity.betslipBubbleHelperFactory = betslipBubbleHelperProvider.get()
        sbActivity.betslipState = appComponent.betslipStateProvider.get()
        sbActivity.betslipVisibility = retainedComponent.betslipVisibilityHolderProvider.get()
        sbActivity.quickBetHelper = appComponent.quickBetHelperProvider.get()
        sbActivity.betSlip = appComponent.betSlipProvider.get()
        sbActivity.betslipSettings = appComponent.betslipSettingsProvider.get()
        sbActivity.bonusHelper = appComponent.bonusHelperProvider.get()
        sbActivity.riskLevelService = riskLevelServiceProvider.get()
        sbActivity.dialogsHelper = dialogsHelper()
        sbActivity.missionsHelper = appComponent.missionsHelperProvider.get()
        sbActivity.sbDefaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        sbActivity.tutorialHelper = tutorialHelperProvider.get()
        sbActivity.sportsHelper = appComponent.sportsHelperProvider.get()
        sbActivity.flexBetStateHolder = appComponent.flexBetStateHolderProvider.get()
        sbActivity.userJourneyTracker = appComponent.userJourneyTrackerProvider.get()
        sbActivity.promotionsRepository = appComponent.promotionsRepositoryProvider.get()
        sbActivity.casinoConfig = appComponent.casinoConfigProvider.get()
        sbActivity.sportsbookEntryPoint = appComponent.sportsbookEntryPoint()
        sbActivity.playerAreaChangeService = playerAreaChangeServiceProvider.get()
        sbActivity.lastSavedTerritoryCompanyCodeUseCase =
            appComponent.lastSavedTerritoryCompanyCodeUseCaseProvider.get() as GetLastSavedTerritoryCompanyCodeUseCase
        return sbActivity
    }

    private fun injectShellActivity2(shellActivity: ShellActivity): ShellActivity {
        shellActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        shellActivity.geoHelper = appComponent.geoHelperProvider.get()
        shellActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        shellActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        shellActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        shellActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        shellActivity.featureToggler = appComponent.featureTogglerProvider.get()
        shellActivity.updateHelper = updateHelperProvider.get()
        shellActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        shellActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        shellActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        shellActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        shellActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        shellActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        shellActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        shellActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        shellActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        shellActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        shellActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        shellActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        shellActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        shellActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        shellActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        shellActivity.localeHelper = appComponent.localeHelperProvider.get()
        shellActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        shellActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        shellActivity.appRestarter = appComponent.appRestarterProvider.get()
        shellActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        shellActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        shellActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        shellActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        shellActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        shellActivity.sessionTimersPresenter = sessionTimersPresenter()
        shellActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        shellActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        shellActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        shellActivity.clock = appComponent.clockProvider.get()
        shellActivity.imageLoader = appComponent.imageLoaderProvider.get()
        shellActivity.accountHelper = appComponent.accountHelperProvider.get()
        shellActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        shellActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        shellActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        shellActivity.logger = appComponent.loggerProvider.get()
        shellActivity.customerMessages = appComponent.customerMessagesProvider.get()
        shellActivity.chatHelper = appComponent.chatHelperProvider.get()
        shellActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        shellActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        shellActivity.playerProtectionUseCase = playerProtectionUseCase()
        shellActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        shellActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        shellActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        shellActivity.toaster = appComponent.toastDisplayer()
        shellActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        shellActivity.logHelper = appComponent.loggerProvider.get()
        shellActivity.timeProvider = appComponent.clockProvider.get()
        shellActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        shellActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        shellActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        shellActivity.updaterRepository = updaterRepository()
        shellActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        shellActivity.navigator = retainedComponent.navBackStackProvider.get()
        // ImmutableSet drops entries that compare equal, so two entries with the same class and
        // arguments would collapse into one.
        shellActivity.navigationEntryProviders = ImmutableSet.of(
            renbeTo.navigation.RenbeToEntries(retainedComponent.navBackStackProvider.get(), 0),
            androidx.compose.foundation.lazy.j(retainedComponent.navBackStackProvider.get(), 5),
            renlaFen.presentation.RenlaFenEntries(retainedComponent.navBackStackProvider.get(), 8),
            renbeTo.navigation.RenbeToEntries(retainedComponent.navBackStackProvider.get(), 1),
            com.selrinix.rewards.loyalty.navigation.LoyaltyEntries(retainedComponent.navBackStackProvider.get()),
            common.services.responsible_gaming.risk_level.ui.RiskLevelEntries(retainedComponent.navBackStackProvider.get(), 3),
            notificationCenter.navigation.NotificationCenterEntries(retainedComponent.navBackStackProvider.get()),
            social.network.presentation.SocialNetworkEntries(retainedComponent.navBackStackProvider.get(), 5),
            social.leaderboard.LeaderboardEntries(retainedComponent.navBackStackProvider.get(), 9),
            social.host.SocialHostEntries(retainedComponent.navBackStackProvider.get(), 8)
        )
        shellActivity.shellNavigation = appComponent.shellNavigationProvider.get()
        shellActivity.pherminaActionResolver =
            arch.navigation_actions.utils.common.PherminaActionResolver(appComponent.deepLinkHandlerProvider.get())
        shellActivity.snackbarController = appComponent.snackbarManagerProvider.get()
        return shellActivity
    }

    private fun injectMyAccountActivity2(myAccountActivity: MyAccountActivity): MyAccountActivity {
        myAccountActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        myAccountActivity.geoHelper = appComponent.geoHelperProvider.get()
        myAccountActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        myAccountActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        myAccountActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        myAccountActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        myAccountActivity.featureToggler = appComponent.featureTogglerProvider.get()
        myAccountActivity.updateHelper = updateHelperProvider.get()
        myAccountActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        myAccountActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        myAccountActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        myAccountActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        myAccountActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        myAccountActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        myAccountActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        myAccountActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        myAccountActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        myAccountActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        myAccountActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        myAccountActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        myAccountActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        myAccountActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        myAccountActivity.localeHelper = appComponent.localeHelperProvider.get()
        myAccountActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        myAccountActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        myAccountActivity.appRestarter = appComponent.appRestarterProvider.get()
        myAccountActivity.userHelper3 = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        myAccountActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        myAccountActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        myAccountActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        myAccountActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        myAccountActivity.sessionTimersPresenter = sessionTimersPresenter()
        myAccountActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        myAccountActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        myAccountActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        myAccountActivity.clock = appComponent.clockProvider.get()
        myAccountActivity.imageLoader = appComponent.imageLoaderProvider.get()
        myAccountActivity.accountHelper = appComponent.accountHelperProvider.get()
        myAccountActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        myAccountActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        myAccountActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        myAccountActivity.logger = appComponent.loggerProvider.get()
        myAccountActivity.customerMessages = appComponent.customerMessagesProvider.get()
        myAccountActivity.chatHelper = appComponent.chatHelperProvider.get()
        myAccountActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        myAccountActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        myAccountActivity.playerProtectionUseCase = playerProtectionUseCase()
        myAccountActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        myAccountActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        myAccountActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        myAccountActivity.toaster = appComponent.toastDisplayer()
        myAccountActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        myAccountActivity.logHelper = appComponent.loggerProvider.get()
        myAccountActivity.timeProvider = appComponent.clockProvider.get()
        myAccountActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        myAccountActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        myAccountActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        myAccountActivity.updaterRepository = updaterRepository()
        myAccountActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        myAccountActivity.accountSectionHelper = accountSectionProvider.get()
        myAccountActivity.accountDeepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        myAccountActivity.navigationActionHandler = appComponent.navigationActionHandlerProvider.get()
        myAccountActivity.userHelper3 = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        myAccountActivity.viewModelFactory = myAccountViewModelFactory.get()
        myAccountActivity.dependencies = dependenciesProvider.get()
        myAccountActivity.responsibleGamingNotifications = responsibleGamingNotificationsDelegate()
        myAccountActivity.pushNotificationHelper = appComponent.pushNotificationHelperProvider.get()
        myAccountActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        myAccountActivity.responsibleGamingRepository = appComponent.responsibleGamingRepositoryProvider.get()
        myAccountActivity.myAccountConfig = appComponent.myAccountConfigProvider.get()
        myAccountActivity.virtualsConfig = appComponent.virtualsConfigProvider.get()
        myAccountActivity.customTabsHelper = common.helpers.webViews.GsonProvider(appComponent.gsonProvider.get())
        return myAccountActivity
    }

    private fun injectSettingsActivity2(settingsActivity: SettingsActivity): SettingsActivity {
        settingsActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        settingsActivity.geoHelper = appComponent.geoHelperProvider.get()
        settingsActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        settingsActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        settingsActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        settingsActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        settingsActivity.featureToggler = appComponent.featureTogglerProvider.get()
        settingsActivity.updateHelper = updateHelperProvider.get()
        settingsActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        settingsActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        settingsActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        settingsActivity.sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        settingsActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        settingsActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        settingsActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        settingsActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        settingsActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        settingsActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        settingsActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        settingsActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        settingsActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        settingsActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        settingsActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        settingsActivity.localeHelper = appComponent.localeHelperProvider.get()
        settingsActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        settingsActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        settingsActivity.appRestarter = appComponent.appRestarterProvider.get()
        settingsActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        settingsActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        settingsActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        settingsActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        settingsActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        settingsActivity.sessionTimersPresenter = sessionTimersPresenter()
        settingsActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        settingsActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        settingsActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        settingsActivity.clock = appComponent.clockProvider.get()
        settingsActivity.imageLoader = appComponent.imageLoaderProvider.get()
        settingsActivity.accountHelper = appComponent.accountHelperProvider.get()
        settingsActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        settingsActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        settingsActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        settingsActivity.logger = appComponent.loggerProvider.get()
        settingsActivity.customerMessages = appComponent.customerMessagesProvider.get()
        settingsActivity.chatHelper = appComponent.chatHelperProvider.get()
        settingsActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        settingsActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        settingsActivity.playerProtectionUseCase = playerProtectionUseCase()
        settingsActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        settingsActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        settingsActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        settingsActivity.toaster = appComponent.toastDisplayer()
        settingsActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        settingsActivity.logHelper = appComponent.loggerProvider.get()
        settingsActivity.timeProvider = appComponent.clockProvider.get()
        settingsActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        settingsActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        settingsActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        settingsActivity.updaterRepository = updaterRepository()
        settingsActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        settingsActivity.settingsRepository = appComponent.settingsRepositoryProvider.get()
        appComponent.betSettingsHelperProvider.get()
        settingsActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        settingsActivity.settingsLogger = appComponent.loggerProvider.get()
        settingsActivity.settingsDialogFactory = appComponent.dialogFactoryProvider.get()
        settingsActivity.dependencies = dependenciesProvider.get()
        settingsActivity.networkHelper = appComponent.networkHelperProvider.get()
        settingsActivity.pushNotificationHelper = appComponent.pushNotificationHelperProvider.get()
        settingsActivity.settingsDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        settingsActivity.themeFlags = appComponent.themeDataStoreHelperProvider.get()
        settingsActivity.settingsAdjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        settingsActivity.settingsBannerApiHelper = appComponent.bannerApiHelperProvider.get()
        settingsActivity.virtualsConfig = appComponent.virtualsConfigProvider.get()
        settingsActivity.promotionsRepository = appComponent.promotionsRepositoryProvider.get()
        settingsActivity.registrationHelper = appComponent.registrationHelperProvider.get()
        settingsActivity.territoriesRepository = appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        // Built with argument 0 here and in the MyAccountViewModel factory; both uses must agree
        // if it changes.
        settingsActivity.territoryNames = com.selrinix.territories.util.TerritoryNames
        settingsActivity.lastSavedTerritoryCountryCodeUseCase =
            GetLastSavedTerritoryCountryCodeUseCase(appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository)
        appComponent.defaultDataStoreHelperProvider.get()
        appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        settingsActivity.settingsLayoutHelper = appComponent.layoutHelperProvider.get()
        appComponent.navigationActionHandlerProvider.get()
        appComponent.liteEventsAvailabilityReaderProvider.get()
        settingsActivity.biometricAvailability = appComponent.biometricAvailability()
        settingsActivity.pushPreferences = appComponent.pushPreferencesProvider.get()
        settingsActivity.debugBuildChecker = appComponent.debugBuildChecker()
        return settingsActivity
    }

    /**
     * Each updaterRepository() call makes a separate repository over the same preferences, so the
     * use cases do not share in-memory state.
     */
    private fun injectUpdateManagerActivity2(updateManagerActivity: UpdateManagerActivity): UpdateManagerActivity {
        updateManagerActivity.permissionsHelper = appComponent.permissionsHelperProvider.get()
        val startDownload = com.selrinix.updatemanager.use_case.StartDownload(
            downloadHelperProvider.get(),
            appComponent.dispatchersProvider.get()
        )
        val executeUpdateRepository = updaterRepository()
        val unknownSourcesPermission = com.selrinix.updatemanager.use_case.GetUnknownSourcesPermission(
            UnknownSourcesPermissionHelper(activityRefProvider.get(), AndroidVersion())
        )
        val externalStoragePermission = GetExternalStoragePermission(
            appComponent.permissionsHelperProvider.get(),
            appComponent.dispatchersProvider.get(),
            AndroidVersion()
        )
        val downloadProgress = com.selrinix.updatemanager.use_case.ObserveDownloadProgress(
            downloadHelperProvider.get(),
            appComponent.dispatchersProvider.get()
        )
        val cancelDownload = com.selrinix.updatemanager.use_case.CancelDownload(downloadHelperProvider.get())
        val executeUpdate = ExecuteUpdate(
            startDownload,
            executeUpdateRepository,
            unknownSourcesPermission,
            externalStoragePermission,
            downloadProgress,
            cancelDownload,
            appComponent.distributionChannelProvider.get(),
            appComponent.dispatchersProvider.get()
        )
        // A separate repository instance from executeUpdateRepository above.
        val installedVersionRepository = updaterRepository()
        val checkInstalledVersion = com.selrinix.updatemanager.use_case.CheckInstalledVersion(
            packageManagerHelper(),
            installedVersionRepository
        )
        val getUpdateInfo = com.selrinix.updatemanager.use_case.GetUpdateInfo(updaterRepository())
        val shouldShowUpdate = com.selrinix.updatemanager.use_case.ShouldShowUpdate(updaterRepository(), AndroidVersion())
        val closeApp = com.selrinix.updatemanager.use_case.CloseApp(
            com.selrinix.updatemanager.helpers.ActivityFinisher(activityRefProvider.get())
        )
        val openStore = com.selrinix.updatemanager.use_case.OpenStore(
            com.selrinix.updatemanager.helpers.StoreRedirectHelper(
                activityRefProvider.get(),
                packageManagerHelper(),
                AndroidVersion()
            )
        )
        val getUpdateState = com.selrinix.updatemanager.use_case.GetUpdateState(updateStateProvider.get())
        val skipUpdate = com.selrinix.updatemanager.use_case.SkipUpdate(updaterRepository())
        val isForceUpdate = com.selrinix.updatemanager.use_case.IsForceUpdate(updaterRepository(), AndroidVersion())
        val hasUpdate = com.selrinix.updatemanager.use_case.HasUpdate(packageManagerHelper(), updaterRepository())
        updateManagerActivity.viewModel = UpdateManagerViewModel(
            executeUpdate,
            checkInstalledVersion,
            getUpdateInfo,
            shouldShowUpdate,
            closeApp,
            openStore,
            getUpdateState,
            skipUpdate,
            isForceUpdate,
            hasUpdate
        )
        return updateManagerActivity
    }

    private fun injectGeolocationErrorsActivity2(geolocationErrorsActivity: GeolocationErrorsActivity): GeolocationErrorsActivity {
        geolocationErrorsActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        geolocationErrorsActivity.geoHelper = appComponent.geoHelperProvider.get()
        geolocationErrorsActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        geolocationErrorsActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        geolocationErrorsActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        geolocationErrorsActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        geolocationErrorsActivity.featureToggler = appComponent.featureTogglerProvider.get()
        geolocationErrorsActivity.updateHelper = updateHelperProvider.get()
        geolocationErrorsActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        geolocationErrorsActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        geolocationErrorsActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        geolocationErrorsActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        geolocationErrorsActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        geolocationErrorsActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        geolocationErrorsActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        geolocationErrorsActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        geolocationErrorsActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        geolocationErrorsActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        geolocationErrorsActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        geolocationErrorsActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        geolocationErrorsActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        geolocationErrorsActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        geolocationErrorsActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        geolocationErrorsActivity.localeHelper = appComponent.localeHelperProvider.get()
        geolocationErrorsActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        geolocationErrorsActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        geolocationErrorsActivity.appRestarter = appComponent.appRestarterProvider.get()
        geolocationErrorsActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        geolocationErrorsActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        geolocationErrorsActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        geolocationErrorsActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        geolocationErrorsActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        geolocationErrorsActivity.sessionTimersPresenter = sessionTimersPresenter()
        geolocationErrorsActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        geolocationErrorsActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        geolocationErrorsActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        geolocationErrorsActivity.clock = appComponent.clockProvider.get()
        geolocationErrorsActivity.imageLoader = appComponent.imageLoaderProvider.get()
        geolocationErrorsActivity.accountHelper = appComponent.accountHelperProvider.get()
        geolocationErrorsActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        geolocationErrorsActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        geolocationErrorsActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        geolocationErrorsActivity.logger = appComponent.loggerProvider.get()
        geolocationErrorsActivity.customerMessages = appComponent.customerMessagesProvider.get()
        geolocationErrorsActivity.chatHelper = appComponent.chatHelperProvider.get()
        geolocationErrorsActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        geolocationErrorsActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        geolocationErrorsActivity.playerProtectionUseCase = playerProtectionUseCase()
        geolocationErrorsActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        geolocationErrorsActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        geolocationErrorsActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        return geolocationErrorsActivity
    }

    private fun injectMaintenanceActivity2(maintenanceActivity: MaintenanceActivity): MaintenanceActivity {
        maintenanceActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        maintenanceActivity.geoHelper = appComponent.geoHelperProvider.get()
        maintenanceActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        maintenanceActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        maintenanceActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        maintenanceActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        maintenanceActivity.featureToggler = appComponent.featureTogglerProvider.get()
        maintenanceActivity.updateHelper = updateHelperProvider.get()
        maintenanceActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        maintenanceActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        maintenanceActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        maintenanceActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        maintenanceActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        maintenanceActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        maintenanceActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        maintenanceActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        maintenanceActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        maintenanceActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        maintenanceActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        maintenanceActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        maintenanceActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        maintenanceActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        maintenanceActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        maintenanceActivity.localeHelper = appComponent.localeHelperProvider.get()
        maintenanceActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        maintenanceActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        maintenanceActivity.appRestarter = appComponent.appRestarterProvider.get()
        maintenanceActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        maintenanceActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        maintenanceActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        maintenanceActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        maintenanceActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        maintenanceActivity.sessionTimersPresenter = sessionTimersPresenter()
        maintenanceActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        maintenanceActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        maintenanceActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        maintenanceActivity.clock = appComponent.clockProvider.get()
        maintenanceActivity.imageLoader = appComponent.imageLoaderProvider.get()
        maintenanceActivity.accountHelper = appComponent.accountHelperProvider.get()
        maintenanceActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        maintenanceActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        maintenanceActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        maintenanceActivity.logger = appComponent.loggerProvider.get()
        maintenanceActivity.customerMessages = appComponent.customerMessagesProvider.get()
        maintenanceActivity.chatHelper = appComponent.chatHelperProvider.get()
        maintenanceActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        maintenanceActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        maintenanceActivity.playerProtectionUseCase = playerProtectionUseCase()
        maintenanceActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        maintenanceActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        maintenanceActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        maintenanceActivity.toaster = appComponent.toastDisplayer()
        maintenanceActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        maintenanceActivity.logHelper = appComponent.loggerProvider.get()
        maintenanceActivity.timeProvider = appComponent.clockProvider.get()
        maintenanceActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        maintenanceActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        maintenanceActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        maintenanceActivity.updaterRepository = updaterRepository()
        maintenanceActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        maintenanceActivity.networkConfigHelper = networkConfigHelper()
        maintenanceActivity.maintenanceHelper = appComponent.maintenanceHelperProvider.get()
        return maintenanceActivity
    }

    private fun injectWebViewActivity2(webViewActivity: WebViewActivity): WebViewActivity {
        webViewActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        webViewActivity.geoHelper = appComponent.geoHelperProvider.get()
        webViewActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        webViewActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        webViewActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        webViewActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        webViewActivity.featureToggler = appComponent.featureTogglerProvider.get()
        webViewActivity.updateHelper = updateHelperProvider.get()
        webViewActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        webViewActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        webViewActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        webViewActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        webViewActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        webViewActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        webViewActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        webViewActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        webViewActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        webViewActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        webViewActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        webViewActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        webViewActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        webViewActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        webViewActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        webViewActivity.localeHelper = appComponent.localeHelperProvider.get()
        webViewActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        webViewActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        webViewActivity.appRestarter = appComponent.appRestarterProvider.get()
        webViewActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        webViewActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        webViewActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        webViewActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        webViewActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        webViewActivity.sessionTimersPresenter = sessionTimersPresenter()
        webViewActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        webViewActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        webViewActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        webViewActivity.clock = appComponent.clockProvider.get()
        webViewActivity.imageLoader = appComponent.imageLoaderProvider.get()
        webViewActivity.accountHelper = appComponent.accountHelperProvider.get()
        webViewActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        webViewActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        webViewActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        webViewActivity.logger = appComponent.loggerProvider.get()
        webViewActivity.customerMessages = appComponent.customerMessagesProvider.get()
        webViewActivity.chatHelper = appComponent.chatHelperProvider.get()
        webViewActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        webViewActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        webViewActivity.playerProtectionUseCase = playerProtectionUseCase()
        webViewActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        webViewActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        webViewActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        webViewActivity.toastDisplayer = appComponent.toastDisplayer()
        webViewActivity.dependencies = dependenciesProvider.get()
        return webViewActivity
    }

    private fun injectBaseActivity2(baseActivity: BaseActivity): BaseActivity {
        baseActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        baseActivity.geoHelper = appComponent.geoHelperProvider.get()
        baseActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        baseActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        baseActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        baseActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        baseActivity.featureToggler = appComponent.featureTogglerProvider.get()
        baseActivity.updateHelper = updateHelperProvider.get()
        baseActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        baseActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        baseActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        baseActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        baseActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        baseActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        baseActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        baseActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        baseActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        baseActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        baseActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        baseActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        baseActivity.localeHelper = appComponent.localeHelperProvider.get()
        baseActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        baseActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        baseActivity.appRestarter = appComponent.appRestarterProvider.get()
        baseActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        baseActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        baseActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        baseActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        baseActivity.sessionTimersPresenter = sessionTimersPresenter()
        baseActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        baseActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        baseActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        baseActivity.clock = appComponent.clockProvider.get()
        baseActivity.imageLoader = appComponent.imageLoaderProvider.get()
        baseActivity.accountHelper = appComponent.accountHelperProvider.get()
        baseActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        baseActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        baseActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        baseActivity.logger = appComponent.loggerProvider.get()
        baseActivity.customerMessages = appComponent.customerMessagesProvider.get()
        baseActivity.chatHelper = appComponent.chatHelperProvider.get()
        baseActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        baseActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        baseActivity.playerProtectionUseCase = playerProtectionUseCase()
        baseActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        baseActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        baseActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        baseActivity.toaster = appComponent.toastDisplayer()
        baseActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        baseActivity.logHelper = appComponent.loggerProvider.get()
        baseActivity.timeProvider = appComponent.clockProvider.get()
        baseActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        baseActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        baseActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        baseActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        baseActivity.updaterRepository = updaterRepository()
        return baseActivity
    }

    private fun injectCasinoActivity2(casinoActivity: CasinoActivity): CasinoActivity {
        casinoActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        casinoActivity.geoHelper = appComponent.geoHelperProvider.get()
        casinoActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        casinoActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        casinoActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        casinoActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        casinoActivity.featureToggler = appComponent.featureTogglerProvider.get()
        casinoActivity.updateHelper = updateHelperProvider.get()
        casinoActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        casinoActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        casinoActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        casinoActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        casinoActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        casinoActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        casinoActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        casinoActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        casinoActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        casinoActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        casinoActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        casinoActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        casinoActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        casinoActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        casinoActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        casinoActivity.localeHelper = appComponent.localeHelperProvider.get()
        casinoActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        casinoActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        casinoActivity.appRestarter = appComponent.appRestarterProvider.get()
        casinoActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        casinoActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        casinoActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        casinoActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        casinoActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        casinoActivity.sessionTimersPresenter = sessionTimersPresenter()
        casinoActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        casinoActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        casinoActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        casinoActivity.clock = appComponent.clockProvider.get()
        casinoActivity.imageLoader = appComponent.imageLoaderProvider.get()
        casinoActivity.accountHelper = appComponent.accountHelperProvider.get()
        casinoActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        casinoActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        casinoActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        casinoActivity.logger = appComponent.loggerProvider.get()
        casinoActivity.customerMessages = appComponent.customerMessagesProvider.get()
        casinoActivity.chatHelper = appComponent.chatHelperProvider.get()
        casinoActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        casinoActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        casinoActivity.playerProtectionUseCase = playerProtectionUseCase()
        casinoActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        casinoActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        casinoActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        casinoActivity.casinoCurrencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        casinoActivity.sessionState = appComponent.sessionStateProvider.get()
        casinoActivity.casinoConfig = appComponent.casinoConfigProvider.get()
        casinoActivity.casinoToastDisplayer = appComponent.toastDisplayer()
        casinoActivity.casinoSession = appComponent.casinoSessionProvider.get()
        casinoActivity.sportsbookStartupHelper = sportsbookStartupHelperProvider.get()
        casinoActivity.casinoNavigator = casinoNavigatorProvider.get()
        casinoActivity.betslipDataHandler = appComponent.betslipDataHandlerProvider.get()
        casinoActivity.dependencies = dependenciesProvider.get()
        casinoActivity.casinoFavourites = appComponent.casinoFavouritesProvider.get()
        casinoActivity.topWinsUseCase =
            com.selrinix.casino.topwins.domain.usecase.GetTopWinsUseCase(appComponent.topWinsRepositoryProvider.get())
        casinoActivity.responsibleGamingNotificationsDelegate = responsibleGamingNotificationsDelegate()
        casinoActivity.ageWarningFactory = ageWarningFactoryProvider.get()
        casinoActivity.eligibilityNoticePresenter = common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticePresenter(
            appComponent.eligibilityNoticeUseCaseProvider.get(),
            appComponent.interactionsHandlerProvider.get()
        )
        casinoActivity.crossSellHelper = appComponent.crossSellHelperProvider.get()
        casinoActivity.promoHelper = appComponent.promoHelperProvider.get()
        casinoActivity.getGameCollectionsUseCase =
            com.selrinix.casino.gamecollections.domain.usecase.GetGameCollectionsUseCase(appComponent.gameCollectionsRepositoryProvider.get())
        casinoActivity.navigationActionHandler = appComponent.navigationActionHandlerProvider.get()
        casinoActivity.interactionsHandler = appComponent.interactionsHandlerProvider.get()
        casinoActivity.casinoDeepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        casinoActivity.appsFlyer = appComponent.appsFlyerProvider.get()
        favoritesSyncHelper()
        casinoActivity.casinoConfigHelper = appComponent.casinoConfigProvider.get()
        casinoActivity.serializerHelper = appComponent.serializerHelperProvider.get()
        casinoActivity.betslipBubbleHelperFactory = betslipBubbleHelperProvider.get()
        casinoActivity.betSlip = appComponent.betSlipProvider.get()
        casinoActivity.betslipVisibility = retainedComponent.betslipVisibilityHolderProvider.get()
        casinoActivity.quickBetHelper = appComponent.quickBetHelperProvider.get()
        casinoActivity.casinoEntryPoint = appComponent.casinoEntryPoint()
        casinoActivity.casinoJackpots = appComponent.casinoJackpotsProvider.get()
        casinoActivity.casinoMissions = appComponent.casinoMissionsProvider.get()
        casinoActivity.casinoTournaments = appComponent.casinoTournamentsProvider.get()
        casinoActivity.bonusHelper = appComponent.bonusHelperProvider.get()
        casinoActivity.riskLevelService = riskLevelServiceProvider.get()
        casinoActivity.tutorialHelper = tutorialHelperProvider.get()
        casinoActivity.missionsHelper = appComponent.missionsHelperProvider.get()
        casinoActivity.flexBetStateHolder = appComponent.flexBetStateHolderProvider.get()
        casinoActivity.userJourneyTracker = appComponent.userJourneyTrackerProvider.get()
        casinoActivity.promotionsRepository = appComponent.promotionsRepositoryProvider.get()
        casinoActivity.getLiveFeedUseCase =
            com.selrinix.casino.livefeed.domain.usecase.GetLiveFeedUseCase(appComponent.liveFeedRepositoryProvider.get())
        casinoActivity.observeLiveFeedUseCase =
            com.selrinix.casino.livefeed.domain.usecase.ObserveLiveFeedUseCase(appComponent.liveFeedRepositoryProvider.get())
        casinoActivity.casinoLobbyHelper = appComponent.casinoLobbyHelperProvider.get()
        casinoActivity.playerAreaChangeService = playerAreaChangeServiceProvider.get()
        casinoActivity.lastSavedTerritoryCompanyCodeUseCase =
            appComponent.lastSavedTerritoryCompanyCodeUseCaseProvider.get() as GetLastSavedTerritoryCompanyCodeUseCase
        return casinoActivity
    }

    private fun injectWalkThroughActivity2(walkThroughActivity: WalkThroughActivity): WalkThroughActivity {
        walkThroughActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        walkThroughActivity.geoHelper = appComponent.geoHelperProvider.get()
        walkThroughActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        walkThroughActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        walkThroughActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        walkThroughActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        walkThroughActivity.featureToggler = appComponent.featureTogglerProvider.get()
        walkThroughActivity.updateHelper = updateHelperProvider.get()
        walkThroughActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        walkThroughActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        walkThroughActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        walkThroughActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        walkThroughActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        walkThroughActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        walkThroughActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        walkThroughActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        walkThroughActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        walkThroughActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        walkThroughActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        walkThroughActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        walkThroughActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        walkThroughActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        walkThroughActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        walkThroughActivity.localeHelper = appComponent.localeHelperProvider.get()
        walkThroughActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        walkThroughActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        walkThroughActivity.appRestarter = appComponent.appRestarterProvider.get()
        walkThroughActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        walkThroughActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        walkThroughActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        walkThroughActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        walkThroughActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        walkThroughActivity.sessionTimersPresenter = sessionTimersPresenter()
        walkThroughActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        walkThroughActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        walkThroughActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        walkThroughActivity.clock = appComponent.clockProvider.get()
        walkThroughActivity.imageLoader = appComponent.imageLoaderProvider.get()
        walkThroughActivity.accountHelper = appComponent.accountHelperProvider.get()
        walkThroughActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        walkThroughActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        walkThroughActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        walkThroughActivity.logger = appComponent.loggerProvider.get()
        walkThroughActivity.customerMessages = appComponent.customerMessagesProvider.get()
        walkThroughActivity.chatHelper = appComponent.chatHelperProvider.get()
        walkThroughActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        walkThroughActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        walkThroughActivity.playerProtectionUseCase = playerProtectionUseCase()
        walkThroughActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        walkThroughActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        walkThroughActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        walkThroughActivity.toaster = appComponent.toastDisplayer()
        walkThroughActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        walkThroughActivity.logHelper = appComponent.loggerProvider.get()
        walkThroughActivity.timeProvider = appComponent.clockProvider.get()
        walkThroughActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        walkThroughActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        walkThroughActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        walkThroughActivity.updaterRepository = updaterRepository()
        walkThroughActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        return walkThroughActivity
    }

    /**
     * Stops after apptentiveHelper; fields later in the shared order stay unset for this activity.
     */
    private fun injectCountryBanActivity2(countryBanActivity: CountryBanActivity): CountryBanActivity {
        countryBanActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        countryBanActivity.geoHelper = appComponent.geoHelperProvider.get()
        countryBanActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        countryBanActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        countryBanActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        countryBanActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        countryBanActivity.featureToggler = appComponent.featureTogglerProvider.get()
        countryBanActivity.updateHelper = updateHelperProvider.get()
        countryBanActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        countryBanActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        countryBanActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        countryBanActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        countryBanActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        countryBanActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        countryBanActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        countryBanActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        countryBanActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        countryBanActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        countryBanActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        countryBanActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        countryBanActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        countryBanActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        countryBanActivity.localeHelper = appComponent.localeHelperProvider.get()
        countryBanActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        countryBanActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        countryBanActivity.appRestarter = appComponent.appRestarterProvider.get()
        return countryBanActivity
    }

    private fun injectCaptchaActivity2(captchaActivity: CaptchaActivity): CaptchaActivity {
        captchaActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        captchaActivity.geoHelper = appComponent.geoHelperProvider.get()
        captchaActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        captchaActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        captchaActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        captchaActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        captchaActivity.featureToggler = appComponent.featureTogglerProvider.get()
        captchaActivity.updateHelper = updateHelperProvider.get()
        captchaActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        captchaActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        captchaActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        captchaActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        captchaActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        captchaActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        captchaActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        captchaActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        captchaActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        captchaActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        captchaActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        captchaActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        captchaActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        captchaActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        captchaActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        captchaActivity.localeHelper = appComponent.localeHelperProvider.get()
        captchaActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        captchaActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        captchaActivity.appRestarter = appComponent.appRestarterProvider.get()
        captchaActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        captchaActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        captchaActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        captchaActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        captchaActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        captchaActivity.sessionTimersPresenter = sessionTimersPresenter()
        captchaActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        captchaActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        captchaActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        captchaActivity.clock = appComponent.clockProvider.get()
        captchaActivity.imageLoader = appComponent.imageLoaderProvider.get()
        captchaActivity.accountHelper = appComponent.accountHelperProvider.get()
        captchaActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        captchaActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        captchaActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        captchaActivity.logger = appComponent.loggerProvider.get()
        captchaActivity.customerMessages = appComponent.customerMessagesProvider.get()
        captchaActivity.chatHelper = appComponent.chatHelperProvider.get()
        captchaActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        captchaActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        captchaActivity.playerProtectionUseCase = playerProtectionUseCase()
        captchaActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        captchaActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        captchaActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        captchaActivity.toaster = appComponent.toastDisplayer()
        captchaActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        captchaActivity.logHelper = appComponent.loggerProvider.get()
        captchaActivity.timeProvider = appComponent.clockProvider.get()
        captchaActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        captchaActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        captchaActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        captchaActivity.updaterRepository = updaterRepository()
        captchaActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        captchaActivity.networkHelper = appComponent.networkHelperProvider.get()
        captchaActivity.captchaHelper = appComponent.captchaHelperProvider.get()
        return captchaActivity
    }

    private fun injectStoryActivity2(storyActivity: StoryActivity): StoryActivity {
        storyActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        storyActivity.geoHelper = appComponent.geoHelperProvider.get()
        storyActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        storyActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        storyActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        storyActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        storyActivity.featureToggler = appComponent.featureTogglerProvider.get()
        storyActivity.updateHelper = updateHelperProvider.get()
        storyActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        storyActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        storyActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        storyActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        storyActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        storyActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        storyActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        storyActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        storyActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        storyActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        storyActivity.bottomNavTelemetry = this.bottomNavClickTelemetry()
        storyActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        storyActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        storyActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        storyActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        storyActivity.localeHelper = appComponent.localeHelperProvider.get()
        storyActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        storyActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        storyActivity.appRestarter = appComponent.appRestarterProvider.get()
        storyActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        storyActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        storyActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        storyActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        storyActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        storyActivity.sessionTimersPresenter = sessionTimersPresenter()
        storyActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        storyActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        storyActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        storyActivity.clock = appComponent.clockProvider.get()
        storyActivity.imageLoader = appComponent.imageLoaderProvider.get()
        storyActivity.accountHelper = appComponent.accountHelperProvider.get()
        storyActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        storyActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        storyActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        storyActivity.logger = appComponent.loggerProvider.get()
        storyActivity.customerMessages = appComponent.customerMessagesProvider.get()
        storyActivity.chatHelper = appComponent.chatHelperProvider.get()
        storyActivity.responsibleGamingSessionPresenter = this.responsibleGamingSessionPresenter()
        storyActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        storyActivity.playerProtectionUseCase = playerProtectionUseCase()
        storyActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        storyActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        storyActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        storyActivity.toaster = appComponent.toastDisplayer()
        storyActivity.currencySymbolProvider = appComponent.currencySymbolHelperProvider.get()
        storyActivity.logHelper = appComponent.loggerProvider.get()
        storyActivity.timeProvider = appComponent.clockProvider.get()
        storyActivity.oddCounterNotificationHelper = appComponent.oddCounterNotificationHelperProvider.get()
        storyActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        storyActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        storyActivity.updaterRepository = updaterRepository()
        storyActivity.contentSettingsHelper = appComponent.contentSettingsManagerProvider.get()
        storyActivity.storiesViewModelFactory = storiesViewModelFactory.get()
        storyActivity.storiesHolder = appComponent.storiesRepositoryProvider.get()
        this.resourcesHelper()
        storyActivity.betslipDataHandler = appComponent.betslipDataHandlerProvider.get()
        return storyActivity
    }

    private fun injectBaseCommonActivity3(baseCommonActivity: BaseCommonActivity): BaseCommonActivity {
        baseCommonActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        baseCommonActivity.geoHelper = appComponent.geoHelperProvider.get()
        baseCommonActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        baseCommonActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        baseCommonActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        baseCommonActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        baseCommonActivity.featureToggler = appComponent.featureTogglerProvider.get()
        baseCommonActivity.updateHelper = updateHelperProvider.get()
        baseCommonActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        baseCommonActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        baseCommonActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        baseCommonActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseCommonActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        baseCommonActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        baseCommonActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        baseCommonActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        baseCommonActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        baseCommonActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        baseCommonActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        baseCommonActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        baseCommonActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        baseCommonActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        baseCommonActivity.localeHelper = appComponent.localeHelperProvider.get()
        baseCommonActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        baseCommonActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        baseCommonActivity.appRestarter = appComponent.appRestarterProvider.get()
        return baseCommonActivity
    }

    /**
     * This activity gets only the chat helper, none of the shared base fields.
     */
    private fun injectSuncoNotificationActivity2(activity: SuncoNotificationActivity): SuncoNotificationActivity {
        activity.chatHelper = appComponent.chatHelperProvider.get()
        return activity
    }

    private fun injectCasinoBaseActivity2(baseActivity: casino.activities.BaseActivity): casino.activities.BaseActivity {
        baseActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        baseActivity.geoHelper = appComponent.geoHelperProvider.get()
        baseActivity.appUpdateChecker = appComponent.appUpdateCheckerProvider.get()
        baseActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        baseActivity.rsaVerificationHelper = appComponent.rsaVerificationHelper()
        appComponent.singularAgentProvider.get()
        baseActivity.tiersAgent = appComponent.tiersAgentProvider.get()
        baseActivity.featureToggler = appComponent.featureTogglerProvider.get()
        baseActivity.updateHelper = updateHelperProvider.get()
        baseActivity.initializationDataHelper = appComponent.initializationDataHelperProvider.get()
        baseActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        baseActivity.oddsFormatSettings = appComponent.oddsFormatSettingsProvider.get()
        baseActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseActivity.adjustFacilitator = appComponent.adjustFacilitatorProvider.get()
        baseActivity.bannerApiHelper = appComponent.bannerApiHelperProvider.get()
        baseActivity.contentSettingsManager = appComponent.contentSettingsManagerProvider.get()
        baseActivity.layoutHelper = appComponent.layoutHelperProvider.get()
        baseActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        baseActivity.scrollController = retainedComponent.scrollControllerProvider.get()
        baseActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        baseActivity.apptentiveHelper = appComponent.apptentiveHelperProvider.get()
        baseActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        baseActivity.localeHelper = appComponent.localeHelperProvider.get()
        baseActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        baseActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        baseActivity.appRestarter = appComponent.appRestarterProvider.get()
        baseActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseActivity.currencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        baseActivity.loginDialogFactory = appComponent.loginDialogFactoryProvider.get()
        baseActivity.dialogFactory = appComponent.dialogFactoryProvider.get()
        baseActivity.depositDialogFactory = appComponent.depositDialogFactoryProvider.get()
        baseActivity.sessionTimersPresenter = sessionTimersPresenter()
        baseActivity.networkConnectivityInfo = appComponent.networkConnectivityInfoProvider.get()
        baseActivity.realityCheckViewModelFactory = appComponent.realityCheckViewModelFactoryProvider.get()
        baseActivity.baseUrlRepository = appComponent.baseUrlRepositoryProvider.get()
        baseActivity.clock = appComponent.clockProvider.get()
        baseActivity.imageLoader = appComponent.imageLoaderProvider.get()
        baseActivity.accountHelper = appComponent.accountHelperProvider.get()
        baseActivity.mbFacilitator = appComponent.mbFacilitatorProvider.get()
        baseActivity.passwordChangeDialogFactory = appComponent.passwordChangeDialogFactoryProvider.get()
        baseActivity.contentSettings = appComponent.contentSettingsManagerProvider.get()
        baseActivity.logger = appComponent.loggerProvider.get()
        baseActivity.customerMessages = appComponent.customerMessagesProvider.get()
        baseActivity.chatHelper = appComponent.chatHelperProvider.get()
        baseActivity.responsibleGamingSessionPresenter = responsibleGamingSessionPresenter()
        baseActivity.topNotificationDelegate = topNotificationDelegate()
        topNotificationUseCase()
        baseActivity.playerProtectionUseCase = playerProtectionUseCase()
        baseActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        baseActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        baseActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        baseActivity.casinoCurrencySymbolHelper = appComponent.currencySymbolHelperProvider.get()
        baseActivity.sessionState = appComponent.sessionStateProvider.get()
        baseActivity.casinoConfig = appComponent.casinoConfigProvider.get()
        return baseActivity
    }

    class ComponentProvider<T>(
        val appComponent: SingletonComponentImpl,
        val activityComponent: ActivityComponentImpl,
        val id: Int
    ) : dagger.internal.Provider<T> {

        // Builds the binding registered under this provider's id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Dispatch on the id given at construction: each id maps to one binding, and the same
            // id must be used by the field that wraps it. An id with no branch throws
            // AssertionError, so adding a field with a new id needs a matching branch here.
            return when (id) {
                // Builds the updater helper. Each updaterRepository() and packageManagerHelper()
                // call creates a fresh instance, so the use cases below do not share a repository
                // or helper object, though the repositories read the same preferences.
                0 -> {
                    val updaterRepository = activityComponent.updaterRepository()
                    val dispatcherProvider = appComponent.dispatchersProvider.get()
                    val storeVariantRepository = activityComponent.updaterRepository()
                    val storeVariantPackageManagerHelper = activityComponent.packageManagerHelper()
                    val channelProvider = activityComponent.appComponent.distributionChannelProvider.get()
                    val checkIfUserHasToUseStoreVariant = CheckIfUserHasToUseStoreVariant(
                        storeVariantRepository,
                        storeVariantPackageManagerHelper,
                        channelProvider
                    )
                    val hasUpdatePackageManagerHelper = activityComponent.packageManagerHelper()
                    val hasUpdateRepository = activityComponent.updaterRepository()
                    val hasUpdate = com.selrinix.updatemanager.use_case.HasUpdate(
                        hasUpdatePackageManagerHelper,
                        hasUpdateRepository
                    )
                    val packageManagerHelper = activityComponent.packageManagerHelper()
                    UpdaterHelperImp(updaterRepository, dispatcherProvider, checkIfUserHasToUseStoreVariant, hasUpdate, packageManagerHelper) as T
                }
                // The host activity is held through a WeakReference, so helpers that outlive the
                // activity do not keep it from being collected. Callers must expect get() on the
                // reference to return null once the activity is gone.
                1 -> WeakReference<Context>(activityComponent.hostActivity) as T
                // Depends on the updater helper through updateHelperProvider, so id 0 is built
                // first if it has not been yet.
                2 -> AppUpdateFacilitator(
                    appComponent.localConfigurationProvider.get() as LocalConfiguration,
                    activityComponent.updateHelperProvider.get(),
                    appComponent.dispatchersProvider.get(),
                    activityComponent.hostActivity
                ) as T
                3 -> gr.valdelor.sportsbook.helpers.SportsbookStartupHelper(
                    activityComponent.sportsBookFlowProvider.get(),
                    activityComponent.tutorialHelperProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration,
                    appComponent.userPreferencesProvider.get(),
                    appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
                ) as T
                4 -> gr.valdelor.sportsbook.navigationcomponent.SportsBookFlow(
                    activityComponent.routerProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration
                ) as T
                // The router is built from three host-derived bindings (ids 6 and 7 plus the cast
                // host), so it inherits their requirement that the host be a FragmentActivity
                // implementing StackedFragmentWrapper.
                5 -> {
                    val stackedFragmentWrapper = activityComponent.stackedFragmentWrapperProvider.get()
                    val fragmentManager = activityComponent.fragmentManagerProvider.get()
                    com.jaltalin.navigation.StackedRouter(
                        activityComponent.hostActivity as FragmentActivity,
                        stackedFragmentWrapper,
                        fragmentManager
                    ) as T
                }
                // Casts the host activity itself. This binding only works for activities that
                // implement StackedFragmentWrapper; any other host throws ClassCastException the
                // first time it is requested.
                6 -> activityComponent.hostActivity as com.jaltalin.navigation.StackedFragmentWrapper as T
                // Requires the host to be a FragmentActivity; a plain Activity host fails with
                // ClassCastException here and in every binding that depends on the fragment
                // manager or router.
                7 -> (activityComponent.hostActivity as FragmentActivity).supportFragmentManager as T
                8 -> {
                    val defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
                    gr.valdelor.sportsbook.helpers.TutorialHelper(
                        activityComponent.hostActivity as FragmentActivity,
                        defaultDataStoreHelper
                    ) as T
                }
                9 -> casino.navigation.CasinoNavigator(
                    activityComponent.routerProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration
                ) as T
                10 -> {
                    val layoutInflater = activityComponent.layoutInflaterProvider.get()
                    val chatHelper = appComponent.chatHelperProvider.get()
                    val sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
                    val pushNotificationVisibilityHandler = appComponent.pushNotificationVisibilityHandlerProvider.get()
                    val defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
                    val themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
                    val userPreferences = appComponent.userPreferencesProvider.get()
                    val serviceUrlHelper = appComponent.serviceUrlHelper()
                    val serializerHelper = appComponent.serializerHelperProvider.get()
                    val localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
                    val oddsFormatter = appComponent.oddsFormatterProvider.get()
                    val scoreboardViewFactories = ImmutableSet.of(gr.valdelor.sportsbook.ui.DefaultScoreboardViewFactory())
                    val toastDisplayer = appComponent.toastDisplayer()
                    common.dependencyinjection.Dependencies(
                        layoutInflater,
                        chatHelper,
                        sbCasinoUserHelper,
                        serviceUrlHelper,
                        serializerHelper,
                        pushNotificationVisibilityHandler,
                        defaultDataStoreHelper,
                        themeDataStoreHelper,
                        userPreferences,
                        localConfiguration,
                        oddsFormatter,
                        scoreboardViewFactories,
                        toastDisplayer
                    ) as T
                }
                11 -> LayoutInflater.from(activityComponent.hostActivity) as T
                // The repository passed to create() is forwarded alongside the app-level age
                // warning repository; both reach the presenter.
                12 -> object : common.services.responsible_gaming.age_warning.ui.AgeWarningPresenter.Factory {
                    override fun create(
                        lifecycle: Lifecycle,
                        repository: common.services.responsible_gaming.age_warning.repository.AgeWarningRepository,
                        onStop: Function0<Unit>
                    ): common.services.responsible_gaming.age_warning.ui.AgeWarningPresenter {
                        return common.services.responsible_gaming.age_warning.ui.AgeWarningPresenter(
                            appComponent.ageWarningRepositoryProvider.get(),
                            appComponent.loggerProvider.get(),
                            appComponent.themeDataStoreHelperProvider.get(),
                            appComponent.interactionsHandlerProvider.get(),
                            lifecycle,
                            repository,
                            onStop
                        )
                    }
                } as T
                // Helpers owned by this component are combined with the per-call views and
                // callbacks; a new bubble visibility helper is made on each create().
                13 -> object : common.helpers.BetslipBubbleHelperFactory {
                    override fun create(
                        activity: CommonActivity,
                        bubblePlaceHolder: View,
                        bottomNav: View,
                        flow: casino.activities.ProductFlow,
                        dependencies: common.dependencyinjection.Dependencies,
                        navigator: common.navigation.Navigator,
                        helper: common.helpers.BetslipHostHelper,
                        onAddToBetslip: Function0<*>,
                        enableScroll: Function1<*, *>,
                        disableScroll: Function0<*>,
                        viewType: Function2<*, *, *>,
                        isCollapsedKeyboardVisible: Function0<*>
                    ): BetslipBubbleHelperImpl {
                        return BetslipBubbleHelperImpl(
                            appComponent.serializerHelperProvider.get(),
                            activityComponent.bubbleVisibilityHelper(),
                            appComponent.betslipStateProvider.get(),
                            appComponent.betSlipProvider.get(),
                            appComponent.betslipAnimationHelperProvider.get(),
                            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager,
                            appComponent.betslipBubblePreferencesProvider.get(),
                            activity,
                            bubblePlaceHolder,
                            bottomNav,
                            flow,
                            dependencies,
                            navigator,
                            helper,
                            onAddToBetslip,
                            enableScroll,
                            disableScroll,
                            viewType,
                            isCollapsedKeyboardVisible
                        )
                    }
                } as T
                // The risk-level service takes the host activity directly, not through a weak
                // reference, so it lives only as long as this component.
                14 -> {
                    val riskAppComponent = activityComponent.appComponent
                    val dispatcherProvider = appComponent.dispatchersProvider.get()
                    val sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
                    val backgroundManager = appComponent.backgroundManagerProvider.get()
                    val getRiskLevelConfigurationUseCase =
                        common.services.responsible_gaming.risk_level.use_cases.GetRiskLevelConfigurationUseCase(
                            riskAppComponent.networkServiceControllerProvider.get()
                        )
                    val setRiskLevelActionUseCase =
                        common.services.responsible_gaming.risk_level.use_cases.SetRiskLevelActionUseCase(
                            riskAppComponent.networkServiceControllerProvider.get()
                        )
                    val riskLevelViewFactory = androidx.camera.camera2.internal.i2()
                    val localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
                    RiskLevelService(
                        activityComponent.hostActivity,
                        dispatcherProvider,
                        sbCasinoUserHelper,
                        backgroundManager,
                        localConfiguration,
                        getRiskLevelConfigurationUseCase,
                        setRiskLevelActionUseCase,
                        riskLevelViewFactory
                    ) as T
                }
                // The three use cases come from scoped providers 16, 17 and 18, so the service
                // within one activity component shares those instances with any other caller of
                // those fields.
                15 -> PlayerAreaChangeService(
                    appComponent.dispatchersProvider.get(),
                    activityComponent.crossProductCooldownUseCaseProvider.get(),
                    activityComponent.playerAreaChangeUseCaseProvider.get(),
                    activityComponent.playerAreaChangeAcknowledgeUseCaseProvider.get()
                ) as T
                16 -> common.services.responsible_gaming.player_area_change.use_cases.CrossProductCooldownConfigUseCase(
                    appComponent.networkServiceControllerProvider.get()
                ) as T
                17 -> common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeUseCase(
                    appComponent.networkServiceControllerProvider.get(),
                    appComponent.userJourneyTrackerProvider.get()
                ) as T
                18 -> common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeAcknowledgeUseCase(
                    appComponent.networkServiceControllerProvider.get(),
                    appComponent.userJourneyTrackerProvider.get()
                ) as T
                19 -> casino.navigation.CasinoRouter(
                    activityComponent.routerProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration
                ) as T
                // Picks the download helper by distribution channel at the time get() runs: the
                // PALMSTORE channel gets the PalmStore helper (id 23), every other channel gets
                // the default helper (id 21). The provider that is not chosen is never invoked.
                20 -> {
                    val downloadHelperImp = activityComponent.downloadHelperImpProvider
                    val palmStoreDownloadHelperImp = activityComponent.palmStoreDownloadHelperImpProvider
                    val channelProvider = appComponent.distributionChannelProvider.get()
                    if (channelProvider.channel == DistributionChannel.PALMSTORE) {
                        palmStoreDownloadHelperImp.get() as T
                    } else {
                        downloadHelperImp.get() as T
                    }
                }
                21 -> com.selrinix.updatemanager.helpers.DownloadHelperImp(
                    activityComponent.activityRefProvider.get(),
                    AndroidVersion(),
                    com.selrinix.updatemanager.helpers.FileHelper(),
                    appComponent.downloadReceiverProvider.get(),
                    com.selrinix.updatemanager.helpers.InstallHelper(
                        activityComponent.activityRefProvider.get(),
                        activityComponent.appComponent.dispatchersProvider.get()
                    ),
                    activityComponent.packageManagerHelper()
                ) as T
                // Same weak hold as id 1, typed as Activity for the update-manager helpers that
                // need an Activity rather than a Context.
                22 -> WeakReference<Activity>(activityComponent.hostActivity) as T
                23 -> PalmStoreDownloadHelperImp(
                    com.selrinix.updatemanager.palmstore.PalmStoreInstaller(
                        activityComponent.activityRefProvider.get(),
                        com.selrinix.updatemanager.helpers.ActivityFinisher(activityComponent.activityRefProvider.get()),
                        activityComponent.appComponent.palmStoreClientProvider.get()
                    ),
                    appComponent.schedulerProvider.get()
                ) as T
                24 -> com.selrinix.updatemanager.helpers.UpdateStateHelperImpl(
                    activityComponent.activityRefProvider.get(),
                    AndroidVersion()
                ) as T
                25 -> common.helpers.AccountSectionHelper(appComponent.userHelperProvider.get() as SbCasinoUserHelper) as T
                // The factory builds a new MyAccountViewModel on every create(), reading each
                // dependency from its provider at that time rather than when the factory was made.
                26 -> object : MyAccountViewModel.Creator {
                    override fun create(): MyAccountViewModel {
                        return MyAccountViewModel(
                            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
                            appComponent.intentHelperProvider.get(),
                            appComponent.localConfigurationProvider.get() as LocalConfiguration,
                            appComponent.baseUrlRepositoryProvider.get(),
                            appComponent.loggerProvider.get(),
                            appComponent.appsFlyerProvider.get(),
                            appComponent.networkServiceControllerProvider.get(),
                            appComponent.geoHelperProvider.get(),
                            appComponent.accountHelperProvider.get(),
                            appComponent.accountMenuHelperProvider.get(),
                            appComponent.chronosHelperProvider.get(),
                            appComponent.myAccountRepositoryProvider.get(),
                            appComponent.deepLinkHandlerProvider.get(),
                            arch.navigation_actions.utils.common.DeepLinkActionMapper(
                                activityComponent.appComponent.deepLinkHandlerProvider.get()
                            ),
                            appComponent.dispatchersProvider.get(),
                            appComponent.myAccountMenuProvider.get(),
                            appComponent.navigationActionHandlerProvider.get(),
                            appComponent.networkHelperProvider.get(),
                            appComponent.facebookHelperProvider.get(),
                            appComponent.userPreferencesProvider.get(),
                            appComponent.responsibleGamingLimitsServiceProvider.get(),
                            appComponent.contentSettingsManagerProvider.get(),
                            appComponent.resourcesProvider.get(),
                            appComponent.betSlipProvider.get(),
                            appComponent.oddsFormatSettingsProvider.get(),
                            appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository,
                            com.selrinix.territories.util.TerritoryFormatter(0),
                            appComponent.lastSavedTerritoryCompanyCodeUseCaseProvider.get() as GetLastSavedTerritoryCompanyCodeUseCase,
                            common.helpers.myaccount.DeviceDetailsExtractor(
                                activityComponent.appComponent.applicationContext,
                                activityComponent.appComponent.accountMenuHelperProvider.get(),
                                activityComponent.appComponent.intentHelperProvider.get(),
                                activityComponent.appComponent.myAccountRepositoryProvider.get(),
                                activityComponent.appComponent.dispatchersProvider.get()
                            )
                        )
                    }
                } as T
                27 -> object : common.navigation.occlusion.OcclusionController.Factory {
                    override fun create(
                        occlusionState: common.navigation.occlusion.OcclusionState
                    ): common.navigation.occlusion.OcclusionController {
                        return common.navigation.occlusion.OcclusionController(
                            appComponent.occlusionManagerProvider.get(),
                            occlusionState
                        )
                    }
                } as T
                // Argument order differs between create() and the constructor: isCompanyActive and
                // storyIds go first there. Keep the mapping by name when either signature changes.
                28 -> object : stories.viewmodels.StoriesViewModel.Factory {
                    override fun create(
                        storyViewMode: Int,
                        groupName: String,
                        storyIds: List<String>,
                        isCompanyActive: Boolean
                    ): stories.viewmodels.StoriesViewModel {
                        return stories.viewmodels.StoriesViewModel(
                            isCompanyActive,
                            storyIds,
                            storyViewMode,
                            groupName,
                            appComponent.loggerProvider.get()
                        )
                    }
                } as T
                // Keys are the view-model classes; values are the unscoped ComponentProviders with
                // ids 30 to 39, so each lookup builds a new view model. The expected size of 10
                // matches the ten entries; adding one means raising it.
                29 -> {
                    val viewModelProviders = ImmutableMap.builderWithExpectedSize<Class<*>, Any>(10)
                        .put(gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsViewModel::class.java, activityComponent.campaignsViewModelProvider)
                        .put(gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel::class.java, activityComponent.seriMenuViewModelProvider)
                        .put(gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesViewModel::class.java, activityComponent.seriChallengesViewModelProvider)
                        .put(PastCampaignsViewModel::class.java, activityComponent.pastCampaignsViewModelProvider)
                        .put(SeriViewModel::class.java, activityComponent.seriViewModelProvider)
                        .put(TeamDetailedInfoViewModel::class.java, activityComponent.teamDetailedInfoViewModelProvider)
                        .put(PlayerDetailedInfoViewModel::class.java, activityComponent.playerDetailedInfoViewModelProvider)
                        .put(gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel::class.java, activityComponent.blogViewModelProvider)
                        .put(gr.valdelor.sportsbook.detailedinfo.viewmodel.DetailedInfoViewModel::class.java, activityComponent.detailedInfoViewModelProvider)
                        .put(gr.valdelor.sportsbook.viewModels.missions.MissionsViewModel::class.java, activityComponent.missionsViewModelProvider)
                        .build()
                    common.di.modules.ViewModelProvidersFactory(viewModelProviders) as T
                }
                // Two bonusControllerProvider reads feed the list and claim use cases; both come
                // from the app component, so they share whatever scoping that provider has.
                30 -> {
                    val campaignsAppComponent = activityComponent.appComponent
                    val bonusController = campaignsAppComponent.bonusControllerProvider.get()
                    val campaignPageMapper = gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageMapper(
                        master.details.domain.useCase.GetMasterAssetsUseCase(
                            campaignsAppComponent.assetsRepoProvider.get(),
                            campaignsAppComponent.dispatchersProvider.get()
                        )
                    )
                    val campaignsUseCase = CampaignsUseCase(bonusController, campaignPageMapper, kotlinx.coroutines.Dispatchers.IO)
                    val claimCampaignUseCase = gr.valdelor.sportsbook.seri.usecases.ClaimCampaignUseCase(
                        activityComponent.appComponent.bonusControllerProvider.get()
                    )
                    gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsViewModel(
                        campaignsUseCase,
                        claimCampaignUseCase,
                        appComponent.userHelperProvider.get() as SbCasinoUserHelper,
                        appComponent.chronosHelperProvider.get(),
                        appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
                    ) as T
                }
                31 -> gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel(
                    gr.valdelor.sportsbook.seri.usecases.SeriMenuUseCase(activityComponent.appComponent.bonusControllerProvider.get()),
                    appComponent.userHelperProvider.get() as SbCasinoUserHelper
                ) as T
                32 -> gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesViewModel() as T
                33 -> PastCampaignsViewModel(
                    gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase(activityComponent.appComponent.bonusControllerProvider.get())
                ) as T
                34 -> SeriViewModel(
                    gr.valdelor.sportsbook.seri.usecases.SeriUseCase(activityComponent.appComponent.bonusControllerProvider.get()),
                    appComponent.userHelperProvider.get() as SbCasinoUserHelper
                ) as T
                35 -> TeamDetailedInfoViewModel(
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamInfoUseCase(
                        gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoRepository(
                            activityComponent.appComponent.networkServiceControllerProvider.get()
                        ),
                        gr.valdelor.sportsbook.detailedinfo.mapper.TeamInfoMapper(
                            activityComponent.appComponent.dispatchersProvider.get(),
                            activityComponent.appComponent.localConfigurationProvider.get() as LocalConfiguration,
                            activityComponent.appComponent.teamLogosHelperProvider.get()
                        )
                    ),
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase(
                        gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository(
                            activityComponent.appComponent.networkServiceControllerProvider.get()
                        ),
                        activityComponent.appComponent.assetsRepoProvider.get(),
                        gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper(
                            activityComponent.appComponent.dispatchersProvider.get()
                        )
                    ),
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetRosterUseCase(
                        gr.valdelor.sportsbook.detailedinfo.repository.RosterRepository(
                            activityComponent.appComponent.networkServiceControllerProvider.get()
                        ),
                        activityComponent.appComponent.assetsRepoProvider.get(),
                        RosterMapper(activityComponent.appComponent.dispatchersProvider.get())
                    ),
                    appComponent.dispatchersProvider.get(),
                    appComponent.loggerProvider.get(),
                    activityComponent.assetsHelper()
                ) as T
                36 -> PlayerDetailedInfoViewModel(
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerInfoUseCase(
                        gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoRepository(
                            activityComponent.appComponent.networkServiceControllerProvider.get()
                        ),
                        gr.valdelor.sportsbook.detailedinfo.mapper.PlayerInfoMapper(
                            activityComponent.appComponent.dispatchersProvider.get(),
                            activityComponent.appComponent.clockProvider.get(),
                            activityComponent.appComponent.localConfigurationProvider.get() as LocalConfiguration,
                            activityComponent.appComponent.teamLogosHelperProvider.get()
                        )
                    ),
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase(
                        gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository(
                            activityComponent.appComponent.networkServiceControllerProvider.get()
                        ),
                        activityComponent.appComponent.assetsRepoProvider.get(),
                        gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper(
                            activityComponent.appComponent.dispatchersProvider.get()
                        )
                    ),
                    appComponent.dispatchersProvider.get(),
                    appComponent.loggerProvider.get()
                ) as T
                37 -> gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel(
                    gr.valdelor.sportsbook.blog.usecase.GetBlogPostsUseCase(
                        gr.valdelor.sportsbook.blog.usecase.BlogPostMapper(
                            activityComponent.appComponent.dispatchersProvider.get(),
                            activityComponent.appComponent.clockProvider.get()
                        ),
                        activityComponent.appComponent.networkServiceControllerProvider.get(),
                        activityComponent.appComponent.localConfigurationProvider.get() as LocalConfiguration
                    )
                ) as T
                38 -> gr.valdelor.sportsbook.detailedinfo.viewmodel.DetailedInfoViewModel(
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetDetailedInfoUseCase(
                        activityComponent.appComponent.networkServiceControllerProvider.get(),
                        activityComponent.appComponent.assetsRepoProvider.get(),
                        activityComponent.appComponent.detailedInfoMapperProvider.get()
                    )
                ) as T
                39 -> gr.valdelor.sportsbook.viewModels.missions.MissionsViewModel(
                    appComponent.timer(),
                    appComponent.bonusControllerProvider.get()
                ) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
