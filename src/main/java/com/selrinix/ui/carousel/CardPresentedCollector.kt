/*
 * Passes each pager page to onCardPresented as its real item, but only while the carousel is
 * active and visible; pages seen at other times are dropped, not deferred.
 */
package com.selrinix.ui.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CardPresentedCollector<T>(
    private val items: List<T>,
    private val onCardPresented: (Int, T) -> Unit,
    private val isLifecycleActive: MutableState<Boolean>,
    private val isInViewport: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int): Unit {
        if (isLifecycleActive.value && isInViewport.value) {
            // With 5 items, virtual page 12 maps to item 2; an empty list throws here.
            val realIndex = value % items.size
            val item = items[realIndex]
            onCardPresented(realIndex, item)
        }
    }
}
