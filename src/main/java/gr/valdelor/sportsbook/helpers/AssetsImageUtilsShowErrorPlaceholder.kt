/*
 * Shows the error placeholder resource in the view when one is given; otherwise it clears and
 * hides the view.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.fullstory.FS
import common.helpers.extensions.makeGone

internal suspend fun showErrorPlaceholder(errorPlaceholder: Int?, imageView: ImageView) {
    if (errorPlaceholder != null) {
        FS.Resources_setImageResource(imageView, errorPlaceholder)
    } else {
        // The drawable is cleared before hiding, so an old image won't reappear if the view is
        // shown again.
        imageView.setImageDrawable(null)
        imageView.makeGone()
    }
}
