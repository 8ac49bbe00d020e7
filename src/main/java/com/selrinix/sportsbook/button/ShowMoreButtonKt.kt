/*
 * Renders a centred, clickable label that reads show less when expanded and show all otherwise,
 * styled from the theme. No state is held here, so the caller must update expanded after onClick
 * for the label to change.
 */
@file:JvmName("ShowMoreButtonKt")

package com.selrinix.sportsbook.button

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
fun ShowMoreButton(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.clickable(onClick = onClick),
    ) {
        Text(
            if (expanded) {
                stringResource(R.string.special_competition___selection_list_show_less_cta)
            } else {
                stringResource(R.string.special_competition___selection_list_show_all_cta)
            },
            style = KdsTheme.semanticsLocalB.label.style,
            color = KdsTheme.colorScheme.text.action.color,
            textAlign = TextAlign.Center,
        )
    }
}
