/*
 * Draws the gameplay bottom bar, where the first five items become clickable icon-and-label
 * columns placed by a custom Layout on a card surface. GamePlayBottomBar reads spacing and widths
 * from KdsTheme, packs them into BottomBarDimensions and hands them to BottomBarMeasurePolicy.
 * Each item reports a tap back through onItemClick, passing the item itself.
 */
package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.raltefen.kds.KdsTheme

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItem

@Composable
private fun GamePlayBottomBarItem.renderBottomBarItem(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The label string is also the column's accessibility description, so the visible text and
    // what a screen reader announces always match.
    val description = stringResource(type.labelRes)
    // The tag is built from the type's name, so two items of the same type share a tag. The
    // caller's modifier comes before the click handler and semantics, so the whole column is one
    // button target.
    Column(
        modifier = Modifier
            .testTag("casinoGamePlayBottomBarItem_${type.name}")
            .then(modifier)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics(mergeDescendants = false) {
                contentDescription = description
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.iconLabelSpacing, Alignment.CenterVertically),
    ) {
        // The icon has a null description, so it adds no second copy of the column's description.
        Icon(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.iconSize),
            tint = KdsTheme.colorScheme.contentColors().icon.primary,
        )
        BottomBarItemLabel {
            Text(text = description)
        }
    }
}

@Composable
fun GamePlayBottomBar(
    items: List<GamePlayBottomBarItem>,
    onItemClick: (GamePlayBottomBarItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bar shows at most five items.
    val visibleItems = items.take(5)

    // With zero items nothing is emitted, not even the padded card. With seven items, only the
    // first five are rendered.
    if (visibleItems.isEmpty()) return

    val dimensions = BottomBarDimensions(
        horizontalPadding = KdsTheme.semanticsLocal.horizontalPadding,
        interItemGap = KdsTheme.semanticsLocal.itemGap,
        minItemWidth = KdsTheme.textSemantics.minItemWidth,
        fillItemMaxWidth = KdsTheme.textSemantics.fillItemMaxWidth,
    )
    val maxContainerWidth = KdsTheme.textSemantics.maxContainerWidth
    val cardShape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(KdsTheme.semanticsLocal.barPadding)
            .testTag("casinoGamePlayBottomBar"),
        contentAlignment = Alignment.Center,
    ) {
        Layout(
            content = {
                visibleItems.forEach { item ->
                    item.renderBottomBarItem(onClick = { onItemClick(item) })
                }
            },
            modifier = Modifier.applyCardSurface(shape = cardShape),
            measurePolicy = remember(dimensions, maxContainerWidth) {
                // Keyed on the dimensions and the max width, so the policy is rebuilt only when
                // one of those values differs from the last composition's.
                BottomBarMeasurePolicy(dimensions, maxContainerWidth)
            },
        )
    }
}
