/*
 * Runs on the splash screen to wait for a location lookup and then pick the next step. While the
 * activity's locationHelper is still fetching, it re-posts itself on the handler every second, up
 * to 10 times. Once the fetch has finished or the retries are used up, it checks three cases in
 * order. A high-accuracy error leads to a Settings/Exit dialog. An invalid geocoding result while
 * geolocation is enabled leads to an exit-only dialog. In every other case it requests location
 * permission.
 */
package common.activities

import android.os.Handler
import com.betano.sportsbook.R
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import common.helpers.dialogs.AlertDialogs
import common.helpers.location.GeocodingErrorMessages
import gr.valdelor.sportsbook.activities.SplashActivity

class SplashLocationRetry(private val activity: SplashActivity, private val handler: Handler) : Runnable {

    /**
     * The count is kept across runs of this instance and never reset. One instance therefore waits
     * at most 10 times, about ten seconds.
     */
    private var retryCount: Int = 0

    override fun run() {
        // If fetching is still in progress after the 10th retry, this stays DEFAULT and
        // lastCountryCode is never read.
        var geocoding = GeocodingResult.DEFAULT
        val locationHelper = activity.locationHelper
        if (!locationHelper.fetching) {
            geocoding = locationHelper.lastCountryCode
        } else if (retryCount < 10) {
            retryCount++
            Logger3.d("Geolocation", "No of Retries: $retryCount", LoggerType.CONSOLE)
            handler.postDelayed(this, 1000)
            // Returning here keeps the decision below from running until the fetch ends or the
            // retries run out.
            return
        }

        // A high-accuracy error is checked first, so it wins even when the geocoding result is
        // valid.
        if (locationHelper.lastHighAccuracyError != null) {

            val message = "${activity.getString(R.string.splash___high_accuracy_message)} " +
                    activity.getString(R.string.splash___high_accuracy_steps)

            // The dialog cannot be cancelled. Settings asks for permission again with whatever
            // country code was obtained; Exit closes the splash activity.
            AlertDialogs.showDialogWithCallbacks(
                context = activity,
                title = activity.getString(R.string.splash___high_accuracy_title),
                message = message,
                buttonPositive = activity.getString(R.string.generic___settings_button),
                buttonNegative = activity.getString(R.string.generic___exit_button),
                cancelable = false,
                onPositiveButtonClick = {
                    locationHelper.requestLocationPermission(activity, geocoding.countryCode)
                },
                onNegativeButtonClick = {
                    activity.finish()
                },
                negativeButtonVisible = true,
                cancelOnTouchOutside = false
            )
        } else if (!geocoding.isValid() && GeolocationService.isEnabled) {
            // Display an error message for why this app cannot display anything.
            val title = activity.getString(R.string.main___dialog_exit_app_title)
            val defaultGeocodingErrorMessage = R.string.splash___residence_location_not_determined
            // Error types with no entry in errorMessages fall back to the generic "residence not
            // determined" string.
            val errorMessage = activity.getString(GeocodingErrorMessages.errorMessages[geocoding.errorType] ?: defaultGeocodingErrorMessage)
            AlertDialogs.showDialogWithCallbacks(
                context = activity,
                title = title,
                message = errorMessage,
                buttonPositive = activity.getString(R.string.generic___exit_button),
                buttonNegative = null,
                cancelable = false,
                onPositiveButtonClick = {
                    activity.finish()
                },
                onNegativeButtonClick = null,
                negativeButtonVisible = false,
                cancelOnTouchOutside = false
            )
        } else {
            // With geolocation disabled, no country code is passed, even if geocoding produced
            // one.
            locationHelper.requestLocationPermission(activity, if (GeolocationService.isEnabled) geocoding.countryCode else null)
        }
    }
}
