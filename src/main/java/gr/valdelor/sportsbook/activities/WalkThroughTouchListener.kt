/*
 * Consumes touches on the walkthrough's first page unless location is on and GeolocationService is
 * not enabled; touches on later pages always pass through.
 */
package gr.valdelor.sportsbook.activities

import android.view.MotionEvent
import android.view.View
import com.selrinix.geolocation.api.GeolocationService

class WalkThroughTouchListener(val activity: WalkThroughActivity) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val viewPager = activity.mViewPager

        // Returning true consumes the event, so the view does not handle it.
        return if (viewPager.currentItem == 0) {
            if (activity.locationHelper.isLocationEnabled() && !GeolocationService.isEnabled) false else
                true

        } else {
            false
        }
    }
}
