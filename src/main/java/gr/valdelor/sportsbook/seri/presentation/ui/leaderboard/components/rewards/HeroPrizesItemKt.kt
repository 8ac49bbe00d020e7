/*
 * Draws a rounded, bordered prize panel that may have a remote background image, with a header on
 * top and up to three reward cards stacked below it. The outer Box clips and paints the frame, and
 * the inner Box layers the image under a ConstraintLayout. In that layout every child fills the
 * padded width and is tied by its top to the element above: the header to the parent, then the
 * first, second and third cards. Each reward that is null leaves its card out. Taps on the header
 * reach the caller's dialog toggle only while `selected` is true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.raltefen.kds.KdsTheme
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.RemoteImage

@Composable
fun HeroPrizesItem(
    title: String,
    reward: RewardModel?,
    secondReward: RewardModel?,
    thirdReward: RewardModel?,
    backgroundImage: String,
    rewardsHelper: RewardsHelper,
    selected: Boolean,
    switchLeaderboardPrizesDialogState: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 6.dp,
    shape: Shape = RoundedCornerShape(16.dp)
) {
    // Runs the body with the theme's color scheme as receiver, so the `semantic()` calls below
    // read the current theme's colors.
    with(KdsTheme.colorScheme) {
        // Clipping comes first, so every child, including the background image, is cut to the same
        // rounded shape that the background and the 1.dp border use.
        Box(
            modifier = modifier
                .clip(shape)
                .background(semantic().background, shape)
                .border(1.dp, semantic().border.primary, shape)
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // When the URL is empty no image is requested, and the themed background from the
                // outer Box shows through.
                if (backgroundImage.isNotEmpty()) {
                    // FillBounds stretches the image to the exact box size, so its aspect ratio is
                    // not kept.
                    RemoteImage(
                        modifier = Modifier.fillMaxSize(),
                        url = backgroundImage,
                        contentScale = ContentScale.FillBounds
                    )
                }

                // Declared after the image, so the header and cards draw on top of it. The 8.dp
                // padding insets all of them from the rounded edge.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp)
                ) {
                    // The four refs are the anchors the header and the three cards attach to. The
                    // cards chain through these refs in a fixed order.
                    val (titleHolder, firstRewardHolder, secondRewardHolder, thirdRewardHolder) = createRefs()
                    // Gap between the stacked cards
                    val spacing = 4.dp

                    RewardHeader(
                        modifier = Modifier
                            .constrainAs(titleHolder) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // fillToConstraints stretches the header between its start and end
                                // links, so it spans the full padded width.
                                width = Dimension.fillToConstraints
                            }
                            .clickable(enabled = selected) {
                                // With `selected` false the clickable modifier is disabled, so
                                // taps are ignored and the callback never runs.
                                switchLeaderboardPrizesDialogState()
                            },
                        title = title,
                        subTitle = stringResource(R.string.leaderboard_prizes_dialog)
                    )

                    // A null first reward leaves its card out, and the layout holds no composable
                    // bound to firstRewardHolder.
                    if (reward != null) {
                        RewardItem(
                            modifier = Modifier.constrainAs(firstRewardHolder) {
                                // Sits 4.dp below the header's bottom edge.
                                top.linkTo(titleHolder.bottom, margin = spacing)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                            reward,
                            rewardsHelper = rewardsHelper
                        )
                    }

                    if (secondReward != null) {
                        RewardItem(
                            modifier = Modifier.constrainAs(secondRewardHolder) {
                                // Anchored to the first card's ref rather than to whichever card
                                // was drawn last, so the order stays first, second, third.
                                top.linkTo(firstRewardHolder.bottom, margin = spacing)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                            secondReward,
                            rewardsHelper = rewardsHelper
                        )
                    }

                    if (thirdReward != null) {
                        RewardItem(
                            modifier = Modifier.constrainAs(thirdRewardHolder) {
                                // Hangs off the second card's ref with the same 4.dp gap, which
                                // closes the vertical stack.
                                top.linkTo(secondRewardHolder.bottom, margin = spacing)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                            thirdReward,
                            rewardsHelper = rewardsHelper
                        )
                    }
                }
            }
        }
    }
}
