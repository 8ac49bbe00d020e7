/*
 * Renders the header of a settled bet card in Compose, with all colours, spacing and type taken
 * from the shared theme. SettledBetCardHeader is the entry point: it sets clickability and
 * padding, then stacks BetDetailsRow above an animated TitleWithSubtitle line. BetDetailsRow lays
 * out the bet type on the left and a right-aligned group of icons, an optional ResultBadge and
 * optional info text. ResultBadge maps each BetFinalResult to a background, border and text
 * colour. No state is kept here; everything is driven by the parameters on each recomposition.
 */
package gr.valdelor.sportsbook.myBets.ui.header

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableArea
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.enums.BetFinalResultUiStyle

/**
 * Lays out a one-line title and an optional one-line subtitle. Because the title has weight 1f,
 * the subtitle is measured first and the title gets what is left, so a long title ellipsizes
 * before the subtitle does.
 */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.medium,
        )
        // The spacer is added only with the subtitle, so a title on its own runs to the row's end
        // with no trailing gap.
        if (subtitle != null) {
            Spacer(modifier = Modifier.width(KdsTheme.spacing.s))
            Text(
                text = subtitle,
                color = KdsTheme.colorScheme.text.neutral.tertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.label.medium,
            )
        }
    }
}

/**
 * Draws the result text in a rounded pill whose colours depend on the bet's final result.
 */
@Composable
fun ResultBadge(result: BetFinalResult, text: String) {
    val shape = RoundedCornerShape(KdsTheme.shapes.smallRadius)
    // Because the when is used as an expression over an enum, every BetFinalResult value must be
    // covered, so adding a new value fails compilation until it is given a style here.
    val style: BetFinalResultUiStyle =
        when (result) {
            BetFinalResult.WIN ->
                BetFinalResultUiStyle(
                    background = KdsTheme.colorScheme.background.success.base,
                    border = KdsTheme.colorScheme.border.success.strong,
                    text = KdsTheme.colorScheme.text.success
                )
            BetFinalResult.LOSE ->
                BetFinalResultUiStyle(
                    background = KdsTheme.colorScheme.background.error.base,
                    border = KdsTheme.colorScheme.border.error.strong,
                    text = KdsTheme.colorScheme.text.error
                )
            // Cash-outs use the medium warning border, unlike the strong borders used for wins and
            // losses.
            BetFinalResult.CASHOUT ->
                BetFinalResultUiStyle(
                    background = KdsTheme.colorScheme.background.warning.base,
                    border = KdsTheme.colorScheme.border.warning.medium,
                    text = KdsTheme.colorScheme.text.warning
                )
            // Every other result, including OPEN, PENDING and CREDIT_CASHOUT, shares one neutral
            // style.
            BetFinalResult.VOID,
            BetFinalResult.FAILED,
            BetFinalResult.OPEN,
            BetFinalResult.PENDING,
            BetFinalResult.CREDIT_CASHOUT ->
                BetFinalResultUiStyle(
                    background = KdsTheme.colorScheme.background.neutral.subtle.base,
                    border = KdsTheme.colorScheme.border.neutral.subtle,
                    text = KdsTheme.colorScheme.text.neutral.tertiary
                )
        }

    // Modifier order matters: the start padding comes before the background, so the gap stays
    // outside the pill. The background and border follow the rounded shape, and the last padding
    // adds inner space around the text.
    Box(
        modifier =
            Modifier.padding(start = KdsTheme.spacing.s)
                .background(style.background, shape)
                .border(KdsTheme.shapes.borderWidth, style.border, shape)
                .clip(shape)
                .padding(horizontal = KdsTheme.spacing.xl, vertical = KdsTheme.spacing.xs)) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.label.small.copy(color = style.text))
        }
}

