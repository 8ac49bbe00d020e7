/*
 * AppBarLayout drag callback that allows or blocks dragging according to the flag fixed at
 * construction.
 */
package casino.fragments

import com.google.android.material.appbar.AppBarLayout

internal class DraggableAppBarCallback(val draggable: Boolean) :
    AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return draggable
    }
}
