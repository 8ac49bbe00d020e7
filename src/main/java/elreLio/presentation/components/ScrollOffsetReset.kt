/*
 * Zeroes the scroll offset while loading or in error; otherwise leaves it as is.
 */
package elreLio.presentation.components

import androidx.compose.runtime.MutableFloatState

internal fun ScrollOffsetReset(
    isLoading: Boolean,
    isError: Boolean,
    scrollOffset: MutableFloatState,
) {
    if(isLoading || isError) {
        scrollOffset.floatValue = 0f
    }
}
