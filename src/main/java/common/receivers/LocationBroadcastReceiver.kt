/*
 * Asks the location helper for location permission on the given activity, passing the intent's
 * "countryCode" extra, only when the intent's action equals a string resource.
 */
package common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.betano.sportsbook.R
import common.activities.BaseCommonActivity
import common.helpers.location.LocationHelper

class LocationBroadcastReceiver(
    private val mActivity: BaseCommonActivity,
    private val locationHelper: LocationHelper
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        val locality = intent.getStringExtra("countryCode")
        val requestLocationPermission = context?.getString(
            R.string.location_broadcast_intent)
        // The comparison is null-safe, so with a null context only a null action matches.
        if (requestLocationPermission == action) {
            locationHelper.requestLocationPermission(mActivity, locality)
        }
    }
}
