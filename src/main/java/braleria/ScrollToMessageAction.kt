/*
 * Turns a long-press into a call that gets the message, its distance from the list bottom and its
 * height.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Message
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

class ScrollToMessageAction(private val lazyListState: LazyListState, private val onMessageLongPress: (Message, Int, Int) -> Unit, private val message: Message, private val index: Int, private val anchorHeight: MutableIntState) : () -> Unit {
    override fun invoke() {

        val itemInfo = lazyListState.layoutInfo.visibleItemsInfo.find { it.index == index }
        val totalHeight = anchorHeight.intValue

        // A list 1000 high with an item at offset 600 and size 100 gives 300. An item that is not
        // visible gives the full height and size 0.
        val yOffset = totalHeight - (itemInfo?.offset ?: 0) - (itemInfo?.size ?: 0)
        val itemHeight = itemInfo?.size ?: 0

        onMessageLongPress(message, yOffset, itemHeight)
    }
}
