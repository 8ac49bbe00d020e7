/*
 * Shows a single-category stacking entry by passing its casino category and the caller's modifier
 * straight to CasinoCategoryItem.
 */
package casino.composables.common.evdeNex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.composables.common.evdeNex.uiModel.StackingContent

@Composable
fun BonusTypeRow(
    infoType: StackingContent.SingleCategory,
    modifier: Modifier
) {
    CasinoCategoryItem(
        casinoCategory = infoType.casinoCategory,
        modifier = modifier,
    )
}
