/*
 * Draws one bonus-token choice on a betslip as a bordered card, or draws nothing when the token
 * has no type or its type is not visible to the user. BetslipToken reads the model and picks the
 * border and background from the selection state. It then hands the row layout to
 * BetslipTokenContent, which calls ClassificationSubtitle for risk-free tokens that carry a payout
 * label and limit. The same onClick goes to both the row and its radio button, and the enabled
 * flag dims the whole card and passes down to both.
 */
@file:JvmName("BetslipTokenKt")

package common.composables.betslipToken

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import arch.compose_theme.SubtitleTextStyle

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableModifier
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.betting_common.presentation.model.toLabelRes
import com.selrinix.ui.components.radioButton.RadioButton
import com.selrinix.ui.components.radioButton.models.RadioButtonStyle
import com.selrinix.ui.compose.highlightWithCompose
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadge
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.hasText

import common.enums.BetslipBonusTokenType
import common.composables.betslipToken.models.BetslipTokenModel

/**
 * Renders a token card only when the model's type is non-null and visible, so a hidden token takes
 * up no layout space at all.
 */
@Composable
internal fun BetslipToken(
    token: BetslipTokenModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val tokenType = token.type
    val description = token.description
    val selected = token.selected
    if (tokenType != null && tokenType.isVisibleToUser) {
        // The unselected branch builds a two-stop gradient from a single colour, so both branches
        // yield a Brush for border(brush = ...) even though the unselected border is flat.
        val borderBrush = if (selected) {
            tokenType.tokenStyle.borderBrush()
        } else {
            Brush.horizontalGradient(
                listOf(KdsTheme.colors.border.token.color, KdsTheme.colors.border.token.color)
            )
        }
        // The caller's modifier and the half alpha apply to the outer Box, so a disabled card
        // fades its badge together with its body.
        Box(
            modifier = (if (!enabled) modifier.alpha(0.5f) else modifier).testTag("betslip_token_container")
        ) {
            // Clip comes before border and background so both stay inside the rounded corners, and
            // padding comes after background so the fill covers the padded area.
            // animateContentSize is last so height changes, such as the description appearing,
            // animate over 500 ms.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(KdsTheme.radius.cornerRadius))
                    .border(
                        width = KdsTheme.dimensions.borderWidth,
                        brush = borderBrush,
                        shape = RoundedCornerShape(KdsTheme.radius.cornerRadius)
                    )
                    .background(
                        brush = if (selected) {
                            tokenType.tokenStyle.backgroundBrush()
                        } else {
                            Brush.horizontalGradient(
                                listOf(
                                    KdsTheme.colors.background.token.default.color,
                                    KdsTheme.colors.background.token.default.color
                                )
                            )
                        }
                    )
                    .padding(KdsTheme.spacing.medium)
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 500,
                            easing = CubicBezierEasing(0.5f, 0.5f, 0.5f, 1.0f)
                        )
                    )
            ) {
                // The type's icon field is passed as position, a drawable resource id that
                // BetslipTokenContent gives to painterResource.
                BetslipTokenContent(
                    radioState = token.amount,
                    radioOption = UiText.StringResource(tokenType.textId),
                    tokenType = tokenType,
                    selected = token.selected,
                    position = tokenType.icon,
                    payoutReward = token.payoutReward,
                    radioStyle = tokenType.tokenStyle.radioButtonStyle(),
                    payoutType = token.payoutType,
                    payoutLimit = token.payoutLimit,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled
                )
                // The description appears only for a selected token with text, so selecting a
                // token grows the card and deselecting shrinks it, both animated by the column
                // above.
                if (description.hasText() && selected) {
                    Text(
                        text = description.value(),
                        modifier = Modifier
                            .padding(top = KdsTheme.spacing.medium)
                            .testTag("betslip_token_description"),
                        color = KdsTheme.colors.text.neutral.secondary,
                        style = KdsTheme.typography.body.regular
                    )
                }
            }
            // The badge is declared after the Column inside the Box, so it draws on top of the
            // card at its top-end corner.
            if (token.showBetBuilderBadge) {
                BetBuilderBadge(
                    badgeStyle = if (selected) BetBuilderBadgeStyle.Selected else BetBuilderBadgeStyle.Unselected,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Lays out one clickable row: radio button, icon, a text column with amount, name and an optional
 * subtitle, and a reward label that shows only while the token is unselected.
 */
@Composable
internal fun BetslipTokenContent(
    radioState: UiText,
    radioOption: UiText.StringResource,
    tokenType: BetslipBonusTokenType,
    selected: Boolean,
    position: Int,
    payoutReward: UiText.Dynamic,
    radioStyle: RadioButtonStyle,
    payoutType: TokenPayoutRewardType?,
    payoutLimit: UiText?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {

    // The caller's modifier goes through clickableModifier together with onClick and enabled, and
    // the result becomes the row's modifier, while the radio button below gets onClick directly.
    val rowModifier = clickableModifier(onClick, enabled, modifier)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier
                .padding(end = KdsTheme.spacing.medium)
                .testTag("betslip_token_radio_button"),
            enabled = enabled,
            radioButtonStyle = radioStyle
        )
        Image(
            painter = painterResource(id = position),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.iconSize)
                .padding(end = KdsTheme.spacing.small)
                .testTag("betslip_token_icon")
        )
        // weight(1f) gives the text column all width left after the radio, icon and reward label,
        // so a long name ellipsizes on one line instead of pushing the reward out.
        Column(modifier = Modifier.weight(1f)) {
            Row {
                // An empty amount is skipped entirely, so the name starts at the column's edge
                // with no leading padding.
                if (radioState.value().isNotEmpty()) {
                    Text(
                        text = radioState.value(),
                        modifier = Modifier
                            .padding(end = KdsTheme.spacing.small)
                            .testTag("betslip_token_amount"),
                        color = KdsTheme.colors.text.neutral.primary,
                        style = KdsTheme.typography.label.bold
                    )
                }
                Text(
                    text = radioOption.value(),
                    modifier = Modifier
                        .padding(end = KdsTheme.spacing.small)
                        .testTag("betslip_token_name"),
                    color = KdsTheme.colors.text.neutral.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.label.bold
                )
            }
            // The subtitle needs all three conditions; for example, a risk-free token with a null
            // payoutLimit, or any other token type, shows only the amount and name.
            val payoutLabelRes = payoutType?.toLabelRes()
            if (BetslipBonusTokenType.RISK_FREE == tokenType && payoutLabelRes != null && payoutLimit != null) {
                ClassificationSubtitle(
                    labelRes = payoutLabelRes,
                    value = payoutLimit
                )
            }
        }
        // Hidden while selected, so the reward fades out when the token is chosen and fades back
        // in when it is deselected.
        AnimatedVisibility(
            visible = !selected,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(text = payoutReward.value)
        }
    }
}

