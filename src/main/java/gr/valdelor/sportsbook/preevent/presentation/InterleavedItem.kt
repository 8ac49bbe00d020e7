/*
 * A list entry pairing a position and key with composable content.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.runtime.Composable

data class InterleavedItem(
    val index: Int,
    val key: String,
    val content: @Composable () -> Unit,
)
