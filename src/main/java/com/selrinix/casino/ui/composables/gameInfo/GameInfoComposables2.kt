/*
 * Renders a game info card with rounded top corners that shows a skeleton placeholder while game
 * data is null and the loaded content once it arrives. A flag picks between a standalone and an
 * embedded layout. The embedded layout stacks a header, a lazy list, a divider and a button. The
 * standalone layout uses a grid list or a favourites list depending on screen shape, then a
 * button. Every callback is passed down unchanged to the content builders, except that the button
 * always calls onOpenGameClicked(false).
 */
@file:JvmName("GameInfoComposables2")

package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.raltefen.kds.kdsColors
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.ui.utils.isTabletOrWideLandscape

/**
 * Gap in dp between items of the embedded list.
 */
private const val LAZY_COLUMN_ITEM_SPACE = 16
/**
 * The grid and favourites lists use no gap, so their items sit flush against each other.
 */
private const val LAZY_COLUMN_CHUNKED_ITEM_SPACE = 0

/**
 * Reads the tablet or wide-landscape check once per composition and hands it, with all callbacks,
 * to the content builder inside the LazyColumn scope.
 */
@Composable
private fun GameInfoLazyList(
    gameInfo: GameInfo,
    onOpenGameClicked: (Boolean) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    onSimilarGameClicked: (gameId: Int, isDemoAllowed: Boolean) -> Unit,
    onShowTooltipClicked: (gameInfo: GameInfo) -> Unit,
    modifier: Modifier
) {
    val wideLandscape = isTabletOrWideLandscape()
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LAZY_COLUMN_ITEM_SPACE.dp),
    ) {
        GameInfoLazyColumnContent(
            wideLandscape,
            gameInfo,
            onOpenGameClicked,
            onGameAddedToFavourites,
            onGameRemovedFromFavourites,
            onShowTooltipClicked,
            onSimilarGameClicked
        )
    }
}

/**
 * Zero-spacing list whose items come from GameInfoFavouritesContent; GameInfoSection uses it on
 * tablet or wide-landscape screens.
 */
@Composable
private fun GameInfoFavouritesList(
    gameInfo: GameInfo,
    onOpenGameClicked: (Boolean) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    onSimilarGameClicked: (gameId: Int, isDemoAllowed: Boolean) -> Unit,
    onShowTooltipClicked: (gameInfo: GameInfo) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LAZY_COLUMN_CHUNKED_ITEM_SPACE.dp),
    ) {
        GameInfoFavouritesContent(
            gameInfo,
            onGameAddedToFavourites,
            onGameRemovedFromFavourites,
            onShowTooltipClicked,
            onSimilarGameClicked
        )
    }
}

/**
 * Zero-spacing list whose items come from GameInfoGridContent; GameInfoSection uses it on screens
 * that are neither tablet nor wide landscape.
 */
@Composable
private fun GameInfoGridList(
    gameInfo: GameInfo,
    onOpenGameClicked: (Boolean) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    onSimilarGameClicked: (gameId: Int, isDemoAllowed: Boolean) -> Unit,
    onShowTooltipClicked: (gameInfo: GameInfo) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LAZY_COLUMN_CHUNKED_ITEM_SPACE.dp),
    ) {
        GameInfoGridContent(
            gameInfo,
            onOpenGameClicked,
            onGameAddedToFavourites,
            onGameRemovedFromFavourites,
            modifier,
            onShowTooltipClicked,
            onSimilarGameClicked
        )
    }
}

/**
 * Chooses one of four bodies from the two inputs. For example, a null gameInfo with
 * isStandaloneGameInfo true shows StandaloneGameInfoSkeleton, while non-null data with the flag
 * false shows EmbeddedGameInfoSection.
 */
