/*
 * Describes how an opt-in button's background drawable is built. The one variant loads a drawable
 * resource and tints it with a theme colour resolved through the button view.
 */
package loyalty.customviews.common.optinButton

import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.color.MaterialColors

import common.helpers.AppUtils

sealed class OptInButtonBackground {

    abstract fun createDrawable(view: OptInButtonView): Drawable

    data class OptInButtonBackgroundColor(@DrawableRes val drawable: Int, @AttrRes val tintColor: Int) :
        OptInButtonBackground() {

        /**
         * The tint attribute is resolved against the view's themed context, so this runs where
         * view access is allowed.
         */
        @UiThread
        override fun createDrawable(view: OptInButtonView): Drawable {
            return AppUtils.getDrawable(drawable).apply {
                DrawableCompat.wrap(this).setTint(MaterialColors.getColor(view, tintColor))
            }
        }

    }
}
