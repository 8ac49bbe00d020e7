package common.geo

import BranoLio.ui.ResponseParser

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.territories.domain.model.Territory

import common.activities.CommonActivity
import common.activities.GeolocationErrorsActivity
import common.geo.comply.VelveTecHelper
import common.helpers.ActivityHolder
import common.helpers.DefaultDataStoreHelper
import common.helpers.PollingManagerFactory
import common.helpers.RepeatingFetcher
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryHelper
import common.helpers.extensions.toArrayList
import common.models.BaseResponse
import common.models.EncryptedGeolocationDataDto
import common.models.geo.GeoLicenceDto
import common.models.geo.GeolocationBehaviorConfigDto

import gr.valdelor.sportsbook.interfaces.SportsbookApi

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.TimeUnit

open class GeolocationManager(val timeWrapper: TimeRemaining,
                              val defaultDataStoreHelper: DefaultDataStoreHelper,
                              val commonGeolocationHelper: TerritoryHelper,
                              val userHelper: SbCasinoUserHelper?,
                              val appProperties: ActivityHolder,
                              val networkServiceControllerIf: SportsbookApi,
                              val pollingManagerFactory: PollingManagerFactory,
                              val resourceProvider: StringResources) {
    var behaviorConfig: GeolocationBehaviorConfigDto? = null
    var licence: GeoLicenceDto? = null
    var retryCallback: WeakReference<(() -> Unit)>? = null
    var pendingDialog: GeolocationObserver? = null
    var dismissed = false
    var composeState: ((GeolocationBehaviorConfigDto?) -> Unit)? = null
    var permissionLauncher: androidx.activity.compose.c? = null
    var pendingTitle: String? = null

    var geolocationResponse: RepeatingFetcher<BaseResponse<GeolocationBehaviorConfigDto>>? = null
    lateinit var actionTimer: Timer
    lateinit var licenceTimer: Timer
    var actionStartTime: Long? = null
    var currentAction: GeolocationCallback? = null
    var isSuppressed = false
    var licenceScheduled = false
    var retryInProgress: Boolean = false
    var retryMode: String = ""
    /**
     * Retry count and period persist across sessions through the data store; -1 marks no stored
     * period.
     */
    var retryCount = defaultDataStoreHelper.getInt("Geolocation.Retries", 0)
    var retryPeriod = defaultDataStoreHelper.getLong("Geolocation.Retries.Period", -1)           // Remaining delay
    var pendingActions: ArrayList<GeoLocationActionConfig> = ArrayList()
    var networkMode = 1

    /**
     * Replaces all pending actions with [newAction].
     * @param [newAction] the action to keep in the pending list.
     */
    fun replaceAction(newAction: GeoLocationActionConfig) {
        pendingActions.clear()
        pendingActions.add(newAction)
    }

    /**
     * Adds the generic error message when the list is empty. Used for displaying errors on the UI layer.
     */
    fun List<String>.ensureErrorMessages(): List<String> {
        if (this.isEmpty()) {
            val tempList = this.toMutableList()
            tempList.add(resourceProvider.getString(R.string.velvetec___generic_error))
            return tempList
        }
        return this
    }

    /**
     * Clears the composed content on the UI thread of the current activity.
     */
    fun postComposeUpdate() {
        getCurrentActivity()?.runOnUiThread {
            composeState = null
        }
    }

    /**
     * Runs the pending retry callback on the UI thread of the current activity.
     */
    fun postActivityUpdate() {
        getCurrentActivity()?.runOnUiThread {
            // The callback is held weakly, so it may already be gone; it runs at most once and is
            // then cleared.
            retryCallback?.get()?.invoke()
            retryCallback = null
        }
    }

    fun cancelActionTimer() {
        actionStartTime = null
        // Cancelled timers cannot be reused, so a fresh Timer replaces the cancelled one.
        if (::actionTimer.isInitialized) {
            actionTimer.cancel()
            actionTimer.purge()
            actionTimer = Timer()
        }
    }

    fun cancelLicenceTimer() {
        licenceScheduled = false
        // Resetting the flag lets scheduleLicenceExpiration schedule again.
        if (::licenceTimer.isInitialized) {
            licenceTimer.cancel()
            licenceTimer.purge()
            licenceTimer = Timer()
        }
    }

    fun clearPendingState() {
        currentAction = null
        pendingDialog = null
        commonGeolocationHelper.localConfiguration.geolocationManager = null
    }

    /**
     * Returns null when no activity is current, making the UI posts above no-ops.
     */
    fun getCurrentActivity() = WeakReference(appProperties.currentActivity?.activity).get() as Activity?

    /**
     * Parses a UTC timestamp into the device time zone. An empty string yields the current time.
     */
    fun parseDate(stringDate: String): Date? {
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val outputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        outputFormatter.timeZone = tz
        // An empty input is replaced by the current time, so callers never get null for a missing
        // timestamp. Both formatters use the same pattern; the second pass only reinterprets the
        // UTC instant in the device zone.
        return if (stringDate.isEmpty()) {
            outputFormatter.parse(outputFormatter.format(timeWrapper.currentTimeMillis()))
        } else {
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
            outputFormatter.parse(outputFormatter.format(inputFormatter.parse(stringDate)))
        }
    }

    /**
     * Begins the geolocation health check polling task when geolocation or health check polling is enabled.
     * @param config (nullable) remote configuration for geolocation check
     * @param ignoreCallback passed on to the network controller
     */
    fun startHealthCheckPolling(config: GeolocationBehaviorConfigDto?, ignoreCallback: Boolean) {
        // Either flag enables polling; a null config disables it.
        if ((config?.enabled == true) || (config?.enabledHealthCheckPolling == true)) {
            val onLicenceAcquired: ((GeoLicenceDto?) -> Unit) = { license ->
                onCorrelationIdReceived(license?.healthCheckCorrelation ?: "")
            }
            val onLicenceFailed: (() -> Unit) = { }
            networkServiceControllerIf.bindMarketCards(ignoreCallback, onLicenceAcquired, onLicenceFailed)
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onCorrelationIdReceived(correlationId: String) {
    }

    /**
     * Returns a [SpannableStringBuilder] containing the remaining retries, or the minutes left until retries
     * are possible again with the minutes in bold.
     * @param retriesLeft The number of retries remaining
     * @param retryDelay The number of milliseconds left until pending retries
     */
    fun buildRetriesMessage(retriesLeft: Int, retryDelay: Long): SpannableStringBuilder? {
        var retriesMessageBuilder: SpannableStringBuilder? = null
        // Returns null when no retries remain and no delay is pending, so callers must handle a
        // missing message.
        if (retriesLeft > 0) {
            val retriesMessage =
                resourceProvider.getFormattedString(
                    R.string.velvetec___max_retries_remaining,
                    retriesLeft
                ).toHtmlSpanned()
            retriesMessageBuilder = SpannableStringBuilder(retriesMessage)
        } else if (retriesLeft < 1 && retryDelay > 0) {
            // Minutes are truncated, so 119999 ms shows as 1 minute and anything under 60000 ms
            // shows as 0.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(retryDelay)
            val retriesMessage = resourceProvider.getString(R.string.velvetec___max_retries_reached).format(minutes)
            val valueFormatted = minutes.toString()
            val bold = StyleSpan(Typeface.BOLD)
            // Bold is placed on the first occurrence of the minute count in the formatted text. If
            // the number is absent, indexOf returns -1 and setSpan would receive an invalid range.
            val start = retriesMessage.indexOf(valueFormatted)
            val end = retriesMessage.indexOf(valueFormatted) + valueFormatted.length
            retriesMessageBuilder = SpannableStringBuilder(retriesMessage).apply {
                setSpan(bold, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return retriesMessageBuilder
    }

    /**
     * Returns remaining time in milliseconds until retries are allowed again, or 0
     */
    fun getRetryDelay() = if (ResponseParser.remainingMillis(timeWrapper, retryPeriod) > 0L) ResponseParser.remainingMillis(timeWrapper, retryPeriod) else 0L

    /**
     * Checks whether [licenseDto] holds a licence that has not expired, comparing its expiration to its server time.
     * @return true If [licenseDto] is not null, has a licence and is not expired.
     */
    fun isLicenceValid(licenseDto: GeoLicenceDto?): Boolean {
        val expirationDate = parseDate(licenseDto?.getExpires() ?: "")
        val serverDate = parseDate(licenseDto?.getServerTime() ?: "")
        // Valid only when a non-empty licence is present and expiry is not before server time;
        // equal timestamps still count as valid. Missing dates parse as the current time, so with
        // no expiry or server time the two dates are compared against the clock.
        return licenseDto?.getLicence()?.isNotEmpty() == true && expirationDate != null && serverDate != null && (expirationDate.time - serverDate.time) >= 0
    }

    /**
     * @return
     * True if a user is logged in with a valid customer id
     * False otherwise
     */
    fun isCustomerLoggedIn(): Boolean {
        val customerId = userHelper?.user?.let { "${it.customerId}" } ?: ""
        // The id is stringified, so a null id becomes "null" and an unset numeric id "0"; both are
        // treated as logged out.
        return (userHelper?.isLoggedIn == true) && customerId.isNotEmpty() && customerId != "null" && customerId != "0"
    }

    /**
     * Schedules a config refresh task for the moment the licence expires. Exceptions are logged.
     * @param scheduledLicenceExpiration the licence expiration timestamp
     * @param currentServerTime the current server timestamp
     */
    fun scheduleLicenceExpiration(scheduledLicenceExpiration: String, currentServerTime: String) {
        // The flag is set before any parsing so a second call cannot schedule a duplicate task,
        // and every failure path below clears it so a later call can try again.
        if (!licenceScheduled && scheduledLicenceExpiration.isNotEmpty() && currentServerTime.isNotEmpty()) {
            try {
                licenceScheduled = true
                val expirationDate = parseDate(scheduledLicenceExpiration)
                val serverDate = parseDate(currentServerTime)
                if (expirationDate != null && serverDate != null) {
                    val millis = expirationDate.time - serverDate.time
                    // A negative span means the licence already expired relative to server time;
                    // nothing is scheduled. Example: expiry 12:10:00Z and server 12:00:00Z give a
                    // delay of 600000 ms.
                    if (millis >= 0) {
                        val delay = millis
                        if (!::licenceTimer.isInitialized) {
                            licenceTimer = Timer()
                        }
                        val task = GeolocationConfigRefreshTask(this, behaviorConfig)
                        licenceTimer.schedule(task, delay)
                    } else {
                        licenceScheduled = false
                    }
                } else {
                    licenceScheduled = false
                }
            } catch (error: Exception) {
                Logger3.logException(error, LoggerType.CONSOLE)
                licenceScheduled = false
            }
        }
    }

    /**
     * Sends encrypted geolocation data to the server.
     */
    fun sendEncryptedData(data: String, geolocationConfig: GeolocationBehaviorConfigDto?) {
        val body = EncryptedGeolocationDataDto(data)
        val bodyFormatted = Gson().toJson(body)
        // The mode is captured now so a later change does not affect this request.
        val currentNetworkMode = networkMode
        val onResponseReceived: ((GeoLicenceDto?) -> Unit) = { response ->
            licence = response
            behaviorConfig = geolocationConfig
        }
        // An empty error list is replaced by the generic message so the dialog always shows text.
        val onFailure: ((List<String>) -> Unit) = { errors ->
            showErrorDialog(
                geolocationConfig,
                resourceProvider.getString(R.string.velvetec___cannot_verify_location),
                errors.ensureErrorMessages(), ArrayList()
            )
        }
        networkServiceControllerIf.bindRowLayout(bodyFormatted, currentNetworkMode, onResponseReceived, onFailure)
    }

    /**
     * Runs [validateState] and removes all pending actions.
     */
    fun removeCompletedActions() {
        // validateState is only reached when actions exist; the base version throws, so subclasses
        // that queue actions must override it.
        if (pendingActions.isEmpty()) {
            return
        }
        validateState()
        // Every pending action is copied and then removed, so the list always ends empty.
        val filteredActions = ArrayList<GeoLocationActionConfig>()
        pendingActions.map(filteredActions::add)
        pendingActions.removeAll(filteredActions)
    }

    /**
     * Overridden by subclasses; the base implementation throws.
     */
    open fun validateState() {
        throw NullPointerException()
    }

    fun showLocationError(errors: List<String>, hideRetries: Boolean) {
        showErrorDialog(
            behaviorConfig,
            resourceProvider.getString(R.string.velvetec___cannot_verify_location),
            errors, links = ArrayList(), hideRetries = hideRetries
        )
    }

    /**
     * @param config the geolocation configuration
     * @param title the error message title
     * @param errors the list of error messages
     * @param links the action links
     * @param hideRetries optional flag for hiding the retries label
     * @param allowRedirect optional parameter for allowing site redirection
     * @param regionCode optional parameter for showing the state name
     * @param isRetriable optional parameter for showing the retry message
     */
    fun showErrorDialog(
        config: GeolocationBehaviorConfigDto?,
        title: String,
        errors: List<String>,
        links: List<String>,
        hideRetries: Boolean = false,
        allowRedirect: Boolean = false,
        regionCode: String = "",
        isRetriable: Boolean = true
    ) {
        val resourceProvider = resourceProvider
        val geolocationHelper = commonGeolocationHelper
        // Compose content is cleared even when the dialog is suppressed.
        postComposeUpdate()
        if (isSuppressed) {
            return
        }
        Bundle().apply {
            // A pending title set elsewhere takes priority over the passed title and is cleared
            // once the bundle is built.
            putString("title", pendingTitle ?: title)    // Supports pending actions
            putStringArrayList("errorMessages", errors.toArrayList())
            putStringArrayList("links", links.toArrayList())
            putBoolean("is_retriable", isRetriable)
            if (hideRetries == false) {
                // Remaining retries may go negative if retryCount exceeds the configured maximum.
                putInt("retries", (config?.maxRetriesPerSession ?: 0) - retryCount)
            }
            putString("region_code", regionCode)
            putLong("delay", getRetryDelay())
            // Redirect details are added only when the config allows redirection and the caller
            // asked for it.
            if (config != null && config.siteRedirectionEnabled && allowRedirect) {
                val actions = geolocationHelper.buildActionButtons()
                val selectedState = geolocationHelper.findTerritoryByState(regionCode)
                val countryForStateFullName = selectedState?.let { getCountryName(it) }
                val countryFullName = getCountryName(geolocationHelper.territoriesRepository.getCurrentTerritory())
                val geolocationCode = geolocationHelper.findTerritoryByState(regionCode)?.companyCode
                val precheckConfig = geolocationHelper.preCheckConfigHelper.loadPreCheckConfig()

                // When the located state differs from the precheck default state, the message
                // names that state's country; otherwise it names the current territory twice.
                if (geolocationCode != precheckConfig?.defaultState?.state) {
                    val secondaryMessage = resourceProvider.getString(R.string.velvetec_precheck___description_login_default).format(
                        countryFullName, countryForStateFullName, countryForStateFullName
                    )
                    putString("sec_description", secondaryMessage)
                } else {
                    val secondaryMessage = resourceProvider.getString(R.string.velvetec_precheck___description_login).format(countryFullName, countryFullName)
                    putString("sec_description", secondaryMessage)
                }
                putParcelableArrayList("actions_list", actions)
            }

            pendingTitle = null
            // Any shown error switches retries to manual mode.
            retryMode = "Manual"
            getCurrentActivity()?.let {
                (it as CommonActivity).startActivityForResultWithBundle(GeolocationErrorsActivity::class.java, 16, this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getCountryName(country: Territory?): String {
            val locale = Locale("", country?.country ?: "")
            // A territory's company name wins; otherwise the locale display name of its country
            // code is used.
            return if (country?.companyName.isNullOrEmpty()) locale.displayCountry else country?.companyName ?: ""
        }

        @JvmStatic
        fun resetVelveTecCheck(geolocationHelper: VelveTecHelper) {
            geolocationHelper.showLocationError(emptyList(), false)
        }
    }
}
