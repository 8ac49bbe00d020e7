/*
 * Draws one promotion market as a bordered, flat, rounded card whose height comes from the
 * market's cardHeight value in dp. The outer box takes the caller's modifier and adds 4dp of
 * padding, so the gap between cards comes from this padding. The card fills that box, takes its
 * surface and divider colours from the current KDS tokens, and passes the market and the caller's
 * selection-button slot to PromotionMarketCardContent.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.LocalKdsTokens
import com.selrinix.modifier.safeClickable
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarket

@Composable
internal fun PromotionMarketCard(
    modifier: Modifier = Modifier,
    promotionMarket: PromotionMarket,
    onSelectPromotionMarket: ((PromotionMarket) -> Unit)?,
    selectionButton: @Composable () -> Unit,
) {
    Box(
        modifier =
            modifier
                .height(promotionMarket.cardHeight.dp)
                .padding(4.dp),
    ) {
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("promotion_market_card")
                    .safeClickable(
                        onClick = { onSelectPromotionMarket?.invoke(promotionMarket) },
                    ),
            shape = RoundedCornerShape(16.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = LocalKdsTokens.current.colors.surface.primary.color,
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, LocalKdsTokens.current.strokes.divider.color),
        ) {
            PromotionMarketCardContent(
                promotionMarket = promotionMarket,
                selectionButton = selectionButton,
            )
        }
    }
}
