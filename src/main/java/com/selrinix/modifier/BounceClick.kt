/*
 * Entry points for a click modifier that shrinks the element while it is pressed.
 */
package com.selrinix.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.bounceClick(
    bounceScale: Float = 0.95f,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed(factory = BounceClickModifier(bounceScale, enabled, onClick))

@Composable
infix fun Modifier.bounceClickComposable(onClick: (() -> Unit)): Modifier {
    val clickedOnClick = remember(onClick) { { onClick() } }
    // Applies a stronger 0.8 shrink and routes the click through rememberSafeClick; the wrapper is
    // remembered per onClick, so it stays the same object until a new onClick arrives.
    return bounceClick(bounceScale = 0.8f, onClick = rememberSafeClick(onClick = clickedOnClick))
}
