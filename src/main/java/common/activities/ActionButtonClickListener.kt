/*
 * Handles a tap on a geolocation-error action button by choosing one path from the button's flags.
 * It can start a manual geolocation check and close, open settings, close the screen, or hand off
 * to another app. The flags are tested in a fixed order, so a button marked both manual and
 * settings only takes the manual path.
 */
package common.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.betano.sportsbook.R
import common.geo.comply.VelveTecPreCheckHelper

class ActionButtonClickListener(
    val action: VelveTecPreCheckHelper.ActionButton,
    val activity: GeolocationErrorsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val isManual = action.manual
        val url = action.url
        val packageName = action.packageName

        // A package name is only looked at after manual and settings are both false; an empty one
        // just closes the screen.
        when {
            isManual -> {
                activity.run {
                    geoManager.start(
                        "Manual",
                        GeolocationErrorsActivity::class.simpleName.orEmpty(),
                        true,
                        false
                    )
                    finish()
                }
            }

            action.settings -> {
                activity.startActivityWithSlideAnimation(
                    SettingsActivity::class.java, R.anim.slide_right_in,
                    R.anim.slide_right_out
                )
            }

            packageName.isEmpty() -> {
                activity.finish()
            }

            else -> {
                when {
                    url.isNotEmpty() -> {
                        // A non-null launch intent means the package is installed, so the app is
                        // launched; otherwise the url opens in a viewer.
                        if (activity.packageManager.getLaunchIntentForPackage(packageName) != null) {
                            activity.appLauncher.launch(activity, packageName)
                        } else {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }

                    // Only reached with an empty url; the outer branch already guarantees a
                    // non-empty package here.
                    packageName.isNotEmpty() -> {
                        activity.appLauncher.launch(activity, packageName)
                    }
                }
            }
        }
    }
}
