/*
 * Holds one toast's text, style and placement. A bottom toast is offset 60 dp by default, and
 * other gravities get 0.
 */
package gr.valdelor.sportsbook.helpers.toasts

import android.view.Gravity
import common.helpers.AppUtils

internal data class ToastInfo(
    val text: String,
    val type: ToastType,
    val duration: Int,
    val gravity: Int = Gravity.BOTTOM,
    val verticalOffset: Int = if (gravity == Gravity.BOTTOM) AppUtils.dpToPx(60) else 0,
)
