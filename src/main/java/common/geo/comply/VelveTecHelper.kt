/*
 * Connects a geolocation SDK client to the shared GeolocationManager. The client is created lazily
 * from the current activity's context. Checks start from periodic validation, IP-change callbacks
 * or callers of requestGeolocation, which gates each check on login, config, a dismissal window, a
 * manual retry budget and licence validity. Failure callbacks log to the backend when fronts
 * logging is on, then restart health-check polling, show a location error or reset the check.
 * retryMode, retryInProgress, actionStartTime and pendingActions are state shared with the base
 * class.
 */
package common.geo.comply

import android.util.Log
import com.betano.sportsbook.R
import com.velvetec.client.CancelReason
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientGeolocationCancellationListener
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.IVelveTecClient
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.logging.Logger3
import com.selrinix.sentinel.domain.SentinelFraudDetector
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.geo.GeoLocationActionConfig
import common.geo.GeolocationManager
import common.helpers.AppProperties
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocaleHelper
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryHelper
import common.models.geo.GeoLocationLoggingDto
import dagger.Lazy
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.util.Date
import kotlinx.coroutines.launch

class VelveTecHelper(
  userHelper: SbCasinoUserHelper?,
  networkServiceControllerIf: SportsbookApi,
  appProperties: AppProperties,
  timeWrapper: TimeRemaining,
  pollingManagerFactory: PollingManagerFactory,
  commonGeolocationHelper: TerritoryHelper,
  private val geolocationService: GeolocationService,
  defaultDataStoreHelper: DefaultDataStoreHelper,
  internal val localeHelper: LocaleHelper,
  private val sentinelFraudDetector: Lazy<SentinelFraudDetector>,
  private val customCoroutineScopeProvider: CoroutineScopeProvider,
  resourceProvider: StringResources,
) :
  GeolocationManager(
      timeWrapper,
      defaultDataStoreHelper,
      commonGeolocationHelper,
      userHelper,
      appProperties,
      networkServiceControllerIf,
      pollingManagerFactory,
      resourceProvider,
    ),
  VelveTecClientListener,
  VelveTecClientDeviceConfigListener,
  VelveTecClientIpChangeListener,
  VelveTecClientGeolocationCancellationListener {
  internal var client: VelveTecClient? = null
  /**
   * Returns the cached client, creating it on first use. If creation throws, the exception is
   * logged, a location request is made through geolocationService with the current activity, and
   * null is returned because client stays unset.
   */
  fun getClient(): VelveTecClient? {
    if (client == null) {
      val context =
        getCurrentActivity()?.baseContext
          ?: run {
            val tag = VelveTecHelper::class.simpleName.orEmpty()
            Logger3.logInfo(Log.INFO, tag, "Context is null, cannot initialize $tag")
            // Leaves getClient from inside run, so client stays null and the next call tries
            // again.
            return null
          }
      try {
        client = VelveTecClient.getInstance(context)
      } catch (e: Exception) {
        Logger3.logException(e)
        getCurrentActivity()?.let {
          geolocationService.requestLocation(
            it,
            17,
          )
        }
      }
    }
    return client
  }

  /**
   * Does nothing unless a client exists and a check is running. Because this is passed as the
   * listener, the result arrives in onGeolocationCancellationFinished.
   */
  fun cancelGeolocation(reason: CancelReason) {
    client?.let {
      if (it.isGeolocationInProgress()) {
        if (
          reason != CancelReason.USER_CANCELS && reason != CancelReason.APP_ENTER_BACKGROUND
        ) {
          replaceAction(GeoLocationActionConfig())
        }
        client?.cancelCurrentGeolocation(reason, "", this)
      }
    }
  }

  /**
   * Only sends a log entry naming the action, and only when fronts logging is on. Both result
   * callbacks are empty, so the outcome is ignored.
   */
  fun cancelOnLogout(action: String) {
    if (behaviorConfig?.enableFrontsLogging == true) {
      networkServiceControllerIf.logGeoLocation(
        GeoLocationLoggingDto(
          userHelper?.user?.customerId,
          "1001",
          "User logged out, cancelling geolocation request during action $action",
          2,
        ),
        {},
        {},
      )
    }
  }

  /**
   * After the base handling, a dry-run fraud check is launched on the IO scope when dryRunEnabled
   * is set. skipTokenCheck falls back to false if the config or flag is null.
   */
  override fun onCorrelationIdReceived(correlationId: String) {
    super.onCorrelationIdReceived(correlationId)
    behaviorConfig?.let { config ->
      if (config.sentinelConfig?.dryRunEnabled == true) {
        customCoroutineScopeProvider.ioScope.launch {
          sentinelFraudDetector.get().fraudCheck(
            correlationId = correlationId,
            trigger = FraudCheckTrigger.DRY_RUN,
            skipTokenCheck =
              behaviorConfig?.sentinelConfig?.skipPlayIntegrityToken
                ?: false,
          )
        }
      }
    }
  }

  /**
   * A null payload is sent as an empty string together with the current config.
   */
  override fun onGeolocationAvailable(geolocationData: String?) {
    sendEncryptedData(geolocationData.orEmpty(), behaviorConfig)
  }

  override fun onGeolocationFailed(error: Error?, correlationId: String?) {
    Logger3.logError(Log.INFO, "VelveTec Fail:", "${error?.code.toString()}")
    // Running the retry callback sets retryInProgress. That flag lets the REQUEST_CANCELED branch
    // below show an error instead of returning early.
    retryCallback?.get()?.let {
      it.invoke()
      retryInProgress = true
    }

    // Out-of-range and IP-change failures are logged with a lower severity
    val geoLocationError = when (error?.code) {
      // For example, code 608 gives log level 2, while a null error or any other code gives 4.
      608,
      611 -> 2
      else -> 4
    }
    val geoLocationLoggingDto =
      GeoLocationLoggingDto(
        customerId = userHelper?.user?.customerId,
        geolocationErrorCode = error?.code?.toString().orEmpty(),
        message = correlationId,
        logLevel = geoLocationError,
      )
    if (behaviorConfig?.enableFrontsLogging == true) {
      networkServiceControllerIf.logGeoLocation(geoLocationLoggingDto, {}, {})
    }
    // A null error matches neither constant, so it falls through to resetVelveTecCheck.
    when (error?.code) {
      Error.LICENSE_EXPIRED.code -> {
        replaceAction(GeoLocationActionConfig())
        startHealthCheckPolling(behaviorConfig, true)
      }
      Error.REQUEST_CANCELED.code -> {
        // A cancellation with no retry in progress ends here silently.
        if (!retryInProgress) return
        showLocationError(
          listOf(
            resourceProvider.getString(
              R.string.velvetec___location_and_wifi_disabled
            )
          ),
          true
        )
      }
      else -> resetVelveTecCheck(this)
    }
  }

  override fun onLocationServicesDisabled(
    serviceTypes: Set<IVelveTecClient.LocationServiceType>?
  ): Boolean {
    // Returns true whatever the set of services, including null.
    return true
  }

  override fun onGeolocationCancellationFinished(success: Boolean, reason: String?) {
    // Completed actions are cleared only after a successful cancellation with actions still
    // pending.
    if (success && pendingActions.isNotEmpty()) {
      removeCompletedActions()
    }
  }

  /**
   * Acknowledges the IP result and stops the action timer. Clearing actionStartTime keeps the
   * dismissal check in requestGeolocation from skipping the new "IPChange" request.
   */
  override fun onMyIpSuccess(ip: String?) {
    client?.ackMyIpSuccess()
    cancelActionTimer()
    val tag = VelveTecHelper::class.simpleName.orEmpty()
    Logger3.logError(Log.INFO, tag, "onMyIpSuccess: $ip")
    actionStartTime = null
    requestGeolocation(geoReason = "IPChange", inProgress = false, isSuppressed = false)
  }

  /**
   * Failures are only logged, and no new check is started.
   */
  override fun onMyIpFailure(code: Int, ip: String?, timeMillis: Long) {
    val tag = VelveTecHelper::class.simpleName.orEmpty()
    Logger3.logError(Log.INFO, tag, "onMyIpFailure: ${code} : $ip")
  }

  override fun validateState() {
    requestGeolocation("Periodic", false, false)
  }

  /**
   * Returns true only when the dismissal window short-circuits the call; every other path returns
   * false, including a sent request. isSuppressed and networkMode are updated even when the user
   * is logged out.
   */
  fun requestGeolocation(
    geoReason: String,
    inProgress: Boolean,
    isSuppressed: Boolean,
  ): Boolean {
    this.isSuppressed = isSuppressed
    networkMode = 1
    val config = behaviorConfig
    if (isCustomerLoggedIn() && config?.enabled == true) {
      retryMode = geoReason
      retryInProgress = inProgress

      val timeLeft =
        actionStartTime?.let {
          // Positive only while actionStartTime is still ahead of now: a start 10,000 ms in the
          // future gives timeLeft 10000, and null gives 0.
          it - Date(System.currentTimeMillis()).time
        } ?: 0L

      if ((dismissed && actionStartTime != null && timeLeft > 0)) {
        postActivityUpdate()
        return dismissed
      }
      val isManual = retryMode == "Manual"
      // A null maxRetriesPerSession counts as 0, so manual retries are then refused. With a limit
      // of 3 and retryCount 3, a manual request is refused, while non-manual reasons ignore the
      // count.
      val retryAllowed = retryCount < (config.maxRetriesPerSession ?: 0)
      if ((isManual.and(retryAllowed)).or(!isManual)) {
        if (isLicenceValid(licence)) {
          try {
            // With no current activity nothing is requested, yet the method still returns false.
            getCurrentActivity()?.runOnUiThread {
              getClient()?.requestGeolocation(null, null, 0, this)
            }
          } catch (th: Throwable) {
            Logger3.logException(th)
            postComposeUpdate()
          }
        } else {
          // An invalid licence resets the pending action and starts health-check polling with
          // false, where the LICENSE_EXPIRED callback passes true.
          replaceAction(GeoLocationActionConfig())
          startHealthCheckPolling(behaviorConfig, false)
        }
      } else {
        showErrorDialog(
          behaviorConfig,
          resourceProvider.getString(R.string.velvetec___cannot_verify_location),
          mutableListOf(),
          mutableListOf(),
        )
      }
    } else {
      postActivityUpdate()
    }
    return false
  }
}
