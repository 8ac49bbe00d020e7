/*
 * Builds the object graph for one activity and fills the injected fields of each activity type it
 * supports. Scoped bindings are ComponentProvider instances keyed by an integer id. Their get()
 * switches on that id and builds the object from appComponent (app-wide bindings),
 * retainedComponent (retained-scope bindings) and hostActivity. Providers wrapped in DoubleCheck
 * or SingleCheck give one instance per component, while bare providers and the helper methods
 * build a new object on every call. Each public entry point forwards to a private injector, which
 * sets a shared block of base fields and then that activity's own fields. Nothing is built until
 * first requested, so a binding that casts the host only fails when something asks for it.
 */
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

import stories.StoryActivity

/**
 * Activity-scoped component. appComponent supplies the app-wide providers and retainedComponent
 * supplies the retained-scope ones (window scroll tracker, nav back stack, view-model builder).
 * hostActivity is the only source of the Context, Activity, FragmentManager and fragment host used
 * by the bindings below. Every field initializer only wraps a ComponentProvider and calls no
 * get(), so declaration order does not matter unless an initializer starts calling get() on a
 * provider declared further down.
 */
class ActivityComponentImpl(
    val appComponent: SingletonComponentImpl,
    val retainedComponent: ActivityComponent,
    val activityModule: androidx.compose.foundation.text.c1,
    val hostActivity: Activity
) : ActivityComponentBase() {

    /**
     * Self-reference handed to ViewBundle in viewCBuilder(), so child view components see this
     * same activity graph and its cached scoped instances.
     */
    val activityComponent: ActivityComponentImpl = this

    /**
     * Id 1 wraps hostActivity in a WeakReference. DoubleCheck makes every packageManagerHelper()
     * call share that one reference object, so helpers do not keep the activity reachable. As with
     * any WeakReference, get() on it can return null once the activity has been collected.
     */
    val contextRefProvider: dagger.internal.Provider<WeakReference<Context>> =
        dagger.internal.DoubleCheck.provider<WeakReference<Context>>(ComponentProvider(appComponent, this, 1))
    /**
     * Id 0 builds one UpdaterHelperImp per component. Every injector's updateHelper and
     * AppUpdateFacilitator (id 2) read this same cached instance, so update state held in it is
     * shared across them for this activity.
     */
    val updateHelperProvider: dagger.internal.Provider<UpdateUi> =
        dagger.internal.DoubleCheck.provider<UpdateUi>(ComponentProvider(appComponent, this, 0))
    /**
     * Id 2 is memoized per component. Only injectSbActivity2 requests it, and it reuses
     * updateHelperProvider rather than building its own update helper.
     */
    val appUpdateFacilitatorProvider: dagger.internal.Provider<AppUpdateFacilitator> =
        dagger.internal.DoubleCheck.provider<AppUpdateFacilitator>(ComponentProvider(appComponent, this, 2))
    /**
     * Id 6 casts hostActivity itself. Because the cast happens inside get(), a host that is the
     * wrong type is only detected when the router or casino navigator is first requested.
     */
    val stackedFragmentWrapperProvider: dagger.internal.Provider<com.jaltalin.navigation.FragmentStackWrapper> =
        dagger.internal.DoubleCheck.provider<com.jaltalin.navigation.FragmentStackWrapper>(ComponentProvider(appComponent, this, 6))
    /**
     * Id 7 caches the host's supportFragmentManager. This requires the host to be a
     * FragmentActivity at the moment of first request.
     */
    val fragmentManagerProvider: dagger.internal.Provider<FragmentManager> =
        dagger.internal.DoubleCheck.provider<FragmentManager>(ComponentProvider(appComponent, this, 7))
    /**
     * Id 5 combines ids 6 and 7 with the host cast to FragmentActivity. The resulting navigator is
     * built once per component and then reused by id 9.
     */
    val routerProvider: dagger.internal.Provider<com.jaltalin.navigation.FragmentNavigation> =
        dagger.internal.DoubleCheck.provider<com.jaltalin.navigation.FragmentNavigation>(ComponentProvider(appComponent, this, 5))
    /**
     * Id 9 is shared by CasinoActivity.casinoNavigator and TournamentActivity.tournamentFlow. Its
     * first get() resolves ids 5, 6 and 7 in turn.
     */
    val casinoNavigatorProvider: dagger.internal.Provider<casino.navigation.CasinoNavigator> =
        dagger.internal.DoubleCheck.provider<casino.navigation.CasinoNavigator>(ComponentProvider(appComponent, this, 9))
    /**
     * SingleCheck caches the first result without locking, so concurrent first calls may each
     * build a factory. The factory object stores nothing beyond the two captured components, and
     * later calls return the cached one.
     */
    val betslipBubbleHelperProvider: dagger.internal.Provider<common.helpers.BetslipBubbleHelperFactory> =
        dagger.internal.SingleCheck.provider<common.helpers.BetslipBubbleHelperFactory>(ComponentProvider(appComponent, this, 13))
    /**
     * Id 14 holds hostActivity directly, not through a WeakReference, so the service it creates
     * should not outlive this component.
     */
    val riskLevelServiceProvider: dagger.internal.Provider<RiskLevelService> =
        dagger.internal.DoubleCheck.provider<RiskLevelService>(ComponentProvider(appComponent, this, 14))
    /**
     * Ids 16, 17 and 18 are each memoized. Id 15 reads them through these providers, so the
     * service and any later reader see the same use-case instances.
     */
    val crossProductCooldownUseCaseProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.use_cases.CrossProductCooldownConfigUseCase> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.use_cases.CrossProductCooldownConfigUseCase>(ComponentProvider(appComponent, this, 16))
    val playerAreaChangeUseCaseProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeUseCase> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeUseCase>(ComponentProvider(appComponent, this, 17))
    val playerAreaChangeAcknowledgeUseCaseProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeAcknowledgeUseCase> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.use_cases.PlayerAreaChangeAcknowledgeUseCase>(ComponentProvider(appComponent, this, 18))
    /**
     * Declared as PlayerAreaChangeController, but id 15 constructs a PlayerAreaChangeService. Only
     * CasinoActivity requests it.
     */
    val playerAreaChangeServiceProvider: dagger.internal.Provider<common.services.responsible_gaming.player_area_change.PlayerAreaChangeController> =
        dagger.internal.DoubleCheck.provider<common.services.responsible_gaming.player_area_change.PlayerAreaChangeController>(ComponentProvider(appComponent, this, 15))
    /**
     * Id 22 creates a WeakReference<Activity> that is separate from contextRefProvider's
     * WeakReference<Context>. Both point at hostActivity, but they are two distinct reference
     * objects, each cached once.
     */
    val activityRefProvider: dagger.internal.Provider<WeakReference<Activity>> =
        dagger.internal.DoubleCheck.provider<WeakReference<Activity>>(ComponentProvider(appComponent, this, 22))
    /**
     * Left unscoped on purpose. Id 20 calls get() on at most one of these two providers, and only
     * once, because downloadHelperProvider memoizes the result. Calling either provider directly
     * elsewhere would build a fresh helper each time.
     */
    val downloadHelperImpProvider: ComponentProvider<DownloadHelper> = ComponentProvider(appComponent, this, 21)
    val palmStoreDownloadHelperImpProvider: ComponentProvider<DownloadHelper> = ComponentProvider(appComponent, this, 23)
    /**
     * Id 20 picks the download helper implementation from the distribution channel. The channel is
     * read on the first get() only, and the chosen helper is reused for the life of this
     * component.
     */
    val downloadHelperProvider: dagger.internal.Provider<DownloadHelper> =
        dagger.internal.DoubleCheck.provider<DownloadHelper>(ComponentProvider(appComponent, this, 20))
    /**
     * Id 26's Creator is cached with SingleCheck. The Creator holds no view model itself; each
     * create() call builds a new MyAccountViewModel.
     */
    val myAccountViewModelFactory: dagger.internal.Provider<MyAccountViewModel.Creator> =
        dagger.internal.SingleCheck.provider<MyAccountViewModel.Creator>(ComponentProvider(appComponent, this, 26))
    /**
     * These ten providers (ids 30 to 39) are unscoped, so every get() builds a new view model.
     * Their only reader in this component is the class-keyed map built by id 29.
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
    /**
     * Id 29 builds one ViewModelFactory per component over the unscoped providers above. The
     * factory is shared, but the view models it returns are fresh on each request.
     */
    internal val viewModelFactoriesProvider: dagger.internal.Provider<common.di.modules.ViewModelFactory> =
        dagger.internal.DoubleCheck.provider<common.di.modules.ViewModelFactory>(ComponentProvider(appComponent, this, 29))

    /**
     * The view-model builder is made from the app and retained components only. This activity
     * component is not passed in, so activity-scoped bindings here are not reachable from view
     * models built through it.
     */
    override fun viewModelCBuilder(): ViewModelCBuilder {

        return ViewModelCBuilder(appComponent, retainedComponent)
    }

    /**
     * Each call rebuilds viewModelMap() and a new ViewModelCBuilder, then hands both to Hilt's
     * InternalFactoryFactory. That factory uses the map's keys to decide which view models come
     * from the Hilt-created graph.
     */
    override fun getHiltInternalFactoryFactory(): dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelMap(), viewModelCBuilder())
    }

    /**
     * Every public entry point only forwards to its private injector and discards the returned
     * activity. Which injector runs depends on the method name and the declared argument type at
     * the call site, not on the activity's runtime class.
     */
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

    /**
     * Takes the sportsbook BaseActivity type imported at the top. The casino package's
     * BaseActivity is a different type and goes through inject(casino.activities.BaseActivity) at
     * the end of this list.
     */
    override fun injectActivity(baseActivity: BaseActivity) {
        injectBaseActivity2(baseActivity)
    }

    override fun inject(casinoActivity: CasinoActivity) {
        injectCasinoActivity2(casinoActivity)
    }

    /**
     * Unlike viewModelCBuilder(), this builder also receives this activity component, so views can
     * reach the activity-scoped bindings and their cached instances.
     */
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

    /**
     * This overload is selected only when the argument's declared type is
     * casino.activities.BaseActivity. It fills just the shared base fields, via
     * injectCasinoBaseActivity2.
     */
    override fun inject(baseActivity: casino.activities.BaseActivity) {
        injectCasinoBaseActivity2(baseActivity)
    }

    /**
     * Makes a new AssetsHelper over the app's shared assets repository on each call. Id 35 gets
     * its own instance this way.
     */
    fun assetsHelper(): common.helpers.assets.AssetsHelper {
        return common.helpers.assets.AssetsHelper(appComponent.assetsRepoProvider.get())
    }

    /**
     * Builds a new instance per call. It is given the main dispatcher taken from the app
     * dispatcher provider rather than the provider itself.
     */
    fun assetsImageUtils(): AssetsImageUtils {
        return AssetsImageUtils(
            appComponent.assetsRepoProvider.get(),
            appComponent.dispatchersProvider.get().mainDispatcher,
            appComponent.imageLoaderProvider.get()
        )
    }

    /**
     * Each call returns a new telemetry object over the shared telemetry and dispatcher providers.
     * Every injector therefore gets its own instance, and SbActivity gets two separate ones.
     */
    fun bottomNavClickTelemetry(): BottomNavClickTelemetry {
        return BottomNavClickTelemetry(appComponent.telemetryProvider.get(), appComponent.dispatchersProvider.get())
    }

    /**
     * Casts the app's user helper to SbCasinoUserHelper. If that binding is any other UserHelperIf
     * type, injecting SbActivity or MyAccountActivity throws ClassCastException. A new delegate is
     * built per call.
     */
    fun responsibleGamingNotificationsDelegate(): ResponsibleGamingNotificationsDelegate {
        return ResponsibleGamingNotificationsDelegate(
            appComponent.responsibleGamingNotificationsProvider.get(),
            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
            appComponent.dispatchersProvider.get()
        )
    }

    /**
     * Builds a new WelcomePopUpFeatureFlagUseCase over the local configuration cast to
     * TerritoryManager. Elsewhere the same provider is cast to LocalConfiguration, so the bound
     * object must implement both types.
     */
    fun topNotificationDelegate(): common.services.responsible_gaming.top_notification.use_case.WelcomePopUpFeatureFlagUseCase {
        return common.services.responsible_gaming.top_notification.use_case.WelcomePopUpFeatureFlagUseCase(
            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        )
    }

    /**
     * Creates an ArticleNavigationUseCase from the shared base URL repository and a fresh flag use
     * case from topNotificationDelegate(). Nothing here caches the result.
     */
    fun topNotificationUseCase(): common.services.responsible_gaming.top_notification.use_case.ArticleNavigationUseCase {
        return common.services.responsible_gaming.top_notification.use_case.ArticleNavigationUseCase(
            appComponent.baseUrlRepositoryProvider.get(),
            topNotificationDelegate()
        )
    }

    /** The bet slip bubble's missions launcher (`BetslipBubbleHelperImpl`'s `MissionsLauncher`). */
    fun bubbleVisibilityHelper(): gr.valdelor.sportsbook.helpers.MissionsLauncher {
        // Each call builds a new launcher with its own Handler on the main Looper. Anything it
        // posts runs on the UI thread whichever thread created it. Id 13 calls this once for every
        // bubble helper it creates.
        return gr.valdelor.sportsbook.helpers.MissionsLauncher(
            appComponent.networkServiceControllerProvider.get(),
            Handler(Looper.getMainLooper()),
            appComponent.betslipBubbleConfigProvider.get(),
            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager,
            appComponent.loggerProvider.get()
        )
    }

    /**
     * Builds a new helper on each call, but all of them share the single cached
     * WeakReference<Context> from id 1. That means it can only see the host while the activity is
     * still reachable.
     */
    fun packageManagerHelper(): PackageManagerHelper {
        return PackageManagerHelper(contextRefProvider.get(), AndroidVersion())
    }

    /**
     * Assembles SbActivity's view-model factory from scratch on each call, creating new
     * repositories, trackers and use cases around the shared app singletons. Only
     * injectSbActivity2 calls it, once per injection.
     */
    fun sbViewModelFactory(): SbViewModel.Factory {
        // Fetched once so that the Danae live dependencies, the factory itself and the remote
        // layout source all receive the same configuration helper instance.
        val realTimeConfigurationHelper = appComponent.realTimeConfigurationHelperProvider.get()
        return SbViewModel.Factory(
            gr.valdelor.sportsbook.live.danae.DanaeLiveDependencies(
                appComponent.danaeClientProvider.get(),
                realTimeConfigurationHelper,
                appComponent.baseUrlRepositoryProvider.get(),
            ),
            gr.valdelor.sportsbook.live.danae.AvailabilitiesTracker(appComponent.danaeEventsRepositoryProvider.get()),
            realTimeConfigurationHelper,
            LiveLayoutConfigRepository(
                LiveLayoutConfigRemoteSource(
                    appComponent.danaeServiceProvider.get(),
                    realTimeConfigurationHelper,
                    appComponent.dispatchersProvider.get(),
                ),
                gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigLocalSource(
                    appComponent.layoutStorageProvider.get(),
                    appComponent.serializerHelperProvider.get(),
                    appComponent.dispatchersProvider.get(),
                ),
                appComponent.dispatchersProvider.get(),
            ),
            appComponent.responsibleGamingLimitsServiceProvider.get(),
            appComponent.dispatchersProvider.get(),
            appComponent.localConfigurationProvider.get(),
            appComponent.betsUseCaseProvider.get(),
            gr.valdelor.sportsbook.betslip.repository.SaveBetslipRepository(appComponent.betslipRepositoryProvider.get()),
            appComponent.themeDataStoreHelperProvider.get(),
            gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataStoreRepository(
                appComponent.defaultDataStoreHelperProvider.get(),
                gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEligibility(
                    appComponent.localConfigurationProvider.get(),
                    appComponent.userHelperProvider.get() as SbCasinoUserHelper
                )
            ),
            appComponent.customerMessagesProvider.get(),
            com.selrinix.virtuals.domain.usecase.VirtualsHostResolver(
                common.navigation.virtuals.VirtualsTabChecker(appComponent.debugBuildChecker(), appComponent.localConfigurationProvider.get())
            ),
        )
    }

    /**
     * Every call wraps hostActivity and the app's shared Gson in a new DataStoreHelper and a new
     * repository. This happens even when several consumers are built together in one injector or
     * in id 0.
     */
    fun updaterRepository(): UpdaterRepository {
        val gson = appComponent.gsonProvider.get()
        return UpdaterRepository(com.selrinix.updatemanager.helpers.DataStoreHelper(hostActivity, gson))
    }

    override fun viewModelMap(): Map<Class<*>, Boolean> {
        // Lists view-model classes by fully qualified name, each mapped to true. Because the keys
        // are plain strings, a renamed or moved class no longer matches its entry. The expected
        // size only presizes the builder. Guava's build() throws if the same name is put twice, so
        // each class may appear only once.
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
        // Wraps the name-keyed map so it can be queried with Class keys, matched by class name.
        // getHiltInternalFactoryFactory passes the result to Hilt's factory.
        return dagger.internal.LazyClassKeyMap.of(map)
    }

    /**
     * Sets the shared base block first, then the splash-specific fields: toaster, deep link
     * handler, web-view holder, updater repository and cookie consent. Nothing in this method
     * depends on the order of the assignments, and the same instance is returned to the caller.
     */
    private fun injectSplashActivity2(splashActivity: SplashActivity): SplashActivity {
        splashActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        splashActivity.updateHelper = updateHelperProvider.get()
        splashActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        splashActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        splashActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        // deviceHelper and themeDataStoreHelper both come from themeDataStoreHelperProvider, so
        // the bound object must satisfy both field types. This same pairing repeats in most
        // injectors below.
        splashActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        splashActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        // The local configuration is cast to TerritoryManager for appConfigHelper. SbActivity
        // instead casts the same provider's object to LocalConfiguration.
        splashActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        // Every injector assigns this one object INSTANCE, so all activities share a single alert
        // dialog helper.
        splashActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        splashActivity.localeHelper = appComponent.localeHelperProvider.get()
        splashActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        splashActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        splashActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        splashActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        splashActivity.toaster = appComponent.toastDisplayer()
        splashActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        // webViewHolder and activityTracker both come from appLifecycleHelperProvider. A single
        // lifecycle helper object fills both roles.
        splashActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        // Gets its own repository instance, separate from the one inside the update helper that
        // was assigned a few lines above.
        splashActivity.updaterRepository = updaterRepository()
        splashActivity.cookieConsentHelper = appComponent.cookieConsentHelperProvider.get()
        return splashActivity
    }

    /**
     * Fills only the shared base block. Unlike most activity injectors, it sets no toaster, deep
     * link handler, web-view holder or updater repository, so CommonActivity must not rely on
     * those fields being set by this component.
     */
    private fun injectCommonActivity2(commonActivity: CommonActivity): CommonActivity {
        commonActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        commonActivity.updateHelper = updateHelperProvider.get()
        commonActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        commonActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        commonActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        commonActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        commonActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        commonActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        commonActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        commonActivity.localeHelper = appComponent.localeHelperProvider.get()
        commonActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        commonActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        commonActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        commonActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        return commonActivity
    }

    /**
     * Base block plus two tournament-specific fields. Resolving tournamentFlow can throw when the
     * host is not a fragment host of the kind ids 5, 6 and 7 expect.
     */
    private fun injectTournamentActivity2(tournamentActivity: TournamentActivity): TournamentActivity {
        tournamentActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        tournamentActivity.updateHelper = updateHelperProvider.get()
        tournamentActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        tournamentActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        tournamentActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        tournamentActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        tournamentActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        tournamentActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        tournamentActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        tournamentActivity.localeHelper = appComponent.localeHelperProvider.get()
        tournamentActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        tournamentActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        tournamentActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        tournamentActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        // A new holder is built per injection around the shared game collections repository from
        // the app component.
        tournamentActivity.gameCollectionsUseCase =
            com.selrinix.casino.gamecollections.domain.usecase.RecentlyPlayedGamesRepositoryHolder(appComponent.gameCollectionsRepositoryProvider.get())
        // The casino navigator is cached per component. This field and
        // CasinoActivity.casinoNavigator would hold the same object only if both were injected
        // through one component, which needs one host activity.
        tournamentActivity.tournamentFlow = casinoNavigatorProvider.get()
        return tournamentActivity
    }

    /**
     * Adds session, territory, preference, journey-tracking and biometrics fields on top of the
     * base and splash-like fields. loginPreferences and settingsHelper read the same
     * user-preferences provider, and appRestarter2 and appRestarter read the same restarter
     * provider.
     */
    private fun injectLoginActivity2(loginActivity: LoginActivity): LoginActivity {
        loginActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        loginActivity.sessionHandler = appComponent.sessionHandlerProvider.get()
        loginActivity.updateHelper = updateHelperProvider.get()
        loginActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        loginActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        loginActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        loginActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        loginActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        loginActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        loginActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        loginActivity.localeHelper = appComponent.localeHelperProvider.get()
        loginActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        loginActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        loginActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        loginActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        loginActivity.toaster = appComponent.toastDisplayer()
        loginActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        loginActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        loginActivity.updaterRepository = updaterRepository()
        // Throws ClassCastException during injection if the app's territories binding is not a
        // TerritoriesRepository. The settings injector performs the same cast.
        loginActivity.territoriesRepository = appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        loginActivity.loginPreferences = appComponent.userPreferencesProvider.get()
        appComponent.themeDataStoreHelperProvider.get()
        // productProvider comes from the user journey tracker provider, which SbActivity also
        // receives as userJourneyTracker.
        loginActivity.productProvider = appComponent.userJourneyTrackerProvider.get()
        loginActivity.biometricsHelper = appComponent.biometricAvailability()
        loginActivity.appRestarter2 = appComponent.appRestarterProvider.get()
        return loginActivity
    }

    /**
     * Same field set as the base activity injector, assigned in a slightly different order. The
     * order has no effect because none of these providers is stateful during injection.
     */
    private fun injectOffersShellActivity2(offersShellActivity: OffersShellActivity): OffersShellActivity {
        offersShellActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        offersShellActivity.updateHelper = updateHelperProvider.get()
        offersShellActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        offersShellActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        offersShellActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        offersShellActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        offersShellActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        offersShellActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        offersShellActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        offersShellActivity.localeHelper = appComponent.localeHelperProvider.get()
        offersShellActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        offersShellActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        offersShellActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        offersShellActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        offersShellActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        offersShellActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        offersShellActivity.toaster = appComponent.toastDisplayer()
        offersShellActivity.updaterRepository = updaterRepository()
        return offersShellActivity
    }

    /**
     * The largest injector. It uses SbActivity's own field names for the base dependencies, such
     * as networkServiceController, userPreferences and localConfiguration, and then adds the
     * sportsbook, bet slip, risk and territory fields.
     */
    private fun injectSbActivity2(sbActivity: SbActivity): SbActivity {
        sbActivity.networkServiceController = appComponent.networkServiceControllerProvider.get()
        sbActivity.updateHelper = updateHelperProvider.get()
        sbActivity.userPreferences = appComponent.userPreferencesProvider.get()
        sbActivity.sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        sbActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        sbActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        // bottomNavClickTelemetry and bottomNavTelemetry each call the factory method, so they
        // hold two distinct telemetry objects rather than one shared one.
        sbActivity.bottomNavClickTelemetry = bottomNavClickTelemetry()
        sbActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        // This is the only base-block cast to LocalConfiguration; the other injectors cast to
        // TerritoryManager. The app's configuration binding must implement both.
        sbActivity.localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
        sbActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        sbActivity.localeHelper = appComponent.localeHelperProvider.get()
        sbActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        sbActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        sbActivity.appRestarter = appComponent.appRestarterProvider.get()
        // loggedUserHelper, sbUserHelper and sbCasinoUserHelper all come from the same user helper
        // provider and undergo the same SbCasinoUserHelper cast.
        sbActivity.loggedUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        sbActivity.chatHelper = appComponent.chatHelperProvider.get()
        topNotificationUseCase()
        sbActivity.dispatcherProvider = appComponent.dispatchersProvider.get()
        sbActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        // Memoized id 2, which shares this component's UpdaterHelperImp with updateHelper above.
        sbActivity.appUpdateFacilitator = appUpdateFacilitatorProvider.get()
        // toastDisplayer and toaster are filled by two separate toastDisplayer() calls on the app
        // component.
        sbActivity.toastDisplayer = appComponent.toastDisplayer()
        sbActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        sbActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        sbActivity.toaster = appComponent.toastDisplayer()
        sbActivity.updaterRepository = updaterRepository()
        sbActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        // A new responsible-gaming delegate for this activity. MyAccountActivity gets a separate
        // one.
        sbActivity.responsibleGamingNotificationsDelegate = responsibleGamingNotificationsDelegate()
        // The collapsed bet slip's scroll controller: the retained component's window scroll tracker.
        sbActivity.collapsedBetslipController = retainedComponent.windowScrollTrackerProvider.get()
        sbActivity.sbDeepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        appComponent.dispatchersProvider.get()
        // Builds the full live-data graph described at sbViewModelFactory() on every SbActivity
        // injection.
        sbActivity.sbViewModelFactory = sbViewModelFactory()
        appComponent.danaeOverviewRepositoryProvider.get()
        sbActivity.sbUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        sbActivity.assetsImageUtils = assetsImageUtils()
        // Created inline with no dependencies, so each injection gets a fresh scroll helper.
        sbActivity.scrollingPerMarketHelper = ScrollingPerMarketHelper()
        // The cached factory from id 13. Each bubble it creates is built at create() time, not
        // here.
        sbActivity.betslipBubbleHelperFactory = betslipBubbleHelperProvider.get()
        sbActivity.betSlip = appComponent.betSlipProvider.get()
        // Memoized id 14, which holds hostActivity and two network use cases for the life of this
        // component.
        sbActivity.riskLevelService = riskLevelServiceProvider.get()
        sbActivity.missionsHelper = appComponent.missionsHelperProvider.get()
        sbActivity.sbDefaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        sbActivity.flexBetStateHolder = appComponent.flexBetStateHolderProvider.get()
        sbActivity.userJourneyTracker = appComponent.userJourneyTrackerProvider.get()
        // The app binding must be a GetLastSavedTerritoryCompanyCodeUseCase; otherwise the cast
        // throws during injection.
        sbActivity.lastSavedTerritoryCompanyCodeUseCase =
            appComponent.lastSavedTerritoryCompanyCodeUseCaseProvider.get() as GetLastSavedTerritoryCompanyCodeUseCase
        return sbActivity
    }

    /**
     * Base and splash-like fields, plus navigation taken from the retained component and a
     * snackbar controller. navigator comes from retainedComponent rather than this component, so
     * it is not rebuilt along with the activity graph.
     */
    private fun injectShellActivity2(shellActivity: ShellActivity): ShellActivity {
        shellActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        shellActivity.updateHelper = updateHelperProvider.get()
        shellActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        shellActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        shellActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        shellActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        shellActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        shellActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        shellActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        shellActivity.localeHelper = appComponent.localeHelperProvider.get()
        shellActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        shellActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        shellActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        shellActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        shellActivity.toaster = appComponent.toastDisplayer()
        shellActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        shellActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        shellActivity.updaterRepository = updaterRepository()
        shellActivity.navigator = retainedComponent.navBackStackProvider.get()
        // A new resolver per injection, over the app's shared deep link handler.
        shellActivity.pherminaActionResolver =
            arch.navigation_actions.utils.common.PherminaActionResolver(appComponent.deepLinkHandlerProvider.get())
        shellActivity.snackbarController = appComponent.snackbarManagerProvider.get()
        return shellActivity
    }

    /**
     * In this injector deviceHelper is set near the end rather than in the base block. The method
     * also adds chat, an account deep link handler, the view-model Creator, a responsible-gaming
     * delegate, a Gson-backed helper and cookie consent.
     */
    private fun injectMyAccountActivity2(myAccountActivity: MyAccountActivity): MyAccountActivity {
        myAccountActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        myAccountActivity.updateHelper = updateHelperProvider.get()
        myAccountActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        myAccountActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        myAccountActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        myAccountActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        myAccountActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        myAccountActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        myAccountActivity.localeHelper = appComponent.localeHelperProvider.get()
        myAccountActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        myAccountActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        myAccountActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        myAccountActivity.appRestarter = appComponent.appRestarterProvider.get()
        myAccountActivity.userHelper3 = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        myAccountActivity.chatHelper = appComponent.chatHelperProvider.get()
        topNotificationUseCase()
        myAccountActivity.toaster = appComponent.toastDisplayer()
        myAccountActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        myAccountActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        myAccountActivity.updaterRepository = updaterRepository()
        myAccountActivity.accountDeepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        myAccountActivity.userHelper3 = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        // Cached Creator from id 26. MyAccountActivity calls create() to get a new view model,
        // which is built with the dependencies listed under id 26.
        myAccountActivity.viewModelFactory = myAccountViewModelFactory.get()
        myAccountActivity.responsibleGamingNotifications = responsibleGamingNotificationsDelegate()
        myAccountActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        // Wraps the app's shared Gson in a new object on each injection.
        myAccountActivity.customTabsHelper = common.helpers.webViews.GsonProvider(appComponent.gsonProvider.get())
        myAccountActivity.cookieConsentHelper = appComponent.cookieConsentHelperProvider.get()
        return myAccountActivity
    }

    /**
     * Adds territory, biometrics, push preference, network and debug-build fields to the base
     * block. The same casts to SbCasinoUserHelper and TerritoriesRepository apply, and either one
     * throws during injection if the app binding has another type.
     */
    private fun injectSettingsActivity2(settingsActivity: SettingsActivity): SettingsActivity {
        settingsActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        settingsActivity.updateHelper = updateHelperProvider.get()
        settingsActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        settingsActivity.sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        settingsActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        settingsActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        settingsActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        settingsActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        settingsActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        settingsActivity.localeHelper = appComponent.localeHelperProvider.get()
        settingsActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        settingsActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        settingsActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        settingsActivity.appRestarter = appComponent.appRestarterProvider.get()
        settingsActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        topNotificationUseCase()
        settingsActivity.defaultDataStoreHelper = appComponent.defaultDataStoreHelperProvider.get()
        settingsActivity.toaster = appComponent.toastDisplayer()
        settingsActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        settingsActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        settingsActivity.updaterRepository = updaterRepository()
        settingsActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        settingsActivity.networkHelper = appComponent.networkHelperProvider.get()
        // themeFlags, themeDataStoreHelper and deviceHelper all receive the object from
        // themeDataStoreHelperProvider.
        settingsActivity.themeFlags = appComponent.themeDataStoreHelperProvider.get()
        settingsActivity.territoriesRepository = appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        // Assigns the TerritoryNames object itself, not a new instance.
        settingsActivity.territoryNames = com.selrinix.territories.util.TerritoryNames
        // A new use case per injection, over the same territories repository cast used for
        // territoriesRepository two lines earlier.
        settingsActivity.getLastSavedTerritoryCountryCodeUseCase =
            GetLastSavedTerritoryCountryCodeUseCase(appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository)
        appComponent.defaultDataStoreHelperProvider.get()
        appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository
        appComponent.liteEventsAvailabilityReaderProvider.get()
        settingsActivity.biometricAvailability = appComponent.biometricAvailability()
        // The same push-preferences object that already serves as notificationPermissionChecker.
        settingsActivity.pushPreferences = appComponent.pushPreferencesProvider.get()
        settingsActivity.debugBuildChecker = appComponent.debugBuildChecker()
        settingsActivity.cookieConsentHelper = appComponent.cookieConsentHelperProvider.get()
        return settingsActivity
    }

    /**
     * Each updaterRepository() call makes a separate repository over the same preferences, so the
     * use cases do not share in-memory state. The view model takes this version's update use cases.
     */
    private fun injectUpdateManagerActivity2(updateManagerActivity: UpdateManagerActivity): UpdateManagerActivity {
        // UpdateManagerActivity gets none of the base fields. It only receives this helper and a
        // view model assembled here.
        updateManagerActivity.permissionsHelper = appComponent.permissionsHelperProvider.get()
        // One cached helper, chosen by channel under id 20, is shared by the download, the
        // validity check and the file deletion below, so all three act on the same download state.
        val downloadHelper = downloadHelperProvider.get()
        // The download's progress, shared by the download use case and its observers; it starts
        // pending at 0, as the download helpers' own state does.
        val downloadUpdate = com.selrinix.updatemanager.use_case.DownloadUpdate(
            downloadHelper,
            kotlinx.coroutines.flow.MutableStateFlow(DownloadHelper.DownloadState(0, DownloadHelper.DownloadStatus.PENDING))
        )
        // Combines download, storage, permission and validity steps with the distribution channel.
        // It gets its own updaterRepository() instance, separate from those given to the
        // view-model use cases.
        val executeUpdate = ExecuteUpdate(
            downloadUpdate,
            updaterRepository(),
            com.selrinix.updatemanager.use_case.UnknownSourcesPermission(
                UnknownSourcesPermissionHelper(activityRefProvider.get(), AndroidVersion())
            ),
            GetExternalStoragePermission(
                appComponent.permissionsHelperProvider.get(),
                appComponent.dispatchersProvider.get(),
                AndroidVersion()
            ),
            com.selrinix.updatemanager.use_case.IsUpdateDownloadedAndValid(downloadHelper, appComponent.dispatchersProvider.get()),
            com.selrinix.updatemanager.use_case.DeleteFile(downloadHelper),
            appComponent.distributionChannelProvider.get(),
            appComponent.dispatchersProvider.get()
        )
        // The view model is constructed directly rather than through a ViewModelProvider, so each
        // injection creates a new instance. Each packageManagerHelper() and updaterRepository()
        // call in the argument list produces a separate object.
        updateManagerActivity.viewModel = UpdateManagerViewModel(
            executeUpdate,
            com.selrinix.updatemanager.use_case.CanSkip(packageManagerHelper(), updaterRepository()),
            com.selrinix.updatemanager.use_case.UpdateInfoUseCase(updaterRepository()),
            com.selrinix.updatemanager.use_case.GetUpdateMessage(updaterRepository(), AndroidVersion()),
            com.selrinix.updatemanager.use_case.BrowserDownloadUseCase(
                com.selrinix.updatemanager.helpers.BrowserUpdateLauncher(activityRefProvider.get())
            ),
            com.selrinix.updatemanager.use_case.UnknownSourcesUseCase(
                com.selrinix.updatemanager.helpers.UpdateInstallContext(activityRefProvider.get(), packageManagerHelper(), AndroidVersion())
            ),
            com.selrinix.updatemanager.use_case.InstallerUseCase(
                com.selrinix.updatemanager.helpers.ApkInstaller(activityRefProvider.get(), AndroidVersion())
            ),
            com.selrinix.updatemanager.use_case.SkipVersion(updaterRepository()),
            com.selrinix.updatemanager.use_case.IsSdkValid(updaterRepository(), AndroidVersion()),
            com.selrinix.updatemanager.use_case.HasUpdate(packageManagerHelper(), updaterRepository())
        )
        return updateManagerActivity
    }

    /**
     * Fills only the shared base block, the same set as injectCommonActivity2.
     */
    private fun injectGeolocationErrorsActivity2(geolocationErrorsActivity: GeolocationErrorsActivity): GeolocationErrorsActivity {
        geolocationErrorsActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        geolocationErrorsActivity.updateHelper = updateHelperProvider.get()
        geolocationErrorsActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        geolocationErrorsActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        geolocationErrorsActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        geolocationErrorsActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        geolocationErrorsActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        geolocationErrorsActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        geolocationErrorsActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        geolocationErrorsActivity.localeHelper = appComponent.localeHelperProvider.get()
        geolocationErrorsActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        geolocationErrorsActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        geolocationErrorsActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        geolocationErrorsActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        return geolocationErrorsActivity
    }

    /**
     * Base block plus the toaster, deep link, web-view holder and updater repository fields, the
     * same set as the base activity injector.
     */
    private fun injectMaintenanceActivity2(maintenanceActivity: MaintenanceActivity): MaintenanceActivity {
        maintenanceActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        maintenanceActivity.updateHelper = updateHelperProvider.get()
        maintenanceActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        maintenanceActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        maintenanceActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        maintenanceActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        maintenanceActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        maintenanceActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        maintenanceActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        maintenanceActivity.localeHelper = appComponent.localeHelperProvider.get()
        maintenanceActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        maintenanceActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        maintenanceActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        maintenanceActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        maintenanceActivity.toaster = appComponent.toastDisplayer()
        maintenanceActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        maintenanceActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        maintenanceActivity.updaterRepository = updaterRepository()
        return maintenanceActivity
    }

    /**
     * Base block plus a toaster. For WebViewActivity that field is named toastDisplayer rather
     * than toaster.
     */
    private fun injectWebViewActivity2(webViewActivity: WebViewActivity): WebViewActivity {
        webViewActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        webViewActivity.updateHelper = updateHelperProvider.get()
        webViewActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        webViewActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        webViewActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        webViewActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        webViewActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        webViewActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        webViewActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        webViewActivity.localeHelper = appComponent.localeHelperProvider.get()
        webViewActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        webViewActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        webViewActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        webViewActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        webViewActivity.toastDisplayer = appComponent.toastDisplayer()
        return webViewActivity
    }

    /**
     * Base block plus the toaster, deep link, web-view holder and updater repository fields.
     * SplashActivity, OffersShellActivity, MaintenanceActivity and WalkThroughActivity reuse this
     * set.
     */
    private fun injectBaseActivity2(baseActivity: BaseActivity): BaseActivity {
        baseActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        baseActivity.updateHelper = updateHelperProvider.get()
        baseActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        baseActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        baseActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        baseActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        baseActivity.localeHelper = appComponent.localeHelperProvider.get()
        baseActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        baseActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        baseActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        baseActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        baseActivity.toaster = appComponent.toastDisplayer()
        baseActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        baseActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        baseActivity.updaterRepository = updaterRepository()
        return baseActivity
    }

    /**
     * Base block plus the casino navigator and the player-area-change service. Requesting
     * casinoNavigator resolves ids 9, 5, 6 and 7, and playerAreaChangeService resolves ids 15 to
     * 18.
     */
    private fun injectCasinoActivity2(casinoActivity: CasinoActivity): CasinoActivity {
        casinoActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        casinoActivity.updateHelper = updateHelperProvider.get()
        casinoActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        casinoActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        casinoActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        casinoActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        casinoActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        casinoActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        casinoActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        casinoActivity.localeHelper = appComponent.localeHelperProvider.get()
        casinoActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        casinoActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        casinoActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        casinoActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        casinoActivity.casinoNavigator = casinoNavigatorProvider.get()
        // The memoized service built by id 15. It is created on the first casino injection and
        // reused for any later request in this component.
        casinoActivity.playerAreaChangeService = playerAreaChangeServiceProvider.get()
        return casinoActivity
    }

    /**
     * Same field set as the base activity injector.
     */
    private fun injectWalkThroughActivity2(walkThroughActivity: WalkThroughActivity): WalkThroughActivity {
        walkThroughActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        walkThroughActivity.updateHelper = updateHelperProvider.get()
        walkThroughActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        walkThroughActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        walkThroughActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        walkThroughActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        walkThroughActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        walkThroughActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        walkThroughActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        walkThroughActivity.localeHelper = appComponent.localeHelperProvider.get()
        walkThroughActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        walkThroughActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        walkThroughActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        walkThroughActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        walkThroughActivity.toaster = appComponent.toastDisplayer()
        walkThroughActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        walkThroughActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        walkThroughActivity.updaterRepository = updaterRepository()
        return walkThroughActivity
    }

    /**
     * Base block without themeDataStoreHelper and without the topNotificationUseCase call.
     * deviceHelper still comes from the theme provider.
     */
    private fun injectCountryBanActivity2(countryBanActivity: CountryBanActivity): CountryBanActivity {
        countryBanActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        countryBanActivity.updateHelper = updateHelperProvider.get()
        countryBanActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        countryBanActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        countryBanActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        countryBanActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        countryBanActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        countryBanActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        countryBanActivity.localeHelper = appComponent.localeHelperProvider.get()
        countryBanActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        countryBanActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        countryBanActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        countryBanActivity.appRestarter = appComponent.appRestarterProvider.get()
        return countryBanActivity
    }

    /**
     * Base and splash-like fields, plus the app network helper that SettingsActivity also
     * receives.
     */
    private fun injectCaptchaActivity2(captchaActivity: CaptchaActivity): CaptchaActivity {
        captchaActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        captchaActivity.updateHelper = updateHelperProvider.get()
        captchaActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        captchaActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        captchaActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        captchaActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        captchaActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        captchaActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        captchaActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        captchaActivity.localeHelper = appComponent.localeHelperProvider.get()
        captchaActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        captchaActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        captchaActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        captchaActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        captchaActivity.toaster = appComponent.toastDisplayer()
        captchaActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        captchaActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        captchaActivity.updaterRepository = updaterRepository()
        captchaActivity.networkHelper = appComponent.networkHelperProvider.get()
        return captchaActivity
    }

    /**
     * Base and splash-like fields, plus the stories repository from the app component.
     */
    private fun injectStoryActivity2(storyActivity: StoryActivity): StoryActivity {
        storyActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        storyActivity.updateHelper = updateHelperProvider.get()
        storyActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        storyActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        storyActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        storyActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        storyActivity.bottomNavTelemetry = this.bottomNavClickTelemetry()
        storyActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        storyActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        storyActivity.localeHelper = appComponent.localeHelperProvider.get()
        storyActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        storyActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        storyActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        storyActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        storyActivity.toaster = appComponent.toastDisplayer()
        storyActivity.deepLinkHandler = appComponent.deepLinkHandlerProvider.get()
        storyActivity.webViewHolder = appComponent.appLifecycleHelperProvider.get()
        storyActivity.updaterRepository = updaterRepository()
        storyActivity.storiesHolder = appComponent.storiesRepositoryProvider.get()
        return storyActivity
    }

    /**
     * Same reduced base block as injectCountryBanActivity2: no themeDataStoreHelper assignment and
     * no topNotificationUseCase call.
     */
    private fun injectBaseCommonActivity3(baseCommonActivity: BaseCommonActivity): BaseCommonActivity {
        baseCommonActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        baseCommonActivity.updateHelper = updateHelperProvider.get()
        baseCommonActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        baseCommonActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseCommonActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        baseCommonActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        baseCommonActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        baseCommonActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        baseCommonActivity.localeHelper = appComponent.localeHelperProvider.get()
        baseCommonActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        baseCommonActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        baseCommonActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        baseCommonActivity.appRestarter = appComponent.appRestarterProvider.get()
        return baseCommonActivity
    }

    /**
     * Base block for the casino package's BaseActivity. It is the same field set as
     * injectCommonActivity2, with its own type-specific signature.
     */
    private fun injectCasinoBaseActivity2(baseActivity: casino.activities.BaseActivity): casino.activities.BaseActivity {
        baseActivity.eventListener = appComponent.networkServiceControllerProvider.get()
        baseActivity.updateHelper = updateHelperProvider.get()
        baseActivity.settingsHelper = appComponent.userPreferencesProvider.get()
        baseActivity.userHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
        baseActivity.themeDataStoreHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.deviceHelper = appComponent.themeDataStoreHelperProvider.get()
        baseActivity.bottomNavTelemetry = bottomNavClickTelemetry()
        baseActivity.appConfigHelper = appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager
        baseActivity.alertDialogHelper = common.helpers.SharedConfigHolder.INSTANCE
        baseActivity.localeHelper = appComponent.localeHelperProvider.get()
        baseActivity.oddsFormatter = appComponent.oddsFormatterProvider.get()
        baseActivity.notificationPermissionChecker = appComponent.pushPreferencesProvider.get()
        baseActivity.activityTracker = appComponent.appLifecycleHelperProvider.get()
        baseActivity.appRestarter = appComponent.appRestarterProvider.get()
        topNotificationUseCase()
        return baseActivity
    }

    /**
     * One provider per binding id. It carries both components so each branch can reach app-wide
     * providers, activity-scoped providers and hostActivity. Caching is left to the DoubleCheck or
     * SingleCheck wrapper around it.
     */
    class ComponentProvider<T>(
        val appComponent: SingletonComponentImpl,
        val activityComponent: ActivityComponentImpl,
        val id: Int
    ) : dagger.internal.Provider<T> {

        // Builds the binding registered under this provider's id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Unknown ids, such as 3, have no branch and throw AssertionError carrying the id. The
            // error surfaces only when get() is called, not when the provider is constructed.
            return when (id) {
                // Every updaterRepository() and packageManagerHelper() call in this branch
                // produces its own instance: three repositories and three package manager helpers
                // go into the one UpdaterHelperImp.
                0 -> {
                    val updaterRepository = activityComponent.updaterRepository()
                    val dispatcherProvider = appComponent.dispatchersProvider.get()
                    val storeVariantRepository = activityComponent.updaterRepository()
                    val storeVariantPackageManagerHelper = activityComponent.packageManagerHelper()
                    val channelProvider = activityComponent.appComponent.distributionChannelProvider.get()
                    // Takes a repository, a package manager helper and the distribution channel,
                    // each obtained separately above.
                    val checkIfUserHasToUseStoreVariant = CheckIfUserHasToUseStoreVariant(
                        storeVariantRepository,
                        storeVariantPackageManagerHelper,
                        channelProvider
                    )
                    val hasUpdatePackageManagerHelper = activityComponent.packageManagerHelper()
                    val hasUpdateRepository = activityComponent.updaterRepository()
                    // Builds the update-availability check with its own helper and repository.
                    val hasUpdate = com.selrinix.updatemanager.use_case.HasUpdate(
                        hasUpdatePackageManagerHelper,
                        hasUpdateRepository
                    )
                    val packageManagerHelper = activityComponent.packageManagerHelper()
                    // The final helper combines the repository, dispatchers, store-variant check,
                    // update check and another package manager helper. It is cast to the declared
                    // type T, and the cast is unchecked because of erasure.
                    UpdaterHelperImp(updaterRepository, dispatcherProvider, checkIfUserHasToUseStoreVariant, hasUpdate, packageManagerHelper) as T
                }
                // A plain WeakReference to the host. It is cached through contextRefProvider, so
                // it is created once per component.
                1 -> WeakReference<Context>(activityComponent.hostActivity) as T
                // Receives updateHelperProvider's cached instance, so the facilitator and the
                // activities' updateHelper share one UpdaterHelperImp. It holds hostActivity
                // directly.
                2 -> AppUpdateFacilitator(
                    appComponent.localConfigurationProvider.get() as LocalConfiguration,
                    activityComponent.updateHelperProvider.get(),
                    appComponent.dispatchersProvider.get(),
                    activityComponent.hostActivity
                ) as T
                // The router is built from three host-derived bindings (ids 6 and 7 plus the cast
                // host), so it inherits their requirement that the host be a FragmentActivity
                // implementing FragmentStackWrapper.
                5 -> {
                    // Both values are read through their memoized providers, so the navigator
                    // shares the cached fragment stack and fragment manager.
                    val stackedFragmentWrapper = activityComponent.stackedFragmentWrapperProvider.get()
                    val fragmentManager = activityComponent.fragmentManagerProvider.get()
                    // The host is cast again here. Once ids 6 and 7 have succeeded this cast
                    // cannot fail, because id 7 has already required a FragmentActivity.
                    com.jaltalin.navigation.FragmentNavigator(
                        activityComponent.hostActivity as FragmentActivity,
                        stackedFragmentWrapper,
                        fragmentManager
                    ) as T
                }
                // Casts the host activity itself. This binding only works for activities that
                // implement FragmentStackWrapper; any other host throws ClassCastException the
                // first time it is requested.
                6 -> activityComponent.hostActivity as com.jaltalin.navigation.FragmentStackWrapper as T
                // The host's own support fragment manager. It is cached by DoubleCheck, and every
                // later request returns that same manager.
                7 -> (activityComponent.hostActivity as FragmentActivity).supportFragmentManager as T
                // Built on the memoized router (id 5), so the first request can throw if the host
                // does not pass the casts in ids 5, 6 and 7.
                9 -> casino.navigation.CasinoNavigator(
                    activityComponent.routerProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration
                ) as T
                // The factory object is cached by SingleCheck. Every create() call builds a new
                // BetslipBubbleHelperImpl, with a new missions launcher and main-thread Handler
                // from bubbleVisibilityHelper().
                13 -> object : common.helpers.BetslipBubbleHelperFactory {
                    @Suppress("UNCHECKED_CAST")
                    override fun create(
                        commonActivity: CommonActivity,
                        buttonView: View,
                        bubbleView: View,
                        casinoDeferredAction: casino.activities.CasinoDeferredAction?,
                        sbViewComponentFactory: common.dependencyinjection.ViewComponentFactory,
                        appNavigator: common.navigation.AppNavigator,
                        reviewPromptState: common.helpers.ReviewPromptState?,
                        onStartFlow: kotlin.Function0<*>,
                        onBetSlipUpdate: kotlin.Function1<*, *>,
                        triggerReview: kotlin.Function0<*>,
                        onBrandingChange: kotlin.Function2<*, *, *>,
                        onExpand: kotlin.Function0<*>
                    ): BetslipBubbleHelperImpl {
                        // The callbacks are cast to concrete function types, but these casts only
                        // check arity. For example, onBetSlipUpdate must really accept a String or
                        // it fails when invoked. casinoDeferredAction may be null; a non-null
                        // value must be a zero-argument function or the cast throws here.
                        return BetslipBubbleHelperImpl(
                            appComponent.serializerHelperProvider.get(),
                            activityComponent.bubbleVisibilityHelper(),
                            appComponent.betslipStateProvider.get(),
                            appComponent.betSlipProvider.get(),
                            appComponent.betslipAnimationHelperProvider.get(),
                            appComponent.localConfigurationProvider.get() as common.helpers.TerritoryManager,
                            appComponent.betslipBubblePreferencesProvider.get(),
                            commonActivity,
                            buttonView,
                            bubbleView,
                            casinoDeferredAction as (() -> View)?,
                            sbViewComponentFactory,
                            appNavigator,
                            reviewPromptState,
                            onStartFlow as () -> Unit,
                            onBetSlipUpdate as (String) -> Unit,
                            triggerReview as () -> Unit,
                            onBrandingChange as (gr.valdelor.sportsbook.helpers.EventFragmentIntent, gr.valdelor.sportsbook.fragments.BetSlipFragment) -> Unit,
                            onExpand as () -> Unit
                        )
                    }
                } as T
                // The two use cases each get the app network controller, read through the activity
                // component's appComponent, which is the same object as appComponent here.
                14 -> {
                    val riskAppComponent = activityComponent.appComponent
                    val dispatcherProvider = appComponent.dispatchersProvider.get()
                    val sbCasinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
                    val backgroundManager = appComponent.backgroundManagerProvider.get()
                    // Two separate use-case objects share one network controller: one reads the
                    // risk-level configuration and the other sends the chosen action.
                    val getRiskLevelConfigurationUseCase =
                        common.services.responsible_gaming.risk_level.use_cases.GetRiskLevelConfigurationUseCase(
                            riskAppComponent.networkServiceControllerProvider.get()
                        )
                    val setRiskLevelActionUseCase =
                        common.services.responsible_gaming.risk_level.use_cases.SetRiskLevelActionUseCase(
                            riskAppComponent.networkServiceControllerProvider.get()
                        )
                    val localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
                    // The service receives hostActivity directly, along with the dispatchers, user
                    // helper, background manager, configuration and the two use cases.
                    RiskLevelService(
                        activityComponent.hostActivity,
                        dispatcherProvider,
                        sbCasinoUserHelper,
                        backgroundManager,
                        localConfiguration,
                        getRiskLevelConfigurationUseCase,
                        setRiskLevelActionUseCase
                    ) as T
                }
                // Reads ids 16, 17 and 18 through their memoized providers, so repeated resolution
                // within this component reuses the same use cases.
                15 -> PlayerAreaChangeService(
                    appComponent.dispatchersProvider.get(),
                    activityComponent.crossProductCooldownUseCaseProvider.get(),
                    activityComponent.playerAreaChangeUseCaseProvider.get(),
                    activityComponent.playerAreaChangeAcknowledgeUseCaseProvider.get()
                ) as T
                // Each of ids 16, 17 and 18 builds its use case over the shared network
                // controller. Ids 17 and 18 also receive the user journey tracker.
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
                // With the channel set to DistributionChannel.PALMSTORE, the first get() returns a
                // new helper from id 23; any other channel gets id 21's DownloadHelperImpl.
                // downloadHelperProvider memoizes the chosen helper, so the channel is read only
                // once per component.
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
                // Every sub-helper is created fresh, while the download progress tracker shares
                // the cached activity reference from id 22 with the helper itself.
                21 -> com.selrinix.updatemanager.helpers.DownloadHelperImpl(
                    activityComponent.activityRefProvider.get(),
                    AndroidVersion(),
                    com.selrinix.updatemanager.helpers.UpdateUtils(),
                    com.selrinix.updatemanager.receivers.DownloadCompleteReceiver(AndroidVersion()),
                    com.selrinix.updatemanager.helpers.DownloadProgressTracker(
                        activityComponent.activityRefProvider.get(),
                        appComponent.dispatchersProvider.get()
                    ),
                    activityComponent.packageManagerHelper()
                ) as T
                // A second WeakReference to the host, this one typed as Activity. It is cached
                // through activityRefProvider and is distinct from id 1's reference.
                22 -> WeakReference<Activity>(activityComponent.hostActivity) as T
                // Both launchers share the cached activity reference from id 22. The helper also
                // receives the app scheduler.
                23 -> PalmStoreDownloadHelperImp(
                    com.selrinix.updatemanager.palmstore.PalmStoreLauncher(
                        activityComponent.activityRefProvider.get(),
                        com.selrinix.updatemanager.helpers.BrowserUpdateLauncher(activityComponent.activityRefProvider.get()),
                        common.di.modules.PalmStoreUpdateModule()
                    ),
                    appComponent.schedulerProvider.get()
                ) as T
                // The Creator captures only the two components. All of the view model's
                // dependencies are fetched inside create(), at the time each view model is made.
                26 -> object : MyAccountViewModel.Creator {
                    override fun create(): MyAccountViewModel {
                        // BaseUrlProvider receives the configuration provider itself rather than
                        // its value, so it reads the configuration when it needs it. The other
                        // arguments are resolved on each create() call.
                        return MyAccountViewModel(
                            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
                            appComponent.localConfigurationProvider.get() as LocalConfiguration,
                            appComponent.geoHelperProvider.get(),
                            appComponent.userPreferencesProvider.get(),
                            appComponent.responsibleGamingLimitsServiceProvider.get(),
                            appComponent.configurationRepositoryProvider.get(),
                            arch.navigation_actions.utils.common.PherminaActionResolver(
                                activityComponent.appComponent.deepLinkHandlerProvider.get()
                            ),
                            common.helpers.BaseUrlProvider(appComponent.baseUrlRepositoryProvider.get(), appComponent.localConfigurationProvider),
                            GetLastSavedTerritoryCountryCodeUseCase(appComponent.territoriesRepositoryProvider.get() as TerritoriesRepository),
                            appComponent.googlePayHelper.get(),
                            appComponent.analyticsHelperProvider.get()
                        )
                    }
                } as T
                // Maps ten view-model classes to the unscoped providers for ids 30 to 39. For
                // example, a lookup for SeriViewModel reaches id 34 and gets a new SeriViewModel
                // each time.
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
                        .put(gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel::class.java, activityComponent.missionsViewModelProvider)
                        .build()
                    // The map is built with Any values and cast to the Provider<ViewModel> form
                    // that ViewModelFactory expects. The cast is unchecked because of erasure, so
                    // each value must actually be a provider of a ViewModel.
                    common.di.modules.ViewModelFactory(
                        viewModelProviders as ImmutableMap<Class<out androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>
                    ) as T
                }
                // Builds the campaigns use case from the bonus controller and a page mapper, where
                // the mapper resolves jersey images through the assets repository.
                30 -> {
                    val campaignsAppComponent = activityComponent.appComponent
                    val bonusController = campaignsAppComponent.bonusControllerProvider.get()
                    val campaignPageMapper = gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroupMapper(
                        master.details.domain.useCase.JerseyImageResolver(
                            campaignsAppComponent.assetsRepoProvider.get(),
                            campaignsAppComponent.dispatchersProvider.get()
                        )
                    )
                    // The use case is given Dispatchers.IO directly rather than a dispatcher from
                    // dispatchersProvider.
                    val campaignsUseCase = CampaignsUseCase(bonusController, campaignPageMapper, kotlinx.coroutines.Dispatchers.IO)
                    // The view model's second argument is a GetArticleByIdUseCase over the same
                    // bonus controller provider that the campaigns use case uses.
                    val claimCampaignUseCase = gr.valdelor.sportsbook.seri.usecases.GetArticleByIdUseCase(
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
                // Ids 31, 33 and 34 each build a new use case over the app bonus controller. Ids
                // 31 and 34 also receive the user helper, with the same SbCasinoUserHelper cast
                // used elsewhere.
                31 -> gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel(
                    gr.valdelor.sportsbook.seri.usecases.NetworkUseCase(activityComponent.appComponent.bonusControllerProvider.get()),
                    appComponent.userHelperProvider.get() as SbCasinoUserHelper
                ) as T
                // This view model takes no dependencies, yet every lookup still creates a new
                // instance.
                32 -> gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesViewModel() as T
                33 -> PastCampaignsViewModel(
                    gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase(activityComponent.appComponent.bonusControllerProvider.get())
                ) as T
                34 -> SeriViewModel(
                    gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase(activityComponent.appComponent.bonusControllerProvider.get()),
                    appComponent.userHelperProvider.get() as SbCasinoUserHelper
                ) as T
                // Three use cases, each with its own repository over the shared network controller
                // and its own mapper, plus a new AssetsHelper from assetsHelper().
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
                // Builds player info and player statistics use cases, each with its own
                // repository. The info mapper also receives the app clock and team logo helper.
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
                // The post mapper gets the app clock and dispatchers. The use case also reads the
                // network controller and the configuration, cast to LocalConfiguration.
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
                // A single use case over the network controller, the assets repository and the
                // app's detailed info mapper.
                38 -> gr.valdelor.sportsbook.detailedinfo.viewmodel.DetailedInfoViewModel(
                    gr.valdelor.sportsbook.detailedinfo.usecase.GetDetailedInfoUseCase(
                        activityComponent.appComponent.networkServiceControllerProvider.get(),
                        activityComponent.appComponent.assetsRepoProvider.get(),
                        activityComponent.appComponent.detailedInfoMapperProvider.get()
                    )
                ) as T
                // Receives appComponent.timer() and the bonus controller, and builds a new view
                // model on each lookup through id 29's map.
                39 -> gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel(
                    appComponent.timer(),
                    appComponent.bonusControllerProvider.get()
                ) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
