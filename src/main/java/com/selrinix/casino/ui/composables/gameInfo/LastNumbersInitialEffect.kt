/*
 * Sets the shared initial-composition flag to false and never suspends.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.runtime.MutableState

internal suspend fun clearInitialComposition(
    isInitialComposition: MutableState<Boolean>
) {
    isInitialComposition.value = false
}
