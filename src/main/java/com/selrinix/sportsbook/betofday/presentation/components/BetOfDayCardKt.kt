/*
 * Renders a promotional bet card in Compose: a background image, an optional header badge, and a
 * bottom panel with a gradient that stacks a badge row, event or promotion info, optional banner
 * text or leg rows, and a row of selection buttons. BetOfDayCard reads one SportData model and
 * gets its badge row from buildBadges. buildBadges runs fixed steps that append to one list, and
 * later steps may overwrite the colors of the item before them, so the order of those steps
 * decides what is drawn. The other public composables are smaller building blocks: score text, the
 * selection row, flags, the participant header and icon, and a count badge. Clicks leave only
 * through the onClick, onSelect and onDismiss lambdas, and this code keeps no state of its own
 * besides one remembered interaction source.
 */
@file:JvmName("BetOfDayCardKt")

package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as KDSTheme
import com.raltefen.kds.components.headingComponent.KDSHeading
import com.raltefen.kds.components.headingComponent.KDSHeadingModel
import com.raltefen.kds.globals.enhancedOddsEnd
import com.raltefen.kds.globals.enhancedOddsStart
import com.raltefen.kds.globals.superEnhancedOddsEnd
import com.raltefen.kds.globals.superEnhancedOddsStart
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.sportsbook.betofday.presentation.betOfDayCardCornerRadius
import com.selrinix.sportsbook.betofday.presentation.betOfDayCardGradientStops
import com.selrinix.sportsbook.betofday.presentation.betOfDayCardPadding
import com.selrinix.sportsbook.betofday.presentation.betOfDayContentPadding
import com.selrinix.sportsbook.betofday.presentation.mappers.SportIconImage
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadgesUiModel
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import com.selrinix.sportsbook.betofday.presentation.models.SportIconUiModel
import com.selrinix.sportsbook.event.OddsBadge
import com.selrinix.sportsbook.jersey.JerseyImage
import com.selrinix.sportsbook.market.offers.bannerTextColor
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.selections.SelectionsComposables
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.NetworkImage
import com.selrinix.utils.enums.PromoMarketType
import com.selrinix.utils.primitives.hasText
import com.selrinix.ui.utils.UiText

/**
 * Draws one card from sportModel. expanded only affects the text badge built in buildBadges.
 * onClick handles a tap on the whole card and also serves as the "more" action of the selection
 * row. onSelect and onDismiss receive the selection model the child composables report.
 */
