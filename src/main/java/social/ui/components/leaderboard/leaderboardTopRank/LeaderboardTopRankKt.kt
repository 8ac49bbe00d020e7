/*
 * Renders one podium entry of a leaderboard: an optional crown, a circular avatar built from
 * layers stacked in a Box, a rank badge overlapping the avatar's bottom edge, and the alias with
 * badges and points underneath. PodiumStyle decides the crown, the shadow and the gradient colors.
 * LeaderboardRankItemUiModel supplies the avatar URL, background gradient, rank, alias, points,
 * badges and influencer flag. The private helper lays out the text under the avatar.
 */
package social.ui.components.leaderboard.leaderboardTopRank

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageModel
import com.selrinix.ui.image.RemoteImage
import gr.valdelor.sportsbook.detailedinfo.composables.circularShadow
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.PodiumStyle
import social.ui.components.common.user.AliasWithBadges

/**
 * Stacks the alias with its badges above a smaller caption, centered, with a section gap above so
 * the text clears the avatar and its rank badge.
 */
@Composable
private fun UserNameWithSubtitle(
    name: String,
    subtitle: String,
    badges: BadgesUiModel,
    isHighlighted: Boolean
) {
    Column(
        modifier = Modifier
            .padding(
                top = KdsTheme.semantics.sectionGap,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arguments are positional, so their order must follow AliasWithBadges' parameter
        // list. The item gap below the alias separates it from the caption.
        AliasWithBadges(
            name,
            KdsTheme.typography.body.bold,
            badges,
            isHighlighted,
            Modifier.padding(bottom = KdsTheme.semantics.itemGap),
            KdsTheme.colorScheme.text.subtle.primary,
        )
        Text(
            text = subtitle,
            color = KdsTheme.colorScheme.text.subtle.primary,
            style = KdsTheme.typography.caption.small,
        )
    }
}

/**
 * Every avatar layer uses aspectRatio(1F), so the width given by the caller's modifier also sets
 * the avatar's height.
 */
@Composable
public fun TopRankItem(
    leaderboardItem: LeaderboardRankItemUiModel,
    topRankStyle: PodiumStyle,
    modifier: Modifier,
) {
    // Used both as the badge size and, halved, as its downward offset. Shifting the badge 11dp
    // centers it on the avatar's bottom edge, so half of it hangs below.
    val rankSize = 22.dp
    // Computed once and shared by the ring border, the avatar border and the rank badge fill, so
    // all three use the same gradient.
    val colors = topRankStyle.colors()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only highlighted styles show the crown, which adds height above the avatar, so
        // highlighted entries are taller than the others.
        if (topRankStyle.isHighlighted) {
            Image(
                painter = painterResource(R.drawable.ic_social_leaderboard_crown),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = KdsTheme.semantics.itemGap),
            )
        }
        // Children are drawn in declaration order: ring, background gradient, remote image, then
        // the rank badge on top.
        Box {
            var ringModifier = Modifier.aspectRatio(1F)
            // The shadow is added only when the style asks for it, using the theme shadow color at
            // 40% alpha, ahead of the clip in the chain.
            if (topRankStyle.hasShadow) {
                ringModifier = ringModifier.circularShadow(
                    KdsTheme.colorScheme.shadow.primary.copy(alpha = 0.4F),
                )
            }
            // Gradient ring around the avatar
            Spacer(
                modifier = ringModifier
                    .clip(CircleShape)
                    .border(KdsTheme.componentSemantics.borderWidth, Brush.linearGradient(colors), CircleShape),
            )
            // A vertical gradient from the item's own start and end colors shows wherever the
            // image leaves the circle uncovered.
            Box(
                modifier = Modifier
                    .aspectRatio(1F)
                    .clip(CircleShape)
                    .background(
                        Brush.verticalGradient(
                            listOf(leaderboardItem.gradient.startColor, leaderboardItem.gradient.endColor),
                        ),
                    ),
            )
            // Crop fills the square without distorting the image. The same gradient border as the
            // ring is drawn again over its edge.
            RemoteImage(
                ImageModel.Url(leaderboardItem.avatarUrl),
                Modifier
                    .aspectRatio(1F)
                    .clip(CircleShape)
                    .border(KdsTheme.componentSemantics.borderWidth, Brush.linearGradient(colors), CircleShape),
                ContentScale.Crop,
            )
            // Offset does not change the measured size, so the Box keeps the avatar's size while
            // the badge's lower half extends over the space below it.
            Box(
                modifier = Modifier
                    .offset(y = rankSize / 2)
                    .size(rankSize)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(colors))
                    .align(Alignment.BottomCenter),
            ) {
                Text(
                    text = leaderboardItem.rank.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = KdsTheme.colorScheme.text.inverse.secondary,
                    style = KdsTheme.textSemantics.body.semiBold,
                )
            }
        }
        // Points are shown as plain toString with no formatting. The highlight here comes from the
        // item's influencer flag, not from the podium style.
        UserNameWithSubtitle(
            name = leaderboardItem.alias,
            subtitle = leaderboardItem.points.toString(),
            badges = leaderboardItem.badges,
            isHighlighted = leaderboardItem.isInfluencer
        )
    }
}
