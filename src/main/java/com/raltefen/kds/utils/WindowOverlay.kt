/*
 * Sets an activity's window decor background to overlayType's drawable or a fixed primary one;
 * with no window either call does nothing, and the later call wins.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable
import androidx.fragment.app.FragmentActivity
import com.betano.sportsbook.R

@Stable
class WindowOverlay(
    val overlayType: StatusBarBackground){

    fun applyOverlayBackground(activity: FragmentActivity) {
        activity.window?.decorView?.setBackgroundResource(overlayType.drawableResId)
    }

    fun applyPrimaryBackground(activity: FragmentActivity) {
        activity.window?.decorView?.setBackgroundResource(R.drawable.bg_decor_view_primary)
    }

}
