/*
 * Provides composable content lambdas for the game details list item and for the leaderboard
 * header block. Both wrap their event or action dispatchers into remembered lambdas. Children
 * therefore receive the same callback instances across recompositions until the dispatcher
 * changes, or the state changes where the lambda captures it. The leaderboard block also attaches
 * a BringIntoViewRequester, which the caller can use to scroll the header into view.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.kdsSpacing
import com.selrinix.casino.ui.uimodels.GameInfo
import social.leaderboard.LeaderboardAction
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardRankList
import social.ui.components.leaderboard.LeaderboardHeader
import social.ui.components.leaderboard.leaderboardTopRank.LeaderboardTopRank

internal fun gameInfoDetailsItem(
    gameInfo: GameInfo,
    onGameInfoEvent: (GameInfoEvent) -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    GameInfoDetails(
        gameInfo.name,
        gameInfo.isNew,
        gameInfo.isFavourite,
        gameInfo.imageUrl,
        gameInfo.provider,
        gameInfo.description,
        gameInfo.category,
        gameInfo.tags,
        gameInfo.features,
        remember(onGameInfoEvent) { { onGameInfoEvent(GameInfoEvent.OpenGame) } },
        onGameAddedToFavourites,
        onGameRemovedFromFavourites
    )
}

internal fun leaderboardHeaderContent(
    bringIntoViewRequester: BringIntoViewRequester,
    state: LeaderboardState,
    onAction: (LeaderboardAction) -> Unit,
    topRanks: LeaderboardRankList
): @Composable BoxScope.() -> Unit = {
    Column {
        LeaderboardHeader(
            stringResource(R.string.social___title_leaderboard),
            state.isLoading,
            state.config.type,
            state.config.isSwitchEnabled,
            state.selectedContent().listState,
            state.counter,
            remember(onAction) { { onAction(LeaderboardAction.InfoClicked) } },
            remember(onAction) { { onAction(LeaderboardAction.TypeToggled) } },
            remember(onAction, state) { { onAction(LeaderboardAction.TypeSwitched(state.config.type)) } },
            Modifier
                .padding(
                    start = kdsSpacing().large,
                    end = kdsSpacing().large,
                    bottom = kdsSpacing().small,
                    top = kdsSpacing().large
                )
                .bringIntoViewRequester(bringIntoViewRequester)
        )
        LeaderboardTopRank(
            topRanks,
            remember(onAction) { { rank -> onAction(LeaderboardAction.RankClicked(rank)) } },
            Modifier
                .padding(horizontal = 44.dp)
                .padding(bottom = 26.dp)
                .testTag("leaderboardTopRank")
        )
    }
}
