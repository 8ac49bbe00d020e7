/*
 * Builds the unmodifiable consent maps passed to FirebaseAnalytics.setConsent, including shared
 * all-denied and all-granted instances that are created once.
 */
package common.helpers.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections
import java.util.EnumMap

object FirebaseConsentMaps {

    /**
     * FirebaseConsentManager applies these shared instances and compares against them to skip
     * repeat applies.
     */
    val DENIED_CONSENTS: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> =
        buildConsents(FirebaseAnalytics.ConsentStatus.DENIED, FirebaseAnalytics.ConsentStatus.DENIED)

    val GRANTED_CONSENTS: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> =
        buildConsents(FirebaseAnalytics.ConsentStatus.GRANTED, FirebaseAnalytics.ConsentStatus.GRANTED)

    /** Ad-related consent types get [adStatus], analytics storage gets [analyticsStatus]. */
    fun buildConsents(
        adStatus: FirebaseAnalytics.ConsentStatus,
        analyticsStatus: FirebaseAnalytics.ConsentStatus,
    ): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> {
        // Exactly four consent types are set. Returning an unmodifiable view stops callers from
        // altering the shared constants.
        val map = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
            FirebaseAnalytics.ConsentType::class.java,
        )
        map[FirebaseAnalytics.ConsentType.AD_STORAGE] = adStatus
        map[FirebaseAnalytics.ConsentType.AD_USER_DATA] = adStatus
        map[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = adStatus
        map[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = analyticsStatus
        return Collections.unmodifiableMap(map)
    }
}
