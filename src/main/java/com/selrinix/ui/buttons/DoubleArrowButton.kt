/*
 * Draws a 40dp round button in the theme's raised surface color with a shadow, and overlays a
 * centered double-arrow icon in the same box; taps reach onClick through the button.
 */
package com.selrinix.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun DoubleArrowButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier = modifier) {
        // Keyed on onClick, this keeps one wrapper across recompositions and builds a new one only
        // when a different onClick is passed.
        val action = remember(onClick) { { onClick() } }
        // The shadow is applied before the clip so it falls outside the circle; the content is
        // empty because the icon is a sibling in the box.
        Button(
            onClick = action,
            modifier = Modifier.shadow(4.dp, CircleShape).clip(CircleShape).size(40.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = KdsTheme.getColorScheme().surface.raised
            ),
        ) {}
        // The arrow is drawn on top of the button, centered in the box, not as the button's content.
        Icon(
            painter = painterResource(R.drawable.ic_double_arrow_up),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = KdsTheme.getColorScheme().icon.inverse.color,
        )
    }
}
