/*
 * Fills space in a column with two spacers whose click handlers both call onDismissRequest, so the
 * area they cover can close the sheet.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.modifier.clickable

@Composable
internal fun ColumnScope.TopBottomSheetSpacer(
    height: Float,
    onDismissRequest: () -> Unit
) {
    // weight(1f, true) makes this spacer take all the height the column has left, which pushes any
    // later children to the bottom.
    Spacer(modifier = Modifier
        .weight(1f, true)
        .fillMaxWidth()
        .clickable(
            onClick = { onDismissRequest() }
        ))
    // Fixed gap converted from a Float to dp (24f gives 24.dp), with the same dismiss click.
    Spacer(modifier = Modifier
        .height(height.dp)
        .fillMaxWidth()
        .clickable(
            onClick = { onDismissRequest() }
        ))
}
