/*
 * Shows navigation shortcuts once a non-null list arrives. The first list swaps the shimmer
 * skeleton for the pixel-plus lobby view or the recycler. When pixel-plus rules are off, the list
 * also refills the shortcuts adapter. Null emissions are ignored.
 */
package casino.fragments

import android.view.View
import common.helpers.AppUtils

class NavigationShortcutsCollector<T: List<NavigationShortcut>? >(private val fragment: CasinoProviderFragment) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != null) {

            // The skeleton hides only while it is still visible, so later lists leave visibility
            // alone.
            if (fragment.skeletonLayout.visibility == View.VISIBLE) {
                fragment.skeletonLayout.hideShimmer()
                fragment.skeletonLayout.visibility = View.GONE
                with(fragment) {
                    (if (pixelPlusRules.isEnabled) lobbyShortcutsView else navigationShortcutsRecyclerView).visibility = View.VISIBLE
                }
            }

            // With pixel-plus rules enabled, the adapter is never filled, because the lobby view
            // is shown instead.
            if (!fragment.pixelPlusRules.isEnabled) {
                with(fragment.shortcutsAdapter) {
                    this?.run {
                        shortcuts.run {
                            clear()
                            addAll(value)
                        }
                        refreshItems()
                        // A failure in the refresh is logged and not rethrown, so collection of
                        // later lists goes on.
                        try {
                            notifyDataSetChanged()
                        } catch (e: Exception) {
                            AppUtils.logThrowable(e)
                        }
                    }
                }

                // Posting queues the scroll behind the data change; an empty list skips it.
                if (value.isNotEmpty()) {
                    fragment.navigationShortcutsRecyclerView.post(fragment::scrollToFirstItemInShortcutsList)
                }
            }
        }
    }
}
