/*
 * Binds a fixed drawable to an image view, clears its selected state, and applies either no tint
 * or one flat tint color before adjusting the padding for that mode.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.functions.Function1
import melveNo.presentation.applyOfferIconPadding

class IconTintBinder(
  private val imageResId: Int,
  private val tintColor: Int,
  private val tintDisabled: Boolean,
) : Function1<AppCompatImageView, Unit> {
  override fun invoke(view: AppCompatImageView) {
    view.setImageResource(imageResId)
    view.isSelected = false
    // A single-color list tints every view state the same; null removes any tint set earlier.
    view.imageTintList = if (tintDisabled) null else ColorStateList.valueOf(tintColor)
    view.applyOfferIconPadding(tintDisabled)
  }
}
