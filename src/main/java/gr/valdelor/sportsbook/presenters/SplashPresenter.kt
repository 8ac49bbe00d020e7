/*
 * Drives the splash screen's startup sequence, with checkConnectionAndLocation as the entry point.
 * It first checks connectivity, then shows a one-time protected-app reminder, then handles the
 * location state. Location is handled by checkGeoLocation, which calls the view's onPause2, onNext
 * or onBack, or loads the server configuration itself. Once configuration is available, at once or
 * after a refresh with serverConfigListener attached, runStartupChecks loads settings, assets and
 * optional script content. The cookie consent state then decides whether the view moves on. The
 * view is held weakly, so each view call is skipped once the activity has been collected.
 */
package gr.valdelor.sportsbook.presenters

import gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.selrinix.android_utils.connectivity.ConnectivityChecker
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.SettingKey
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.logging.Logger3
import com.selrinix.remoteconfig.RemoteConfigStore
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.territories.repository.TerritoriesRepository
import common.enums.AppType
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.AnalyticsEventListener
import common.helpers.LoginHelper
import common.helpers.UserPreferences
import common.helpers.assets.AssetsRepo
import common.helpers.localConfigurationProviders.serverConfiguration.ServerConfigurationProvider
import common.helpers.location.LocationHelper
import gr.valdelor.sportsbook.BuildConfig
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeeplinkResolver
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.interfaces.NavigationListener
import java.lang.ref.WeakReference
import java.util.Locale

