/*
 * Shows Android toasts pinned to the top centre of the screen, as plain text or inflated from a
 * layout whose TextView with id tv_text receives the message. showIfForeground and showErrorToast
 * filter their input first, then hand off to showToast or showLayoutToast, which build and show
 * the Toast. The foreground check reads isAppInForeground on the injected SharedConfigHolder.
 */
package com.selrinix.android_utils.toast

import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.betano.sportsbook.R
import com.selrinix.android_utils.dpToPx
import com.selrinix.logging.Logger
import common.helpers.SharedConfigHolder
import dagger.hilt.android.internal.managers.ViewComponentManager

class ToastManager(
    val appContext: Context,
    val foregroundChecker: SharedConfigHolder,
    layouts: ToastLayouts,
) : ToastConfig {

    /**
     * Display a toast if the app is in the foreground
     */
    fun showIfForeground(sequence: String?) {
        // Toasts are dropped silently while the app is in the background; nothing is queued for
        // later.
        if (!foregroundChecker.isAppInForeground) {
            return
        }
        showToast(appContext, dpToPx(90, appContext), sequence)
    }

    fun showToast(context: Context, topMargin: Int, sequence: String?) {
        val rawToast = Toast.makeText(context, sequence, Toast.LENGTH_LONG)
        rawToast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, topMargin)
        rawToast.show()
    }

    /**
     * Any exception from inflating or showing, including a layout with no tv_text TextView, is
     * caught and only its message is logged.
     */
    fun showLayoutToast(context: Context, layout: Int, message: CharSequence) {
        try {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val toastView = layoutInflater.inflate(layout, null)
            toastView.findViewById<TextView>(R.id.tv_text).text = message

            val toast = Toast(context)

            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0,
                dpToPx(90, context)
            )
            toast.view = toastView

            toast.show()
        } catch (exception: Exception) {
            Logger.logError(exception.message)
        }
    }

    fun showErrorToast(message: String, context: ViewComponentManager.FragmentContextWrapper?) {
        val spannable = SpannableString(message)
        // An empty message produces no toast, and a null context skips it too.
        if (spannable.toString().isEmpty()) {
            return
        }
        context?.let { showLayoutToast(it, R.layout.error_toast, spannable) }
    }
}
