package com.selrinix.android_utils

import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.view.Display
import android.util.TypedValue
import androidx.annotation.DimenRes

/** Converts this many dp to whole pixels for the context's display. */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

/** Converts [dp] to whole pixels for the context's display. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

/** The pixel size of this dimension resource. */
fun @receiver:DimenRes Int.getDimenPixelSize(context: Context): Int = context.resources.getDimensionPixelSize(this)

/** The pixel size of the dimension resource [resId]. */
@JvmName("getDimenPixelSizeOf")
fun getDimenPixelSize(@DimenRes resId: Int, context: Context): Int = resId.getDimenPixelSize(context)

/** The display's width (x) and height (y) in pixels for this context. */
fun Context.getScreenSize(): Point {
    val metrics = resources.displayMetrics
    return Point(metrics.widthPixels, metrics.heightPixels)
}

/** The default display's refresh rate in whole Hz (e.g. 60), 0 when the default display is unknown. */
fun Context.getRefreshRate(): Int {
    val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    return displayManager.getDisplay(Display.DEFAULT_DISPLAY)?.refreshRate?.toInt() ?: 0
}
