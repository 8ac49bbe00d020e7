/*
 * Passes each Boolean value straight to onScrollStateChanged, unfiltered.
 */
package com.selrinix.ui.carousel

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollStateCollector(
    private val onScrollStateChanged: (Boolean) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean): Unit = onScrollStateChanged(value)
}
