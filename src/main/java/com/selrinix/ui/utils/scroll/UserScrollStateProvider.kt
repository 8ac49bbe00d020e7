/*
 * Hands one ScrollDirectionHolder to a composable subtree through a static composition local
 * holding a getter lambda; reading it outside ProvideUserScrollState throws.
 */
package com.selrinix.ui.utils.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalUserScrollState = staticCompositionLocalOf<() -> ScrollDirectionHolder> { error("Not provided") }

@Composable
fun ProvideUserScrollState(userScrollState: ScrollDirectionHolder, content: @Composable () -> Unit) {
    // Remembering the lambda per holder keeps the provided value stable, so the static local
    // recomposes content only when a different holder is passed.
    CompositionLocalProvider(
        LocalUserScrollState provides remember(userScrollState) { { userScrollState } },
        content = content,
    )
}
