/*
 * Renders the profile highlight section for AI cards: a title, then one body picked from the
 * state. The body is a row of card images, an animated skeleton placeholder while loading, or an
 * error card whose click calls the refresh callback. Card clicks report the card's position in the
 * list, not an identifier.
 */
package social.ui.components.profile.highlights.aiCard

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.core.presentation.delegates.highlights.RenlaFenUiState
import social.core.presentation.models.aiCard.AiCardCollectionUiModel
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError
import social.ui.components.aiCardCarousel.skeletonCards
import social.ui.components.profile.highlights.HighlightTitle
import social.ui.helpers.colors.AnimatedColors

@Composable
fun AiCollectionSection(
    aiCollectionState: RenlaFenUiState,
    onCardClicked: (Int) -> Unit,
    onErrorRefreshClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        HighlightTitle(
            title = stringResource(R.string.social___ai_cards_collection),
            modifier = Modifier.padding(bottom = KdsTheme.spacing.sectionSpacing).testTag("highlights-ai-cards-title")
        )
        // Exactly one body is drawn below the title for each state.
        when (aiCollectionState) {
            is RenlaFenUiState.AiCollection -> AiCardCarousel(aiCardCollection = aiCollectionState.renlaFenCollection, onCardClicked)
            is RenlaFenUiState.Loading ->  AiCardLoadingState()
            is RenlaFenUiState.Error ->  renderErrorCard(aiCollectionState.errorCard, onClick = onErrorRefreshClicked)
        }
    }
}

@Composable
fun AiCardCarousel(
    aiCardCollection: AiCardCollectionUiModel,
    onCardClicked: (Int) -> Unit,
) {
    val empty = aiCardCollection.cards.isEmpty()
    // Horizontal scroll is attached only when there are cards, so the empty-state info card sits
    // in a row with no scroll container.
    val carouselModifier = Modifier
        .testTag("highlights-ai-card-carousel")
        .then(if(!empty) Modifier.horizontalScroll(rememberScrollState()) else Modifier)

    Row(
        modifier = carouselModifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.Top
    ) {

        // An empty list shows an informational card with no click handler instead of an empty row.
        if (aiCardCollection.cards.isEmpty()) {
            val errorInfo = SocialError.SocialInfo(
                icon = R.drawable.ic_social_ai_card,
                title = UiText.ResourceText(R.string.social___create_post_title_no_ai_cards),
                subtitle = UiText.ResourceText(R.string.social___empty_ai_cards_description)
            )
            renderErrorCard(errorInfo)
        } else {
            aiCardCollection.cards.forEachIndexed { index, aiProxyCard ->
                content(modifier = Modifier.testTag("highlights-ai-card-item-$index"), imageUrl = aiProxyCard.images.firstOrNull(), onClick =
                    remember(index, onCardClicked) {
                        { onCardClicked(index) }
                    }
                )
            }
        }
    }
}

@Composable
fun AiCardLoadingState(
) {
    // Returns an animated state that cycles between the light and dark skeleton colours.
    val alpha = AnimatedColors.rememberInfiniteColorTransition(
        lightColor = KdsTheme.colors.background.skeleton.light,
        darkColor = KdsTheme.colors.background.skeleton.dark
    )

    val modifier = Modifier.padding(KdsTheme.spacing.sectionSpacing)
    // The skeletons get a lambda rather than the colour value. alpha.value is read only when
    // skeletonCards invokes that lambda, not while this function composes.
    skeletonCards(modifier = modifier, alpha = remember(alpha) { { alpha.value } })
}
