/*
 * Lets an AppBarLayout be dragged by touch at any time, because canDrag returns true
 * unconditionally.
 */
package casino.widgets.game_offers_entry_point

import com.google.android.material.appbar.AppBarLayout

class AlwaysDraggableAppBarCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}