/**
 * Builds one sentence from the "up to" string, the limit value and the payout label, and styles
 * the span from the value through the label differently from the lead-in.
 */
@Composable
internal fun ClassificationSubtitle(labelRes: Int, value: UiText, modifier: Modifier = Modifier) {
    val upToText = stringResource(R.string.rewards_classification_up_to)
    val fullHighlightedText = stringResource(labelRes)

    val fullText = "$upToText ${value.value()} $fullHighlightedText"

    // The highlight runs from the value up to the end of the payout label.
    val startIndexHighlightedText = fullText.indexOf(value.value())
    // Worked example: with upToText "A", value "10" and label "B", fullText is "A 10 B", the start
    // is 2 and the end is 4 + 1 = 5. indexOf takes the first match, so a value that also occurs
    // inside upToText starts the span earlier.
    val endIndexHighlightedText =
        fullText.indexOf(fullHighlightedText) + fullHighlightedText.length

    // highlightWithCompose receives the span's text rather than its indices.
    val highlightedText = fullText.substring(startIndexHighlightedText, endIndexHighlightedText)

    // The whole line uses the secondary colour, and the highlighted span is drawn in the primary
    // colour over it.
    Text(
        text = fullText.highlightWithCompose(highlightedText, KdsTheme.colors.text.neutral.primary),
        modifier = modifier.testTag("subtitle"),
        color = KdsTheme.colors.text.neutral.secondary,
        style = SubtitleTextStyle
    )
}
