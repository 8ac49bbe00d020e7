/*
 * Adds a glow extension that draws a GlowDrawBehind with no offset, defaulting to 30% alpha and a
 * 16dp blur radius.
 */
@file:JvmName("GlowModifiers")

package common.composables.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.glow(
    color: Color,
    alpha: Float = .3f,
    radius: Dp = 16.dp,
) = this.then(
    Modifier.drawBehind(
        GlowDrawBehind(radius, 0.dp, 0.dp, alpha, color)
    )
)
