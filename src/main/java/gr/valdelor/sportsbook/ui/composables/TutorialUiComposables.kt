/*
 * Chooses the tutorial or offer content for an OfferItem by its subtype and gives every branch the
 * same onClick and modifier. Default items show their own text and logo, and bet builder items
 * show a fixed string resource. Auto-toggle items pass custom description and logo content, and
 * the golden sub and star arena items go to their own composables.
 */
@file:JvmName("TutorialUiComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.sportsbook.stararena.presentation.ui.StarArenaCard
import gr.valdelor.sportsbook.viewModels.OfferItem

@Composable
fun TutorialContent(tutorialUi: OfferItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Only the star arena branch wraps onClick in a remembered lambda. It is keyed on onClick, so
    // it is rebuilt only when the callback changes.
    when (tutorialUi) {
        is OfferItem.DefaultItem -> ActionTextButton(tutorialUi.text, onClick, modifier, tutorialUi.logoId)
        is OfferItem.BetBuilderItem -> {
            ActionTextButton(
                stringResource(R.string.bet_builder___preevent_desc),
                onClick,
                modifier,
            )
        }
        is OfferItem.BetBuilderAutoToggleItem -> {
            ActionContentButton(
                { BetBuilderAutoToggleDescription(tutorialUi) },
                onClick,
                modifier,
                { BetBuilderAutoToggleLogo(tutorialUi) },
            )
        }

        is OfferItem.GoldenSubLineupsItem -> TutorialTypeDContent(onClick, tutorialUi.newOfferIconsEnabled, modifier)
        is OfferItem.GoldenSubPlayersItem -> PreEventGroupSelection(onClick, tutorialUi.newOfferIconsEnabled, modifier)
        is OfferItem.StarArenaItem ->
            StarArenaCard(
            tutorialUi.model,
            remember(onClick) { { onClick() } },
            modifier
        )
    }
}
