/*
 * Draws the winners panel of a trivia result screen as a rounded glass card. RankingsCard stacks a
 * GlassBox behind a Column. The Column holds a short header (background art, icon and title) and a
 * scrollable list that takes the remaining height. Each list entry is drawn by the private
 * RewardRow from one leaderboard row, and every row shows the same reward-type icon. The list
 * reads rankings.rows by index from 0 to winnersCount - 1, so the rows must hold at least
 * winnersCount entries.
 */
package trivia.presentation.components.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.modifier.fadingEdge
import com.selrinix.ui.rewards.models.RewardType

import trivia.presentation.components.GlassBox
import trivia.presentation.components.GlassType
import trivia.presentation.models.LeaderboardRowItems

// Winners card: glass background with a header and a scrollable list of reward rows.
@Composable
fun RankingsCard(
    rankings: LeaderboardRowItems,
    winnersCount: Int,
    rewardType: RewardType,
    modifier: Modifier = Modifier,
    glassColor: Color = Color.White,
    borderWidth: Dp = 1.dp,
    isEnabled: Boolean = true,
) {
    // With no remember keys, the gradient is built once and reused on every recomposition. Compose
    // replaces the infinite offsets with the drawn size, so the gradient runs from the top-right
    // corner to the bottom-left. The highlight fades from 0.12 to 0.08 alpha over the first 15%.
    // The shadow then holds at 0.24 alpha from 40% to the end.
    val backgroundBrush = remember {
        Brush.linearGradient(
            0f to ColorPalette.glassHighlight.copy(alpha = 0.12f),
            0.15f to ColorPalette.glassHighlight.copy(alpha = 0.08f),
            0.4f to ColorPalette.glassShadow.copy(alpha = 0.24f),
            1f to ColorPalette.glassShadow.copy(alpha = 0.24f),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }
    // Uses the same diagonal as the background, so the border is stronger (0.75 alpha) at the
    // top-right and weaker (0.45 alpha) at the bottom-left.
    val borderBrush = remember {
        Brush.linearGradient(
            0f to ColorPalette.glassBorder.copy(alpha = 0.75f),
            1f to ColorPalette.glassBorder.copy(alpha = 0.45f),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }

    // The caller's modifier sets the card size. Children draw in order, so the GlassBox ends up
    // beneath the Column.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Fills the Box and is clipped to the same 32dp rounded shape it receives, so the glass
        // and its border follow the card's corners.
        GlassBox(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(32.dp)),
            RoundedCornerShape(32.dp),
            glassColor,
            borderWidth,
            0.08f,
            0.1f,
            GlassType.BLUR,
            borderBrush,
            backgroundBrush,
            true,
        )

        // Large spacing separates the header from the list.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header strip is limited to 32dp tall, and its width comes from the padded Row
            // inside it.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // matchParentSize sizes the art to the header only after the Row is measured, so
                // the image never widens the header. The top padding of borderWidth keeps the art
                // below the card's border stroke.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.img_trivia_result_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = borderWidth)
                        .fillMaxHeight()
                        .matchParentSize(),
                    contentScale = ContentScale.FillWidth,
                )

                // The extra-large horizontal padding makes the header, and so its background art,
                // wider than the icon and title alone.
                Row(
                    modifier = Modifier.padding(horizontal = KdsTheme.spacing.extraLarge),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_trivia_winners_icon),
                        contentDescription = stringResource(R.string.trivia___chip_desc),
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit,
                    )
                    Text(
                        text = stringResource(R.string.trivia___winners),
                        color = KdsTheme.colors.text.secondary.base,
                        style = KdsTheme.typography.title.medium,
                    )
                }
            }

            // weight(1f) gives the list all the height left after the header and spacing. The
            // bottom content padding lets the last row scroll clear of the card's lower edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = KdsTheme.spacing.extraLarge)
                    .fadingEdge(0.85f, 1f, 0f),
                contentPadding = PaddingValues(bottom = KdsTheme.spacing.extraLarge),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            ) {
                // The item count comes from winnersCount, not from the size of rows. For example,
                // winnersCount 3 with 10 rows shows only the first three, and 0 shows an empty
                // list.
                items(winnersCount) { index ->
                    val row = rankings.rows[index]
                    RewardRow(
                        title = row.title,
                        subtitle = row.reward,
                        rewardType = rewardType,
                    )
                }
            }
        }
    }
}

/**
 * Draws one winner line: the title on the left, the reward-type icon and reward text on the right,
 * and a divider below.
 */
@Composable
private fun RewardRow(
    title: String,
    subtitle: String,
    rewardType: RewardType,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the title to the start and the icon-and-reward group to the end,
        // whatever the text lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.body.bold,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // rewardType.icon is passed to painterResource as a drawable resource id and shown
                // at 12dp.
                Image(
                    painter = painterResource(rewardType.icon),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    contentScale = ContentScale.FillWidth,
                )
                Text(
                    text = subtitle,
                    color = KdsTheme.colors.text.neutral.primary,
                    style = KdsTheme.typography.body.regular,
                )
            }
        }

        // A divider is drawn under every row, including the last one.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF595173),
        )
    }
}
