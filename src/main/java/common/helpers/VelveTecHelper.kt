/*
 * Runs VelveTec location checks for a logged-in user: it obtains a licence, starts a client
 * geolocation request, sends the encrypted result to the backend for decryption and reacts to
 * whether the check passed. java.util.Timer tasks refresh the licence at expiry, run periodic
 * rechecks and close the manual-retry window, while a Poller refreshes behaviorConfig. Shared
 * state (licence, pendingActions, retryCount, recheckRequired, recheckMinTimeMillis) decides
 * whether a request is sent, deferred until a licence arrives, or replaced by the error screen. A
 * licence must be set before startGeolocationRequest runs; requestLocationVerification queues the
 * request and fetches a licence when none is held.
 */
package common.helpers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityCompat
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.IVelveTecClient
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeWrapper
import common.activities.CommonActivity
import common.activities.GeolocationErrorsActivity
import common.helpers.SbCasinoUserHelper
import common.models.BaseResponse
import common.models.EncryptedGeolocationDataDto
import common.models.VelveTecDecryptedResponseDto
import common.models.VelveTecLoggingDto
import common.models.VelveTecTroubleshooterDto
import common.models.VelvetecLicenceDto
import common.models.geo.GeolocationBehaviorConfigDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import java.lang.ref.WeakReference
import java.text.ParseException
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Registered as the client's geolocation, device-config and IP-change listener, so client
 * callbacks arrive in the override methods below.
 */
