/*
 * Converts bullet sizes from dp to pixels for one context and exposes two ready states: full size
 * and opaque, or smaller at 0.8 alpha.
 */
package common.views.carousel

import android.content.Context
import com.selrinix.android_utils.dpToPx

class BulletHelper(context: Context) {
    private val activeSize = 8.dpToPx(context)
    val inactiveSize = 6.dpToPx(context)
    private val decreasingScaleSize = 4.dpToPx(context)
    val activeState = BulletState(
        activeSize,
        1f
    )
    val inactiveState = BulletState(
        inactiveSize,
        0.8f
    )
}
