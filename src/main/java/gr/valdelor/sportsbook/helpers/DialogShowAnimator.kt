package gr.valdelor.sportsbook.helpers

import android.content.DialogInterface
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Callback trigerred when a dialog is shown.
 * Used to apply the show animation.
 *
 * @param view content view for animation
 */
class DialogShowAnimator(val view: View?) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Throws if the listener was built with a null view.
        val contentView = view!!
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0f
        )

        animation.apply {
            duration = 400
            // fillAfter keeps the view in its final position once the animation ends.
            fillAfter = true
        }

        contentView.startAnimation(animation)
    }
}