class VelveTecHelper(
    private val context: Context,
    private val userSession: SbCasinoUserHelper?,
    var behaviorConfig: GeolocationBehaviorConfigDto?,
    private val networkServiceControllerIf: NetworkServiceController,
    private val appProperties: AppProperties,
    val timeWrapper: TimeWrapper,
    private val pollingManagerFactory: PollingManagerFactory,
) :
    VelveTecClientListener,
    VelveTecClientDeviceConfigListener, VelveTecClientIpChangeListener {

    /**
     * Rebuilt on every read of the activity property and held weakly, so this helper does not keep
     * an activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Created lazily by getOrCreateClient and left null if construction throws, which turns every
     * client?. call into a no-op.
     */
    private var client: VelveTecClient? = null
    /**
     * Mirrors checkPassed of the last decrypted response; while true and before
     * recheckMinTimeMillis, checkAndRequestGeolocation skips sending a new request.
     */
    var recheckRequired = false
    /**
     * Epoch millis parsed from the response's recheckMinTime; onMyIpSuccess clears it so the next
     * check is not held back.
     */
    private var recheckMinTimeMillis: Long? = null
    var errorDialogCallback: Runnable? = null
    /**
     * Guards scheduleLicenceExpiry so only one expiry task is queued at a time; cancelLicenceTimer
     * and a ParseException reset it.
     */
    private var licenceScheduled = false
    lateinit var licenceTimer: Timer
    lateinit var actionTimer: Timer
    private lateinit var retryClearenceTimer: Timer
    /**
     * Counts failed checks with reason "Manual" inside the current retry window; the clearance
     * task resets it to 0.
     */
    private var retryCount = 0
    /**
     * End of the retry window in epoch millis, or null when no window is open; with recheckPeriod
     * 60 it is set to now + 60000.
     */
    private var retryClearanceTime: Long? = null
    private var healthCheckPoller: Poller<BaseResponse<GeolocationBehaviorConfigDto>>? = null
    /**
     * Reason from the last checkAndRequestGeolocation call; only "Manual" is subject to the retry
     * limit and counting.
     */
    private var geolocationReason = ""
    var showErrorOnFailure = true
        private set
    var licence: String? = ""
        private set
    /**
     * Holds "triggerGeolocation" entries queued while no usable licence is available.
     */
    var pendingActions: ArrayList<String> = ArrayList()

    /**
     * Ignores a null licence result and errors; on success stores the licence, restarts the expiry
     * schedule and replays queued actions.
     */
    fun getLicence(forceRefresh: Boolean) {
        networkServiceControllerIf.getVelveTecLicence(forceRefresh, { geolc ->
            if (geolc != null) {
                licence = geolc.licence
                cancelLicenceTimer()
                scheduleLicenceExpiry(geolc.expires)
                if (pendingActions.isNotEmpty()) {
                    processPendingActions()
                }
            }
        }, {})
    }

    fun scheduleHealthCheckFromConfig() {
        // Falls back to 300 seconds when behaviorConfig is null.
        scheduleHealthCheck(behaviorConfig?.healthCheckPolling ?: 300L)
    }

    private fun scheduleHealthCheck(intervalSeconds: Long) {
        // Does nothing unless polling is enabled in the current config; an existing poller is
        // rescheduled and resumed instead of being replaced.
        if (behaviorConfig != null && behaviorConfig!!.enabledHealthCheckPolling) {
            if (healthCheckPoller != null) {
                healthCheckPoller?.scheduleNext(TimeUnit.SECONDS.toMillis(intervalSeconds))
                if (healthCheckPoller?.isRunning == false) {
                    healthCheckPoller?.resume()
                }
            } else {
                // Handler() binds to the calling thread's Looper, so this must be called on a
                // thread that has one.
                healthCheckPoller = pollingManagerFactory.create(
                    TimeUnit.SECONDS.toMillis(intervalSeconds),
                    Handler(),
                    object :
                        RepeatingFetcher.FetchListener<BaseResponse<GeolocationBehaviorConfigDto>> {
                        override fun onSuccess(response: BaseResponse<GeolocationBehaviorConfigDto>?) {
                            // Replaces the whole config with the polled data, then queues the next
                            // fetch with the same interval.
                            behaviorConfig = response?.getData()
                            healthCheckPoller?.scheduleNext(TimeUnit.SECONDS.toMillis(intervalSeconds))
                        }

                        // Errors leave behaviorConfig unchanged and queue no further fetch from
                        // here.
                        override fun onError(e: VolleyError?) {}
                    },
                )
                healthCheckPoller?.scheduleNext(TimeUnit.SECONDS.toMillis(intervalSeconds))
            }
        }
    }

    fun processPendingActions() {
        if (pendingActions.isNotEmpty()) {
            // Only the last entry is checked; the removal below then drops one
            // "triggerGeolocation" entry whether or not verification ran.
            if (pendingActions.last() == "triggerGeolocation") {
                requestLocationVerification()
            }
            pendingActions.remove("triggerGeolocation")
        }
    }

    /**
     * Same as the success path of getLicence but without replaying pending actions.
     */
    fun applyLicence(geolc: VelvetecLicenceDto) {
        licence = geolc.licence
        cancelLicenceTimer()
        scheduleLicenceExpiry(geolc.expires)
    }

    /**
     * Runs getLicence(false) at the parsed expiry instant; an empty string schedules nothing.
     */
    fun scheduleLicenceExpiry(scheduledLicenceExpiration: String) {
        if (!licenceScheduled && scheduledLicenceExpiration.isNotEmpty()) {
            try {
                val raw = scheduledLicenceExpiration
                licenceScheduled = true
                // The 'Z' in the pattern is a quoted literal, so the suffix is matched as text and
                // not read as a zone offset.
                val date = AppUtils.parseDate(raw, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                if (!::licenceTimer.isInitialized) {
                    licenceTimer = Timer()
                }
                licenceTimer.schedule(object : TimerTask() {
                    override fun run() {
                        getLicence(false)
                    }
                }, date)
            } catch (e: ParseException) {
                e.printStackTrace()
                licenceScheduled = false
            }
        }
    }

    /**
     * Needs a client already created by a geolocation request; before that this and
     * stopIpMonitoring do nothing.
     */
    fun startIpMonitoring() {
        client?.startMyIpService(this)
    }

    fun stopIpMonitoring() {
        client?.stopMyIpService()
    }

    private fun startGeolocationRequest() {
        // Listeners, licence, user id and reason are applied again on every request, so the client
        // always carries the latest licence and reason.
        getOrCreateClient()
        client?.setEventListener(this)
        client?.setDeviceConfigEventListener(this)
        client?.setLicense(licence)
        // With no user or customerId, toString() on the nullable value passes the text "null".
        client?.setUserId(userSession?.user?.customerId.toString())
        client?.setGeolocationReason(geolocationReason)
        client?.requestGeolocation()
    }

    fun requestLocationVerification() {
        // For "Manual" checks, return@run only leaves this block and continues to the request
        // while retryCount is under the limit; otherwise the return below ends the method after
        // showing the error. With maxRetriesPerSession 3 and retryCount 3 the error screen opens;
        // with no config the limit is 0 and every manual check stops here.
        run {
            // Manual checks are allowed only while retries remain for this session
            if (geolocationReason == "Manual") {
                if (retryCount < (behaviorConfig?.maxRetriesPerSession ?: 0)) {
                    return@run
                }
            }
            if (geolocationReason == "Manual") {
                val generic_error =
                    AppUtils.getString(R.string.velvetec___cannot_verify_location)
                showErrorScreen(generic_error, ArrayList(), ArrayList(), retryCount)
                return
            }
        }
        if (!licence.isNullOrEmpty()) {
            try {
                startGeolocationRequest()
            } catch (ex: VelveTecClientException) {
                AppUtils.logException(ex)
            } catch (ex: NullPointerException) {
                AppUtils.logException(ex)
            }
        } else {
            // Deferred until getLicence succeeds and processPendingActions replays it.
            pendingActions.add("triggerGeolocation")
            getLicence(false)
        }
    }

    /**
     * Returns true only when a passed check is still inside its recheck window; then no request is
     * sent and failureCallback runs. For example, recheckMinTimeMillis = now + 30000 gives a
     * positive difference and skips the request. Every other path returns false.
     */
    fun checkAndRequestGeolocation(geoReason: String, showError: Boolean): Boolean {
        if (isUserLoggedIn() &&
            behaviorConfig != null && behaviorConfig!!.enabled
        ) {
            geolocationReason = geoReason
            showErrorOnFailure = showError
            if (recheckRequired && recheckMinTimeMillis != null) {
                if (recheckMinTimeMillis!! - Date(timeWrapper.currentTimeMillis()).time > 0) {
                    if (failureCallback != null) {
                        failureCallback?.run()
                    }
                    return recheckRequired
                }
            }
            requestLocationVerification()
            return false
        }
        // Reached when the user is logged out or geolocation is disabled or unconfigured.
        if (failureCallback != null) {
            failureCallback?.run()
        }
        return false
    }

    fun cancelActionTimer() {
        // The timer exists only after the first passed check, so there may be nothing to cancel.
        if (!::actionTimer.isInitialized) {
            return
        }
        actionTimer.cancel()
        actionTimer.purge()
    }

    /**
     * Run when a check is skipped, not performed, or finished without showing the error screen.
     */
    var failureCallback: Runnable? = null

    override fun onGeolocationAvailable(str: String) {
        val encryptedGeolocationDataDto =
            EncryptedGeolocationDataDto(str)
        // The client's encrypted payload is wrapped in a DTO and serialized with Gson for the
        // decryption call.
        val dataString =
            Gson().toJson(
                encryptedGeolocationDataDto,
            )
        networkServiceControllerIf.decryptGeolocation(dataString, { velvetecDecryptedResponseDto ->
            if (velvetecDecryptedResponseDto != null) {
                val checkPassed = velvetecDecryptedResponseDto.checkPassed
                // A missing checkPassed counts as a failed check.
                recheckRequired = checkPassed ?: false
                if (!recheckRequired &&
                    this@VelveTecHelper.geolocationReason == "Manual"
                ) {
                    // Only failed "Manual" checks count; the first one opens a window of
                    // recheckPeriod seconds whose timer resets the count. With recheckPeriod 120
                    // the reset fires 120000 ms later.
                    retryCount += 1
                    if (retryClearanceTime == null) {
                        val timeMillis = timeWrapper.currentTimeMillis()
                        val period =
                            (behaviorConfig?.recheckPeriod ?: 0) * 1000
                        retryClearanceTime = timeMillis + period
                        retryClearenceTimer = Timer()
                        retryClearenceTimer.schedule(object :
                            TimerTask() {
                            override fun run() {
                                retryClearanceTime = null
                                retryCount = 0
                            }
                        }, (retryClearanceTime ?: 0L) - timeWrapper.currentTimeMillis())
                    }
                }
                // Drops any pending periodic recheck before a new one may be scheduled from this
                // result.
                cancelActionTimer()
                scheduleRecheck(velvetecDecryptedResponseDto)
                // The error screen opens only for failed checks when the caller asked for errors;
                // otherwise failureCallback runs.
                if (this@VelveTecHelper.showErrorOnFailure &&
                    !recheckRequired
                ) {
                    // Sportsbook builds get the bet message, every other product type the play
                    // message.
                    val generic_error = if (AppUtils.getProductType() == "sportsbook") {
                        AppUtils.getString(
                            R.string.velvetec___cannot_place_bet,
                        )
                    } else {
                        AppUtils.getString(
                            R.string.velvetec___cannot_allow_play,
                        )
                    }
                    val extractMessages = extractMessages(
                        velvetecDecryptedResponseDto.troubleshooter ?: ArrayList(),
                    )
                    val extractHelpLinks = extractHelpLinks(
                        velvetecDecryptedResponseDto.troubleshooter ?: ArrayList(),
                    )
                    showErrorScreen(
                        generic_error,
                        extractMessages,
                        extractHelpLinks,
                        retryCount,
                    )
                    if (errorDialogCallback != null) {
                        errorDialogCallback?.run()
                    }
                } else {
                    if (failureCallback != null) {
                        failureCallback?.run()
                    }
                }
            }
        }, { volleyError ->
            val generic_error = AppUtils.getString(
                R.string.velvetec___cannot_verify_location,
            )
            showErrorScreen(generic_error, ArrayList(), ArrayList(), retryCount)
        })
    }

    private fun scheduleRecheck(velvetecDecryptedResponseDto: VelveTecDecryptedResponseDto) {
        // Only passed checks schedule a recheck, timed for recheckMinTime.
        if (velvetecDecryptedResponseDto.checkPassed == true) {
            try {
                val raw = velvetecDecryptedResponseDto.recheckMinTime
                val date = AppUtils.parseDate(
                    raw ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                )
                recheckMinTimeMillis = date?.time
                if (!::actionTimer.isInitialized) {
                    actionTimer = Timer()
                }
                actionTimer.schedule(object :
                    TimerTask() {
                    override fun run() {
                        // Cleared so a silent periodic check does not run a callback set by an
                        // earlier caller.
                        if (failureCallback != null) {
                            failureCallback = null
                        }
                        // Runs while recheckRequired is still true, so the elapsed
                        // recheckMinTimeMillis must let it through; the flag is reset right after
                        // the request starts, before its response arrives.
                        checkAndRequestGeolocation("Periodic", false)
                        recheckRequired = false
                    }
                }, date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    override fun onGeolocationFailed(error: Error?, str: String?) {
        AppUtils.logDebug("VelveTec Fail:", error?.code.toString())
        val customerId = userSession?.user?.customerId
        val code = error?.code
        val velvetecLoggingDto =
            VelveTecLoggingDto(customerId, code, str, 4)
        networkServiceControllerIf.logVelveTecFailure(velvetecLoggingDto, {}, {})
        // An expired licence queues the request and forces a licence refresh, so verification is
        // retried once a new licence arrives.
        if (error != null && error.code == Error.LICENSE_EXPIRED.code) {
            pendingActions.add("triggerGeolocation")
            getLicence(true)
        } else if (showErrorOnFailure) {
            val generic_error = AppUtils.getString(
                R.string.velvetec___cannot_verify_location,
            )
            showErrorScreen(generic_error, ArrayList(), ArrayList(), retryCount)
        }
    }

    private fun showErrorScreen(
        title: String?,
        errorMessages: ArrayList<String>,
        links: ArrayList<String>,
        i: Int,
    ) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putStringArrayList("errorMessages", errorMessages)
        bundle.putStringArrayList("links", links)
        // Remaining retries are the limit minus the count passed in: limit 3 and count 1 give 2.
        bundle.putInt("retries", (behaviorConfig?.maxRetriesPerSession ?: 0) - i)
        // Milliseconds until the retry window clears, measured from now.
        bundle.putLong("delay", (retryClearanceTime ?: 0L) - timeWrapper.currentTimeMillis())
        val activity: Activity? = this.activity
        if (activity != null) {
            (activity as CommonActivity)
                .startActivityForResultWithTransition(
                    GeolocationErrorsActivity::class.java,
                    16,
                    bundle,
                    R.anim.slide_up_in_over_other,
                    R.anim.slide_hold,
                )
        }
        if (errorDialogCallback != null) {
            errorDialogCallback?.run()
        }
    }

    private val activity: Activity?
        get() {
            // Reads the current activity anew on each access instead of keeping an older one.
            activityRef = WeakReference(appProperties.getCurrentActivity())
            return activityRef!!.get()
        }

    /**
     * Produces one entry per troubleshooter item, in the same order as extractMessages, with ""
     * for a missing link.
     */
    private fun extractHelpLinks(list: List<VelveTecTroubleshooterDto>): ArrayList<String> {
        val arrayList = ArrayList<String>()
        if (list.isNotEmpty()) {
            for (velveTecTroubleshooterDto in list) {
                arrayList.add(velveTecTroubleshooterDto.helpLink ?: "")
            }
        }
        return arrayList
    }

    private fun extractMessages(list: List<VelveTecTroubleshooterDto>): ArrayList<String> {
        val arrayList = ArrayList<String>()
        if (list.isNotEmpty()) {
            for (velveTecTroubleshooterDto in list) {
                arrayList.add(velveTecTroubleshooterDto.message ?: "")
            }
        } else {
            arrayList.add(
                AppUtils.getString(
                    R.string.velvetec___generic_error,
                ),
            )
        }
        return arrayList
    }

    override fun onMyIpSuccess(str: String) {
        client?.ackMyIpSuccess()
        // Clearing the recheck time lets the following check run at once, silently, with reason
        // "IPChange".
        recheckMinTimeMillis = null
        checkAndRequestGeolocation(
            "IPChange",
            false,
        )
    }

    override fun onMyIpFailure(i: Int, str: String, j: Long) {}

    override fun onLocationServicesDisabled(set: Set<IVelveTecClient.LocationServiceType>?): Boolean {
        return false
    }

    fun cancelLicenceTimer() {
        licenceScheduled = false
        if (::licenceTimer.isInitialized) {
            licenceTimer.cancel()
            licenceTimer.purge()
        }
    }

    fun isUserLoggedIn(): Boolean {
        return userSession?.isLoggedIn ?: false
    }

    private fun getOrCreateClient(): VelveTecClient? {
        // If construction throws, location permissions are requested from the current activity and
        // null is returned, so this request sends nothing.
        if (client == null) {
            try {
                client = VelveTecClient(context)
            } catch (e: Exception) {
                AppUtils.logException(e)
                val currentActivity = activity
                if (currentActivity != null) {
                    ActivityCompat.requestPermissions(
                        currentActivity,
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                        ),
                        17,
                    )
                }
            }
        }
        return client
    }

    companion object
}
