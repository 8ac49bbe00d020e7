/*
 * Lazily creates a Google Analytics tracker and replaces it when the requested tracking id differs
 * from the id last saved in the default data store, saving each new id there. Blank or null ids
 * return null and leave the tracker untouched.
 */
package common.helpers.analytics.provider

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.selrinix.utils.primitives.hasLength
import common.helpers.LocalConfiguration
import common.helpers.TerritoryManager

class GoogleAnalyticsProvider(
    private val context: Context,
    private val localConfiguration: LocalConfiguration
) {

    @Volatile
    private var tracker: Tracker? = null

    @Synchronized
    fun getOrCreateTracker(trackingId: String?): Tracker? {
        if (trackingId.isNullOrBlank()) {
            return null
        }

        // Requires localConfiguration to be a TerritoryManager, else the cast throws. Example:
        // stored id A, call with B, so a new tracker is built and B is stored.
        val cached = (localConfiguration as TerritoryManager).storage.defaultDataStoreHelper.getString("Last.GAnalytics.Id", null)

        // A new tracker is created on first use or when the stored tracking id differs
        if (tracker == null || (hasLength(cached) && cached != trackingId)) {
            val googleAnalytics = GoogleAnalytics.getInstance(context)
            tracker = googleAnalytics.newTracker(trackingId)
            (localConfiguration as TerritoryManager).storage.defaultDataStoreHelper.addPreference(trackingId, "Last.GAnalytics.Id")
        }

        return tracker
    }

}
