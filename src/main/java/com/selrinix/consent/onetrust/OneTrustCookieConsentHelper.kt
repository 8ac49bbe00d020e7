/*
 * Connects the OneTrust headless SDK to the app's CookieConsentHelper contract. It reads server
 * configuration to decide whether consent handling is enabled, starts the SDK with country, region
 * and language parameters, and keeps a per-Sdk consent map that other components read or subscribe
 * to. Lifecycle progress goes out through the state flow, and one-off outcomes such as dismissed
 * views or failed UI attempts go through the event channel. initialize must run first: until the
 * SDK instance exists and the state is Initialized, the banner and preference-center methods
 * return false. After consent views are dismissed, statuses are recomputed from the SDK and its
 * vendor list, and only changed entries reach registered callbacks.
 */
package com.selrinix.consent.onetrust

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.ConsentStatusCallback
import com.selrinix.consent.CookieConsentHelper.CookieConsentEvent
import com.selrinix.consent.CookieConsentHelper.CookieConsentState
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.DataConsentStatus
import com.selrinix.consent.log.ConsentVendorDataException
import com.selrinix.contracts.configuration.configs.SdkConfigKey
import com.selrinix.logging.targets.LoggerType
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import gr.valdelor.sportsbook.activities.SplashActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import common.helpers.cookieConsent.BuildConfigWrapperHolder
import common.helpers.cookieConsent.ServerConfigurationHolder
import common.helpers.cookieConsent.TerritoryCodesHolder
import com.selrinix.consent.banner.BannerVisibility
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.logging.Logger3
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.isBlankOrEmpty

