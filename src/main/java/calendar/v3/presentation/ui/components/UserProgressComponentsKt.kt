/*
 * Draws a collapsible progress card with Jetpack Compose. It has a header row holding a title and
 * a rotating chevron, and a progress row holding a labeled bar and a prize image. When expanded,
 * it also shows a scrolling list of milestone rows. The expanded state is not stored here: the
 * caller passes a lambda that reads it and a callback that flips it, and a click on the header
 * calls that callback. The text under the bar depends on the milestone status: a two-part lost
 * message, a pluralized in-progress sentence with emphasized count and reward names, or no
 * annotated label once every milestone is won.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import arch.compose_theme.TextStyles
import calendar.v3.presentation.models.CalendarUserProgress
import calendar.v3.presentation.models.MilestoneStatus
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.rewards.common.ui.listitem.rewards.RewardListItem
import com.selrinix.rewards.common.ui.progressbar.container.LabeledProgressContainer
import com.selrinix.rewards.common.ui.progressbar.container.ProgressContainerSize
import com.selrinix.ui.compose.annotatedStringWithBoldSubstring
import com.selrinix.ui.image.LoadImage
import com.betano.sportsbook.R

/**
 * Receives expanded as a lambda and reads it only to choose the chevron's target angle, while
 * clicks come from whatever modifier the caller passes in, which the card uses to toggle
 * expansion.
 */
@Composable
internal fun UserProgressHeader(
    expanded: () -> Boolean,
    modifier: Modifier,
) {
    Row(modifier = modifier.height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.calendar_v3__user_progress_title),
            modifier = Modifier.weight(1f),
            style = TextStyles.Title3.copy(color = KdsTheme.semantics.text.neutral.primary),
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The angle animates with the default tween, to 0 when expanded (the drawable as drawn)
        // and to 180 when collapsed (flipped).
        val rotateDegrees = animateFloatAsState(
            targetValue = if (expanded()) {
                0f
            } else {
                180f
            },
            animationSpec = tween(),
            label = "rotateExpandIcon",
        )

        // A null content description marks the chevron as decorative for accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_prisma_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(rotateDegrees.value),
            tint = KdsTheme.semantics.icon.interactive.secondary,
        )
    }
}

