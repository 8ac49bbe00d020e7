package com.selrinix.ui.utils.scroll

import androidx.compose.foundation.lazy.LazyListState

class UserScrollEdgeFunction(val listState: LazyListState, val mode: Int) : () -> Any? {

    /**
     * Mode 0 yields a Boolean; any other mode yields an Int index or null.
     */
    override fun invoke(): Any? = when (mode) {
        // True when the last laid-out item is the final item, even if it is only partly visible;
        // with an empty list, null never equals -1, so this is false.
        0 -> listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
        else -> {
            // Obtain the index of the last fully visible element, or null if there is none
            val viewportEndOffset = listState.layoutInfo.viewportEndOffset
            listState.layoutInfo.visibleItemsInfo
                .lastOrNull {
                    (it.offset + it.size) <= viewportEndOffset
                }?.index
        }
    }
}
