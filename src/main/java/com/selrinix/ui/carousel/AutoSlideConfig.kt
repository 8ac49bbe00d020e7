/*
 * Pairs an interval in seconds, default 10, with a MutableInteractionSource, a new one per
 * instance unless supplied.
 */
package com.selrinix.ui.carousel

import androidx.compose.foundation.interaction.MutableInteractionSource

data class AutoSlideConfig(
    val intervalSeconds: Int = 10,
    val interactionSource: MutableInteractionSource = MutableInteractionSource(),
) {
    override fun toString(): String =
        "Enabled(intervalSeconds=$intervalSeconds, interactionSource=$interactionSource)"
}
