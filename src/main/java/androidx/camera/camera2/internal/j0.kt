/*
 * Runs one of two UI actions chosen by a. With 9, it unchecks a settings toggle, reports the
 * locked account to the presenter and opens the forgot-password deep link. With any other value,
 * it animates a knockout row's height. b and c_4 are cast to different types in each case.
 */
package androidx.camera.camera2.internal

import android.view.animation.LinearInterpolator
import android.widget.CompoundButton


import brackets.animation.ViewHeightAnimation


import common.activities.SettingsActivity
import common.helpers.ResourceHelper


import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutEventViewHolder


/**
 * Shared runnable; [a] selects the behaviour, [b] and [c_4] hold the objects it works on.
 */
class j0(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            9 -> {
                val activity = b as SettingsActivity
                val toggle = c_4 as CompoundButton
                toggle.isChecked = false
                activity.presenter.onAccountLocked()
                activity.openDeepLink("forgotpassword?reason=locked")
            }
            else -> {
                val viewHolder = b as KnockoutEventViewHolder
                // The target is EXPANDED's dimension when isExpanded is true, otherwise
                // COLLAPSED's, truncated to whole pixels.
                val targetHeight = ResourceHelper.getDimension(
                    (if ((c_4 as KnockoutEventUIModel).isExpanded)
                        KnockoutEventUIModel.State.EXPANDED else KnockoutEventUIModel.State.COLLAPSED)
                        .heightDimensionId
                ).toInt()
                val layoutRoot = viewHolder.binding.layoutRoot
                // The animation starts from the row's current height, not from either state's
                // size.
                val startHeight = layoutRoot.height
                val animation = ViewHeightAnimation().apply { view = layoutRoot; this.startHeight = startHeight; endHeight = targetHeight }
                animation.interpolator = LinearInterpolator()
                // After the 100 ms offset the 200 ms animation runs, ending about 300 ms after
                // start.
                animation.duration = 200L
                animation.startOffset = 100L
                layoutRoot.animation = animation
                layoutRoot.startAnimation(animation)
            }
        }
    }
}