@Composable
public fun BetOfDayCard(
    sportModel: BetOfDayUiModel.SportData,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onSelect: (com.selrinix.sportsbook.betofday.presentation.models.BetOfDaySelectionUiModel) -> Unit,
    onDismiss: (com.selrinix.sportsbook.betofday.presentation.models.BetOfDaySelectionUiModel) -> Unit,
) {
    // Modifier order matters here. Padding comes before the border, so the border is inset on the
    // start, top and bottom but sits flush on the end edge. Clip comes after the border, so the
    // background and the bounded ripple from clickable stay inside the rounded shape. The width is
    // held between 304 and 344 dp and the height is capped at 260 dp.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 304.dp, maxWidth = 344.dp, maxHeight = 260.dp)
            .padding(start = betOfDayCardPadding(), top = betOfDayCardPadding(), bottom = betOfDayCardPadding())
            .border(1.dp, KDSTheme.colors.border.neutral.quaternary, RoundedCornerShape(betOfDayCardCornerRadius()))
            .clip(RoundedCornerShape(betOfDayCardCornerRadius()))
            .background(KDSTheme.colors.surface.card.primary)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true,
                    color = KDSTheme.colors.surface.highlight.secondary.copy(alpha = 0.32f),
                ),
                onClick = onClick,
            )
            .testTag("bet_of_day_redesign_card"),
    ) {
        // Composed first inside the Box, so every later child is drawn on top of the background
        // image. A null image URL is passed on as an empty string, together with the placeholder
        // URL.
        CardBackgroundImage(sportModel.imageUrl ?: "", Modifier.fillMaxSize(), sportModel.placeholderUrl)

        // The header badge picks its corner from alignEnd. At TopEnd it gets content padding on
        // both sides. At TopStart it gets start padding only, with no end padding.
        sportModel.headerBadge?.let { headerBadge ->
            val alignEnd = headerBadge.alignEnd
            val start = betOfDayContentPadding()
            val end = if (alignEnd) betOfDayContentPadding() else KDSTheme.spacing.none
            CardHeaderBadge(
                headerBadge,
                Modifier
                    .align(if (alignEnd) Alignment.TopEnd else Alignment.TopStart)
                    .padding(start = start, top = betOfDayContentPadding(), end = end),
                sportModel.eventId,
                sportModel.imageUrl,
                onDismiss,
            )
        }

        // This panel is anchored to the bottom and wraps its content. The gradient therefore
        // covers only the height of the badges, info and buttons, not the whole card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(*betOfDayCardGradientStops())),
        ) {
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                Box {
                    // The badge row is composed only when the card has at least one selection or a
                    // custom label. With zero selections and no label, buildBadges is never
                    // called.
                    if (sportModel.selectionCount() > 0 || sportModel.hasCustomLabel) {
                        BetOfDayBadges(buildBadges(sportModel, expanded))
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(start = KDSTheme.spacing.md, end = KDSTheme.spacing.md)
                        .fillMaxWidth(),
                ) {
                    // Copied into a local val so the null check smart-casts. The same pattern is
                    // used for promotion and legs below.
                    val eventInfo = sportModel.eventInfo
                    if (eventInfo != null) {
                        EventInfoSection(
                            eventInfo,
                            Modifier
                                .fillMaxWidth()
                                .padding(top = KDSTheme.spacing.xs, bottom = KDSTheme.spacing.xxs)
                                .height(IntrinsicSize.Max),
                            sportModel.eventInfoPrimary,
                            sportModel.eventInfoSecondary,
                            sportModel.eventInfoTertiary,
                        )
                    }

                    val promotion = sportModel.promotion
                    if (promotion != null) {
                        PromotionInfo(
                            promotion.title,
                            promotion.description,
                            Modifier
                                .fillMaxWidth()
                                .padding(top = KDSTheme.spacing.xxl, bottom = KDSTheme.spacing.xl)
                                .height(IntrinsicSize.Max),
                        )
                    }

                    // Banner text takes precedence over the legs. Legs appear only when there is
                    // no banner text, the list is non-null, and either showLegs is set or the
                    // market is a bet builder or custom bet.
                    val legs = sportModel.legs
                    if (sportModel.bannerText.hasText()) {
                        BannerText(sportModel.bannerText)
                    } else if (legs != null &&
                        (sportModel.showLegs || sportModel.isBetBuilderMarket())
                    ) {
                        Column(modifier = Modifier.padding(bottom = KDSTheme.spacing.xxs)) {
                            // Each leg row is capped at 32 dp high. The last leg is flagged by
                            // comparing its index with lastIndex. For three legs, only index 2
                            // gets true.
                            legs.forEachIndexed { index, leg ->
                                LegRow(
                                    Modifier
                                        .fillMaxWidth()
                                        .heightIn(max = 32.dp),
                                    RoundedCornerShape(KDSTheme.spacing.xxxl),
                                    leg,
                                    index == legs.lastIndex,
                                    sportModel.isBetBuilderMarket(),
                                )
                            }
                        }
                    }

                    // Always composed, even when selections is null. In that case SelectionButton
                    // lays out an empty row that still takes the top and bottom padding.
                    SelectionButton(
                        sportModel.selections,
                        onSelect,
                        onClick,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = KDSTheme.spacing.xs, bottom = KDSTheme.spacing.md),
                    )
                }
            }
        }
    }
}

// Bet builder or custom bet markets show their legs.
private fun BetOfDayUiModel.SportData.isBetBuilderMarket(): Boolean =
    market?.promoMarketType == PromoMarketType.BET_BUILDER || market?.isCustomBet == true

