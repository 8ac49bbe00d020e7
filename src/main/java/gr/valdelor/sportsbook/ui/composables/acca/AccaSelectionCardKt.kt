/*
 * Renders one accumulator selection as a tappable card with a league image, a market title with
 * inline offer icons, the event name, a selection button, the start time, an optional bet count
 * and a bet builder tag in the top-end corner. AccaSelectionCard lays out the card and sends each
 * kind of tap (card, selection, offer) to its own optional callback, always passing the whole
 * model. EventOffersText builds an annotated string whose inline-content tags are offer names, and
 * a map keyed by the same names supplies the clickable icon drawn at each tag.
 */
@file:JvmName("AccaSelectionCardKt")

package gr.valdelor.sportsbook.ui.composables.acca

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.sportsbook.selection.MatchBetSelection
import com.selrinix.sportsbook.socialproof.SocialVelocityBetCountText
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.utils.hasText
import com.selrinix.ui.utils.spToDp

import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

@Composable
fun AccaSelectionCard(
    model: AccaSelectionUIModel,
    modifier: Modifier,
    selected: Boolean,
    onCardClick: ((AccaSelectionUIModel) -> Unit)?,
    onSelectionClick: ((AccaSelectionUIModel) -> Unit)?,
    onOfferClick: ((AccaSelectionUIModel) -> Unit)?
) {
    // Remembered so the same source survives recomposition, and the card's ripple stays tied to
    // it.
    val interactionSource = remember { MutableInteractionSource() }

    // A null onCardClick still leaves the card clickable with a ripple; the tap just does nothing.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = { onCardClick?.invoke(model) }
        )
    ) {
        // Extra top space when the card is selected
        val topPadding = if (selected)
            KdsTheme.spacing.xs
        else
            KdsTheme.spacing.spacing0

        // Top paddings stack, so a selected card gets xl plus xs above its content and an
        // unselected one gets xl only.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.l)
                .padding(
                    top = KdsTheme.spacing.xl,
                    bottom = KdsTheme.spacing.s
                )
                .padding(top = topPadding)
        ) {
            // League image
            LoadImage(
                model.icon,
                modifier = Modifier
                    .size(spToDp(KdsTheme.iconSizes.regular)),
                contentScale = ContentScale.Crop,
                error = model.iconErrorPlaceholder,
                placeholder = R.drawable.ic_flag_default,
            )

            Spacer(modifier = Modifier.width(KdsTheme.spacing.s))

            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // Keyed on model, so the list is rebuilt only when the model changes; null
                        // offers become an empty list, which makes EventOffersText add no
                        // separator or icons.
                        val offers = remember(model) { model.offers?.offers.orEmpty() }

                        // Market title with offers
                        EventOffersText(
                            title = model.marketTitle,
                            offers = offers,
                            onOfferClick = { onOfferClick?.invoke(model) }
                        )

                        Text(
                            text = model.eventName,
                            style = KdsTheme.typography.body.regular,
                            color = KdsTheme.colors.text.neutral.secondary,
                            modifier = Modifier.padding(top = KdsTheme.spacing.xs),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    }

                    Spacer(modifier = Modifier.width(KdsTheme.spacing.s))

                    // Scales the selection's height cap with the user's font scale, e.g. 1.5 gives
                    // a 48dp cap instead of 32dp.
                    val fontScale = LocalConfiguration.current.fontScale
                    MatchBetSelection(
                        selectionData = model.selectionUiData,
                        modifier = Modifier.widthIn(min = 72.dp, max = 112.dp)
                            .heightIn(max = (32 * fontScale).dp),
                        onClick = { onSelectionClick?.invoke(model) }
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Start time
                    Text(
                        text = model.startTime,
                        style = KdsTheme.typography.label.regular,
                        color = KdsTheme.colors.text.neutral.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // Without bet count text the row holds only the start time.
                    model.betCountText?.let {
                        SocialVelocityBetCountText(it)
                    }
                }
            }
        }

        // Bundle type indicator - the bet builder sign
        if (model.isBetBuilder && hasText(model.betBuilderIndicatorText)) {
            // Shown only for bet builders with non-blank indicator text; zIndex(-1f) draws the tag
            // behind the Row, which was added earlier in the same Box.
            MarketText(
                uiText = model.betBuilderIndicatorText,
                modifier = Modifier.align(Alignment.TopEnd).zIndex(-1f),
                shape = RoundedCornerShape(
                    topEnd = KdsTheme.radius.l,
                    bottomStart = KdsTheme.radius.small
                ),
                xPadding = KdsTheme.spacing.m
            )
        }
    }
}

@Composable
private fun EventOffersText(
    title: String,
    offers: List<EventIdOfferUIModel>,
    modifier: Modifier = Modifier,
    onOfferClick: (EventIdOfferUIModel) -> Unit
) {
    // Text is the title, then one non-breaking space if there are any offers, then for each offer
    // that has an icon an inline placeholder tagged with its name; offers with no icon add
    // nothing.
    val annotatedText = buildAnnotatedString {
        append(title)

        if (offers.isNotEmpty()) {
            append('\u00A0') // non-breaking space
        }

        offers.forEach { offer ->
            (offer.newOfferIcon ?: offer.offerIcon)?.let { icon ->
                val tag = offer.name
                // Text that stands in for the placeholder when no inline content matches the tag.
                val alternateText = "[${offer.name}]"

                appendInlineContent(tag, alternateText)
                // Keeps a line break from falling right after each icon.
                append("\uFeFF") // zero-width no-break space
            }
        }
    }

    val annotatedTextStyle = KdsTheme.typography.body.strong

    // Inline icons take the icon size when a new offer icon exists, otherwise follow the text size
    val inlineContentSpacing = if (offers.any { it.newOfferIcon != null })
        // When any offer has a new icon, all placeholders use the regular icon size; otherwise
        // they are two sp larger than the title font, e.g. 16sp for a 14sp style.
        KdsTheme.iconSizes.regular.sp
    else
        (annotatedTextStyle.fontSize.value + 2).sp

    // Map keys must match the tags appended above; if two offers share a name, the later one wins,
    // so both tags draw its icon and report it on click.
    val inlinesContent = offers.associateBy(
        keySelector = { it.name },
        valueTransform = { offer ->
            InlineTextContent(
                placeholder = Placeholder(
                    width = inlineContentSpacing,
                    height = inlineContentSpacing,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                val icon = offer.newOfferIcon ?: offer.offerIcon
                // A null icon draws nothing, though such offers never get a tag in the text
                // anyway.
                if (icon != null) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = offer.name,
                        modifier = Modifier.clickable { onOfferClick(offer) },
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    )

    // Limited to three lines with an ellipsis, so a long title can push trailing offer icons out
    // of view.
    Text(
        text = annotatedText,
        modifier = modifier,
        style = annotatedTextStyle,
        inlineContent = inlinesContent,
        color = KdsTheme.colors.text.neutral.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}
