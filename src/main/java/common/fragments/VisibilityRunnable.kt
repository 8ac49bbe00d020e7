/*
 * Applies a final visibility when run: VISIBLE if shown, INVISIBLE for hidden TextViews to keep
 * their space, otherwise GONE.
 */
package common.fragments

import android.view.View
import android.widget.TextView

class VisibilityRunnable(private val view: View, private val show: Boolean) : Runnable {
    override fun run() {
        val visibility = if (show) View.VISIBLE else if (view is TextView) View.INVISIBLE else View.GONE
        view.setVisibility(visibility)
    }
}
