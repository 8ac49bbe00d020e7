/*
 * Draws an AI card of the given rarity at the large card size on a full-size frosted background.
 * The corners of that background are rounded by the large size's iconSize. The card's inner
 * content is a CardContainerContent built from amount, cardModel and isFeatured, wrapped as a
 * composable lambda.
 */
package renlaFen.presentation.components.finalize

import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.aiCard.AiCardComponent
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.layout.BoxScope as o
import androidx.compose.runtime.Composer
import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier

/**
 * Renders the AI card on a frosted background, with the card container content inside.
 */
class FrostedCardContent(
    val rarity: CardRarity,
    val amount: Float,
    val cardModel: BetInformation?,
    val isFeatured: Boolean
) : Function3<o, Composer, Int, Unit> {

    override fun invoke(frostedLayoutScope: o, composer: Composer, changed: Int) {
        // Only bits 0 and 4 of changed are checked. For example, 16 allows skipping, while 17 sets
        // bit 0 and forces the card to be drawn.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            val fillModifier: Modifier = Modifier.fillMaxSize()
            val backgroundColor = KdsTheme.colors(composer).surface().frosted
            val cardSize = CardSize.Large.INSTANCE
            val modifier = fillModifier.background(backgroundColor, RoundedCornerShape(cardSize.iconSize))
            // The fixed key with tracking enabled keeps this lambda's group identity the same
            // across recompositions, so AiCard receives a stable content slot.
            val content = composableLambda(composer, -1986339949, true, CardContainerContent(
                    amount,
                    cardModel,
                    isFeatured
                ))
            AiCardComponent.AiCard(rarity, cardSize, modifier, false, content, composer, 27696, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
