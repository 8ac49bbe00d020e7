/*
 * Renders a lobby category of games to resume: a header with the game count, then the games laid
 * out by screen class. On tablets or wide landscape the games go into weighted rows of equal-width
 * tiles. On other screens they go into a lazy grid whose row count grows with the game count and
 * whose scroll position is held in the caller's LazyGridState. Every tile reports a tap or long
 * press with its game and its index in the list. A lone game is shown beside a play-history note
 * instead. The isEnabled flag switches tiles between square and 16:9 images and changes tile
 * widths, row thresholds and row limits.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.ui.composables.common.CaptionTextStyle
import com.selrinix.casino.ui.composables.common.CasinoGameImage
import com.selrinix.casino.ui.composables.lobby.CategoryHeader
import com.selrinix.casino.ui.composables.lobby.LobbyGrid
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.modifier.clickableWithLongPress
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.isTabletOrWideLandscape

/**
 * Entry point for the category. The header's game count is the full list size, even when the row
 * layout shows only part of the list.
 */
@Composable
fun ContinuePlayingCategory(
    category: CasinoCategory,
    isEnabled: Boolean,
    onCategoryClick: () -> Unit,
    games: List<GameCardModel>,
    onGameClick: (GameCardModel, Int) -> Unit,
    onDisplayMoreInfo: (GameCardModel, Int, Boolean) -> Unit,
    gridState: LazyGridState,
    modifier: Modifier = Modifier
) {
    // The spacing applies only between the header and the game content, because the column holds
    // just those two children.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.casino_games_for_you_vertical_margin_between_title_and_content)
        ),
        modifier = modifier.testTag("casinoContinuePlayingCategory")
    ) {
        CategoryHeader(
            title = category.title,
            numOfGames = games.size,
            onClick = onCategoryClick,
            label = category.label
        )

        // The row layout is used on tablet or wide-landscape screens, and the grid on all others.
        // gridState is only passed on in the grid branch, so the caller's scroll state has no
        // effect in row mode.
        if (isTabletOrWideLandscape()) {
            GameRows(
                games = games,
                isEnabled = isEnabled,
                onGameClick = onGameClick,
                onDisplayMoreInfo = onDisplayMoreInfo
            )
        } else {
            GameGrid(
                games = games,
                isEnabled = isEnabled,
                onGameClick = onGameClick,
                onDisplayMoreInfo = onDisplayMoreInfo,
                gridState = gridState
            )
        }
    }
}

/**
 * A single game card. A tap calls onClick. A long press calls onEvent(true). Both depend on
 * game.isClickable. The same isEnabled flag picks the tile shape and the image set, so the shape
 * and the artwork always match.
 */
@Composable
fun GameTile(
    game: GameCardModel,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onEvent: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Square when isEnabled, otherwise 16:9. The skeleton colour is drawn with the same 8dp
    // rounded shape before clipping, so the placeholder area shows rounded corners while the image
    // loads.
    Box(
        modifier = modifier
            .aspectRatio(if (isEnabled) 1f else 16f / 9f)
            .background(KdsTheme.colors.surface.skeleton.base.color, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickableWithLongPress(onClick, { onEvent(true) }, game.isClickable)
            .testTag("category_game_tile")
    ) {
        // Enabled tiles use the square image and its fallback; others use the regular image and
        // fallback URLs. The drawable placeholder covers the loading state.
        val imageUrl = if (isEnabled) game.squareImage.url else game.imageUrl
        val fallbackUrl = if (isEnabled) game.squareFallbackUrl else game.fallbackUrl
        CasinoGameImage(
            image = ImageSource.Url(imageUrl),
            modifier = modifier.fillMaxSize(),
            fallback = ImageSource.Url(fallbackUrl),
            placeholderRes = R.drawable.img_casino_game
        )
    }
}

@Composable
fun GameGrid(
    games: List<GameCardModel>,
    isEnabled: Boolean,
    onGameClick: (GameCardModel, Int) -> Unit,
    onDisplayMoreInfo: (GameCardModel, Int, Boolean) -> Unit,
    gridState: LazyGridState,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    // Narrow screens get smaller tiles
    val tileWidth = remember(configuration, isEnabled) {
        // With isEnabled, a 360dp-wide screen gives 80dp tiles and a 320dp screen gives 66dp.
        // Without it, the widths are 109dp and 90dp. The value is recomputed only when the
        // configuration or the flag changes.
        if (isEnabled) {
            if (configuration.screenWidthDp > 320) 80.dp else 66.dp
        } else {
            if (configuration.screenWidthDp > 320) 109.dp else 90.dp
        }
    }

    // A single game skips the grid. It is shown as one tile next to the play-history header,
    // reported at index 0.
    if (games.size == 1) {
        Row(
            modifier = modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin)
                )
                .testTag(tag = "category_games_container"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            GameTile(
                game = games.first(),
                isEnabled = isEnabled,
                onClick = { onGameClick(games.first(), 0) },
                onEvent = { onDisplayMoreInfo(games.first(), 0, it) },
                modifier = Modifier.width(tileWidth)
            )
            GamePlayHistoryHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        }
    } else {
        // The number of grid rows grows with the number of games
        val rowCount = remember(games, isEnabled) {
            // With isEnabled, 1–6 games give 1 row, 7–10 give 2 rows and 11 or more give 3.
            // Without it, the cut points are 6 and 9, so 8 games give 2 rows and 9 give 3.
            val size = games.size
            if (size < (if (isEnabled) 7 else 6)) 1 else if (size < (if (isEnabled) 11 else 9)) 2 else 3
        }
        // measureItem gets a tile built from the first game, with no-op callbacks and the real
        // tile width. This branch therefore relies on the list being non-empty. In content, each
        // tile reports its itemsIndexed index to the callbacks.
        LobbyGrid(
            rows = rowCount,
            modifier = modifier.testTag(tag = "category_games_container"),
            spaceBetweenItems = GameTileSpacing,
            spaceBetweenRows = GameTileSpacing,
            horizontalPadding = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin),
            state = gridState,
            measureItem = {
                GameTile(
                    game = games.first(),
                    isEnabled = isEnabled,
                    onClick = {},
                    onEvent = {},
                    modifier = Modifier.width(tileWidth)
                )
            },
            content = {
                itemsIndexed(games) { index, game ->
                    GameTile(
                        game = game,
                        isEnabled = isEnabled,
                        onClick = { onGameClick(game, index) },
                        onEvent = { onDisplayMoreInfo(game, index, it) },
                        modifier = Modifier.width(tileWidth)
                    )
                }
            }
        )
    }
}

