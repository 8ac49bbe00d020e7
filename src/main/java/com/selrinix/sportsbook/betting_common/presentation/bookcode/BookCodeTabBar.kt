/*
 * Draws a row of equal-width tabs with an underline that slides under the selected tab.
 * BoxWithConstraints supplies the available width, which is split evenly among the tabs. The
 * selected tab's index times that width is animated and used as the underline's horizontal offset.
 * Tabs only report clicks through onTabClicked, so the caller must pass the new selectedTab back
 * in for the label style and underline to move.
 */
@file:JvmName("BookCodeTabBar")

package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun BookCodeTabRow(
    tabs: List<BookCodeTabType>,
    selectedTab: BookCodeTabType,
    onTabClicked: (BookCodeTabType) -> Unit,
    modifier: Modifier
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Each tab's share of the width, the same width the weight(1f) boxes below get; 360dp
        // across 3 tabs gives 120dp.
        val tabWidth = maxWidth / tabs.size
        // Animates to index times tabWidth over 250 ms; with 120dp tabs, selecting index 2 targets
        // 240dp. selectedTab must be in tabs, because indexOf returns -1 otherwise and the target
        // becomes negative.
        val indicatorOffset by animateDpAsState(
            targetValue = tabWidth * tabs.indexOf(selectedTab),
            animationSpec = tween(durationMillis = 250),
            label = "indicator_offset",
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            tabs.forEach { tab ->
                val isSelected = selectedTab == tab
                // Clip comes before clickable so the ripple stays inside the rounded shape;
                // padding comes after, so the padded area is still tappable.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(KdsTheme.radii.medium))
                        .clickable { onTabClicked(tab) }
                        .padding(vertical = KdsTheme.componentSemantics.spacing),
                    contentAlignment = Alignment.Center,
                ) {
                    // Only the text style marks the selected tab; the color is the same for every
                    // tab.
                    Text(
                        text = stringResource(id = tab.textId),
                        color = KdsTheme.themeStyle.text.body.primary,
                        maxLines = 1,
                        style = if (isSelected) KdsTheme.textSemantics.body.selected else KdsTheme.typography.body.regular,
                    )
                }
            }
        }
        // Underline that slides under the selected tab
        Box(
            modifier = Modifier
                .width(tabWidth)
                .offset { IntOffset(x = indicatorOffset.roundToPx(), y = 0) }
                .align(Alignment.BottomStart)
                .padding(horizontal = KdsTheme.componentSemantics.indicatorInset)
                .height(2.dp)
                .background(color = KdsTheme.themeStyle.surface.brand.accent.strong),
        )
    }
}
