/*
 * Draws a 24dp round, bordered surface in the top-end corner of a 40dp square tap target, and
 * calls onDisplayMoreInfo when tapped. The click is attached through safeClickableNoRipple, with
 * delayMillis passed as debounceMillis. The surface's content comes from
 * GameTileTextComposables.TextLambda.
 */
@file:JvmName("MoreInfoButtonKt")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableNoRipple

/**
 * Both sizes are dp amounts kept as Float so they can be subtracted before being converted with
 * .dp.
 */
internal val outerSize = 40f
internal val iconSize = 24f

@Composable
fun MoreInfoButton(
    onDisplayMoreInfo: () -> Unit,
    modifier: Modifier = Modifier,
    inset: Float = 4f,
    delayMillis: Long = 500L,
) {
    Box(
        modifier = modifier.safeClickableNoRipple(
            debounceMillis = delayMillis,
            onClick = onDisplayMoreInfo
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Pads the icon into the top-end corner of the larger touch area.
        val vertical = outerSize - iconSize - inset

        // With the default inset of 4 the derived value is 40 - 24 - 4 = 12, which gives padding
        // of start 12, top 4, end 4 and bottom 12. The box then measures 12 + 24 + 4 = 40dp each
        // way. An inset above 16 makes the value negative, which padding rejects.
        Surface(
            modifier = Modifier
                .padding(
                    start = vertical.dp,
                    top = inset.dp,
                    end = inset.dp,
                    bottom = vertical.dp
                )
                .size(iconSize.dp),
            shape = CircleShape,
            color = KdsTheme.colorScheme.surfaces.primary.main.elevated,
            border = BorderStroke(
                width = 1.dp,
                color = KdsTheme.colorScheme.border.neutral.subtle
            ),
            content = GameTileTextComposables.TextLambda as @Composable () -> Unit
        )
    }
}
