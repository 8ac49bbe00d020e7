/*
 * Extends v so that, before styling, the window's layout attributes request the short-edges
 * display cutout mode.
 */
package androidx.activity

import android.view.Window
import android.view.WindowManager
import BranoLio.ui.ViewHelpers

open class w : v() {
    override fun a(window: Window) {
        ViewHelpers.setLayoutInDisplayCutoutMode(
            window.attributes,
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
        )
    }
}
