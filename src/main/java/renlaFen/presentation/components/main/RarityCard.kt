/*
 * Draws a main-size card placeholder for a card that is still loading. It is a CardContainer of
 * the given rarity with a rounded loading-surface background, a static noise layer and an
 * uppercase loading label with a percentage.
 */
package renlaFen.presentation.components.main

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.aiCard.CardContainer
import renlaFen.presentation.helpers.StaticNoise
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import java.util.Locale

/**
 * The percent lambda is called when the label text is built, and %02d pads to at least two digits:
 * 7 gives "... 07%" and 100 gives "... 100%".
 */
@Composable
fun LoadingAiCard(modifier: Modifier, type: CardRarity, percent: () -> Int) {
    // The one size value feeds both the container and the background's corner radius, so the
    // background's rounded shape uses the same radius as the card.
    val size = CardSize.Main
    CardContainer(
        type,
        size,
        modifier.background(KdsTheme.colors.surface.loading, RoundedCornerShape(size.cornerRadius))
    ) {
        // The noise fills the whole container and is emitted before the label.
        StaticNoise(Modifier.fillMaxSize(), 0.4f)
        // Loading label followed by the progress as a two-digit percentage.
        Text(
            text = stringResource(R.string.ai_cards_main_loading).uppercase(Locale.ROOT) +
                "... %02d%%".format(percent()),
            color = KdsTheme.colors.text.accent.primary,
            style = KdsTheme.typography.body.medium
        )
    }
}