@Composable
fun GameInfoCard(
    gameInfo: GameInfo?,
    isStandaloneGameInfo: Boolean,
    onOpenGameClicked: (Boolean) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    onSimilarGameClicked: (gameId: Int, isDemoAllowed: Boolean) -> Unit,
    onShowTooltipClicked: (gameInfo: GameInfo) -> Unit,
    modifier: Modifier,
) {
    // Connects the nested scrolling of the lists inside to a View-based scrolling parent, so that
    // inner scrolls can be passed on to it.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // Clip comes before background so that the fill takes the rounded shape. animateContentSize
    // animates the height change when a skeleton is swapped for loaded content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(kdsColors().surface.primary)
            .nestedScroll(nestedScrollInterop)
            .animateContentSize()
    ) {
        // Null gameInfo stands for data not yet available, so only a placeholder is drawn.
        if (gameInfo == null) {
            if (isStandaloneGameInfo) {
                StandaloneGameInfoSkeleton()
            } else {
                GameInfoSkeleton()
            }
        } else {
            if (isStandaloneGameInfo) {
                GameInfoSection(
                    gameInfo,
                    onOpenGameClicked,
                    onGameAddedToFavourites,
                    onGameRemovedFromFavourites,
                    onSimilarGameClicked,
                    onShowTooltipClicked,
                )
            } else {
                EmbeddedGameInfoSection(
                    gameInfo,
                    onOpenGameClicked,
                    onGameAddedToFavourites,
                    onGameRemovedFromFavourites,
                    onSimilarGameClicked,
                    onShowTooltipClicked
                )
            }
        }
    }
}

@Composable
fun ColumnScope.EmbeddedGameInfoSection(
    gameInfo: GameInfo,
    onOpenGameClicked: (Boolean) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    onSimilarGameClicked: (gameId: Int, isDemoAllowed: Boolean) -> Unit,
    onShowTooltipClicked: (gameInfo: GameInfo) -> Unit,
) {
    GameInfoHeader(null)
    // weight(1f, fill = false) caps the list at the height left after the divider and button, yet
    // lets a short list shrink to its content. This keeps the button on screen.
    GameInfoLazyList(
        gameInfo,
        onOpenGameClicked,
        onGameAddedToFavourites,
        onGameRemovedFromFavourites,
        onSimilarGameClicked,
        onShowTooltipClicked,
        Modifier.weight(1f, fill = false).fillMaxWidth()
    )
    HorizontalDivider(
        modifier = Modifier.padding(top = 16.dp),
        thickness = 1.dp,
        color = kdsColors().border.divider.standard
    )
    // The button always passes false to onOpenGameClicked, whatever the game data says.
    GameInfoButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
        fetchGameLink = { onOpenGameClicked(false) }
    )
}

@Composable
fun ColumnScope.GameInfoSection(
    gameInfo: GameInfo,
    onOpenGameClicked: (Boolean) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    onSimilarGameClicked: (gameId: Int, isDemoAllowed: Boolean) -> Unit,
    onShowTooltipClicked: (gameInfo: GameInfo) -> Unit,
) {
    // For example, a phone in portrait gets the grid list, while a tablet gets the favourites
    // list.
    val tabletOrLandscape = isTabletOrWideLandscape()
    if (tabletOrLandscape.not()) {
        GameInfoGridList(
            gameInfo,
            onOpenGameClicked,
            onGameAddedToFavourites,
            onGameRemovedFromFavourites,
            onSimilarGameClicked,
            onShowTooltipClicked,
            Modifier.weight(1f, fill = false).fillMaxWidth()
        )
    } else {
        GameInfoFavouritesList(
            gameInfo,
            onOpenGameClicked,
            onGameAddedToFavourites,
            onGameRemovedFromFavourites,
            onSimilarGameClicked,
            onShowTooltipClicked,
            Modifier.weight(1f, fill = false).fillMaxWidth()
        )
    }
    // Uses 16dp vertical padding here, against 8dp in the embedded layout.
    GameInfoButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxWidth(),
        fetchGameLink = { onOpenGameClicked(false) }
    )
}