@Composable
fun GameRows(
    games: List<GameCardModel>,
    isEnabled: Boolean,
    onGameClick: (GameCardModel, Int) -> Unit,
    onDisplayMoreInfo: (GameCardModel, Int, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // In row mode at most two rows are shown. Enabled: 6 per row, up to 12 games. Otherwise: 5 per
    // row, up to 10 games. Games past the limit are not rendered.
    val maxGamesPerRow = if (isEnabled) 6 else 5
    val maxGames = if (isEnabled) 12 else 10

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin)
            )
            .testTag(tag = "category_games_container"),
        verticalArrangement = Arrangement.spacedBy(GameTileSpacing)
    ) {
        val rowCount = if (games.size <= maxGamesPerRow) 1 else 2
        // take then chunked splits the list into rows. For 8 enabled games this gives rows of 6
        // and 2, and a ninth-plus game beyond 12 is dropped. The result is cached until the games
        // or the flag change.
        val rows = remember(games, rowCount, isEnabled) {
            games.take(maxGames).chunked(maxGamesPerRow)
        }
        rows.forEachIndexed { rowIndex, rowGames ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(GameTileSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // key(game.id) ties each tile's composition to its game, so tiles keep their state
                // when games shift between positions.
                rowGames.forEachIndexed { gameIndex, game ->
                    key(game.id) {
                        // This is the index in the full list. The first game of the second row
                        // with isEnabled is 1 * 6 + 0 = 6, which matches what the grid layout
                        // would report.
                        val position = rowIndex * maxGamesPerRow + gameIndex
                        GameTile(
                            game = game,
                            isEnabled = isEnabled,
                            onClick = { onGameClick(game, position) },
                            onEvent = { onDisplayMoreInfo(game, position, it) },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                        )
                    }
                }
                // A lone game's history header takes weight maxGamesPerRow - 1 next to the tile's
                // weight 1. The tile therefore keeps the same width as one slot in a full row.
                if (games.size == 1) {
                    GamePlayHistoryHeader(
                        modifier = Modifier
                            .weight((maxGamesPerRow - 1) * 1f)
                            .padding(8.dp)
                    )
                } else {
                    // Short rows are padded with weight-1 spacers up to maxGamesPerRow. A 2-game
                    // enabled row gets 4 spacers, so its tiles stay as wide as those in a full row
                    // instead of stretching.
                    repeat(maxGamesPerRow - rowGames.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Explanatory note shown beside a single game. It has a title line with an icon and a secondary
 * subtitle, both taken from string resources.
 */
@Composable
fun GamePlayHistoryHeader(
    modifier: Modifier = Modifier
) {
    // The 50dp minimum height keeps the note from collapsing when its text is short.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 50.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so it has no content description. The title next to it
            // carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_hand_pointing_right),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            // weight(1f) gives the title the rest of the row after the 12dp icon. It is cut to one
            // line with an ellipsis.
            Text(
                text = stringResource(R.string.casino_continue_playing_category___game_play_history_title),
                modifier = Modifier.weight(1f),
                color = KdsTheme.colors.text.neutral.primary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.strong
            )
        }
        // The subtitle may wrap to two lines before being ellipsized. It uses the shared caption
        // style in the secondary text colour.
        Text(
            text = stringResource(R.string.casino_continue_playing_category___game_play_history_subtitle),
            color = KdsTheme.colors.text.neutral.secondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = CaptionTextStyle
        )
    }
}
