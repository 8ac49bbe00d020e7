/*
 * Base dialog with the custom popup style, no title bar and a transparent window background. It is
 * placed by the given gravity, which is centered by default, and can take an optional window
 * animation style.
 */
package com.selrinix.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import com.betano.sportsbook.R

open class PositionedDialog(
    c: Context, val windowAnimations: Int = -1, val gravity: Int = Gravity.CENTER
) : Dialog(c, R.style.CustomPopupDialog) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        window?.setGravity(gravity)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 means no animation style was passed, so the window keeps the theme's default
        // animations.
        if (windowAnimations != -1) window?.setWindowAnimations(windowAnimations)
    }
}
