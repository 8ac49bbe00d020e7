/*
 * Builds a tournament's leaderboard tab as one lazy list with a players header, a bordered card
 * holding a not-started message, the top prizes section and an empty-leaderboard banner. The card
 * border is not a stroke: each part paints the border colour, insets its child by borderWidth and
 * paints the card colour over it, which leaves a thin frame. LeaderboardRowContainer draws the top
 * and sides with a top-rounded shape, and Divider then draws the sides and bottom with a
 * bottom-rounded shape, so the two must be emitted in that order to read as one card. Strings are
 * resolved in LeaderboardTabContent and passed down, because the list-building helper is not
 * composable.
 */
package tournaments.shared.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.modifier.tabletContentWidth
import androidx.compose.runtime.currentComposer
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.ui.ToastDimens
import tournaments.shared.presentation.components.leaderboard.TournamentLeaderboardUiModel as LeaderboardUiModel
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSection
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSectionUiModel
import tournaments.shared.presentation.components.sectionheader.SectionHeader
import tournaments.shared.presentation.helpers.addSpacer
import tournaments.shared.presentation.models.LeaderboardTabState
import tournaments.sportsbook.presentation.screens.details.TournamentsDetailsKeys.Leaderboard

/**
 * Thickness of the visible frame, because every bordered part pads its card-coloured child in by
 * this much on its bordered edges. Changing it changes every edge at once.
 */
private val borderWidth = 1.dp

@Composable
private fun NotStartedLeaderboard(
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.dimens.spacingSmall)
    ) {
        SectionHeader(
            title = stringResource(R.string.sb_tournaments__leaderboard_caps),
            modifier = Modifier.fillMaxWidth(),
        )
        // The arguments are positional and include the current composer, so their order must match
        // the declared parameters exactly. The title and subtitle come from the caller.
        ErrorPage.ErrorPageContent(
            R.drawable.ic_state_hasnt_started,
            Modifier.fillMaxWidth(),
            title,
            subtitle,
            0L, 0f, currentComposer, 0, 0x30,
        )
    }
}

@Composable
private fun Divider(shape: Shape, modifier: Modifier = Modifier) {
    // Clip and the border-colour background cover the whole box, while the two paddings shrink
    // only the child. That leaves border showing on the left, right and bottom but not on top,
    // where this strip meets the card above.
    Box(
        modifier = modifier
            .clip(shape)
            .background(KdsTheme.colors.border.primary)
            .padding(horizontal = borderWidth)
            .padding(bottom = borderWidth)
    ) {
        // This sets the height of the closing strip. The card colour uses the same shape, so the
        // inner fill's rounded bottom corners sit inside the outer clipped corners.
        Spacer(
            modifier = Modifier
                .height(KdsTheme.dimens.spacingMedium)
                .fillMaxWidth()
                .background(KdsTheme.colors.background.card.normal.value, shape)
        )
    }
}

@Composable
private fun LeaderboardPlayersSection(
    isLoading: Boolean,
    leaderboard: LeaderboardUiModel,
    subtitle: String,
    onLearnMore: () -> Unit
) {
    val playersLabel = stringResource(R.string.sb_tournaments__leaderboard_players)
    val totalText = leaderboard.totalPlayersFormatted
    // Keyed on both strings, so the annotated text is rebuilt only when the label or the formatted
    // total changes.
    val summary = remember(totalText, playersLabel) {
        buildAnnotatedString {
            append(playersLabel)
            append(" ")
            // The offset is captured after the label and space, so only the total is bold. For
            // example, with "Players" and "1,234" the bold span covers indices 8 to 13.
            val start = length
            append(totalText)
            addStyle(
                style = SpanStyle(fontFamily = KdsFontFamilies.boldFont),
                start = start,
                end = length
            )
        }
    }
    // animateContentSize animates the height change when the warning row appears or disappears
    // above the header.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.dimens.spacingLarge)
    ) {
        // The warning row shows only while isLoading is true. LeaderboardTabContent fills this
        // flag from isExpanded.
        if (isLoading) {
            DetailsSkeleton(modifier = Modifier.fillMaxWidth())
        }

        SectionHeader(
            title = stringResource(R.string.sb_tournaments__leaderboard_caps),
            modifier = Modifier.fillMaxWidth(),
            subtitle = summary,
        ) {
            // Forms the header's trailing content. onLearnMore is passed through unchanged, and
            // the tab content supplies onTryAgainClick for it.
            LeaderboardListContent(
                termsAndConditionsText = subtitle,
                onLearnMore = onLearnMore
            )
        }
    }
}

@Composable
private fun DetailsSkeleton(
    modifier: Modifier
) {
    // The padding comes after the background, so the warning fill also covers the padded area
    // around the icon and text.
    Row(
        modifier = modifier
            .background(KdsTheme.colors.background.warning, RoundedCornerShape(KdsTheme.radii.small))
            .padding(KdsTheme.dimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.dimens.spacingExtraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSmall),
            tint = KdsTheme.colors.icon.warning.primary,
        )
        // weight(1f) gives the text all remaining width, so long text wraps instead of pushing the
        // icon aside.
        Text(
            text = stringResource(R.string.sb_tournaments__refresh_failed),
            modifier = Modifier.weight(1f),
            style = KdsTheme.typography.body.small.copy(color = KdsTheme.colors.text.warning.primary),
        )
    }
}

