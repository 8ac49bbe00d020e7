/*
 * Wraps a casino win in a content card: the model's image URL supplies the card's header image,
 * and CasinoWinCard fills the body below it.
 */
package social.ui.components.casino

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.casino.CasinoWinUiModel

@Composable
fun CasinoWinSection(casinoWinUiModel: CasinoWinUiModel, modifier: Modifier = Modifier) =
    ContentCard(casinoWinUiModel.imageUrl, modifier) {
        CasinoWinCard(casinoWinUiModel)
    }
