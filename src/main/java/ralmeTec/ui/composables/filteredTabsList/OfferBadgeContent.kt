/*
 * Renders the overflow number of a reward pill row as plain text, reusing the pill size's text
 * style but recolored with the theme's primary action text color.
 */
package ralmeTec.ui.composables.filteredTabsList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.RewardSizes

// Counter of the remaining reward pills, shown as "+<count>".
@Composable
fun RowScope.OfferBadgeContent(count: Int, pillSizes: RewardSizes) {
    Text(
        text = "+$count",
        style = pillSizes.textStyle.copy(color = KdsTheme.colors.text.action.primary),
    )
}
