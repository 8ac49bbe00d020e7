package com.selrinix.casino.ui.composables.jackpots.carousel

// An item counts as visible once at least 90% of it lies inside the viewport.
internal object VisibleThresholdPredicate : (Map.Entry<Int, Float>) -> Boolean {
    /**
     * The check is inclusive, so an item exactly 90% inside counts. The key is the item index and
     * the value its visible fraction from 0 to 1.
     */
    override fun invoke(entry: Map.Entry<Int, Float>) = entry.value >= 0.9f
}
