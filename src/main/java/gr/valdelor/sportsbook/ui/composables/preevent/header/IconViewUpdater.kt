/*
 * Applies an icon resource and one tint color to an AppCompatImageView, and serves as the update
 * callback that SportIcon passes to AndroidView. Because it is a function object, SportIcon can
 * remember one instance and reuse it while both values stay the same.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fullstory.FS

internal class IconViewUpdater(
    private val iconResId: Int,
    private val tintColor: Int
) : (AppCompatImageView) -> Unit {
    override fun invoke(view: AppCompatImageView) {
        view.setImageResourceChecked(iconResId)
        view.isSelected = false
        // ColorStateList.valueOf gives the same tint for every view state, so pressed or selected
        // states never change the color.
        view.imageTintList = ColorStateList.valueOf(tintColor)
    }

    // Sets the image through FullStory so the resource change is recorded.
    private fun AppCompatImageView.setImageResourceChecked(@DrawableRes resId: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this as ImageView, resId)
        } else {
            setImageResource(resId)
        }
    }
}
