/*
 * Compose building blocks for a market offer details sheet: a drag handle, a row of offer tags and
 * an offer card. The drag handle keeps no offset itself; it hands raw vertical drag deltas and the
 * final fling velocity to caller-supplied callbacks. offerCard lays out a header, a description,
 * optional tags (drawn by offerTags) and an optional call-to-action button. Colours, spacing and
 * type come from KdsTheme, so the cards follow the active theme.
 */
package gr.valdelor.sportsbook.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.semantics.KdsTypography
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsFilledTone
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import com.selrinix.sportsbook.market.offers.MarketOfferLabelSize
import com.selrinix.ui.extensions.withDefaultTextIndent
import common.views.betslip.TaggedFunction1
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import BranoLio.ui.models.ModelUtils
import melveNo.presentation.standaloneNewOfferIconInset

// Grab bar at the top of the details sheet; vertical drags are forwarded to the callbacks
@Composable
fun MelveNoDetailsDragHandle(
    onDrag: TaggedFunction1,
    dragStopListener: DragStopListener
) {
    // The draggable state is remembered across recompositions, and every vertical movement delta
    // reported by the gesture is passed straight to onDrag.
    val draggableState = rememberDraggableState { delta -> onDrag(delta) }
    // The 24dp-tall, full-width box is the touch target, so a drag can start anywhere across the
    // sheet's width, not only on the small visible pill.
    Box(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth()
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                onDragStopped = { velocity -> dragStopListener.onDragStopped(velocity) }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The visible pill is 36dp by 4dp; clipping comes before background so the fill takes the
        // rounded shape.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(KdsTheme.semantics.cornerRadius.dp))
                .height(4.dp)
                .width(36.dp)
                .background(KdsTheme.colorScheme.getSurface().handle.color)
        )
    }
}

/**
 * Draws every tag as a plain Text in a single Row with no gap between tags, so any spacing must
 * come from the passed modifier or the tag strings.
 */
@Composable
fun offerTags(
    tags: List<String>,
    modifier: Modifier
) {
    // Colours are read once, outside the loop, and shared by every tag.
    val textColor = KdsTheme.colorScheme.getText().neutral.secondary
    val tagBackground = KdsTheme.colorScheme.getBg().tag
    // The overridden typography applies only to the tags inside this provider and does not leak to
    // the rest of the card.
    CompositionLocalProvider(KdsTheme.LocalKdsTypography provides KdsTypography(true)) {
        Row(modifier = modifier) {
            // An empty list gives an empty Row; offerCard skips the call in that case so no top
            // padding is added.
            tags.forEach { tag ->
                Text(
                    text = tag,
                    color = textColor,
                    modifier = Modifier.background(tagBackground)
                )
            }
        }
    }
}

@Composable
fun offerCard(
    offer: EventIdOfferUIModel,
    ctaUrl: String?,
    onCtaClick: (String) -> Unit
) {
    // Card with 8dp rounded corners, filled with the primary container colour and padded with the
    // theme's card padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(KdsTheme.colorScheme.getBg().container.primary.color)
            .padding(KdsTheme.semantics.cardPadding)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val marketOfferType = offer.marketOfferType
            // Header choice: a non-null marketOfferType gets the MarketOfferLabel showing
            // promoText; otherwise an optional icon is followed by promoText in upper case.
            when {
                marketOfferType != null -> {
                    MarketOfferLabel(
                        type = marketOfferType,
                        size = MarketOfferLabelSize.Size18,
                        text = offer.promoText
                    )
                }

                else -> {
                    // Icon and its trailing spacer appear only when promoIconRes is non-null;
                    // without it the promo text starts at the row's left edge.
                    offer.promoIconRes?.let { iconRes ->
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = standaloneNewOfferIconInset(
                                modifier = Modifier.size(KdsTheme.sizing.iconSize.dp),
                                isNewOffer = offer.isNewOffer,
                                horizontalSizeDp = KdsTheme.sizing.iconSize
                            ),
                            colorFilter = if (offer.isNewOffer) {
                                // New offers keep the icon's own colours; any other offer has the
                                // icon tinted with the secondary icon colour.
                                null
                            } else {
                                ColorFilter.tint(ModelUtils.getThemeTokens().icon.secondary)
                            }
                        )
                        Spacer(modifier = Modifier.width(KdsTheme.semantics.iconSpacing.dp))
                    }
                    // Header text is limited to one line and cut with an ellipsis when it is too
                    // long.
                    Text(
                        text = offer.promoText.uppercase(),
                        style = KdsTheme.typography.label.small.withDefaultTextIndent(),
                        color = KdsTheme.colorScheme.getText().neutral.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(KdsTheme.semantics.sectionSpacing))
        // No maxLines is set, so the description wraps over as many lines as it needs.
        Text(
            text = offer.offerDescription,
            style = KdsTheme.typography.body.medium.withDefaultTextIndent(),
            color = KdsTheme.colorScheme.getText().neutral.primary,
            overflow = TextOverflow.Ellipsis
        )
        if (offer.offerTags.isNotEmpty()) {
            offerTags(
                tags = offer.offerTags,
                modifier = Modifier.padding(top = KdsTheme.semantics.sectionSpacing)
            )
        }
        // Leaves the Column content early, so a null or empty ctaUrl ends the card after the tags
        // with no spacer or button; for example ctaUrl = "" shows no button.
        if (ctaUrl.isNullOrEmpty()) {
            return@Column
        }
        Spacer(modifier = Modifier.height(KdsTheme.semantics.buttonSpacing.dp))
        // After the check above ctaUrl is smart-cast to a non-null String; the click lambda is
        // rebuilt only when the callback or the URL changes.
        val ctaClickAction = remember(onCtaClick, ctaUrl) { { onCtaClick(ctaUrl) } }
        KdsButton(
            model = KdsButtonUiModel(
                style = ButtonStyle.FilledStyle(tone = KdsFilledTone.Neutral),
                size = KdsButtonSize.Medium,
                content = ButtonContent.TextContent(
                    stringResource(R.string.market_offers_details_know_more).uppercase()
                )
            ),
            onClick = ctaClickAction,
            modifier = Modifier.fillMaxWidth(),
            isLoading = false
        )
    }
}