@Composable
internal fun UserProgressCard(
    progress: CalendarUserProgress,
    expanded: () -> Boolean,
    toggleExpandCollapse: () -> Unit,
    modifier: Modifier,
) {
    // Clip and background use the same 16dp rounded shape so children and fill share the corners,
    // and animateContentSize smooths the height change when the milestone list appears or
    // disappears.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(KdsTheme.semantics.surface.container.raised, RoundedCornerShape(16.dp))
            .animateContentSize(),
    ) {
        UserProgressHeader(
            expanded = expanded,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = toggleExpandCollapse),
        )

        // The remember call keeps one empty lambda instance across recompositions, so the
        // clickable modifier gets the same handler each time.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // no-op click handler
                .clickable(onClick = remember { {} })
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                val progressBarTitle = stringResource(R.string.calendar_v3__user_progress_bar_label)
                val rewardColor = KdsTheme.semantics.text.neutral.primary
                // The when covers the three statuses handled here, and the won case produces null,
                // so only the lost and in-progress cases build an annotated label.
                val annotatedLabel = when (val milestones = progress.milestoneStatus) {
                    is MilestoneStatus.LostRemainingMilestones -> {
                        // The first part gets the Ubuntu font family and the primary text colour,
                        // then a space and the second part are appended with the builder's default
                        // style.
                        buildAnnotatedString {
                            withStyle(SpanStyle(fontFamily = KdsFontFamilies.ubuntuFontFamily)) {
                                withStyle(SpanStyle(color = KdsTheme.semantics.text.neutral.primary)) {
                                    append(stringResource(R.string.calendar_v3__user_progress_milestones_lost_text_1))
                                }
                            }
                            append(" ")
                            append(stringResource(R.string.calendar_v3__user_progress_milestones_lost_text_2))
                        }
                    }

                    is MilestoneStatus.InProgress -> {
                        val remainingOffers = milestones.remainingOffersForNextMilestone
                        val rewards = milestones.rewards.map { it.text }
                        buildAnnotatedString {
                            // Joins reward texts with ", " between items and " & " before the last
                            // one. For [A, B, C] with size 3: index 0 is below 1 so "A, ", index 1
                            // equals 1 so "B & ", and index 2 adds nothing, giving "A, B & C". One
                            // reward yields "A", and an empty list yields an empty string.
                            val milestoneLabel = buildString {
                                rewards.forEachIndexed { index, reward ->
                                    this.append(reward)
                                    if (index < rewards.size - 2) {
                                        this.append(", ")
                                    } else if (index == rewards.size - 2) {
                                        this.append(" & ")
                                    }
                                }
                            }

                            // remainingOffers picks the plural form and is also the first format
                            // argument, followed by the joined reward label, so the resource must
                            // take its placeholders in that order.
                            val label = pluralStringResource(
                                id = R.plurals.calendar_v3__user_progress_milestones_in_progress,
                                count = remainingOffers,
                                *arrayOf(
                                    remainingOffers,
                                    milestoneLabel,
                                ),
                            )

                            // The label is the first text appended to an empty builder, so
                            // character positions in label equal positions in the builder, which
                            // the loop below relies on.
                            append(
                                annotatedStringWithBoldSubstring(
                                    label,
                                    remainingOffers.toString(),
                                    KdsTheme.semantics.text.neutral.primary,
                                ),
                            )

                            // Only the first occurrence of each reward is styled. If the formatted
                            // text doesn't contain a reward, indexOf returns -1 and that reward is
                            // skipped rather than styling a wrong range.
                            rewards.forEach { reward ->
                                val startIndex = label.indexOf(reward)
                                if (startIndex != -1) {
                                    applyBoldWithColor(reward, startIndex, rewardColor)
                                }
                            }
                        }
                    }

                    is MilestoneStatus.WonAllMilestones -> null
                }

                // Weight 1f gives the container all width left after the 4dp spacer and the 40dp
                // image, and the bar is passed as its content slot.
                LabeledProgressContainer(
                    title = progressBarTitle,
                    value = progress.value,
                    label = progress.label,
                    modifier = Modifier.weight(1f),
                    annotatedLabel = annotatedLabel,
                    size = ProgressContainerSize.Large.INSTANCE,
                ) {
                    UserProgressBar(progress = progress)
                }

                Spacer(modifier = Modifier.width(4.dp))

                LoadImage(
                    model = progress.imageUrl,
                    modifier = Modifier.size(40.dp),
                    placeholder = R.drawable.ic_prize_large,
                )
            }

            // The milestone list is composed only while expanded, and its 16dp spacer sits outside
            // the condition-free row above.
            if (expanded()) {
                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Each title is pluralized by offerCount, which is also passed as the format
                    // argument, while rewards, enabled and icon are forwarded unchanged to the
                    // list item.
                    progress.milestones.items.forEach { milestone ->
                        val title = pluralStringResource(R.plurals.calendar_v3__offers_count, milestone.offerCount, milestone.offerCount)

                        RewardListItem(
                            title = title,
                            rewards = milestone.rewards,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = milestone.enabled,
                            icon = milestone.icon,
                        )
                    }
                }
            }
        }
    }
}

// Styles the reward name starting at startIndex in bold with the given color.
private fun AnnotatedString.Builder.applyBoldWithColor(reward: String, startIndex: Int, color: Color) {
    // The end index is exclusive, so startIndex + reward.length covers exactly the reward's
    // characters. Callers must pass a startIndex that lies within the builder's current text.
    addStyle(
        SpanStyle(
            color = color,
            fontWeight = KdsFontWeights.bold,
            fontFamily = KdsFontFamilies.ubuntuFontFamily,
        ),
        startIndex,
        startIndex + reward.length,
    )
}
