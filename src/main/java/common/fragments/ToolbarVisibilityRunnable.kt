/*
 * Shows or hides the fragment's toolbar when run.
 */
package common.fragments

import android.view.View

class ToolbarVisibilityRunnable(
    private val fragment: ThunderbiteFragment,
    private val visible: Boolean
) : Runnable {

    override fun run() {
        // GONE is used rather than INVISIBLE, so a hidden toolbar takes no layout space.
        fragment.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
