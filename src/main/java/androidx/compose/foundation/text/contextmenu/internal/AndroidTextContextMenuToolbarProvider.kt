/*
 * Shows a text context menu as an Android floating toolbar (ActionMode) attached to a view.
 * showTextContextMenu runs its work inside a MutatorMutex at default priority, so a new request
 * cancels one that is still running. ActionModeCallback rebuilds the toolbar's menu from the
 * current context-menu data on each create or prepare, and closes its ToolbarHideChannel when the
 * mode goes away. ToolbarHideChannel turns that close into a value passed to a coroutine channel.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.compose.animation.core.z0
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

import kotlinx.coroutines.channels.BufferedChannel

class AndroidTextContextMenuToolbarProvider(
    val view: View,
    val transform: ((z) -> z)?,
    val coordinatesProvider: () -> LayoutCoordinates?,
) : androidx.compose.foundation.text.contextmenu.provider.h {
    var actionMode: ActionMode? = null
    var pendingAction: f? = null
    var hideRunnable: Runnable? = null
    val mutatorMutex = MutatorMutex()
    val snapshotObserver = SnapshotStateObserver(androidx.compose.foundation.x1(this, 2))
    val scheduler = z0(this, 1)
    val dismissAction: ag.obraria.virtualstadium.datasdk.services.x1 =
        ag.obraria.virtualstadium.datasdk.services.x1(this, 2)

    override suspend fun showTextContextMenu(session: androidx.compose.foundation.text.contextmenu.provider.g) {
        mutatorMutex.mutate(
            MutatePriority.Default,
            `AndroidTextContextMenuToolbarProvider$showTextContextMenu$2`(this, session, null)
        )
    }

    class ActionModeCallback(
        val hideChannel: ToolbarHideChannel,
        val dataProvider: a_2,
        val boundsProvider: b_2,
        val view: View,
    ) : z {
        override fun a(menu: Menu): Boolean {
            // The menu is rebuilt first; the mode is accepted only if at least one item was added.
            updateMenuItems(menu)
            return menu.size() > 0
        }

        override fun d(menu: Menu): Boolean {
            return updateMenuItems(menu)
        }

        override fun b() {
            // Closing the hide channel is the only action taken here.
            hideChannel.close()
        }

        override fun c(): Rect {
            // The bounds provider's result is cast to Rect, so the provider must return one.
            return boundsProvider.invoke() as Rect
        }

        /**
         * @return `false` when there is no menu data, `true` otherwise.
         */
        fun updateMenuItems(menu: Menu): Boolean {
            // When there is no data, this returns before clear(), so the previous items stay in
            // the menu.
            val contextMenuData =
                dataProvider.invoke() as androidx.compose.foundation.text.contextmenu.data.c? ?: return false
            // Clearing first means repeated prepare calls rebuild the items instead of adding
            // duplicates.
            menu.clear()
            // Order starts at 1 and rises with each added item. The group id starts at 1 and rises
            // on each f entry, so items after a separator go into a new group.
            var menuItemOrder = 1
            var groupId = 1
            contextMenuData.a.forEach { item: androidx.compose.foundation.text.contextmenu.data.b_2 ->
                when (item) {
                    is androidx.compose.foundation.text.contextmenu.data.d -> {
                        // The e values a to e map to the platform cut, copy, paste, selectAll and
                        // autofill ids. Any other value uses the current order as its id, so an
                        // unmapped item added third gets id 3.
                        val itemId = when (item.a) {
                            androidx.compose.foundation.text.contextmenu.data.e.a -> android.R.id.cut
                            androidx.compose.foundation.text.contextmenu.data.e.b -> android.R.id.copy
                            androidx.compose.foundation.text.contextmenu.data.e.c -> android.R.id.paste
                            androidx.compose.foundation.text.contextmenu.data.e.d -> android.R.id.selectAll
                            androidx.compose.foundation.text.contextmenu.data.e.e -> android.R.id.autofill
                            else -> menuItemOrder
                        }
                        val menuItem: MenuItem = menu.add(groupId, itemId, menuItemOrder, item.b)
                        // Always show the item in the toolbar.
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        menuItem.setOnMenuItemClickListener(
                            androidx.compose.foundation.text.contextmenu.internal.d(item, this)
                        )
                        menuItemOrder++
                    }

                    is androidx.compose.foundation.text.contextmenu.data.h if (Build.VERSION.SDK_INT >= 28) -> {
                        // This item is added only on API 28 and later. On older versions it
                        // matches the else branch and is skipped without using up an order number.
                        k0.b(menu, menuItemOrder, view.context, item.b, item.c)
                        menuItemOrder++
                    }

                    is androidx.compose.foundation.text.contextmenu.data.f -> {
                        groupId++
                    }

                    else -> {}
                }
            }
            // The result is true even when no item was added; a() checks menu.size() separately.
            return true
        }
    }

    class ToolbarHideChannel : androidx.compose.foundation.text.contextmenu.data.g {
        val channel: BufferedChannel<Unit> = kotlinx.coroutines.channels.g.a(0, 7, null)

        override fun close() {
            // Passes Unit to the channel, which is how a hide is signalled to whoever reads it.
            channel.e(Unit)
        }
    }
}
