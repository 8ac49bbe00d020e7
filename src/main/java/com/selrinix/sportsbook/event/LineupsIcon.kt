/*
 * Shows the lineups image as a medium-sized icon with rounded corners that calls onClick when
 * tapped.
 */
@file:JvmName("LineupsIcon")

package com.selrinix.sportsbook.event

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun showLineupsIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Clip comes before clickable, so the press indication is confined to the rounded shape
    // instead of the square bounds, and the size is fixed first.
    val modifier =
        modifier
            .size(KdsTheme.getTextSemantics().iconMedium)
            .clip(RoundedCornerShape(KdsTheme.getComponentSemantics().radiusSmall))
            .clickable(
                onClick = onClick,
            )
    Image(
        painter = painterResource(R.drawable.ic_lineups_icon),
        contentDescription = null,
        modifier = modifier,
    )
}
