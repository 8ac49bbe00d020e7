package common.composables.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

/**
 * Builds the nested scroll connection for a swipe layout from range suppliers and callbacks,
 * inside the given composer.
 */
interface SwipeStateFactory {
    @Composable
    fun create(
        calculateOffset: (Float) -> Offset,
        collapsingTopHeight: () -> Float,
        offset: () -> Float,
        onOffsetChanged: (Float) -> Unit,
        checkAndNotifyIfCollapsed: (Float) -> Unit,
    ): SwipeNestedScrollConnection
}