class OneTrustCookieConsentHelper(
    private val context: Context,
    private val buildInfo: BuildConfigWrapperHolder,
    private val bannerGate: BannerVisibility,
    private val territorySource: TerritoryCodesHolder,
    private val oneTrustSdkParamsBuilder: OneTrustSdkParamsBuilder,
    private val serverConfig: ServerConfigurationHolder,
    private val gson: Gson,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) : OneTrustEventListener(), CookieConsentHelper {

    /**
     * Set only by initialize; stays null when consent is disabled or initialization fails early,
     * so every SDK call below goes through a null-safe access.
     */
    @Volatile
    private var oneTrustSdk: OTPublishersHeadlessSDK? = null

    /**
     * Becomes true after either UI is shown and false when all views are dismissed;
     * isConsentRequired reports exactly this flag.
     */
    @Volatile
    private var bannerShown: Boolean = false

    private val scope = customCoroutineScopeProvider.mainScope
    internal val stateFlow = MutableStateFlow<CookieConsentState>(CookieConsentState.Uninitialized)
    override val state: StateFlow<CookieConsentState> = stateFlow.asStateFlow()

    /**
     * With RENDEZVOUS, send suspends until a collector takes the event, so sendEvent launches it
     * on the main scope rather than suspending the caller; receiveAsFlow gives each event to only
     * one collector.
     */
    internal val eventChannel = Channel<CookieConsentEvent>(Channel.RENDEZVOUS)
    override val events: Flow<CookieConsentEvent> = eventChannel.receiveAsFlow()

    /**
     * Filled by initialize from the tenant; an Sdk with no entry gets no SDK lookup and falls back
     * to HAS_CONSENT in updateVendorConsents.
     */
    @Volatile
    private var sdkIds: Map<CookieConsentHelper.Sdk, String> = emptyMap()

    //region Local Responsibility
    internal val sdkConsentStatuses =
        ConcurrentHashMap<Sdk, DataConsentStatus>(
            Sdk.entries.associateWith { DataConsentStatus.UNKNOWN }
        )
    /**
     * Registering the same Sdk and callback twice makes it fire twice for each change; the
     * copy-on-write list lets callbacks be added while the notify loops iterate.
     */
    private val consentListeners = CopyOnWriteArrayList<Pair<Sdk, ConsentStatusCallback>>()
    //endregion

    fun isSdkReady(sdk: OTPublishersHeadlessSDK?): Boolean =
        sdk != null && stateFlow.value is CookieConsentState.Initialized

    private fun sendEvent(event: CookieConsentEvent) {
        scope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * The map is pre-filled for every Sdk entry, so the default only matters if an entry is
     * somehow absent.
     */
    override fun getConsentStatus(sdk: Sdk): DataConsentStatus {
        return sdkConsentStatuses.getOrDefault(sdk, DataConsentStatus.UNKNOWN)
    }

    override fun allSDKViewsDismissed(interactionType: String?) {
        bannerShown = false
        // Pending consent is computed after bannerShown is cleared, but it still depends on
        // bannerGate and the SDK's own shouldShowBanner.
        stateFlow.value = CookieConsentState.Initialized(hasPendingConsent())
        sendEvent(CookieConsentEvent.AllCookieConsentViewsDismissed)
        Logger3.logError(
                4, "🍪 OneTrust - SDKs Consents", "All consent views were dismissed"
            )
        // Passing false skips the Firebase Analytics guard, so every recomputed status is applied
        // after a dismissal.
        updateVendorConsents(intersection = false)

        Logger3.logWarnToTarget(
                "🍪 OneTrust - SDKs Consents",
                "sdkConsentStatuses = $sdkConsentStatuses",
                LoggerType.CONSOLE
            )
    }

    override fun isConsentRequired(): Boolean = bannerShown

    /**
     * Returns true only when the SDK exists and is ready; otherwise it emits
     * FailedToShowCookiePreferences and the let turns the Unit result into false.
     */
    override fun showCookieBanner(activity: AppCompatActivity): Boolean =
        oneTrustSdk?.takeIf { isSdkReady(it) }?.also {
            Logger3.logError(
                    4,
                    "🍪 OneTrust - SDKs Consents",
                    "About to show cookie preference center to the user"
                )
            it.showPreferenceCenterUI(activity)
            bannerShown = true
        } != null || sendEvent(CookieConsentEvent.FailedToShowCookiePreferences).let { false }

    /**
     * Empty string when initialize never created the SDK.
     */
    override fun getCookieConsentPayload(): String = oneTrustSdk?.getOTConsentJSForWebView() ?: ""


    /**
     * A non-null status yields a change message; null yields a start message that reads the
     * currently stored status.
     */
    override fun formatConsentStatus(sdk: Sdk, status: DataConsentStatus?) =
        status?.let { "------> ${sdk.sdkName} status changed to $it" }
            ?: "${sdk.sdkName} is started with consent set to ${getConsentStatus(sdk)}"

    /**
     * False while bannerGate reports its banner shown or the SDK is not ready; otherwise the SDK
     * decides.
     */
    override fun hasPendingConsent(): Boolean =
        !bannerGate.isBannerShown() && isSdkReady(oneTrustSdk) && oneTrustSdk?.shouldShowBanner() == true

    override fun requestConsentStatus(
        sdk: Sdk,
        sdkConsentStatusUpdateListener: ConsentStatusCallback,
    ) {
        // Only registers; the callback is not invoked with the current status and fires only on
        // later changes.
        consentListeners.add(sdk to sdkConsentStatusUpdateListener)
    }

    override val currentState: CookieConsentState
        get() = stateFlow.value

    /**
     * A null config value counts as not enabled in initialize, because only true passes the check
     * there.
     */
    override fun getDataConsent(): Boolean? =
        serverConfig.serverConfigurationProvider.getConfig<Boolean?>(SdkConfigKey.SdkEnabledKey.INSTANCE)

    /**
     * Same pattern as showCookieBanner, but for the first-run banner and with
     * FailedToShowCookieConsentBanner on failure.
     */
    override fun shouldShowConsentBanner(activity: SplashActivity): Boolean =
        oneTrustSdk?.takeIf { isSdkReady(it) }?.also {
            Logger3.logError(
                    4,
                    "🍪 OneTrust - SDKs Consents",
                    "About to show consent banner to the user"
                )
            it.showBannerUI(activity)
            bannerShown = true
        } != null || sendEvent(CookieConsentEvent.FailedToShowCookieConsentBanner).let { false }

    @Suppress("LongMethod")
    override fun initialize(activity: SplashActivity) {
        val hasOTConfiguration = serverConfig.serverConfigurationProvider.getConfig<Boolean>(SdkConfigKey.HasOTConfigurationKey.INSTANCE)
        val tenant = serverConfig.serverConfigurationProvider.getConfig<Int>(SdkConfigKey.TenantKey.INSTANCE)
        val cdnLocation = serverConfig.serverConfigurationProvider.getConfig<String>(SdkConfigKey.CdnLocationKey.INSTANCE)
        val appId = serverConfig.serverConfigurationProvider.getConfig<String>(SdkConfigKey.AppIdKey.INSTANCE)

        val oneTrustTenant =
            OneTrustTenant.map[tenant] ?: OneTrustTenant.UNDEFINED

        // Disabled consent grants HAS_CONSENT to every Sdk, so dependent SDKs start without
        // waiting for a user choice.
        if (!hasOTConfiguration || getDataConsent() != true || oneTrustTenant == OneTrustTenant.UNDEFINED) {
            Logger3.logError(
                    4, "🍪 OneTrust - SDKs Consents", "Status is Disabled"
                )
            stateFlow.value = CookieConsentState.Disabled
            applyStatusToAll(DataConsentStatus.HAS_CONSENT)
            return
        }

        stateFlow.value = CookieConsentState.Initializing

        // Blocks the calling thread until the lookup returns; a null code becomes empty and fails
        // the check below.
        val countryCode = runBlocking { territorySource.getCountryCode() } ?: ""

        Logger3.logError(
            4, "🍪 OneTrust - SDKs Consents", "Tenant is: ${oneTrustTenant.name}"
        )

        sdkIds = when(oneTrustTenant) {
            OneTrustTenant.RALTEFEN_GAMING -> LazyServices.lazyPrimary.value as Map<Sdk, String>
            OneTrustTenant.INSIPIA -> LazyServices.lazySecondary.value as Map<Sdk, String>
            OneTrustTenant.VALDELOR -> LazyServices.lazyTertiary.value as Map<Sdk, String>
            OneTrustTenant.UNDEFINED -> emptyMap()
        }

        // Any missing value ends in FailedToInitialize with every status reset to UNKNOWN, and the
        // SDK is never created.
        if (cdnLocation.isBlankOrEmpty() or appId.isBlankOrEmpty() or countryCode.isBlankOrEmpty()) {
            stateFlow.value = CookieConsentState.FailedToInitialize
            applyStatusToAll(DataConsentStatus.UNKNOWN)
            return
        }

        var sdkParams: OTSdkParams? = null

        // A lookup that throws or yields a blank language falls back to "en"; for example, a Greek
        // locale gives "el".
        val langCode = (try {
            activity.resources.configuration.locales[0]?.language
        } catch (e: Exception) {
            null
        }?.takeIf { it.hasText() } ?: "en").also {
            Logger3.logVerbose(
                    "🍪 OneTrust - SDKs Consents",
                    "Language code: $it"
                )
        }

        // With a null region code, sdkParams stays null and the SDK starts without custom params.
        // For country "CA" and region "ON", params get country "CA" and region "ON"; other
        // countries pass no region.
        val regionCode = runBlocking { territorySource.getCompanyCode() }
        // Argentinian regions map to their own OneTrust country code
        regionCode?.let { code ->
            if (countryCode == "AR") (CountryCodeMapHolder.countryCodeMap as Map<*, *>)[code] as String? ?: countryCode else countryCode
        }?.takeUnless { it.isBlankOrEmpty() }?.let { otCountryCode ->
            val region = if (countryCode == "CA") regionCode else null
            sdkParams = oneTrustSdkParamsBuilder.invoke(
                countryCode = otCountryCode,
                regionCode = region,
            )
        }

        val applicableAppId = appId.also {
            Logger3.logWarn(4, "🍪 OneTrust - SDKs Consents","appId = $it")
        }


        // The callback receives both the SDK and this helper.
        oneTrustSdk = OTPublishersHeadlessSDK(context).apply {
            startSDK(
                cdnLocation,
                applicableAppId,
                langCode,
                sdkParams,
                false,
                OneTrustSdkCallback(this, this@OneTrustCookieConsentHelper),
            )
        }
    }

    /**
     * Recomputes each Sdk's status from the SDK's per-id answer and the vendor list. When
     * intersection is true and consent is still pending, Firebase Analytics only accepts a move to
     * HAS_CONSENT.
     */
    fun updateVendorConsents(intersection: Boolean) {
        // Unparseable vendor JSON is logged and treated as having no vendors, so only the per-id
        // answers count.
        val vendorsData = try {
            oneTrustSdk?.getVendorListData("general")?.let {
                val mapType = object : TypeToken<Map<String, VendorData>>() {}.type
                gson.fromJson<Map<String, VendorData>>(it.toString(), mapType)
            }
        } catch (e: Exception) {
            Logger3.logException(
                4, "🍪 OneTrust - SDKs Consents",  ConsentVendorDataException("Failed to parse vendors' data JSON", cause = e)
            )
            null
        }?.values

        sdkConsentStatuses.forEach { (sdk, currentStatus) ->
            val sdkId = sdkIds[sdk]
            // Null when the Sdk has no id. With an id, a missing SDK or an unmapped code both give
            // UNKNOWN.
            val serverStatus = sdkId
                ?.let { oneTrustSdk?.getConsentStatusForSDKId(it) ?: DataConsentStatus.UNKNOWN.value }
                ?.let { DataConsentStatus.map[it] ?: DataConsentStatus.UNKNOWN }

            val vendor = sdkId?.let { id -> vendorsData?.find { it.sdks?.contains(id) == true } }
            // The vendor's toggle overrides only when it maps to a status whose value is not -1
            // and that differs from the server status. For example, server HAS_CONSENT with a
            // vendor toggle mapping to another status makes the vendor win.
            val vendorStatus = sdkId
                ?.let { DataConsentStatus.map[vendor?.consent ?: -1] ?: DataConsentStatus.UNKNOWN }
                ?.takeIf { it.value != -1 && it != serverStatus }?.also {
                    Logger3.logErrorToTarget(
                        "🍪 OneTrust - SDKs Consents",
                        "Consent status of vendor ${vendor?.name} changed to $it",
                        LoggerType.CONSOLE
                    )
                }

            // An Sdk without an id ends up with HAS_CONSENT.
            val newStatus = vendorStatus ?: serverStatus ?: DataConsentStatus.HAS_CONSENT

            if (currentStatus != newStatus) {
                if (
                    sdk != Sdk.FIREBASE_ANALYTICS ||
                    !intersection ||
                    !hasPendingConsent() ||
                    newStatus == DataConsentStatus.HAS_CONSENT
                ) {
                    // Listeners are notified only for a real change, right after the map entry is
                    // written.
                    sdkConsentStatuses[sdk] = newStatus
                    consentListeners.filter { it.first == sdk }.forEach { (_, callback) ->
                        callback.onConsentStatusChanged(newStatus)
                    }
                }
            }
        }
    }

    /**
     * Only entries that differ are written and announced. Moving every entry from UNKNOWN to
     * HAS_CONSENT fires each registered callback once per registration.
     */
    fun applyStatusToAll(status: DataConsentStatus) {
        sdkConsentStatuses.forEach { (sdk, currentStatus) ->
            if (currentStatus != status) {
                Logger3.logError(
                        4,
                        "🍪 OneTrust - SDKs Consents",
                        "Consent status of ${sdk.name} changed from ${currentStatus.name} to ${status.name}"
                    )
                sdkConsentStatuses[sdk] = status
                consentListeners.filter { it.first == sdk }.forEach { (_, callback) ->
                    callback.onConsentStatusChanged(status)
                }
            }
        }
    }
}
