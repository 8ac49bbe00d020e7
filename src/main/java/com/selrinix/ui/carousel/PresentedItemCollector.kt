package com.selrinix.ui.carousel

import com.selrinix.ui.utils.pager.PagerStateHolder
import kotlinx.coroutines.flow.FlowCollector

class PresentedItemCollector<T>(
    private val state: PagerStateHolder,
    private val onItemPresented: (Int, T) -> Unit,
    private val items: List<T>,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Page numbers are wrapped by pageCount, so pageCount must be nonzero and no larger
        // than items.size; zero throws ArithmeticException.
        val index: Int = value.toInt() % state.pageCount
        onItemPresented(index, items[index])
    }
}
