/*
 * Draws a 40 dp tall button with 8 dp rounded corners and colors taken from KdsTheme, and hands
 * each click straight to the caller's onClick.
 */
@file:JvmName("GameInfoButtonKt")

package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * No default is given for modifier, so every call site must pass one; the 40 dp height is chained
 * onto whatever modifier the caller supplies.
 */
@Composable
fun GameInfoButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {

    // The 8 dp horizontal content padding keeps the label area wide within the button's fixed
    // height; the container and content colors come from KdsTheme rather than from Material
    // defaults.
    Button(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KdsTheme.colors.surface.secondary,
            contentColor = KdsTheme.colors.text.primary,
        ),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // Setting color here means this label uses MaterialTheme's onSurface instead of the
        // KdsTheme text color given as the button's contentColor.
        Text(
            text = "",
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
