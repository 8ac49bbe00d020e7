/*
 * Renders a small tappable info control: a clickable box around an empty 20dp circle in the subtle
 * background colour, which calls onDisplayMoreInfo when tapped.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
@JvmName("InfoButton")
fun InfoButton(
    onDisplayMoreInfo: () -> Unit,
    modifier: Modifier,
    inset: Dp = 2.dp,
) {
    Box(modifier = modifier.clickable(onClick = onDisplayMoreInfo)) {
        // 20dp circle, offset by the inset from the top and end edges
        Surface(
            modifier = Modifier
                .padding(
                    start = 20.dp - inset,
                    top = inset,
                    end = inset,
                    bottom = 20.dp - inset,
                )
                .size(20.dp),
            shape = CircleShape,
            color = KdsTheme.colorScheme.background.subtle,
        ) {
            Box {
            }
        }
    }
}