// Collects the badges of the card in display order; each added badge may recolor the one before it.
@Composable
private fun buildBadges(
    sportModel: BetOfDayUiModel.SportData,
    expanded: Boolean,
): BetOfDayBadgesUiModel {
    // Items are added in a fixed order: combo badge, offer, boost variant, text badge, bet
    // builder, custom label. The final index of each item is its display position.
    val badges = ArrayList<BetOfDayBadgesUiModel.BadgeItem>()

    // The combo badge needs a combo with more than two selections. A combo of 3 qualifies; a combo
    // of 2 does not. The same condition sets the combo flag of the returned model.
    if (sportModel.selectionCount() > 2 && sportModel.isCombo) {
        badges.add(
            BetOfDayBadgesUiModel.BadgeItem(
                OddsBadge.BetBuilder(0),
                true,
                BetOfDayBadgesUiModel.BadgeColors(KDSTheme.colors.content.badge.primary, null),
            ),
        )
    }

    // A null isExclusive counts as false in every check below. isSingleSelection needs exactly one
    // selection and no custom label.
    if (sportModel.showOfferBadge) {
        val isExclusive = sportModel.isExclusive == true
        val isExclusiveBoost = sportModel.isExclusive == true && sportModel.hasBoost()
        val isSingleSelection = sportModel.selectionCount() == 1 && !sportModel.hasCustomLabel
        // Because !hasBoost() already excludes an exclusive boost, this is true only for a card
        // with no boost that has a bet builder.
        val isBetBuilderOnly = !isExclusiveBoost && !sportModel.hasBoost() && sportModel.hasBetBuilder()
        // Checked in order: zero-rake-exclusive cards get their own title first, then the enabled
        // flag picks the super-odds title, and otherwise the zero-rake title is used.
        val titleRes = when {
            sportModel.isZeroRakeExclusive -> R.string.bet_of_day_redesign_zero_rake_exclusive
            gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled -> R.string.bet_of_day_redesign_super_odds
            else -> R.string.bet_of_day_redesign_zero_rake
        }
        // Exclusive cards get an empty title. Only non-exclusive cards show the resource text
        // chosen above.
        val text: UiText = if (!isExclusive) UiText.Resource(titleRes) else UiText.Empty
        // The third argument is true only when there is more than one selection, so a
        // single-selection offer gets false.
        val badge = OddsBadge.Offer(
            text,
            sportModel.offerValue,
            sportModel.selectionCount() > 1,
            null,
            null,
            null,
        )
        // hasColors serves both as the item flag and as the switch for colors. Example: one
        // selection, no custom label, no boost, no bet builder. Then hasColors is true and the
        // colors are badge primary with a null second color, because neither the exclusive-boost
        // case nor the bet-builder-only case applies. An exclusive boost instead gets the start of
        // the exclusive gradient as its second color.
        val hasColors = isExclusiveBoost || isSingleSelection || isBetBuilderOnly
        val colors = if (!hasColors) {
            null
        } else {
            BetOfDayBadgesUiModel.BadgeColors(
                KDSTheme.colors.content.badge.primary,
                when {
                    isExclusiveBoost -> KDSTheme.colors.surface.exclusive.primary.gradient.start
                    isBetBuilderOnly -> KDSTheme.colors.surface.highlight.secondary
                    else -> null
                },
            )
        }
        badges.add(BetOfDayBadgesUiModel.BadgeItem(badge, hasColors, colors))
    }

    // At most one boost badge is added. The checks run in priority order: exclusive, then super
    // enhanced, then enhanced, then mega odds. A boost matching none of these adds nothing.
    if (sportModel.hasBoost()) {
        val hasCustomLabel = sportModel.hasCustomLabel
        val item = if (sportModel.isExclusive == true) {
            // True for a combo of more than one selection that also has a bet builder. This
            // overrides the custom-label rule for both the colors and the flag.
            val isComboBetBuilder =
                sportModel.selectionCount() > 1 && sportModel.isCombo && sportModel.hasBetBuilder()
            val gradient = Brush.linearGradient(
                listOf(
                    KDSTheme.colors.surface.exclusive.primary.gradient.start,
                    KDSTheme.colors.surface.exclusive.primary.gradient.end,
                ),
            )
            val badge = OddsBadge.Boosted(
                value = sportModel.boostPercentage,
                gradient = gradient,
                isSelected = sportModel.hasBetBuilder(),
            )
            // Colors are dropped, and the flag is false, only when the card has a custom label and
            // is not a combo bet builder. Example: a custom label on a 3-selection combo with a
            // bet builder gives the gradient end plus the highlight color, and the flag true.
            val colors = if (hasCustomLabel && !isComboBetBuilder) {
                null
            } else {
                BetOfDayBadgesUiModel.BadgeColors(
                    KDSTheme.colors.surface.exclusive.primary.gradient.end,
                    if (isComboBetBuilder) KDSTheme.colors.surface.highlight.secondary else null,
                )
            }
            BetOfDayBadgesUiModel.BadgeItem(badge, !hasCustomLabel || isComboBetBuilder, colors)
        } else if (sportModel.isSuperEnhanced == true) {
            // "Selected" here means the card has a bet builder. The odds value is hidden when the
            // card is selected or carries a custom label.
            val isSelected = sportModel.hasBetBuilder()
            val badge = OddsBadge.EnhancedOdds(
                value = sportModel.enhancedOdds,
                gradient = Brush.linearGradient(listOf(superEnhancedOddsStart, superEnhancedOddsEnd)),
                icon = R.drawable.ic_super_enhanced_odds_icon,
                title = R.string.smart_picks_badge_super_enhanced,
                isSelected = isSelected,
                showValue = !isSelected && !hasCustomLabel,
            )
            // Only a selected super-enhanced badge gets colors: the end of the super gradient plus
            // the highlight color. Otherwise the colors stay null.
            val colors = if (isSelected) {
                BetOfDayBadgesUiModel.BadgeColors(
                    superEnhancedOddsEnd,
                    KDSTheme.colors.surface.highlight.secondary,
                )
            } else {
                null
            }
            BetOfDayBadgesUiModel.BadgeItem(badge, isSelected, colors)
        } else if (sportModel.isEnhanced == true) {
            val isSelected = sportModel.hasBetBuilder()
            val badge = OddsBadge.EnhancedOdds(
                value = sportModel.enhancedOdds,
                gradient = Brush.linearGradient(listOf(enhancedOddsStart, enhancedOddsEnd)),
                icon = R.drawable.ic_enhanced_odds_icon,
                isSelected = isSelected,
                showValue = !isSelected && !hasCustomLabel,
            )
            // Same rule as the super-enhanced case, using the end color of the enhanced gradient.
            val colors = if (isSelected) {
                BetOfDayBadgesUiModel.BadgeColors(
                    enhancedOddsEnd,
                    KDSTheme.colors.surface.highlight.secondary,
                )
            } else {
                null
            }
            BetOfDayBadgesUiModel.BadgeItem(badge, isSelected, colors)
        } else if (sportModel.isMegaOdds == true) {
            // Mega odds show no value, are never marked selected, and carry a false flag with no
            // colors.
            val badge = OddsBadge.EnhancedOdds(
                value = null,
                gradient = Brush.linearGradient(listOf(enhancedOddsEnd, superEnhancedOddsStart)),
                icon = R.drawable.ic_mega_odds_icon,
                title = R.string.mega_odds_title,
            )
            BetOfDayBadgesUiModel.BadgeItem(badge, false, null)
        } else {
            null
        }
        if (item != null) {
            badges.add(item)
        }
    }

    // Adding a text badge first recolors whatever item is currently last, whether offer, boost or
    // combo. It gets the super-enhanced start color over a background that is the boost surface
    // for mega odds and transparent otherwise.
    if (sportModel.showTextBadge) {
        val background = if (sportModel.isMegaOdds == true) {
            KDSTheme.colors.surface.boost.secondary.primary
        } else {
            Color.Transparent
        }
        // With an empty list there is nothing to recolor, and only the text badge is added.
        val last = badges.lastOrNull()
        if (last != null) {
            badges[badges.lastIndex] = last.copy(
                colors = BetOfDayBadgesUiModel.BadgeColors(superEnhancedOddsStart, background),
            )
        }
        val isSelected = sportModel.hasBetBuilder()
        // The text badge flag is true when the card has a bet builder or when there is no custom
        // label. It is false only for a custom label without a bet builder. Its second argument is
        // the inverse of expanded.
        val showSeparator = !isSelected && !sportModel.hasCustomLabel
        val badge = OddsBadge.Text(sportModel.textBadge ?: UiText.Empty, !expanded)
        val secondary = if (isSelected) KDSTheme.colors.surface.highlight.secondary else null
        badges.add(
            BetOfDayBadgesUiModel.BadgeItem(
                badge,
                showSeparator || isSelected,
                BetOfDayBadgesUiModel.BadgeColors(background, secondary),
            ),
        )
    }

    // The separator and colors appear only with more than one selection and no custom label. A
    // single-selection bet builder is added bare.
    if (sportModel.hasBetBuilder()) {
        val showSeparator = sportModel.selectionCount() > 1 && !sportModel.hasCustomLabel
        val colors = if (showSeparator) {
            BetOfDayBadgesUiModel.BadgeColors(KDSTheme.colors.content.badge.primary, null)
        } else {
            null
        }
        badges.add(BetOfDayBadgesUiModel.BadgeItem(OddsBadge.BetBuilder(0), showSeparator, colors))
    }

    // The label is always appended when hasCustomLabel is set, but the previous item is recolored
    // only when there are selections. When hasBetBuilder() is true, that previous item is always
    // the bet-builder badge added just above.
    if (sportModel.hasCustomLabel) {
        if (sportModel.selectionCount() > 0) {
            val last = badges.lastOrNull()
            // The recolor is chosen in priority order: a text badge as the last item gives the
            // boost surface, then exclusive or super enhanced gives the exclusive gradient end,
            // then enhanced gives the enhanced end, and otherwise badge primary is used. Example:
            // an enhanced boost followed by a label, with no text or bet-builder badge, gets the
            // enhanced end color.
            val color = if (last?.badge is OddsBadge.Text) {
                KDSTheme.colors.surface.boost.secondary.primary
            } else if (sportModel.isExclusive == true || sportModel.isSuperEnhanced == true) {
                KDSTheme.colors.surface.exclusive.primary.gradient.end
            } else if (sportModel.isEnhanced == true) {
                enhancedOddsEnd
            } else {
                KDSTheme.colors.content.badge.primary
            }
            if (last != null) {
                badges[badges.lastIndex] = last.copy(
                    colors = BetOfDayBadgesUiModel.BadgeColors(
                        color,
                        KDSTheme.colors.surface.highlight.secondary,
                    ),
                )
            }
        }
        badges.add(BetOfDayBadgesUiModel.BadgeItem(OddsBadge.Label(sportModel.customLabel), false, null))
    }

    // The combo flag repeats the more-than-two-selections combo rule from the first step.
    // Highlight and offer are passed through from the model unchanged.
    return BetOfDayBadgesUiModel(
        badges,
        sportModel.selectionCount() > 2 && sportModel.isCombo,
        sportModel.isHighlighted,
        sportModel.offer,
    )
}

