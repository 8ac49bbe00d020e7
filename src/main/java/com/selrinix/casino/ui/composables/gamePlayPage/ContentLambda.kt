/*
 * Wraps a composable as a one-parameter composable function that ignores its argument; every kind
 * value renders the same content.
 */
package com.selrinix.casino.ui.composables.gamePlayPage

import androidx.compose.runtime.Composable

class ContentLambda(
    private val content: @Composable () -> Unit,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> content()
            else -> content()
        }
    }
}
