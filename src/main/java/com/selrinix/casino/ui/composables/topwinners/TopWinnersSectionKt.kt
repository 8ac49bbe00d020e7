/*
 * Lays out a lobby section of top winners: a header, then the first winner as a large featured
 * card and the rest as cards in a height-capped grid. The screen decides the layout: on wide
 * landscape screens every winner goes into one adaptive grid with the featured one first, while
 * other screens show the featured card at full width above a grid of the rest. Each card reports
 * clicks with the winner's position in the full list, so callbacks see the same numbering in both
 * layouts. Sample winners with varied colours and amounts are also built here.
 */
@file:JvmName("TopWinnersSectionKt")

package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.casino.ui.composables.lobby.LobbySectionHeader
import com.selrinix.ui.utils.DeviceSizeUtils
import com.raltefen.kds.KdsTheme

/**
 * Caps the grid's height, so extra rows scroll inside the grid instead of making the section
 * taller.
 */
val TopWinnersGridMaxHeight = 250.dp

/**
 * Five sample winners: only index 0 gets the exclusive tag, and indices 0, 2 and 4 get a non-empty
 * share address.
 */
private val topWinnersSample = listOf(
    "#E85F17" to 1250000.00,
    "#2020DF" to 2500.00,
    "#06E4F9" to 6823.00,
    "#FFEA00" to 1500000.00,
    "" to 1500.00
).mapIndexed { index, (colour, amount) ->
    val gameTag = if (index == 0) GameTag(GameTagType.EXCLUSIVE) else null
    val model = CasinoGameViewModel(
        gameName = "Gates of Olympus " + index,
        gameTag = gameTag,
        backgroundAssets = GameAssets(dominantColour = colour),
    )
    TopWinner(
        userName = "Ale***dro",
        winningAmount = amount,
        game = model,
        shareUrl = if (index % 2 == 0) "https://share.url" else "",
    )
}

@Composable
fun TopWinnersSection(
    title: String,
    topWinners: List<TopWinner>,
    gridState: LazyGridState,
    isDark: Boolean,
    formatAmount: (Double) -> String,
    onTopWinnerClick: (TopWinner, Int) -> Unit,
    onDisplayGameInfo: (CasinoGameViewModel, TopWinner, Int) -> Unit,
    onShareClick: (TopWinner) -> Unit,
    modifier: Modifier = Modifier,
    featuredAspectRatio: Float = 1.0385793f,
) {
    // With no winners the section returns before emitting anything, header included.
    val featuredWinner = topWinners.firstOrNull() ?: return
    // Remembered per list instance, so the copy is not rebuilt on every recomposition.
    val restOfWinners = remember(topWinners) { topWinners.drop(1) }
    val isWideLandscape = DeviceSizeUtils.isWideLandscape(currentComposer)
    // Dark card containers are used only with a dark theme and off wide landscape screens.
    val useDarkContainers = isDark && !isWideLandscape
    val sectionMargin = dimensionResource(id = R.dimen.casino__lobby_components_horizontal_margin)
    // Serves as the grid's minimum cell width, so the column count is how many such widths fit in
    // the row.
    val cardWidth = if (isWideLandscape) {
        PreviewCardMax
    } else {
        PreviewCardMin
    }

    // Each layout passes its own modifier and amount size; clicks always report position 0.
    val featuredCard: @Composable (Modifier, TopWinnerAmountSize) -> Unit = { cardModifier, amountSize ->
        TopWinnerCard(
            topWinner = featuredWinner,
            isDarkTheme = useDarkContainers,
            formattedAmount = formatAmount(featuredWinner.winningAmount),
            onClick = { onTopWinnerClick(featuredWinner, 0) },
            onInfoClick = { onDisplayGameInfo(featuredWinner.game, featuredWinner, 0) },
            onShareClick = { onShareClick(featuredWinner) },
            amountSize = amountSize,
            modifier = cardModifier,
        )
    }

    // Positions continue after the featured winner, which is position 0
    val otherWinnersContent: LazyGridScope.() -> Unit = {
        itemsIndexed(restOfWinners) { index, winner ->
            TopWinnerCard(
                topWinner = winner,
                isDarkTheme = useDarkContainers,
                formattedAmount = formatAmount(winner.winningAmount),
                onClick = { onTopWinnerClick(winner, index + 1) },
                onInfoClick = { onDisplayGameInfo(winner.game, winner, index + 1) },
                onShareClick = { onShareClick(winner) },
            )
        }
    }

    // The caller's gridState holds the scroll position; columns adapt to the width, and gaps come
    // from the theme spacing.
    val winnersGrid: @Composable (LazyGridScope.() -> Unit) -> Unit = { content ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = cardWidth),
            modifier = Modifier.heightIn(max = TopWinnersGridMaxHeight),
            state = gridState,
            contentPadding = PaddingValues(horizontal = sectionMargin),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            content = content,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
    ) {
        LobbySectionHeader(title, 0, {})
        if (isWideLandscape) {
            // On wide screens the featured winner is the first item of the grid
            val wideContent: LazyGridScope.() -> Unit = {
                item { featuredCard(Modifier, TopWinnerAmountSize.BIG) }
                otherWinnersContent()
            }
            // Here the featured card is sized like any other grid cell but keeps the big amount
            // text.
            winnersGrid(wideContent)
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            ) {
                // Padding comes before aspectRatio, so the ratio applies to the width inside the
                // margins: 360 dp of inner width gives about 346.6 dp of height with the default
                // 1.0385793.
                featuredCard(
                    Modifier
                        .padding(horizontal = sectionMargin)
                        .fillMaxWidth()
                        .aspectRatio(featuredAspectRatio),
                    TopWinnerAmountSize.BIG,
                )
                // With a single winner only the featured card shows, with no empty grid and no
                // spacing for it.
                if (restOfWinners.isNotEmpty()) {
                    winnersGrid(otherWinnersContent)
                }
            }
        }
    }
}
