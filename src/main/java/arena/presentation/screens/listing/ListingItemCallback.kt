/*
 * Adapts list and event data to one-argument callbacks. Most branches read p1 as an index, fetch
 * that element of the captured list and pass it to the mapper. One branch instead forwards an
 * event id together with a URL.
 */
package arena.presentation.screens.listing

import BranoLio.ui.IndexedItemMapper
import BranoLio.ui.ListItemMapper
import androidx.compose.foundation.lazy.layout.t1
import androidx.compose.foundation.lazy.p0
import gr.valdelor.sportsbook.helpers.ItemMapper
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

// Several one-argument callbacks sharing one class; [variant] selects the body.
class ListingItemCallback(
    val variant: Int,
    val captured: Any?,
    val callback: Function<*>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                (callback as ListItemMapper).invoke((captured as List<*>)[index])
                // Every index returns the constant "battle"; the mapper's own result is not
                // returned.
                return "battle"
            }
            1 -> {
                val url = p1 as String
                (callback as t1).invoke((captured as EventIdOfferUIModel).eventId, url)
                return Unit
            }
            2 -> {
                val index = (p1 as Number).toInt()
                return (callback as p0).invoke(index, (captured as List<*>)[index])
            }
            3 -> {
                val index = (p1 as Number).toInt()
                return (callback as IndexedItemMapper).invoke(index, (captured as List<*>)[index])
            }
            else -> {
                val index = (p1 as Number).toInt()
                // This branch needs an ArrayList, not just any List, and an index past the end
                // throws from the list lookup.
                return (callback as ItemMapper).invoke((captured as ArrayList<*>)[index])
            }
        }
    }
}
