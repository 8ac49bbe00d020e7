package com.raltefen.kds.components.tooltipComponent

import kotlinx.coroutines.CoroutineScope

// Dismisses a visible tooltip when it is set to dismiss on rotation.
internal class KdsTooltipDismissOnRotation(
    private val dismissOnRotation: Boolean,
    private val isVisible: Boolean,
    private val onDismissRequest: () -> Unit,
)  {

    /**
     * The scope is not used; dismissal runs only when both flags are set.
     */
    public suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (dismissOnRotation && isVisible) {
            onDismissRequest()
        }
    }
}
