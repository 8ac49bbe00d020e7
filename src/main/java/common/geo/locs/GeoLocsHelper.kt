/*
 * Runs location checks through the MGeo SDK, using the retry and config state it inherits from
 * GeolocationManager. ping is the entry point. It checks the behaviour config, login, a pending
 * action time, the manual retry limit and the licence. It then either builds MGeo on first use and
 * starts it, or reuses it for a repeat ping. The SDK answers through the delegate overrides below,
 * which clear isRunning, count repeated errors, report errors to the backend, or send permission
 * and service loss into notifyLocationDisabled.
 */
package common.geo.locs

import android.content.Context

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.ResourceProvider
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlHelper
import com.callaria.geolocation.publicapi.MGeo
import com.callaria.geolocation.publicapi.delegates.GeoEventDelegate
import com.callaria.geolocation.publicapi.delegates.GeoSetupDelegate
import com.callaria.geolocation.publicapi.delegates.RemotePingConfigResultHandler
import com.callaria.geolocation.publicapi.entities.ConfigurationFileLoadingError
import com.callaria.geolocation.publicapi.entities.ConsumerAppParameters
import com.callaria.geolocation.publicapi.entities.MGeoDeveloperOptions
import com.callaria.geolocation.publicapi.entities.RemoteConfig
import com.callaria.geolocation.publicapi.entities.RemotePingConfigFetchParameters

import common.geo.GeolocationManager
import common.geo.GeoAction
import common.helpers.AppProperties
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryHelper
import common.models.geo.GeoLocationLoggingDto

import gr.valdelor.sportsbook.interfaces.SportsbookApi

import java.util.Date

/**
 * Passes itself to MGeo as the setup delegate, the event delegate and the remote-config handler,
 * so SDK callbacks arrive on this instance.
 */
