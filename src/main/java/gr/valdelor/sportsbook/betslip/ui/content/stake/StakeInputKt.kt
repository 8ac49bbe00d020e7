/*
 * Renders the stake field of a betslip bet. The row holds an optional leading token icon or
 * spacer, then a bordered, clickable box with the amount text and a pen icon. Stake and focus are
 * read from provider lambdas on each composition. Three flags drive every colour and visibility
 * choice: whether the token type is visible to the user, whether borders apply, and whether the
 * stake has an amount. While highlighted, the border becomes a horizontal gradient and the fill
 * pulses between two alphas of the token background.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.utils.animatePulseColor
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake

/**
 * Stake amount field of a betslip bet, tinted by the bet's bonus token type.
 */
@Composable
fun StakeInput(
    stakeProvider: () -> BetslipBetStake,
    focusProvider: () -> Boolean,
    onClick: () -> Unit,
    showIcon: Boolean,
    modifier: Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    isHighlighted: Boolean = false
) {
    val shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius)
    val stake = stakeProvider()
    val isFocused = focusProvider()
    val tokenType = stake.bonusTokenType
    val status = stake.hasAmount

    val canBeVisible = tokenType.isVisibleToUser
    // Borders apply only when the stake is editable, the field is enabled and there is no error;
    // the same flag also enables the click handler.
    val shouldShowBorders = stake.isEditable && enabled && !hasError

    // An error colours the text only when there is an amount. For example, with hasError true and
    // no amount, shouldShowBorders is false, so the second branch picks the secondary text colour.
    val textColor = when {
        hasError && status -> KdsTheme.colors.text.error
        !status && (!canBeVisible || !shouldShowBorders) -> KdsTheme.colors.text.neutral.secondary
        else -> tokenType.textColor.resolveColor()
    }

    // Error is checked first because an error also makes shouldShowBorders false and would
    // otherwise fall into the disabled branch.
    val borderColor = when {
        hasError -> KdsTheme.colors.border.error.strong
        !shouldShowBorders -> KdsTheme.colors.border.disabled
        isFocused || canBeVisible -> tokenType.borderColor.resolveColor()
        else -> KdsTheme.colors.border.neutral.color
    }

    // Gradient border while the bonus token is highlighted
    val borderBrush = if (isHighlighted && shouldShowBorders && (isFocused || canBeVisible)) {
        val startColor = tokenType.collapsedBorderColor.resolveColor()
        val endColor = tokenType.collapsedBorderEndColor.resolveColor()
        Brush.horizontalGradient(listOf(startColor, endColor))
    } else {
        SolidColor(borderColor)
    }

    // Passes the neutral subtle background as the fallback to resolveColor.
    val highlightBase = tokenType.backgroundColor.resolveColor(fallback = KdsTheme.colors.backgrounds().neutral.subtle)

    // Called on every composition regardless of highlight, but its value is only drawn when the
    // highlight condition holds. The colour moves between 10% and 60% alpha of the base, with 600
    // passed as the third argument.
    val pulseColor = animatePulseColor(
        highlightBase.copy(alpha = 0.1f),
        highlightBase.copy(alpha = 0.6f),
        600
    )

    val idleFillColor = KdsTheme.colors.backgrounds().highlight.fill.color
    val cornerRadius = KdsTheme.shapes.cornerRadius

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            // Shows the token icon only for a visible token with borders shown, and only once
            // there is an amount or the field is focused.
            if (canBeVisible && shouldShowBorders && (status || isFocused)) {
                Image(
                    painter = painterResource(id = tokenType.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = KdsTheme.spacing.itemGap)
                        .size(KdsTheme.iconSizes.tokenIcon),
                )
            } else {
                // Otherwise a Spacer of the icon slot size keeps a leading gap in the row.
                Spacer(
                    modifier = Modifier.size(KdsTheme.spacing.iconSlot),
                )
            }
        }

        Row(
            modifier = Modifier
                .testTag("betslip_stake_input")
                .drawBehind {
                    // The fill is chosen and pulseColor.value is read inside the draw lambda, not
                    // during composition.
                    val fill = if (isHighlighted && shouldShowBorders && (isFocused || canBeVisible)) {
                        pulseColor.value
                    } else {
                        idleFillColor
                    }
                    // Painted behind the border with the theme corner radius converted to pixels.
                    drawRoundRect(color = fill, cornerRadius = CornerRadius(cornerRadius.toPx()))
                }
                .border(
                    width = KdsTheme.shapes.borderWidth,
                    brush = borderBrush,
                    shape = shape
                )
                .clip(shape)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    enabled = shouldShowBorders,
                    onClick = onClick,
                )
                .padding(KdsTheme.spacing.innerPadding),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes the remaining width and stays on one ellipsized line.
            Text(
                text = stake.amountText,
                modifier = Modifier.weight(1f).testTag("tv_part_amount"),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = KdsTheme.typography.body.medium,
            )

            // The pen icon is hidden while the field is focused.
            if (!isFocused) {
                Icon(
                    painter = painterResource(R.drawable.ic_pen),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.iconSizes.editIcon),
                    tint = KdsTheme.colors.icons().primary.color
                )
            }
        }
    }
}
