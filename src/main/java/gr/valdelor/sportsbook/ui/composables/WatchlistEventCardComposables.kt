/*
 * Draws one watchlist event as a tappable card with a clock row above two participant rows, home
 * first and away second. WatchlistEventCard picks the card's background and border from two
 * inputs: whether a score-highlight pair is present and whether the event is selected. It passes
 * each half of that pair to its participant row. Each row shows an optional indicator, the name,
 * an optional red-card badge, and a trailing group where a highlighted score swaps the status icon
 * for an animated placeholder and takes the accent color. WatchlistEventClock shows a
 * caller-supplied countdown when one is given, and the timer's clock text otherwise.
 */
@file:JvmName("WatchlistEventCardComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.valdelor.sportsbook.viewModels.WatchlistEvent
import gr.valdelor.sportsbook.viewModels.WatchlistEventParticipant
import gr.valdelor.sportsbook.viewModels.WatchlistEventTimer
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.FontFamilies
import com.raltefen.kds.semantics.FontWeights
import com.raltefen.kds.semantics.LineHeightStyles
import com.selrinix.modifier.safeClickable
import com.selrinix.sportsbook.jersey.JerseyValue
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import java.util.Locale

/**
 * Card entry point. timerSeconds goes straight to the clock row. scoreHighlights drives both the
 * card styling and the color of each participant's score.
 */
@Composable
fun WatchlistEventCard(
    event: WatchlistEvent,
    modifier: Modifier,
    timerSeconds: Int?,
    scoreHighlights: Pair<Boolean, Boolean>?,
) {
    // Any non-null pair counts as highlighted, even (false, false). In that case the card gets the
    // accent background and loses its default border, while neither score turns accent-colored.
    val isHighlighted = scoreHighlights != null
    val isSelected = event.isSelected
    // The background is chained before the border, so the border is drawn over it. Both use the
    // same corner radius, so their edges line up.
    val cardModifier =
        modifier
            .then(
                if (isHighlighted) {
                    Modifier.background(
                        color = KdsTheme.colors.accent.background,
                        shape = RoundedCornerShape(KdsTheme.sizes.s),
                    )
                } else {
                    Modifier
                },
            )
            .then(
                if (isSelected) {
                    // Selection wins over highlighting. Selected gives the selected stroke with or
                    // without a highlight. Highlighted and unselected gives no border at all. Only
                    // a card that is neither gets the default border.
                    Modifier.border(
                        width = 1.dp,
                        color = KdsTheme.colors.stroke.card.selected,
                        shape = RoundedCornerShape(KdsTheme.sizes.s),
                    )
                } else if (!isHighlighted) {
                    Modifier.border(
                        width = 1.dp,
                        color = KdsTheme.colors.border.card.default,
                        shape = RoundedCornerShape(KdsTheme.sizes.s),
                    )
                } else {
                    Modifier
                },
            )
    // The click handler comes before the padding, so the padded margin is part of the tap target
    // too. The test tag is applied to the padded area.
    Column(
        modifier =
            cardModifier
                .safeClickable { event.onClick() }
                .padding(KdsTheme.spacing.l)
                .testTag(event.testTag),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.l),
    ) {
        // Timer row
        WatchlistEventClock(
            timer = event.timer,
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.xs),
            timerSeconds = timerSeconds,
        )

        // Participants
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
        ) {
            // One shared modifier gives both rows the same full width and minimum height, so home
            // and away line up even when only one has an indicator or badge.
            val participantModifier = Modifier.fillMaxWidth().heightIn(min = KdsTheme.sizes.xl)

            // Home participant
            WatchlistEventParticipantRow(
                participant = event.firstParticipant,
                testTagSuffix = "home",
                modifier = participantModifier,
                isScoreHighlighted = scoreHighlights?.first ?: false,
            )

            // Away participant
            WatchlistEventParticipantRow(
                participant = event.secondParticipant,
                testTagSuffix = "away",
                modifier = participantModifier,
                isScoreHighlighted = scoreHighlights?.second ?: false,
            )
        }
    }
}

/**
 * Lays out one participant. A weighted left group holds the indicator, name and red-card badge,
 * and an unweighted right group holds the status icon and score. testTagSuffix makes the name and
 * score tags unique per side.
 */