/**
 * Shows the score on one line at a fixed 24 dp height, with an ellipsis on overflow. The color is
 * resolved by invoking the ScoreColor value during composition.
 */
@Composable
public fun ScoreLabel(score: String, color: ScoreColor, modifier: Modifier) {
    Text(
        text = score,
        modifier = modifier.height(24.dp),
        color = color.invoke(),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KDSTheme.typography.display.bold,
    )
}

/**
 * Lays out the selections with sm spacing, aligned to the top. onMoreClicked is passed straight to
 * SelectionsComposables. With a null model the row is still composed but stays empty.
 */
@Composable
public fun SelectionButton(
    model: BetOfDayUiModel.SelectionsUiData?,
    onSelectionClicked: (com.selrinix.sportsbook.betofday.presentation.models.BetOfDaySelectionUiModel) -> Unit,
    onMoreClicked: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.testTag("bet_of_day_redesign_selection_button"),
        horizontalArrangement = Arrangement.spacedBy(KDSTheme.spacing.sm),
        verticalAlignment = Alignment.Top,
    ) {
        if (model != null) {
            SelectionsComposables(
                Selections(
                    items = model.items,
                    onSelectionClicked = onSelectionClicked,
                    displayMode = model.displayMode,
                ),
                onMoreClicked = onMoreClicked,
            )
        }
    }
}

