/*
 * Builds a tournament card and the title, timer and badge block shown inside it.
 * showTournamentCard turns the size option into layout data, sets a colour palette and passes
 * everything to TournamentCardContent, which calls showTimerRow for its text column. Time comes in
 * as a function, so the timer and the label check each read it when they run. The visible flag
 * drives only the badge's fade-in.
 */
package tournaments.shared.presentation.components.tournament

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.timer.TimerOptions
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.activeTimer

object TournamentCards {
    @Composable
    internal fun showTimerRow(
        title: String,
        visible: Boolean,
        activePeriod: LongRange,
        currentTime: () -> Long,
        badge: TournamentCardSizeData,
        timerLabel: String?,
        modifier: Modifier,
    ) {
        // Children appear top to bottom: title, spacer, timer row, badge.
        Column(
            modifier = modifier,
        ) {
            // The line limit comes from the resolved size data, and longer titles end in an
            // ellipsis; copy keeps the size style's typography and replaces only its colour.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = badge.titleMaxLines,
                style = badge.titleStyle.copy(color = KdsTheme.getColorSemantics().text.contrast.primary),
            )
            Spacer(modifier = Modifier.height(KdsTheme.getKdsSemantics().spacingMedium))
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getKdsSemantics().spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The timer gets the same period and time source as the label check below, and
                // uses the small size for every card size.
                activeTimer(
                    activePeriod,
                    currentTime,
                    null,
                    TimerOptions(
                        size = TimerSize.SMALL,
                    ),
                    null,
                )
                // A label appears only when it is non-null and currentTime() is past
                // activePeriod.last; for the period 1000..2000 it is hidden at 2000 and shown at
                // 2001. The check runs during composition, so the label changes only when this
                // block recomposes.
                if (timerLabel != null) {
                    // The label is only shown once the active period is over
                    if (currentTime() > activePeriod.last) {
                        Text(
                            text = timerLabel,
                            modifier = Modifier,
                            style = KdsTheme.getTypography().body.small.copy(
                                color = KdsTheme.getColorSemantics().text.contrast.primary,
                            ),
                        )
                    }
                }
            }

            // The low spring stiffness makes the fade-in slow; no exit is given, so
            // AnimatedVisibility uses its default exit when visible turns false.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = spring(stiffness = 50f)),
            ) {
                TrapezoidalBadge()
            }
        }
    }

    @Composable
    fun showTournamentCard(
        title: String,
        backgroundImageUrl: String,
        foreGroundImageUrl: String,
        visible: Boolean,
        activePeriod: LongRange,
        currentTime: () -> Long,
        size: TournamentLineLimit,
        modifier: Modifier = Modifier,
        topPadding: Dp = 0.dp,
        timerLabel: String? = null,
        extraContent: (@Composable BoxScope.() -> Unit)? = null,
    ) {
        // The size option is resolved here once and the result is passed down as badge to both the
        // content layout and the timer row.
        val badge = size.resolve()

        // The palette wraps the whole card, so everything composed inside runs under it.
        KdsTheme.ProvideColorPalette(
            ColorPalette.KdsButtonConfig(0)
        ) {
            // If the caller gives no values, topPadding is 0dp and there is no timer label and no
            // extra content.
            TournamentCardContent(
                modifier = modifier,
                backgroundImageUrl = backgroundImageUrl,
                foregroundImageUrl = foreGroundImageUrl,
                topPadding = topPadding,
                title = title,
                visible = visible,
                activePeriod = activePeriod,
                currentTime = currentTime,
                badge = badge,
                timerLabel = timerLabel,
                extraContent = extraContent,
            )
        }
    }
}
