/*
 * Shows the available betslip tokens inside an expandable reward card and reports its open state
 * outward. The state's isInitialExpanded seeds a remembered local flag. Each toggle from
 * ExpandableCard writes that flag and, when onEvent is set, emits OnExpandCollapseChanged. While
 * collapsed, the card shows an animated badge with the token count. When a warning exists, its
 * message replaces the default title and the body's top padding shrinks.
 */
package common.composables.betslipToken

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.CardStyle
import com.selrinix.rewards.common.ui.cards.ExpandableCard

object BetslipTokenCard {

    @Composable
    fun Card(
        state: BetslipTokenState,
        modifier: Modifier,
        onEvent: ((BetslipTokenEvent) -> Unit)?
    ) {
        // remember has no key, so a later state with a different isInitialExpanded does not reset
        // the flag. After the first composition, only onStateChanged changes it.
        val isExpanded = remember { mutableStateOf(state.isInitialExpanded) }
        val hasWarning = state.warning != null

        // The count badge exists only while the card is collapsed; an expanded card passes null,
        // so no trailing content is drawn. For example, a collapsed card with three tokens gives
        // the badge count 3.
        val trailingContent = if (!isExpanded.value) {
            @Composable {
                AnimatedBetslipTokenBadge(
                    count = state.availableTokens.size,
                    color = KdsTheme.colorScheme.text.cardTitle.titleColor,
                    gradient = KdsTheme.colorScheme.accents().reward.primary,
                    shape = CircleShape,
                )
            }
        } else {
            null
        }

        val cardStyle = CardStyle.CustomCardStyle(
            titleTextStyle = KdsTheme.semanticsLocalB.textStyles.userReactionDelegate.copy(
                color = KdsTheme.colorScheme.text.cardTitle.titleColor,
            ),
            backgroundColor = KdsTheme.colorScheme.palette().cardBackground.color,
            leftVerticalBorderWidth = KdsTheme.semantics.spacingX1,
            20,
            leftVerticalBorderColor = KdsTheme.colorScheme.accents().reward.primary.color,
            animationSpec = tween(
                durationMillis = 800,
                easing = CubicBezierEasing(0.4f, 0f, 0.5f, 1.3f)
            ),
            trailingContent = trailingContent,
        )

        ExpandableCard(
            title = state.warning?.message?.asString()
                ?: stringResource(id = R.string.betslip___available_rewards),
            modifier = modifier
                .fillMaxWidth(1f)
                .heightIn(max = 240.dp),
            isExpanded = isExpanded.value,
            style = cardStyle,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cardRadius),
            onStateChanged = { newState ->
                isExpanded.value = newState
                onEvent?.invoke(BetslipTokenEvent.OnExpandCollapseChanged(expandedState = newState))
            }
        ) {
            Column(
                modifier = Modifier.padding(
                    start = KdsTheme.componentSemantics.bottomBar.padding,
                    end = KdsTheme.componentSemantics.bottomBar.padding,
                    bottom = KdsTheme.componentSemantics.bottomBar.padding,
                    top = if (hasWarning) KdsTheme.semantics.spacing0 else KdsTheme.semantics.spacingX2,
                ),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingX2),
            ) {
                TokenListContent(
                    state = state,
                    onEvent = onEvent,
                    hasWarning = hasWarning,
                )
            }
        }
    }
}
