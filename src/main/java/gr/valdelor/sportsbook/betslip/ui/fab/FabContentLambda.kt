/*
 * Supplies the body of a two-argument composable content lambda as an ordinary class, so one type
 * can serve two callers: kind picks the branch and payload holds its data. The first argument is
 * never read; the second carries the per-call value, a Boolean for the bubble or an Int page index
 * for the pager. The payload and that argument are cast without checks, so pairing a kind with the
 * wrong types throws a ClassCastException during composition.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import master.winners.ui.components.RewardComponents
import master.winners.ui.models.WinnersRewardsList

/**
 * Shared content slot.
 *
 * Kind 0 is the betslip bubble's AnimatedContent: a loader while the state is
 * true, otherwise the odds text held in [payload].
 * Any other kind is a HorizontalPager page showing one reward of [payload].
 */
class FabContentLambda(val payload: Any, val kind: Int) :
    @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) { when (kind) {
            0 -> {
                val text = payload as String
                val isCollapsed = p2 as Boolean
                if (isCollapsed) {
                    Box(
                        modifier = Modifier
                            .padding(end = KdsTheme.spacing.small)
                            .width(BubbleContentWidth),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The loader and the text use the same end padding and BubbleContentWidth,
                        // so the slot keeps one width when the content switches.
                        CircularProgressIndicator(
                            modifier = Modifier.size(LoaderSize),
                            color = KdsTheme.colors.progress.indicator.color,
                            strokeWidth = LoaderStrokeWidth,
                            trackColor = KdsTheme.colors.progress.track,
                        )
                    }
                } else {
                    val style = KdsTheme.typography.label.medium
                    // Auto-sizing shrinks the font from the label medium size toward the caption
                    // small size in 0.25 sp steps until the odds fit on one line; if they still
                    // overflow at the minimum, the end is ellipsized.
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(end = KdsTheme.spacing.small)
                            .width(BubbleContentWidth)
                            .testTag("betslip_bubble_odds"),
                        color = KdsTheme.colors.text.onAccent.value,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = KdsTheme.typography.caption.small.fontSize,
                            maxFontSize = style.fontSize,
                            stepSize = 0.25.sp,
                        ),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 1,
                        style = style,
                    )
                }
            }
            else -> {
                val item = payload as WinnersRewardsList
                val index = p2 as Int
                // getOrNull turns an index outside the list, such as 3 for a list of three
                // rewards, into null, so that page renders nothing instead of throwing.
                val reward = item.items.getOrNull(index)
                if (reward != null) {
                    RewardComponents.ShowReward(
                        model = reward,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        } }
}
