/*
 * Renders a bet card inside a lazy list item, placed for the bet share context.
 */
package braleria

import ag.obraria.virtualstadium.braleria.model.UiBetData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class InsightShareItem(
    val showShare: Boolean,
    val shareModel: UiBetData,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // showShare only decides whether the card shows its loader; the card spans the full width
        // with 8 dp side padding and no vertical padding.
        BetCard(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 8.dp,
                vertical = 0.dp,
            ),
            showLoader = showShare,
            model = shareModel,
            location = BetCardLocation.InBetShare,
        )
    }
}
