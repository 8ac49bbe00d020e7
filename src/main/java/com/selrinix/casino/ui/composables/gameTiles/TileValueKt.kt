/*
 * Shows a value as one line of primary body text in a row at least 16dp tall, cut with an ellipsis
 * when it is too long.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.CasinoTypography

@Composable
fun TileValueText(value: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .heightIn(min = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fill = true makes the text take the whole row width even when the value is short. With
        // TextAlign.Start it sits at the left and is cut only at the row's end.
        Text(
            modifier = Modifier
                .weight(weight = 1f, fill = true),
            text = value,
            color = KdsTheme.colorScheme.text.body.primary,
            style = CasinoTypography.body11,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