@Composable
fun WatchlistEventParticipantRow(
    participant: WatchlistEventParticipant,
    testTagSuffix: String,
    modifier: Modifier,
    isScoreHighlighted: Boolean,
) {
    val indicator = participant.indicator
    val statusIcon = participant.statusIcon

    Row(
        modifier = modifier.padding(end = KdsTheme.spacing.xs),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = true) gives this group all the width the trailing score group leaves
        // over. IntrinsicSize.Min height lets the badge's fillMaxHeight match the tallest child
        // instead of growing without bound. Inside, the name uses weight with fill = false, so it
        // keeps its natural width and ellipsizes only when space runs out, which keeps the badge
        // next to the name.
        Row(
            modifier = Modifier.weight(1f, fill = true).height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indicator (jersey/logo/icon)
            indicator?.let { ind ->
                WatchlistEventIndicator(
                    indicator = ind,
                    testTagSuffix = testTagSuffix,
                )
            }

            // Name
            Text(
                text = participant.nameText,
                modifier =
                    Modifier.weight(1f, fill = false)
                        .testTag("watchlist-eventcard-participant-$testTagSuffix"),
                color = KdsTheme.colors.text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.regular,
            )

            // Red card badge
            participant.redCardText?.let { text ->
                Box(
                    modifier =
                        Modifier.fillMaxHeight()
                            .padding(vertical = KdsTheme.spacing.xs)
                            .aspectRatio(0.8f)
                            .background(
                                color = Color(0xFFE50B0B),
                                shape = RoundedCornerShape(KdsTheme.sizes.xxs),
                            ),
                ) {
                    // A null redCardText omits the badge entirely. An empty string still draws the
                    // red box, just without a count inside it.
                    if (text.isNotEmpty()) {
                        Text(
                            text = text,
                            modifier = Modifier.align(Alignment.Center),
                            color = KdsTheme.colors.text.inverse.secondary,
                            style =
                                TextStyle(
                                    fontSize = 9.sp,
                                    fontWeight = FontWeights.bold,
                                    fontFamily = FontFamilies.primary,
                                    lineHeight = 10.sp,
                                    lineHeightStyle = LineHeightStyles.standard,
                                ),
                        )
                    }
                }
            }
        }

        // This group has no weight, so it is measured at its natural width first and never gets
        // squeezed by a long name.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shown while the score is highlighted
            AnimatedVisibility(
                visible = isScoreHighlighted,
            ) {
                // The placeholder is the same size as the status icon, so with a status icon
                // present the trailing width stays about the same when the icon gives way to the
                // placeholder. With no status icon, highlighting adds this extra gap before the
                // score.
                Spacer(modifier = Modifier.size(KdsTheme.sizes.l))
            }

            // The status icon shows only while the score is not highlighted. Its value is used as
            // a drawable resource id for a vector image.
            if (statusIcon != null && !isScoreHighlighted) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = statusIcon as Int),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.sizes.l),
                    tint = KdsTheme.colors.icon.tertiary,
                )
            }

            // Score
            participant.scoreText?.let { score ->
                Text(
                    text = score,
                    modifier =
                        Modifier.widthIn(min = KdsTheme.sizes.xxl)
                            .testTag("watchlist-eventcard-score-$testTagSuffix"),
                    color =
                        if (isScoreHighlighted) {
                            // Only this half of the pair decides the accent color, so the home and
                            // away scores can differ. The score's minimum width keeps short and
                            // long scores right-aligned in the same column.
                            KdsTheme.colors.accent.content.primary
                        } else {
                            KdsTheme.colors.text.neutral.primary
                        },
                    textAlign = TextAlign.End,
                    style = KdsTheme.typography.body.regular,
                )
            }
        }
    }
}

/**
 * Renders a participant indicator based on the type:
 * - Jersey: Uses PlayerJersey composable for team colors
 * - Logo: Uses LoadImage to display team logo from URL
 * - ServerReceiverIcon: Uses drawable icon (server/receiver indicator)
 * - NoIndicator: Keeps an empty space of icon size
 */
@Composable
fun WatchlistEventIndicator(
    indicator: WatchlistEventParticipant.Indicator,
    testTagSuffix: String,
    modifier: Modifier = Modifier,
) {
    // Jersey and Logo are drawn at size xl, while the server/receiver icon and the empty
    // placeholder use the smaller size m. Only the jersey gets a per-side test tag.
    when (indicator) {
        is WatchlistEventParticipant.Indicator.Jersey -> {
            PlayerJersey(
                jersey = indicator.image,
                modifier =
                    Modifier.size(KdsTheme.sizes.xl)
                        .testTag("watchlist-eventcard-icon-$testTagSuffix"),
                jerseyValue = JerseyValue(color = KdsTheme.colors.jersey.border),
            )
        }
        is WatchlistEventParticipant.Indicator.Logo -> {
            LoadImage(
                source = ImageSource.Url(indicator.url),
                modifier = Modifier.size(KdsTheme.sizes.xl),
            )
        }
        is WatchlistEventParticipant.Indicator.ServerReceiverIcon -> {
            // The indicator carries its own alpha, so the server and receiver can be told apart by
            // opacity with the same drawable.
            Image(
                painter = painterResource(id = indicator.resource),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.m).alpha(indicator.alpha.value),
            )
        }
        is WatchlistEventParticipant.Indicator.NoIndicator -> {
            // The spacer matches the server/receiver icon's size m, not the xl of jerseys and
            // logos.
            Spacer(modifier = Modifier.size(KdsTheme.sizes.m))
        }
    }
}

/**
 * Renders the timer row. timerSeconds, when non-null, overrides the timer's clock text. The
 * secondary text is independent of it.
 */
@Composable
fun WatchlistEventClock(
    timer: WatchlistEventTimer,
    modifier: Modifier,
    timerSeconds: Int?,
) {
    val secondaryText = timer.secondaryText

    Row(
        modifier = modifier.testTag("watchlist-eventcard-timer"),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
    ) {
        // A local countdown wins over the clock text; negative values show nothing
        val displayText =
            if (timerSeconds != null) {
                // With a negative countdown the Text is still composed with empty content, so the
                // row keeps its place in the card's layout.
                if (timerSeconds < 0) {
                    ""
                } else {
                    // Splits the seconds into minutes and remainder. For example, 125 gives
                    // "02:05", and 3600 gives "60:00", because minutes are not capped or rolled
                    // into hours. Digits follow the default locale.
                    String.format(Locale.getDefault(), "%02d:%02d", timerSeconds / 60, timerSeconds % 60)
                }
            } else {
                // Used only when no countdown is supplied.
                timer.clockText.resolveComposable()
            }
        Text(
            text = displayText,
            color = KdsTheme.colors.text.neutral.tertiary,
            style = KdsTheme.typography.body.small,
        )

        // The secondary text, when present, follows the clock in the subtle text color. When it is
        // null, only the clock is shown.
        secondaryText?.let { text ->
            Text(
                text = text.resolveComposable(),
                color = KdsTheme.colors.text.subtle,
                style = KdsTheme.typography.body.small,
            )
        }
    }
}
