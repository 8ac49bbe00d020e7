/*
 * Enriches an analytics event's properties and sends the event to FullStory and Firebase
 * Analytics. It does nothing if the default Firebase app is missing. Otherwise it writes the
 * market id, platform, login status and a user id into the event's mutable property map. It then
 * passes that map to FullStory, when FullStory is ready, before any nested values are converted.
 * Next it turns nested maps into Bundles, flattens the whole map into one Bundle and logs it to
 * Firebase through the consent manager's analytics instance.
 */
package common.helpers

import android.content.Context
import android.os.Bundle
import com.fullstory.FS
import com.google.firebase.FirebaseApp
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.intent.bundleToString
import com.selrinix.logging.Logger3
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import common.helpers.BundleMapper.toBundle
import common.helpers.firebase.FirebaseConsentManager
import common.interfaces.UserHelperIf
import dagger.Lazy
import java.util.Locale

class AnalyticsHelper2(
    private val context: Context,
    private val analyticsProvider: FirebaseConsentManager,
    private val fullStoryHelper: FullStoryHelper,
    private val sbCasinoUserHelper: Lazy<SbCasinoUserHelper>,
    private val getLastSavedTerritoryCompanyCodeUseCase: Lazy<GetLastSavedTerritoryCompanyCodeUseCase>,

) : AnalyticsEngine {

    override fun onEvent(event: AnalyticsEvent) {
        // FirebaseApp.getInstance throws IllegalStateException when the default app was never
        // initialized, so the event is dropped after logging.
        val defaultApp: FirebaseApp? = try {
            FirebaseApp.getInstance(FirebaseApp.DEFAULT_APP_NAME)
        } catch (ex: IllegalStateException) {
            Logger3.logError(4, "FIREBASE:::", "NOT Initialized")
            return
        }
        if (defaultApp == null) return

        val territoryCompanyCode = getLastSavedTerritoryCompanyCodeUseCase.get().invokeBlocking()

        val userHelper: UserHelperIf? = sbCasinoUserHelper.get()
        val properties = event.properties
        // A null territory code is still written, as an empty string, so the key is always
        // present.
        properties.putString("event_market_id", territoryCompanyCode ?: "")

        properties.putString(
            "platform",
            "Android"
        )

        if (userHelper != null) {
            // The value is uppercased with the root locale, so a Boolean true is sent as "TRUE"
            // whatever the device language.
            properties.putString(
                "Login_Status",
                userHelper.getIsLoggedIn().toString().uppercase(Locale.ROOT)
            )
            val userId = userHelper.user?.customerId?.toString()
            // The user id is stored only once per event and cut to at most 500 characters.
            if (userId != null) {
                properties.values.putIfAbsent(
                    "userID",
                    userId.take(500)
                )
            }
        }

        // FullStory gets the map as it stands here, with nested values still as plain maps, since
        // the Bundle conversion below runs afterwards.
        if (fullStoryHelper.initialized && fullStoryHelper.featureAvailable.value) {
            Logger3.logWarn(
                4,
                "Fullstory",
                "About to send analytics data to Full Story: ${event.eventName} : ${properties.values}"
            )
            FS.event(event.eventName, properties.values)
        }

        val firebaseAnalytics =
            analyticsProvider.initAnalytics(context)

        // The filtered copy is built first and then written back, replacing each top-level Map
        // value with a Bundle under the same key; only one level is converted.
        properties.values.putAll(properties.values
            .filter { it.value is Map<*, *> }
            .mapValues { (it.value as Map<*, *>).toBundle() }
        )

        val bundle: Bundle = properties.values.toBundle()

        Logger3.logError(
            4,
            "Debug",
            "About to send analytics event: " + event.eventName + " -> " + bundleToString(bundle)
        )

        firebaseAnalytics.logEvent(
            event.eventName,
            bundle
        )
    }
}