@Composable
fun SettledBetCardHeader(
    betType: String,
    betLinesAmount: String,
    result: BetFinalResult?,
    resultText: String?,
    isExpanded: Boolean,
    collapsedTitle: String,
    isCollapsedVisible: Boolean,
    subtitle: String?,
    trailingIcon: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    infoText: String? = null,
    missionOffers: MissionOffersCollection? = null,
    onClick: (() -> Unit)? = null,
    @DrawableRes iconRes: Int?,
    isLoading: Boolean,
) {
    // A clickable header gets no end padding, leaving its trailing content flush to the edge. A
    // header without a click handler gets medium end padding instead.
    val backgroundModifier =
        if (onClick != null) {
            // The wrapping lambda is remembered with onClick as its key, so the same instance is
            // passed down until a different onClick arrives.
            val onClickAction = remember(onClick) { { onClick() } }
            modifier.clickableArea(onClick = onClickAction)
        } else {
            modifier.padding(end = KdsTheme.spacing.m)
        }

    // The row is at least the theme's minimum row height. IntrinsicSize.Min then sizes it to its
    // children's minimum intrinsic height.
    Row(
        modifier =
            backgroundModifier
                .padding(start = KdsTheme.spacing.m)
                .fillMaxWidth()
                .heightIn(min = KdsTheme.sizes.minRowHeight)
                .height(IntrinsicSize.Min)
                .testTag("settled_bet_card_header"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Column(modifier = Modifier.padding(vertical = KdsTheme.spacing.xs).weight(1f)) {
            // The header's isLoading value is passed as isSelected, which controls whether the
            // type icon is tinted.
            BetDetailsRow(
                betType = betType,
                betLinesAmount = betLinesAmount,
                iconRes = iconRes,
                result = result,
                resultText = resultText,
                infoText = infoText,
                missionOffers = missionOffers,
                isEnabled = isEnabled,
                isSelected = isLoading,
            )

            // The collapsed line shows whenever the card is collapsed, or when isCollapsedVisible
            // is true while it is expanded. Collapsed cards show the title and subtitle. Expanded
            // cards with isCollapsedVisible show only the title. Expanded cards without it hide
            // the line.
            AnimatedVisibility(visible = !isExpanded || isCollapsedVisible) {
                TitleWithSubtitle(
                    title = collapsedTitle,
                    subtitle = if (isExpanded) null else subtitle,
                )
            }
        }

        // The trailing content is only shown for clickable headers
        if (onClick != null) {
            trailingIcon()
        }
    }
}

/**
 * The left side takes the remaining width through weight 1f, and a medium spacer always separates
 * it from the right-hand group.
 */
@Composable
fun BetDetailsRow(
    betType: String,
    betLinesAmount: String,
    @DrawableRes iconRes: Int?,
    result: BetFinalResult?,
    resultText: String?,
    infoText: String?,
    missionOffers: MissionOffersCollection?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isSelected: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BetTypeWithLinesAmount(
            betType = betType,
            betLinesAmount = betLinesAmount,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.m))
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each offer adds an icon only when its offer type has one. Offers without an icon, a
            // null collection or a null list add nothing.
            missionOffers?.missionOffers?.forEach { offer ->
                offer.offerType.icon?.let { icon ->
                    MissionOfferIcon(iconRes = icon)
                }
            }
            // The icon is drawn at 20dp. When isSelected is true its tint is unspecified, so the
            // vector's own colours show; otherwise it takes the secondary icon colour.
            if (iconRes != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (isSelected) Color.Unspecified else KdsTheme.colorScheme.icon.secondary,
                )
            }
            // Unlike the Icon above, this is drawn with Image, so no tint is applied.
            if (isEnabled) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_flex_bet),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }

            // The badge needs a result and non-blank text. For example, a WIN result with the text
            // "   " shows no badge.
            if (result != null && resultText != null && resultText.isNotBlank()) {
                ResultBadge(result = result, text = resultText)
            }

            // The info text sits last in the group, aligned to the end.
            if (infoText != null) {
                Text(
                    text = infoText,
                    color = KdsTheme.colorScheme.text.neutral.secondary,
                    textAlign = TextAlign.End,
                    style = KdsTheme.typography.label.small,
                )
            }
        }
    }
}