class GeoLocsHelper(
    private val context: Context,
    private val helper: SbCasinoUserHelper?,
    timeWrapper: TimeRemaining,
    networkServiceControllerIf: SportsbookApi,
    private val localConfiguration: LocalConfiguration,
    private val serviceUrlHelper: ServiceUrlHelper,
    commonGeolocationHelper: TerritoryHelper,
    defaultDataStoreHelper: DefaultDataStoreHelper,
    appProperties: AppProperties,
    pollingManagerFactory: PollingManagerFactory,
    resourceProvider: ResourceProvider,
) : GeolocationManager(
    timeWrapper, defaultDataStoreHelper, commonGeolocationHelper,
    helper, appProperties, networkServiceControllerIf, pollingManagerFactory, resourceProvider
),
    RemotePingConfigResultHandler, GeoSetupDelegate, GeoEventDelegate {

    companion object {
        /**
         * Shared by every instance and handed unchanged to each MGeo that ping creates.
         */
        val appParameters = ConsumerAppParameters("com.example.app", "3.131.1", "545")
    }

    /**
     * Built lazily on the first ping that passes every check, and set back to null by
     * failedToSetup so the next ping builds a new one.
     */
    private var geo: MGeo? = null
    /**
     * Guards against overlapping pings. It is set true just before the SDK call and cleared by
     * failedToSetup, onCorrelationIdReceived, maxRetriesExceeded, notifyLocationDisabled and the
     * invalid-licence branch.
     */
    var isRunning: Boolean = false
    var lastActivityName: String = ""
    /**
     * Remembers the previous error code so handlePingError counts only consecutive repeats.
     */
    private var lastErrorCode: String = ""

    /**
     * runPendingCallback can set retryInProgress to true, so the error is shown if a retry was
     * already in progress or if a pending callback has just run.
     */
    fun notifyLocationDisabled() {
        isRunning = false
        runPendingCallback()
        if (!retryInProgress) return

        showLocationError(listOf(resourceProvider.getString(R.string.velvetec___location_and_wifi_disabled)), true)
    }

    fun ping(
        reason: String,
        activityName: String,
        canSeeErrors: Boolean,
        isSuppressed: Boolean,
    ) {
        Logger.logError(
            4,
            GeoLocsHelper::class.simpleName ?: "",
            "GeoLocsHelper: ping called with reason: $reason, activityName: $activityName, canSeeErrors: $canSeeErrors"
        )

        this.isSuppressed = isSuppressed
        networkMode = 2

        // A ping already in flight swallows this call, but isSuppressed and networkMode above
        // are still overwritten first.
        if (isRunning) return

        // retryMode changes only when the reason differs; the vault identities are refreshed again
        // just before the SDK call, after retryMode holds the new reason.
        if (reason != retryMode) {
            updateVaultIdentities()
            retryMode = reason
        }
        retryInProgress = canSeeErrors
        lastActivityName = activityName

        // A missing config counts as disabled, as does enabled being null or false.
        val isConfigEnabledAndValid =
            behaviorConfig != null && behaviorConfig!!.enabled == true
        if (isConfigEnabledAndValid == false) {
            Logger.logError(
                4,
                GeoLocsHelper::class.simpleName ?: "",
                "GeoLocsHelper: ping aborted due to invalid or disabled config"
            )
            clearPendingState()
            return
        }

        if (!isCustomerLoggedIn()) {
            Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "GeoLocsHelper: ping aborted due to user not logged in")
            clearPendingState()
            return
        }

        val currentTimeMillis = timeWrapper.currentTimeMillis()
        val oneMinuteFromNow = Date(currentTimeMillis)
        // Aborts while actionStartTime is still later than now. For example, an actionStartTime
        // 30000 ms ahead gives 30000 > 0, so the ping stops.
        val alreadyPerformedAction =
            actionStarted && actionStartTime != null && ((actionStartTime?.minus(oneMinuteFromNow.time) ?: 0L) > 0L)
        if (alreadyPerformedAction) {
            Logger.logError(
                4,
                GeoLocsHelper::class.simpleName ?: "",
                "GeoLocsHelper: ping aborted due to already performed action and valid timestamp"
            )
            clearPendingState()
            return
        }

        val shouldAllowRetry = (retryPeriod - System.currentTimeMillis()) > 0L
        val isManualRetryMode = retryMode == "Manual"
        // A missing config gives a limit of 0, so any retryCount is out of limit.
        val retryCountWithinLimit = retryCount < (behaviorConfig?.maxRetriesPerSession ?: 0)
        val hasExceededRetryLimits = shouldAllowRetry && !retryCountWithinLimit
        // Only Manual pings are capped. With maxRetriesPerSession 3, retryCount 3 and retryPeriod
        // still in the future, 3 < 3 is false, so maxRetriesExceeded runs instead of a ping.
        if (isManualRetryMode && hasExceededRetryLimits) {
            maxRetriesExceeded()
            return
        }

        // Without a valid licence no SDK call is made; the current action is replaced with an
        // empty GeoAction and health-check polling takes over.
        if (!isLicenceValid(licence)) {
            isRunning = false
            replaceAction(GeoAction())
            startHealthCheckPolling(behaviorConfig, false)
            return
        }

        isRunning = true
        // The first ping builds the SDK client and starts it with a ping; later pings reuse it.
        if (geo == null) {
            // The licence key itself is not written to the log
            val licenceState = if (licence?.getLicence().isNullOrEmpty()) "" else "***"
            Logger.logError(4, GeoLocsHelper::class.java.simpleName, "Licence: $licenceState")

            val configUrl = serviceUrlHelper.getUrl(
                ProductType.SPORTS_BOOK,
                "api/geolocation/GetGeoLocsConfig"
            )

            Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "GeoLocsHelper: config url: $configUrl")

            var remoteConfigParams = RemotePingConfigFetchParameters(
                configUrl,
                this
            )

            // When the config leaves these unset, developer options default to trusted and mock
            // locations to untrusted.
            val developerOptions = MGeoDeveloperOptions(
                behaviorConfig?.geoLocsConfig?.trustDeveloperOptionsEnabled ?: true,
                behaviorConfig?.geoLocsConfig?.trustMockLocationsEnabled ?: false,
                behaviorConfig?.geoLocsConfig?.trustMockLocationAppsInstalled ?: false
            )

            // The final true and the licence string are passed through as given; an absent licence
            // becomes an empty string.
            geo = MGeo(
                context,
                this,
                this,
                appParameters,
                remoteConfigParams,
                developerOptions,
                licence?.getLicence().orEmpty(),
                true
            )
            updateVaultIdentities()
            // lastActivityName was set from activityName above, so both branches ping with the
            // same activity.
            geo?.startWithPing(lastActivityName)
        } else {
            updateVaultIdentities()
            geo?.ping(activityName)
        }
    }

    /**
     * Does nothing while geo is null, so the call made before the client exists has no effect. A
     * missing user or customer id is sent as an empty playerIdentifier.
     */
    fun updateVaultIdentities() {
        val vaultIdentities = mapOf(
            "reason" to retryMode,
            "playerIdentifier" to (helper?.user?.customerId?.toString() ?: "")
        )
        geo?.setIdentitiesInVault(vaultIdentities)
    }

    override fun eventOutOfRegion() {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "eventOutOfRegion")
    }

    /**
     * Dropping the client makes the next ping go through the full build and startWithPing path
     * again.
     */
    override fun failedToSetup() {
        isRunning = false
        geo = null
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "Setup failed")

    }

    /**
     * Does not clear isRunning, so another ping cannot start until a later callback resets the
     * flag.
     */
    override fun handlePingError(
        errorCode: String,
        description: String,
        millisecondsToNextPing: Long,
    ) {
        // Counts only repeats. For the codes A, A, B, the second A adds one to retryCount and B
        // becomes the code to compare next time.
        if (errorCode == lastErrorCode) {
            retryCount++
            postUiModelMapper.put(retryCount, "Geolocation.Retries")
        }

        lastErrorCode = errorCode

        val log = GeoLocationLoggingDto(
            helper?.user?.customerId,
            errorCode,
            description,
            4
        )
        // Sent only when enableFrontsLogging is true, with the customer id, code and description.
        if (behaviorConfig?.enableFrontsLogging == true) {
            networkServiceControllerIf.logGeoLocation(
                log,
                ::onLoggingSuccess,
                ::onLoggingFailure
            )
        }

        // Every ping error is reported to the backend, whatever the logging flag says.
        networkServiceControllerIf.reportGeolocationError(
            errorCode,
            ::onValidationSuccess,
            ::onValidationFailure,
        )
        Logger.logError(
            4,
            GeoLocsHelper::class.simpleName ?: "",
            "handlePingError: errorCode=$errorCode, description=$description, millisecondsToNextPing=$millisecondsToNextPing"
        )
    }

    /**
     * Receiving a correlation id marks the end of a run and lets the next ping through.
     */
    override fun onCorrelationIdReceived(correlationId: String) {
        isRunning = false
        Logger.logError(
        4,
        GeoLocsHelper::class.simpleName ?: "",
        "finishCall: isRunning set to false"
    )
    }

    /**
     * Also reached directly from ping when the Manual limit is hit; in that case isRunning is
     * already false.
     */
    override fun maxRetriesExceeded() {
        isRunning = false
        runPendingCallback()
        showErrorDialog(
            behaviorConfig,
            context.getString(R.string.velvetec___max_retries_reached, retryCountText()),
            ArrayList(),
            ArrayList())
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "maxRetriesExceeded")
    }

    /**
     * Permission loss, disabled location services and coarse-only permission all end in the same
     * path.
     */
    override fun noLocationPermissions() {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "noLocationPermissions")
        notifyLocationDisabled()
    }

    override fun onLocationServiceDisabled() {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "onLocationServiceDisabled")
        notifyLocationDisabled()
    }

    /**
     * Hands the vault response, or an empty string when it is null, together with the config to
     * setForeground; isRunning is left as it is.
     */
    override fun onLocationSuccessfullyValidated(
        distanceToBoundary: Int?,
        millisecondsToNextPing: Long,
        areaCode: String?,
        uniqueId: String,
        responseVault: String?,
    ) {
        setForeground(responseVault.orEmpty(), behaviorConfig)
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "onLocationSuccessfullyValidated: distanceToBoundary=$distanceToBoundary, millisecondsToNextPing=$millisecondsToNextPing, areaCode=$areaCode, uniqueId=$uniqueId, responseVault=$responseVault")
    }

    override fun onRemoteConfigurationFileLoadingError(error: ConfigurationFileLoadingError) {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "GeoLocsHelper: got error configuration")

    }

    override fun onRemoteConfigurationFileLoadingSuccess(remoteConfig: RemoteConfig) {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "GeoLocsHelper: got configuration")
    }

    override fun onlyHasCoarsePermissions() {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "onlyHasCoarsePermissions")
        notifyLocationDisabled()
    }

    override fun setupSucceeded() {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "Setup succeeded")
    }

    /**
     * The provider match ignores case. For the geolocs provider this sends a Periodic ping that
     * keeps the current retryInProgress and is not suppressed; otherwise it asks the current
     * activity to retry.
     */
    override fun validateState() {
        if ((behaviorConfig?.provider ?: "").equals("geolocs", true)) {
            ping("Periodic", lastActivityName, retryInProgress, false)
        } else {
            activityProvider.getCurrentActivity()?.onRetry()
        }
    }

    override fun update(lat: Double, lon: Double, acc: Double) {
        Logger.logError(4, GeoLocsHelper::class.simpleName ?: "", "update: lat=$lat, lon=$lon, acc=$acc")
    }

    /**
     * Does nothing and leaves retryInProgress untouched when no callback is held.
     */
    fun runPendingCallback() {
        if (retryCallback?.get() != null) {
            retryCallback?.get()?.invoke()
            retryInProgress = true
        }
    }
}
