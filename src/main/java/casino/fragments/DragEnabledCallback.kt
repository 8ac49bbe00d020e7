/*
 * Lets an AppBarLayout allow or refuse user dragging by one flag fixed at construction.
 */
package casino.fragments

import com.google.android.material.appbar.AppBarLayout

class DragEnabledCallback(val isDragEnabled: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return isDragEnabled
    }
}
