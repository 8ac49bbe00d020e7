/*
 * Renders a rewards "similar offers" section: a heading over a horizontally scrolling row of
 * fixed-width offer cards, plus a separate bordered "see more" pill. SimilarOfferSection owns the
 * row's scroll state and hands each SimilarOfferUiModel to SimilarOfferCard, which turns a tap
 * into onSimilarOfferClicked with the item's list position. The section also watches scrolling to
 * call onOfferView at most once per offer id, keeping the ids already reported in a set that lives
 * as long as the section stays in composition.
 */
@file:JvmName("RewardsComposables")

package common.composables.rewards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.MarketCard
import com.selrinix.ui.utils.UiText

import common.models.rewards.domain.offer.OfferCardModel
import common.models.rewards.presentation.SimilarOfferUiModel

import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun SeeMoreButton(modifier: Modifier = Modifier) {
    // The border and the padding share one modifier chain, so the rounded outline wraps the padded
    // text and chevron as a single pill.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .border(
                width = 1.dp,
                color = KdsTheme.colorScheme.semantic.border.neutral,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.safeZone),
            )
            .padding(vertical = KdsTheme.semanticsLocal.compactGap, horizontal = KdsTheme.semanticsLocal.itemGap),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.dashboard___see_more),
                style = KdsTheme.typography.body.strong,
                color = KdsTheme.colorScheme.text.body.primary,
                textAlign = TextAlign.Center,
            )
            // The content description is null because the "see more" text beside the chevron
            // already gives the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = KdsTheme.colorScheme.onAction.icon.primary,
            )
        }
    }
}

@Composable
internal fun SimilarOfferCard(
    model: SimilarOfferUiModel,
    onSelect: (OfferCardModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val offer = model.offer

    // The fixed width of 328.dp keeps every card the same size in the row, whatever its title or
    // image.
    MarketCard(
        title = offer.title,
        imageUrl = offer.imageUrl,
        label = UiText.fromResId(offer.label.labelModelV2.textResId).asString(),
        labelIcon = offer.label.labelModelV2.iconResId,
        onClick = { onSelect(offer) },
        modifier = modifier.width(328.dp),
        footer = {
            offer
                .termAndCondition
                ?.asString()
                ?.takeIf { it.isNotEmpty() }
                .takeIf { !it.isNullOrEmpty() }
                ?.let { tc ->
                    Text(
                        text = tc,
                        style = KdsTheme.typography.body.small,
                        color = KdsTheme.colorScheme.text.caption.primary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
        },
    )
}

@Composable
internal fun SimilarOfferSection(
    similarOffers: List<SimilarOfferUiModel>,
    onSimilarOfferClicked: (OfferCardModel, Int) -> Unit,
    onOfferView: (OfferCardModel, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before anything is composed, so the section heading does not appear
    // either.
    if (similarOffers.isEmpty()) return

    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.bbboost__similar_offer_title),
            modifier = Modifier
                .padding(
                    top = KdsTheme.semanticsLocal.sectionGap,
                    bottom = KdsTheme.semanticsLocal.itemGap,
                )
                .padding(horizontal = KdsTheme.semanticsLocal.screenPadding),
            color = KdsTheme.colorScheme.text.body.primary,
            style = KdsTheme.typography.heading.section,
        )

        val state = rememberLazyListState()
        // The set persists across recompositions, so an offer id that has already been reported is
        // never reported again while the section stays composed.
        val trackedImpressions = remember { mutableSetOf<String>() }
        // Reports each offer once, the first time it becomes visible.
        LaunchedEffect(Unit) {
            // snapshotFlow emits the starting index first, so the cards visible on first layout
            // are reported without any scrolling. distinctUntilChanged then lets only a change in
            // the first visible index trigger a new check.
            snapshotFlow {
                state.firstVisibleItemIndex
            }.distinctUntilChanged().collect { _ ->
                val visibleIndices = state.layoutInfo.visibleItemsInfo.map { it.index }
                // On each check, every visible index is examined, not only the new first one. For
                // example, if cards 0 and 1 are visible at the start, both are reported. Scrolling
                // so that cards 1 and 2 are visible then reports only card 2.
                visibleIndices.forEach {
                    // getOrNull skips a visible index that has no entry in the list the effect
                    // captured, rather than throwing.
                    similarOffers.getOrNull(it)?.let { offer ->
                        if (!trackedImpressions.contains(offer.offer.offerId)) {
                            trackedImpressions.add(offer.offer.offerId)
                            // The index passed here is the card's position in the row, the same
                            // value the click callback receives.
                            onOfferView(
                                offer.offer,
                                it
                            )
                        }
                    }
                }
            }
        }

        LazyRow(
            state = state,
            contentPadding = PaddingValues(horizontal = KdsTheme.semanticsLocal.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemGap),
        ) {
            // itemsIndexed supplies the position that each card's click lambda captures for
            // onSimilarOfferClicked.
            itemsIndexed(similarOffers) { index, similarOffer ->
                SimilarOfferCard(
                    model = similarOffer,
                    onSelect = { offer -> onSimilarOfferClicked(offer, index) },
                )
            }
        }
    }
}
