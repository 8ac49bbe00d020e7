/*
 * Gates FS session recording on three state flows: the server configuration flag, the consent
 * status for the FS SDK, and a remote sampling verdict fetched for this uid. initialize sets the
 * first two, registers the consent callback and FS listeners, and starts a collector on the
 * combined flag that restarts or shuts down FS as it changes. checkSampling only runs from
 * initialize or the consent callback once config and consent are both true, and its response
 * supplies the third condition. stopRecording clears the sampling verdict, so the next consent
 * grant triggers a new request. identifyUser and sendEvent do nothing until initialize has
 * finished.
 */
package common.helpers

import com.fullstory.FS
import com.fullstory.FS.LogLevel
import com.fullstory.FSReason
import com.fullstory.FSSessionData
import com.fullstory.FSStatusListener
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.DataConsentStatus
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.FullStoryConfigurationDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Expects initialize to be called before the other methods; the scope is not cancelled anywhere in
 * this class, so its collector runs for the life of the instance.
 */
class FullStoryHelper(
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val networkServiceController: SportsbookApi,
    dispatcherProvider: DispatcherProvider,
    serviceUrlHelper: ServiceUrlBuilder,
    private val cookieConsentHelper: CookieConsentHelper,
    private val uid: String,
) {
    /**
     * Guards initialize against reruns and is checked by identifyUser and sendEvent; it is set
     * only after every setup step has run.
     */
    var initialized = false

    /**
     * Set once the sampling endpoint has responded, so the check is not repeated;
     * reset when recording stops.
     */
    private var samplingChecked = false

    /**
     * Scope for the combined availability state and the sampling requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * Value that gets updated during initialize and represents fullstory being enabled in
     * the server configuration.
     */
    private val featureEnabled = MutableStateFlow(false)

    /**
     * Value that gets updated from [CookieConsentHelper]
     */
    private val consentGranted = MutableStateFlow(false)

    /**
     * Whether the sampling endpoint included this session in sampling. Starts as false and is
     * only updated from checkSampling, or reset when recording stops.
     */
    private val includedInSampling = MutableStateFlow(false)

    /**
     * Flag to indicate if this instance has already started recording the session.
     */
    private var recording = false

    /**
     * The condition that dictates whether we should be recording the session or not.
     * We need to wait for:
     * 1) The sampling API call to include the session in sampling.
     * 2) Consent changed to HAS_CONSENT from OneTrust SDK.
     * 3) FullStory to be enabled in the server configuration.
     */
    val featureAvailable: StateFlow<Boolean> = combine(
        featureEnabled,
        consentGranted,
        includedInSampling
    ) { enabled, consent, sample ->
        enabled && consent && sample
    }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * User variables sent to Full Story.
     */
    private val userVars = mapOf(
        "platform_id" to "Android",
        "customUID" to uid
    )

    fun initialize() {
        if (initialized) {
            logMessage("Full Story already initialized")
            return
        }

        logMessage("Initializing Full Story Helper")

        // The configuration is read once here; checkSampling reads it again, so a later sampling
        // url change is picked up there but not the enabled flag.
        val config = localConfiguration.getServerConfiguration()
        val fsConfig = config.fullStoryConfiguration

        // A missing FullStory configuration counts as disabled.
        featureEnabled.value = fsConfig?.isEnabled == true
        // Sets consent synchronously so the check at the end of initialize does not have to wait
        // for the callback.
        consentGranted.value =
            cookieConsentHelper.getConsentStatus(
                Sdk.FULLSTORY
            ) === DataConsentStatus.HAS_CONSENT
        localConfiguration.territoryChangeListeners.let {
            val listener = FullStoryStatusListener(this)
            if (!it.contains(listener)) it.add(listener)
        }

        val type: Sdk = Sdk.FULLSTORY
        Logger3.logWarn(
            tag = "OneTrust - SDKs Consents",
            message = cookieConsentHelper.formatConsentStatus(
                sdk = type,
                status = null
            ),
            LoggerType.CONSOLE
        )
        // Each consent update flows into consentGranted; a revoked consent turns featureAvailable
        // false, and the collector below then stops recording.
        cookieConsentHelper.requestConsentStatus(type, object : CookieConsentHelper.ConsentStatusCallback {
            override fun onConsentStatusChanged(consentStatus: DataConsentStatus) {
                Logger3.logWarn(
                    tag = "OneTrust - SDKs Consents",
                    message = cookieConsentHelper.formatConsentStatus(type, consentStatus),
                    LoggerType.CONSOLE
                )
                this@FullStoryHelper.consentGranted.value = consentStatus === DataConsentStatus.HAS_CONSENT
                // Sampling is requested only when config and consent both allow it; checkSampling
                // skips the request if a response was already received.
                if (featureEnabled.value && consentGranted.value) {
                    checkSampling()
                }
            }
        })

        FS.setReadyListener {
            logMessage("Full Story ready (uid = $uid)")
        }

        FS.registerStatusListener(object : FSStatusListener {
            override fun onSession(data: FSSessionData?) {
                Logger3.logWarn(
                    tag = "Fullstory",
                    message = "Full Story session started (uid = $uid)"
                )
            }

            override fun onSessionDisabled(reason: FSReason?) {
                Logger3.logDebug(
                    tag = "Fullstory",
                    message = "Session disabled (${reason?.message ?: ""})"
                )
            }

            override fun onFSDisabled(reason: FSReason?) {
                Logger3.logDebug(
                    tag = "Fullstory",
                    message = "Full Story disabled (${reason?.message ?: ""})"
                )
            }

            override fun onFSError(reason: FSReason?) {
                Logger3.logInfo(
                    tag = "Fullstory",
                    message = "Full Story Error (${reason?.message ?: ""})"
                )
            }
        })

        // collectLatest cancels the handling of an older value when a newer one arrives; because
        // featureAvailable starts as false, the first value goes to stopRecording, which returns
        // early if nothing is running.
        scope.launch {
            featureAvailable.collectLatest { available ->
                if (available) {
                    // Restarts when this instance has not started recording or FS reports no
                    // current session, for example after a shutdown.
                    if (!recording || !hasActiveSession()) {
                        logMessage("Attempting to start Full Story recording (if applicable)")
                        FS.restart()
                        FS.setUserVars(userVars)
                        recording = true
                    }
                    // Identification repeats on every true value while a user is logged in, so the
                    // session is linked even if login happened before recording started.
                    if (sbCasinoUserHelper.isLoggedIn) {
                        sbCasinoUserHelper.user?.run { identifyUser(customerId) }
                    }
                } else {
                    stopRecording()
                }
            }
        }

        // With config enabled but consent missing, this takes the else branch and forces
        // FS.shutdown even though nothing has been recorded yet.
        if (featureEnabled.value && consentGranted.value) {
            this.checkSampling()
        } else {
            stopRecording(true)
        }

        initialized = true
    }

    /**
     * Stops recording screen and closes session.
     */
    fun stopRecording(forceStop: Boolean = false) {
        // Skips only when all four are false: not available, not recording, not forced and no FS
        // session; any one of them being true leads to a shutdown.
        if (
            !featureAvailable.value
            && !recording
            && !forceStop
            && !hasActiveSession()
        ) {
            return
        }
        if (hasActiveSession()) {
            logMessage("Stopping Full Story recording")
        }
        // Clearing samplingChecked and includedInSampling means a later consent grant sends a new
        // sampling request instead of reusing the old verdict.
        FS.shutdown()
        recording = false
        samplingChecked = false
        this.includedInSampling.value = false
    }

    /**
     * Builds the sampling url with this uid and fetches the verdict once per recording cycle; the
     * flag is set only after a response, not when the request is sent.
     */
    fun checkSampling() {
        if (!samplingChecked) {
            val config = localConfiguration.getServerConfiguration()
            val fullStoryConfiguration: FullStoryConfigurationDto? = config.fullStoryConfiguration
            val samplingUrl = fullStoryConfiguration?.samplingUrl
            // Falls back to the configured url if appending the uid fails
            var url = if (!samplingUrl.isNullOrEmpty()) {
                try {
                    QueryParameter("uid", uid)
                        .run {
                            // If the configured url already has a query such as a=1, uid is
                            // appended as a=1&uid=<uid>; with no query (null) or an empty one,
                            // ServiceUrlBuilder adds it as a parameter instead.
                            URI(samplingUrl).query?.let {
                                if (it.isNotEmpty()) {
                                    URI(samplingUrl + "&uid=$uid").normalize().toString()
                                } else {
                                    URI(
                                        ServiceUrlBuilder.buildUrl(
                                            ProductType.SPORTS_BOOK,
                                            samplingUrl,
                                            listOf(""),
                                            listOf(this)
                                        )
                                    ).normalize().toString()
                                }
                            } ?: URI(
                                ServiceUrlBuilder.buildUrl(
                                    ProductType.SPORTS_BOOK,
                                    samplingUrl,
                                    listOf(""),
                                    listOf(this)
                                )
                            ).normalize().toString()
                        }
                } catch (e: Exception) {
                    Logger3.logInfo(tag = "Fullstory", message = "$e")
                    Logger3.logException("Fullstory", e)
                    // Any exception while building the url falls back to the configured url
                    // without the uid.
                    samplingUrl
                }
            } else ""

            // With no sampling url configured nothing is requested, includedInSampling stays false
            // and featureAvailable never becomes true.
            if (url?.isNotEmpty() == true) {
                logMessage("About to check if Full story sampler permits recording of the session")
                scope.launch {
                    when (val result = networkServiceController.getFullStorySampling(url)) {
                        is ResultState.SuccessState -> {
                            samplingChecked = true
                            // A success with no data counts as not included.
                            val isIncluded = result.data?.isIncludedInSampling ?: false
                            this@FullStoryHelper.includedInSampling.value = isIncluded
                            logMessage("Full Story include in sampling value changed to: $isIncluded")
                            if (result.data?.isIncludedInSampling == false) {
                                logMessage("Full Story rejection reason: ${result.data?.rejectionReason}")
                            }
                        }

                        is ResultState.ErrorState -> {
                            // A failed request is also marked as checked, so it is not retried
                            // until stopRecording resets the flag.
                            samplingChecked = true
                            includedInSampling.value = false
                            logMessage("Full Story sampling check failed: ${result.exception.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing before initialize or when this instance is not recording and FS has no current
     * session; the user vars are sent again along with the id.
     */
    fun identifyUser(customerId: Int?) {
        if (
            !initialized
            || (!recording && !hasActiveSession())
        ) {
            return
        }
        logMessage("Identifying user in Full Story Session")
        FS.identify(customerId!!.toString(), userVars)
    }

    fun sendEvent(eventName: String, option: Map<String, String>) {
        // Events are dropped unless all three conditions in featureAvailable currently hold.
        if (!initialized || !featureAvailable.value) return

        Logger3.logWarn(
            "Fullstory",
            "About to send session log to Full Story: $eventName : $option"
        )
        FS.event(eventName, option)
    }

    companion object {
        /**
         * A session counts as active when FS returns a non-empty current session value.
         */
        private fun hasActiveSession(): Boolean = FS.getCurrentSession().isNullOrEmpty().not()

        /**
         * Logs the [message] in FullStory and as an error log.
         */
        internal fun logMessage(message: String) {
            Logger3.logError(tag = "Fullstory", message = message)
            FS.log(LogLevel.INFO, message)
        }
    }
}
