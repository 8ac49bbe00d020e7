/*
 * Shows a ColorBadge for a lazy list item, giving it a getter over visibleState rather than the
 * value itself.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

class SpotlightLazyItems(
    val visibleState: State<Boolean>
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The getter defers the state read to ColorBadge, and remember keyed on visibleState keeps
        // the same lambda across recompositions.
        ColorBadge(
            modifier = null,
            animatedColorGetter = remember(visibleState) { { visibleState.value } }
        )
    }
}
