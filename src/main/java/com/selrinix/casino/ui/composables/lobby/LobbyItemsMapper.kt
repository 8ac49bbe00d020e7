package com.selrinix.casino.ui.composables.lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import casino.composables.missions.MissionsItemContentLambda
import casino.composables.missions.MissionsItemLookup
import com.selrinix.casino.ui.uimodels.TopWinUiModel

/**
 * Lambda over a list of lobby items: mode 0 maps an index to the item's key,
 * any other mode adds the items to a LazyColumn.
 */
class LobbyItemsMapper(private val items: List<*>, private val mode: Int) : (Any?) -> Any? {
    /**
     * The argument type depends on mode: an Int index in mode 0, a LazyListScope otherwise; a
     * mismatch throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val index = arg as Int
                // Mode 0 requires every item to be a TopWinUiModel and the index to be in range.
                return (items[index] as TopWinUiModel).key
            }
            else -> {
                val scope = arg as LazyListScope
                // One lazy item per list entry; the null argument passes no key function.
                scope.items(
                    items.size,
                    null,
                    MissionsItemLookup(items, 1),
                    composableLambdaInstance(2039820996, true, MissionsItemContentLambda(1, items, items))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Unit is returned because this mode adds items instead of producing a value.
                return Unit
            }
        }
    }
}
