package common.activities

import android.os.Handler
import com.betano.sportsbook.R
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import common.helpers.dialogs.AlertDialogs
import common.helpers.location.geocodingErrorMessages
import gr.valdelor.sportsbook.activities.SplashActivity

class SplashLocationRetry(private val activity: SplashActivity, private val handler: Handler) : Runnable {

    private var retryCount: Int = 0

    override fun run() {
        var geocoding = GeocodingResult.TERRITORY_UNKNOWN
        val locationHelper = activity.locationHelper
        if (!locationHelper.isFetching) {
            geocoding = locationHelper.lastGeocodingStatus
        } else if (retryCount < 10) {
            retryCount++
            Logger3.d("Geolocation", "No of Retries: $retryCount", LoggerType.CONSOLE)
            handler.postDelayed(this, 1000)
            return
        }

        if (locationHelper.lastHighAccuracyError != null) {

            val message = "${activity.getString(R.string.splash___high_accuracy_message)} " +
                    activity.getString(R.string.splash___high_accuracy_steps)

            AlertDialogs.showDialogWithCallbacks(
                context = activity,
                title = activity.getString(R.string.splash___high_accuracy_title),
                message = message,
                positiveButtonText = activity.getString(R.string.generic___settings_button),
                negativeButtonText = activity.getString(R.string.generic___exit_button),
                cancelable = false,
                positiveCallback = {
                    locationHelper.requestLocationPermission(activity, geocoding.territory)
                },
                negativeCallback = {
                    activity.finish()
                },
                true,
                false
            )
        } else if (!geocoding.isSuccessful() && GeolocationService.USE_DEFAULT_COUNTRY) {
            // Display an error message for why this app cannot display anything.
            val title = activity.getString(R.string.main___dialog_exit_app_title)
            val defaultGeocodingErrorMessage = R.string.splash___residence_location_not_determined
            val errorMessage = activity.getString(geocodingErrorMessages[geocoding.errorStatus] ?: defaultGeocodingErrorMessage)
            AlertDialogs.showDialogWithCallbacks(
                context = activity,
                title = title,
                message = errorMessage,
                positiveButtonText = activity.getString(R.string.generic___exit_button),
                negativeButtonText = null,
                cancelable = false,
                positiveCallback = {
                    activity.finish()
                },
                negativeCallback = null,
                false,
                false
            )
        } else {
            locationHelper.requestLocationPermission(activity, if (GeolocationService.USE_DEFAULT_COUNTRY) geocoding.territory else null)
        }
    }
}
