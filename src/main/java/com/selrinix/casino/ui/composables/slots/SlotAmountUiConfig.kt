package com.selrinix.casino.ui.composables.slots

/**
 * Groups the visual and behavioral configuration of a slot amount display.
 *
 * [animation] is null when animation is off.
 */
data class SlotAmountUiConfig(
    val formatNumeric: (Double) -> String,
    val showDecimals: Boolean,
    val animateDecimals: Boolean,
    val minorUnitFactor: Long,
    val animation: SlotAmountAnimationConfig?,
)
