/*
 * Renders a titled, horizontally scrolling strip of virtual lobby games. GamesCategorySection
 * stacks a header row, holding the category name and a count button, above GamesRow. GamesRow
 * splits the list at GAMES_PER_PAGE and measures the leading cards to fix the LazyRow height. It
 * also gives every card a running index, so click callbacks report a position that spans both
 * halves of the list. The count button passes the full list size to onViewAllClicked.
 */
package common.composables.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

/**
 * Number of leading games whose cards are wrapped in a size-reporting Box; any games past this
 * count are laid out without being measured.
 */
internal const val GAMES_PER_PAGE: Int = 6

@Composable
internal fun GamesCategorySection(
    modifier: Modifier,
    categoryName: String,
    gamesList: List<VirtualLobbyGameUIModel>,
    onGameClicked: (VirtualLobbyGameUIModel, Int) -> Unit,
    onViewAllClicked: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surface.default)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Category header
            HeadingComponent(
                HeadingUiModel(
                    level = KDSHeadingLevel.H3,
                    text = categoryName
                )
            )
            // Receives the size of the whole list, not the number of cards in the first block, so
            // with 10 games the button shows 10 and reports 10 when tapped.
            ShowAllGamesButton(
                gamesCount = gamesList.size,
                onClick = onViewAllClicked
            )
        }
        GamesRow(
            modifier = Modifier,
            games = gamesList,
            onGameClicked = onGameClicked,
        )
    }
}


@Composable
internal fun GamesRow(
    modifier: Modifier = Modifier,
    games: List<VirtualLobbyGameUIModel>,
    onGameClicked: (VirtualLobbyGameUIModel, Int) -> Unit,
) {
    // With 10 games, displayedGames holds positions 0-5 and remainingGames holds 6-9; with 4 games
    // remainingGames is empty; with an empty list both are empty and the row has no items.
    val displayedGames = games.take(GAMES_PER_PAGE)
    val remainingGames = games.drop(GAMES_PER_PAGE)
    // Measured card height; until it is known the row wraps its content.
    val cardHeight = remember { mutableIntStateOf(0) }
    // Once a card has reported a nonzero height, the row is fixed to that height plus 14dp, which
    // matches the top padding added below, so the card keeps its full height. For example, 300px
    // at density 2 gives 150dp + 14dp = 164dp, of which 150dp is left for content.
    val rowModifier = if (cardHeight.intValue != 0) {
        modifier.height(with(LocalDensity.current) { cardHeight.intValue.toDp() } + 14.dp)
    } else {
        modifier.wrapContentHeight()
    }
    LazyRow(
        modifier = rowModifier
            .padding(top = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
    ) {
        itemsIndexed(
            displayedGames,
        ) { index, game ->
            Box(modifier = Modifier.onSizeChanged { cardHeight.intValue = it.height }) {
                VirtualLobbyGameCard(
                    index = index,
                    game = game,
                    onGameClicked = onGameClicked,
                )
            }
        }
        itemsIndexed(
            remainingGames,
        ) { index, game ->
            VirtualLobbyGameCard(
                index = displayedGames.size + index,
                game = game,
                onGameClicked = onGameClicked,
            )
        }
    }
    Spacer(modifier = Modifier.height(1.dp))
}

@Composable
internal fun ShowAllGamesButton(
    gamesCount: Int,
    onClick: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .testTag("virtuals-lobby-show-all-games")
            .background(KdsTheme.colorScheme.secondarySurface, RoundedCornerShape(48.dp))
            .padding(vertical = 4.dp)
            .padding(start = 16.dp, end = 8.dp)
            .clickable { onClick(gamesCount) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = gamesCount.toString(),
            color = KdsTheme.colorScheme.text,
            style = TextStyles.Subtitle2,
        )

        Spacer(
            modifier = Modifier
                .width(2.dp)
        )

        // The content description is a fixed English string rather than a string resource.
        Icon(
            painter = painterResource(id = R.drawable.ic_casino_show_all_action),
            contentDescription = "View All Games",
            tint = KdsTheme.colorScheme.primary,
            modifier = Modifier
                .size(16.dp),
        )
    }
}
