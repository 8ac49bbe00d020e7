/*
 * Builds and shows a custom-styled Android Toast from a ToastInfo. The look comes from the
 * ToastInfo's ToastType. The helper methods turn a null or empty message into a no-op, then call
 * show.
 */
package gr.valdelor.sportsbook.helpers.toasts

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors

import common.helpers.AppUtils

internal object ToastPresenter {

    fun show(context: Context?, info: ToastInfo) {
        context ?: return
        // The layout is inflated with no parent, so the root's XML layout params are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
        val container = view.findViewById<View>(R.id.lInfoContainer)
        val text = view.findViewById<TextView>(R.id.tvToastText)
        val icon = view.findViewById<AppCompatImageView>(R.id.ivToastIcon)

        // Background
        val background = AppUtils.getDrawable(info.type.background)
        // MaterialColors resolves each ToastType attribute against the theme of that view's
        // context. It throws if the theme does not define the attribute.
        val backgroundTint = MaterialColors.getColor(container, info.type.backgroundTint)
        background.setTint(backgroundTint)
        container.background = background

        // Text
        text.text = info.text
        val textColor = MaterialColors.getColor(text, info.type.textColor)
        text.setTextColor(textColor)

        // Icon
        icon.setImageResource(info.type.icon)
        val iconTint = MaterialColors.getColor(icon, info.type.iconTint)
        icon.imageTintList = ColorStateList.valueOf(iconTint)

        // Create a Toast instance and show it
        val toast = Toast(context)
        toast.duration = info.duration
        // FILL_HORIZONTAL makes the toast span the screen width, and info.gravity sets it to the
        // top or bottom. The vertical offset comes from ToastInfo.
        toast.setGravity(Gravity.FILL_HORIZONTAL or info.gravity, 0, info.verticalOffset)
        toast.view = view
        toast.show()
    }

    fun showError(context: Context?, duration: Int, message: String?, gravity: Int = Gravity.BOTTOM) {
        if (message.isNullOrEmpty() || context == null) return
        show(context, ToastInfo(message, ToastType.ERROR, duration, gravity))
    }

    fun showWarning(context: Context?, duration: Int, message: String?) {
        if (message.isNullOrEmpty() || context == null) return
        // Warnings are always shown at the top, so ToastInfo gives them a vertical offset of 0.
        show(context, ToastInfo(message, ToastType.WARNING, duration, Gravity.TOP))
    }
}
