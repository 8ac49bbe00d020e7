package com.selrinix.modifier

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/** A clickable that draws no ripple or other indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** A clickable with no indication; a given interaction source is used, else one is remembered. */
fun Modifier.clickableNoRipple(
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** The app's clickable: the default indication, with clicks throttled as in safeClickableDebounced. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = safeClickableDebounced(onClick = onClick)

/** A throttled clickable built by [ClickableModifier]. */
fun Modifier.customClickable(
    enabled: Boolean = true,
    role: Role? = null,
    debounceMillis: Long = 200L,
    onClick: () -> Unit,
): Modifier = composed { ClickableModifier(enabled, role, debounceMillis, onClick)(this) }

/** A clickable that also reports long presses. */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.clickableWithLongPress(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    enabled: Boolean = true,
): Modifier = combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
