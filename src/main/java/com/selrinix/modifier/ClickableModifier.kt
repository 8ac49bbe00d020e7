package com.selrinix.modifier

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableModifier(
    val enabled: Boolean,
    val role: Role?,
    val color: Long,
    val onClick: () -> Unit
) {
    /** Appends a clickable modifier to the given chain, with a click handler from rememberDebouncedClick. */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The click handler comes from rememberDebouncedClick, keyed with color and onClick; role
        // and enabled are passed straight to clickable.
        return modifier.clickable(
            enabled = enabled,
            onClickLabel = null,
            role = role,
            onClick = rememberDebouncedClick(color, onClick = onClick)
        )
    }
}