class SplashPresenter(
    private val serverConfigPoller: ServerConfigurationProvider,
    private val territoriesRepository: TerritoriesRepository,
    private val serverConfigProvider: ConfigurationProvider,
    private val connectivityMonitor : ConnectivityChecker,
    private val loginHandler        : LoginHelper,
    remoteConfigHelper              : RemoteConfigStore,
    private val appConstants        : SportsbookSettingsHelper,
    private val locationHelper      : LocationHelper,
    private val jsUpdateManager     : DeeplinkResolver,
    private val velveTecPreCheckHelper: VelveTecPreCheckHelper,
    private val assetsRepo: AssetsRepo,
    private val cookieConsentHelper : CookieConsentHelper,
    val userPreferences     : UserPreferences,
    private val deepLinkJavascript  : DeepLinkBridge,
    private val navigationHelper    : NavigationActionRouter,
    private val analyticsEngine     : AnalyticsEventListener,
    private val huaweiCheckEnabled  : Boolean,
    view                            : SplashActivity
) {

    /**
     * Only the reminder flag and the view are passed per creation; every other constructor
     * dependency has to come from whatever implements this factory.
     */
    interface SplashPresenterFactory {
        fun create(
            huaweiCheckEnabled: Boolean, view: SplashActivity
        ) : SplashPresenter
    }

    /**
     * Set once the protected-app reminder has been shown, so later non-forced calls on this
     * presenter skip it; it is not persisted.
     */
    var huaweiReminderShown : Boolean = false
    /**
     * Only read here: while true, checkGeoLocation does not call onBack when location is switched
     * off.
     */
    var geoDialogShown              : Boolean = false

    /**
     * force bypasses only the protected-app reminder; the connectivity and location checks still
     * run.
     */
    fun checkConnectionAndLocation(force : Boolean) {
        // When offline, the view gets onStop2 and the sequence stops; nothing else is checked or
        // loaded.
        if (!connectivityMonitor.isOnline ()) {
            getView()?.onStop2()
            return
        }

        // The reminder appears only when the call is not forced, this presenter has not shown it
        // yet, the check is enabled and neither stored preference is true; missing preferences
        // read as false.
        if (!force && !huaweiReminderShown && huaweiCheckEnabled &&
                !userPreferences.dataStoreHelper.getBoolean("HUAWEI_PROTECTED_APP", false) &&
                !userPreferences.dataStoreHelper.getBoolean("HUAWEI_REMINDER_CHECKED", false)) {
            getView()?.showHuaweiProtectedAppReminder()
            huaweiReminderShown = true
            return
        }

        // With geolocation disabled, device location being off never blocks; checkGeoLocation
        // loads config whenever permission is granted.
        if (!GeolocationService.isEnabled) {
            checkGeoLocation()
            // With permission, checkGeoLocation has already loaded config or opened the walkthrough.
            if (locationHelper.hasLocationPermission()) return
        } else {
            // Flagged means geolocation is enabled but device location is off; when location is
            // on, checkGeoLocation handles everything and this method returns.
            if (isLocationFlagged()) {
                // only continues on GMS builds
                if (!"GMS".lowercase(Locale.getDefault()).contains("gms"))
                    return
                // Defaults to 0 when nothing is stored, so nowMillis >= recentLocationTime holds
                // and checkGeoLocation runs.
                val recentLocationTime = locationHelper.defaultDataStoreHelper.getLong("RECENT_LOCATION_TIME", 0L)
                val nowMillis = System.currentTimeMillis()
                // The server value is in seconds; for example, a 300-second window gives 300000
                // ms.
                val rollingWindowMillis = locationHelper.localConfiguration.getServerConfiguration().locationRollingWindowSeconds * 1000L

                if (nowMillis >= recentLocationTime || recentLocationTime - rollingWindowMillis >= nowMillis || isLocationFlagged()) {
                    checkGeoLocation()
                    return
                }
            } else {
                checkGeoLocation()
                // checkGeoLocation has already loaded config, opened the walkthrough or asked for
                // permission, so this path returns before the call below.
                return
            }
        }

        // Reached when geolocation is disabled and permission is missing: the view has already had
        // onPause2, and configuration loading still starts.
        loadServerConfig()
    }

    /**
     * Attached to serverConfigPoller only while waiting for configuration; runStartupChecks
     * detaches it again.
     */
    private val serverConfigListener = VelveTecPreCheckCallback (this)

    /**
     * Weak, so the presenter does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    private val viewRef = WeakReference<SplashActivity>(view)
    init {
        // Keys the remote-config store with this class's simple name.
        remoteConfigHelper.setKey(this::class.java.simpleName)
    }
    fun getView() = viewRef.get()

    /**
     * True only when GeolocationService is enabled and device location is off; with the service
     * disabled it is always false.
     */
    fun isLocationFlagged(): Boolean {
        return !locationHelper.isLocationEnabled() && GeolocationService.isEnabled
    }

    /**
     * With configuration present, the checks run at once; otherwise the listener is attached
     * before refresh() is called, so a result produced during the refresh can still reach it.
     */
    fun loadServerConfig() {
        if (serverConfigPoller.isConfigured()) {
            runStartupChecks()
        } else {
            serverConfigPoller.addListener(serverConfigListener)
            serverConfigPoller.refresh()
        }
    }

    /**
     * Without permission the view only gets onPause2; nothing is loaded.
     */
    fun checkGeoLocation() {
        val hasLocationPerms = locationHelper.hasLocationPermission()
        if (!hasLocationPerms) {
            getView()?.onPause2()
        } else {
            val isLocationArmed = locationHelper.isLocationEnabled()
            // With geolocation disabled, the device location setting does not matter on this
            // branch.
            if (isLocationArmed || !GeolocationService.isEnabled) {
                if (locationHelper.hasLocationPermission()) {
                    val region = territoriesRepository.getDestinationTerritory()
                    // A known destination territory loads configuration, and none calls onNext
                    // instead; either way, fetchLocationData runs afterwards.
                    if (region != null) {
                        loadServerConfig()
                    } else {
                        getView()?.onNext()
                    }
                    locationHelper.fetchLocationData()
                } else {
                    getView()?.onPause2()
                }

            } else {
                // Location is off while geolocation is enabled: onBack is suppressed while
                // geoDialogShown is true, and nothing else happens.
                if (!geoDialogShown) {
                    getView()?.onBack()
                }
            }
        }
    }

    fun runStartupChecks() {
        // Detaches the listener first, whichever path led here, so later refreshes no longer reach
        // this presenter through it.
        serverConfigPoller.removeListener(serverConfigListener)

        val buildFlavor = BuildConfig.PRODUCT
        // Settings and tabs load only for the ALL and SPORTSBOOK products.
        if (buildFlavor == AppType.ALL || buildFlavor == AppType.SPORTSBOOK) {
            appConstants.fetchSettings(null, null)
            appConstants.ensureTabsLoaded()
            appConstants.networkServiceController.bindStadiumHelper(appConstants::onSettingsLoaded, { })
        }

        // Either bonus flag on its own is enough to load the Pythia project.
        val isBetEnhancerActive = serverConfigProvider.getConfig(SettingKey.IsAccaBonusEnabledKey.INSTANCE) ||
                serverConfigProvider.getConfig(SettingKey.IsBetBuilderBoosterEnabledKey.INSTANCE)

        if (isBetEnhancerActive) {
            val pythiaUrl = serverConfigProvider.getConfig(SettingKey.PythiaUrlKey.INSTANCE)
            // A configured URL replaces both prodUrl and stagingUrl, so both environments use the
            // same address; without one the project keeps its existing URLs.
            if (pythiaUrl != null) {
                JsProject.PYTHIA_PROJECT.prodUrl = pythiaUrl
                JsProject.PYTHIA_PROJECT.stagingUrl = pythiaUrl
            }

            // The value passed to the completion callback is ignored.
            jsUpdateManager.openContent(JsProject.PYTHIA_PROJECT, { _ -> })
        }

        // A global flag, reassigned from the current configuration on every run.
        ZeroRakeExclusive.isEnabled = serverConfigProvider.getConfig(SettingKey.IsZeroRakeExclusiveEnabledKey.INSTANCE)
        assetsRepo.fetchAssets()

        // Only Disabled, FailedToInitialize, or Initialized with no consent required or pending
        // reach onNextPage; every other state stops the sequence here.
        when (cookieConsentHelper.currentState) {
            CookieConsentHelper.CookieConsentState.Uninitialized -> {
                Logger3.logError("Cookie Consent helper needs to be initialized")
                getView()?.onViewCreated()
                Logger3.logDebug("User is blocked because of Cookie Consent")
            }
            // Only logs; the view is told nothing in this state.
            CookieConsentHelper.CookieConsentState.Initializing -> {
                Logger3.logDebug("User is blocked because of Cookie Consent")
            }
            CookieConsentHelper.CookieConsentState.Disabled,
            CookieConsentHelper.CookieConsentState.FailedToInitialize -> {
                getView()?.onStart2()
                Logger3.logError("All initial checks passed")
                getView()?.onNextPage()
            }
            is CookieConsentHelper.CookieConsentState.Initialized -> {
                when {
                    // A required consent is checked before a pending one; neither path calls
                    // onNextPage.
                    cookieConsentHelper.isConsentRequired() -> {
                        Logger3.logError("User has not moved past the cookie consent screen")
                        Logger3.logDebug("User is blocked because of Cookie Consent")
                    }
                    cookieConsentHelper.hasPendingConsent() -> {
                        Logger3.logError("Displaying the cookie consent banner to the user")
                        getView()?.onClose()
                        Logger3.logDebug("User is blocked because of Cookie Consent")
                    }
                    else -> {
                        getView()?.onStart2()
                        Logger3.logError("All initial checks passed")
                        getView()?.onNextPage()
                    }
                }
            }
        }
    }
}
