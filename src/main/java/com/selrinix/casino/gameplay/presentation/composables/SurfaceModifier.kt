/*
 * Gives a modifier chain the card look: content clipped to the shape, filled with the primary
 * surface colour and outlined with the theme's section border.
 */
package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.raltefen.kds.KdsTheme

@Composable
internal fun Modifier.applyCardSurface(shape: Shape): Modifier {
    return clip(shape)
        .background(KdsTheme.colorScheme.surface.primary, shape)
        .border(
            KdsTheme.componentSemantics.borderWidth,
            KdsTheme.colorScheme.border.section,
            shape
        )
}