/**
 * Only index 0 gets the top edge; later rows get side edges only, so stacked rows never double a
 * line. For example, index 0 gets 1dp on top, left and right, while index 2 gets 1dp on left and
 * right only.
 */
@Composable
private fun LeaderboardRowContainer(
    index: Int,
    shape: Shape,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The first row also draws the top border
    val borderedModifier = (if (index == 0) {
        // The first row is clipped to its shape, and its top inset is applied inside the border
        // background. On the first row, the border colour then shows above the card as well as on the sides.
        modifier.then(Modifier.clip(shape))
    } else {
        modifier
    })
        .background(KdsTheme.colors.border.primary, shape)
        .padding(horizontal = borderWidth)
    // The top inset is chained after the horizontal inset, and only for index 0.
    Box(
        modifier = if (index == 0) borderedModifier.then(Modifier.padding(top = borderWidth)) else borderedModifier
    ) {
        // The card colour is drawn in the same shape, so its rounded corners stay inside the
        // border colour's corners.
        Box(modifier = Modifier.background(KdsTheme.colors.background.card.normal.value, shape)) {
            content()
        }
    }
}

@Composable
fun LeaderboardTabContent(
    state: LeaderboardTabState,
    termsAndConditionsText: String,
    isExpanded: Boolean,
    onPrizesClick: () -> Unit,
    onTryAgainClick: () -> Unit,
    onExpandCollapseChanged: (Boolean) -> Unit,
    totalWinners: String,
    modifier: Modifier = Modifier,
) {
    // The state's leaderboard and topPrizes feed separate items. The callbacks are forwarded
    // without being changed.
    val leaderboard = state.leaderboard
    val prizes = state.topPrizes
    val spacingSmall = KdsTheme.dimens.spacingSmall
    val spacingLarge = KdsTheme.dimens.spacingLarge
    // Resolved here because addLeaderboardItems extends LazyListScope, is not composable, and
    // cannot call stringResource.
    val notStarted = stringResource(R.string.sb_tournaments__tournament_not_started_yet)
    val stayTuned = stringResource(R.string.sb_tournaments__stay_tuned)
    val noPointsSettled = stringResource(R.string.sb_tournaments__no_points_settled)
    val noPointsSettledSubtitle = stringResource(R.string.sb_tournaments__no_points_settled_subtitle)
    // topShape is used by the first row and bottomShape by Divider. Together they round the four
    // outer corners of a single card.
    val topShape = RoundedCornerShape(
        topStart = KdsTheme.radii.large,
        topEnd = KdsTheme.radii.large,
    )
    val bottomShape = RoundedCornerShape(
        bottomEnd = KdsTheme.radii.large,
        bottomStart = KdsTheme.radii.large,
    )
    val contentPadding = PaddingValues(
        start = KdsTheme.dimens.spacingMedium,
        top = KdsTheme.dimens.spacingLarge,
        end = KdsTheme.dimens.spacingMedium,
        bottom = KdsTheme.dimens.spacingExtraLarge,
    )
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .tabletContentWidth(ToastDimens.maxWidth),
        contentPadding = contentPadding,
    ) {
        item {
            LeaderboardPlayersSection(
                isLoading = isExpanded,
                leaderboard = leaderboard,
                subtitle = termsAndConditionsText,
                onLearnMore = onTryAgainClick,
            )
        }
        // index 0 selects the top-border branch. The top padding comes before the clip and border
        // background, so the gap lies outside the frame.
        item {
            LeaderboardRowContainer(
                index = 0,
                shape = topShape,
                modifier = Modifier.padding(top = spacingSmall),
            ) {
                NotStartedLeaderboard(
                    title = notStarted,
                    subtitle = stayTuned,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Must come right after the bordered row, because it closes that card's sides and bottom.
        item {
            Divider(shape = bottomShape)
        }
        // These items follow the card. Only they carry explicit keys; the three items above use
        // the list's default keys.
        addLeaderboardItems(
            prizes = prizes,
            title = totalWinners,
            onPrizesClick = onPrizesClick,
            spacing = spacingLarge,
            bannerTitle = noPointsSettled,
            bannerSubtitle = noPointsSettledSubtitle,
        )
    }
}

/**
 * Adds the top prizes section, a spacer and the empty leaderboard content
 */
private fun LazyListScope.addLeaderboardItems(
    prizes: TournamentTopPrizesSectionUiModel,
    title: String,
    onPrizesClick: () -> Unit,
    spacing: Dp,
    bannerTitle: String,
    bannerSubtitle: String
) {
    // A fixed key lets the LazyColumn keep this item's state tied to its identity rather than to
    // its position.
    item(key = Leaderboard.TOP_PRIZES_SECTION) {
        TournamentTopPrizesSection(
            model = prizes,
            title = title,
            onPrizesClick = onPrizesClick,
        )
    }
    // Separates the prizes section from the banner by the given spacing, which is spacingLarge
    // from the caller.
    addSpacer(this, spacing)
    // The banner shows the title above the subtitle as plain Text in the default style.
    item(key = Leaderboard.EMPTY_LEADERBOARD_CONTENT) {
        Column {
            Text(bannerTitle)
            Text(bannerSubtitle)
        }
    }
}
