/*
 * Decides which Firebase Analytics consent map to apply and applies each distinct map once to a
 * lazily created FirebaseAnalytics instance. Until initialize records an explicit choice,
 * initAnalytics derives fallback consents from three inputs: the stored SDK consent, the OneTrust
 * data-consent flag and the GDPR-country setting. initialize is the ConsentStartupPort entry point
 * and applies the user's choice. For UNKNOWN it also clears the cached inputs, so the next
 * initAnalytics call recomputes the fallback. The shared fields are volatile, and every write to
 * them happens under one lock.
 */
package common.helpers.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.DataConsentStatus
import com.selrinix.consent.startup.port.ConsentStartupPort
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.SettingKey
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

class FirebaseConsentManager(
    private val serverConfigurationProvider: ConfigurationProvider,
    private val cookieConsentHelper: CookieConsentHelper,
    private val firebaseAnalyticsInstanceProvider: FirebaseAnalyticsProvider,
) : ConsentStartupPort {

    /**
     * Inputs of the last fallback decision. When a later call sees equal inputs, it skips the
     * consent work and only re-reads the two flags.
     */
    private data class InitConfig(
        val isOneTrustEnabled: Boolean?,
        val isGDPRCountry: Boolean?,
    )

    @Volatile
    private var analytics: FirebaseAnalytics? = null

    /**
     * The map last passed to setConsent, used to avoid applying the same map twice.
     */
    @Volatile
    private var appliedConsents: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>? = null

    @Volatile
    private var initConfig: InitConfig? = null

    /**
     * True once initialize received any status other than UNKNOWN. While it is true, initAnalytics
     * leaves consents untouched.
     */
    @Volatile
    private var consentSet: Boolean = false

    private val lock = Any()

    fun initAnalytics(context: Context): FirebaseAnalytics {
        val firebaseAnalytics = getOrCreateAnalytics(context)

        // An explicit user choice always wins over the fallback, so the fallback is only computed
        // before one exists.
        if (!consentSet) {
            val isOneTrustEnabled = cookieConsentHelper.getDataConsent()
            val isGDPRCountry = serverConfigurationProvider.getConfig(SettingKey.IsGdprCountryKey.INSTANCE)
            val config = InitConfig(isOneTrustEnabled, isGDPRCountry)

            // This unlocked check avoids the lock in the common case. The state is checked again
            // under the lock because initialize or another thread may have changed it in between.
            if (initConfig != config) {
                synchronized(lock) {
                    if (consentSet || initConfig == config) return firebaseAnalytics

                    // Any stored status other than HAS_CONSENT or UNKNOWN denies.
                    val consents = when (cookieConsentHelper.getConsentStatus(CookieConsentHelper.Sdk.FIREBASE_ANALYTICS)) {
                        DataConsentStatus.HAS_CONSENT -> FirebaseConsentMaps.GRANTED_CONSENTS
                        // Without a stored choice, analytics is granted unless OneTrust is enabled in a
                        // GDPR country; it stays denied while either flag is unknown.
                        DataConsentStatus.UNKNOWN ->
                            if (isOneTrustEnabled != null && isGDPRCountry != null) {
                                // For example, UNKNOWN with OneTrust enabled and a GDPR country
                                // denies, while OneTrust enabled outside a GDPR country grants.
                                if (isGDPRCountry && isOneTrustEnabled) FirebaseConsentMaps.DENIED_CONSENTS
                                else FirebaseConsentMaps.GRANTED_CONSENTS
                            } else {
                                FirebaseConsentMaps.DENIED_CONSENTS
                            }
                        else -> FirebaseConsentMaps.DENIED_CONSENTS
                    }

                    // Comparing by content skips a redundant setConsent when the shared map from
                    // FirebaseConsentMaps is already applied.
                    if (appliedConsents != consents) {
                        firebaseAnalytics.setConsent(consents)
                        appliedConsents = consents
                        Logger3.logError(
                            "OneTrust - SDKs Consents",
                            "isOneTrustEnabled = $isOneTrustEnabled, isGDPRCountry = $isGDPRCountry: Init consents applied: $appliedConsents",
                            LoggerType.CONSOLE,
                        )
                    }
                    // Recorded even when consents did not change, so the next call with the same
                    // flags returns before taking the lock.
                    initConfig = config
                }
            }
        }

        return firebaseAnalytics
    }

    /**
     * Double-checked lazy creation: the volatile read avoids the lock once the instance exists,
     * and the lock ensures the provider is asked only once, with the application context.
     */
    private fun getOrCreateAnalytics(context: Context): FirebaseAnalytics {
        analytics?.let { return it }

        return synchronized(lock) {
            analytics ?: firebaseAnalyticsInstanceProvider.getAnalytics(context.applicationContext).also { analytics = it }
        }
    }

    /**
     * Applies the consent chosen by the user.
     *
     * `UNKNOWN` maps to denied consents and lets [initAnalytics] apply its fallback again.
     */
    override fun initialize(context: Context, consentStatus: DataConsentStatus) {
        // Only HAS_CONSENT grants; every other status, including UNKNOWN, denies.
        val consents = when (consentStatus) {
            DataConsentStatus.HAS_CONSENT -> FirebaseConsentMaps.GRANTED_CONSENTS
            else -> FirebaseConsentMaps.DENIED_CONSENTS
        }

        // Fetched before taking the lock; getOrCreateAnalytics uses the same lock itself.
        val firebaseAnalytics = getOrCreateAnalytics(context)
        synchronized(lock) {
            if (appliedConsents != consents) {
                firebaseAnalytics.setConsent(consents)
                appliedConsents = consents
                Logger3.logError(
                    "OneTrust - SDKs Consents",
                    "User demand consents applied: $appliedConsents",
                    LoggerType.CONSOLE,
                )
            }

            // Any status other than UNKNOWN counts as an explicit choice and stops initAnalytics
            // from overriding it.
            consentSet = consentStatus != DataConsentStatus.UNKNOWN
            if (!consentSet) {
                // Allow initAnalytics to re-apply the fallback consents.
                initConfig = null
            }
        }
    }
}
