/*
 * A function object whose action depends on kind: 1 always throws an index error naming value, 0
 * tests a home item's event type against value, 2 copies a profile state with value as its
 * selected tab, and any other kind multiplies an Int item by value.
 */
package gr.valdelor.sportsbook.adapters

import social.profile.presentation.ProfileUiState
import gr.valdelor.sportsbook.viewModels.EventViewModel

class IndexedValueFunction(val value: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        1 -> {
            item as Int
            throw IndexOutOfBoundsException("Sequence doesn't contain element at index ${value}.")
        }

        0 -> {
            val homeItem = item as HomeComponentsAdapter.HomeItem
            // only items of kind 4 and 6 carry an event payload
            if (homeItem.kind == 4 || homeItem.kind == 6) {
                // A payload that is not an EventViewModel becomes null here, so the comparison
                // yields false instead of throwing.
                val ev = homeItem.payload as? EventViewModel
                ev?.type == value
            } else false
        }

        2 -> (item as ProfileUiState).copy(selectedTabIndex = value)

        else -> item as Int * value
    }
}
