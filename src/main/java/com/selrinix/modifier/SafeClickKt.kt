/*
 * Provides click modifiers and callbacks that ignore taps arriving too soon after the last
 * accepted one. Each variant keeps its own last-accepted time using System.currentTimeMillis and
 * reads the latest onClick through rememberUpdatedState. As a result, recomposing with a new
 * lambda never resets the throttle window.
 */
@file:JvmName("SafeClickKt")

package com.selrinix.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

@Composable
fun rememberDebouncedClick(
    debounceMillis: Long = 200L,
    onClick: () -> Unit,
): () -> Unit {
    // Starting from 0 means the first tap always passes.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val currentOnClick = rememberUpdatedState(onClick)

    // The remembered lambda is rebuilt only when debounceMillis changes, because the updated-state
    // holder stays the same object. At 200 ms, taps at 1000, 1150 and 1250 fire at 1000 and 1250;
    // the dropped tap at 1150 does not move the window.
    return remember(debounceMillis, currentOnClick) {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= debounceMillis) {
                lastClickTime = currentTime
                currentOnClick.value()
            }
        }
    }
}

fun Modifier.safeClickable(
    indication: Indication?,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    debounceMillis: Long = 200L,
    onClick: () -> Unit,
): Modifier = composed {
    // Inside composed, each modified element gets its own throttle state.
    val debouncedOnClick = rememberDebouncedClick(debounceMillis, onClick)
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = debouncedOnClick,
    )
}

/**
 * Throttled clickable with the default indication.
 * Default 200ms throttle so rapid taps do not spam the callback.
 */
fun Modifier.safeClickableDebounced(
    enabled: Boolean = true,
    role: Role? = null,
    debounceMillis: Long = 200L,
    onClick: () -> Unit,
): Modifier = composed {
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val currentOnClick by rememberUpdatedState(onClick)
    // The lambda is remembered without keys, so it keeps the debounceMillis from its first
    // composition.
    remember {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= debounceMillis) {
                lastClickTime = currentTime
                currentOnClick()
            }
        }
    }.let { debouncedOnClick ->
        Modifier.clickable(
            enabled = enabled,
            role = role,
            onClick = debouncedOnClick,
        )
    }
}

/**
 * Throttled clickable with no indication.
 */
fun Modifier.safeClickableNoRipple(
    enabled: Boolean = true,
    debounceMillis: Long = 200L,
    onClick: () -> Unit,
): Modifier = composed {
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val currentOnClick by rememberUpdatedState(onClick)
    remember {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= debounceMillis) {
                lastClickTime = currentTime
                currentOnClick()
            }
        }
    }.let { debouncedOnClick ->
        Modifier.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            enabled = enabled,
            onClick = debouncedOnClick,
        )
    }
}

/**
 * The name other callers use for rememberDebouncedClick: the same throttled click, 200 ms by
 * default.
 */
@Composable
fun rememberSafeClick(
    debounceMillis: Long = 200L,
    onClick: () -> Unit,
): () -> Unit = rememberDebouncedClick(debounceMillis, onClick)