/**
 * The inner padding equals the border width, so the circular image sits just inside the thin
 * circular border instead of under it. Loading falls back to the default flag drawable.
 */
@Composable
public fun CountryFlag(flagUrl: String, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .border(KDSTheme.borders.thin, KDSTheme.colors.border.neutral.secondary, CircleShape)
            .padding(KDSTheme.borders.thin),
    ) {
        NetworkImage(
            ImageSource.Url(flagUrl),
            Modifier.fillMaxSize(),
            ContentScale.Crop,
            placeholder = R.drawable.ic_flag_default,
            shape = CircleShape,
            onClick = onClick,
        )
    }
}

/**
 * Composes nothing unless hasText() accepts the value. When it does, the text is shown on a single
 * line, truncated with an ellipsis, in the banner text color.
 */
@Composable
public fun BannerText(text: String?, modifier: Modifier = Modifier) {
    if (text.hasText()) {
        Text(
            text = text.toString(),
            modifier = modifier
                .fillMaxWidth()
                .padding(start = KDSTheme.spacing.xxs, bottom = KDSTheme.spacing.xs),
            color = bannerTextColor(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KDSTheme.typography.label.medium,
        )
    }
}

/**
 * Lays out, left to right: an optional sport icon, an optional 20 dp participant icon with a
 * spacer, then the name row. The name row takes the remaining width, so the heading is cut to one
 * line and the count badge and "@" marker follow right after it. The heading is test-tagged with
 * participantId when one is given.
 */
@Composable
public fun ParticipantHeader(
    participantName: String,
    participantIcon: BetOfDayUiModel.ParticipantImage?,
    modifier: Modifier,
    participantId: String?,
    sportIcon: SportIconUiModel?,
    attachedCount: Int?,
    onThumbnailClick: () -> Unit,
    showThumbnailIcon: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        sportIcon?.let { SportIconImage(it) }

        participantIcon?.let {
            ParticipantIcon(
                it,
                Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                onThumbnailClick,
            )
            Spacer(Modifier.width(KDSTheme.spacing.xs))
        }

        Row(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            KDSHeading(
                KDSHeadingModel(
                    level = KDSHeadingLevel.H3,
                    text = participantName,
                    color = bannerTextColor(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                ),
                if (participantId != null) Modifier.testTag(participantId) else Modifier,
            )
            // A null, zero or negative count shows no badge. A count of 1 still shows the badge,
            // but CountBadge draws no number for it.
            if (attachedCount != null && attachedCount > 0) {
                CountBadge(attachedCount, Modifier.padding(start = KDSTheme.spacing.xs))
            }
            if (showThumbnailIcon) {
                Text(
                    text = "@",
                    modifier = Modifier
                        .padding(start = KDSTheme.spacing.xs)
                        .align(Alignment.CenterVertically),
                    color = KDSTheme.colors.content.inverse.primary,
                    textAlign = TextAlign.Start,
                    style = KDSTheme.typography.body.medium,
                )
            }
        }
    }
}

/**
 * Chooses the image by the variant of participantIcon. onClick reaches only the flag variants;
 * photos and jerseys are drawn without a click handler.
 */
@Composable
public fun ParticipantIcon(
    participantIcon: BetOfDayUiModel.ParticipantImage,
    modifier: Modifier,
    onClick: () -> Unit = {},
) {
    when (participantIcon) {
        is BetOfDayUiModel.ParticipantImage.Photo -> {
            NetworkImage(
                ImageSource.Url(participantIcon.url),
                modifier,
                ContentScale.Fit,
                placeholder = R.drawable.ic_person_placeholder,
            )
        }

        is BetOfDayUiModel.ParticipantImage.Jersey -> {
            JerseyImage(participantIcon.jersey, modifier, ContentScale.Fit)
        }

        is BetOfDayUiModel.ParticipantImage.Flag -> {
            NetworkImage(
                ImageSource.Url(participantIcon.url),
                modifier
                    .padding(1.dp)
                    .testTag("bet_of_day_redesign_participant_region_icon"),
                ContentScale.Crop,
                placeholder = R.drawable.ic_flag_default,
                shape = CircleShape,
                onClick = onClick,
            )
        }

        is BetOfDayUiModel.ParticipantImage.Flags -> {
            // Two overlapping flags: the first at the top start, the second at the bottom end.
            Box(modifier = modifier.testTag("bet_of_day_redesign_participant_region_icon")) {
                // Each flag is 14 dp inside a shared box, placed in opposite corners. Both flags
                // share the same click handler.
                CountryFlag(
                    participantIcon.first,
                    Modifier
                        .align(Alignment.TopStart)
                        .size(14.dp),
                    onClick,
                )
                CountryFlag(
                    participantIcon.second,
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(14.dp),
                    onClick,
                )
            }
        }
    }
}

/**
 * Draws a fixed 12 by 14 dp rounded box. The number appears only for counts above 1, so a count of
 * 1 renders as an empty colored box.
 */
@Composable
public fun CountBadge(count: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .size(width = 12.dp, height = 14.dp)
            .background(KDSTheme.colors.surface.badge.quaternary, RoundedCornerShape(2.dp)),
        contentAlignment = Alignment.Center,
    ) {
        if (count > 1) {
            Text(
                text = count.toString(),
                color = KDSTheme.colors.content.inverse.primary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = KDSTheme.typography.caption.bold,
            )
        }
    }
}
