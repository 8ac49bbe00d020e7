/*
 * Draws each variant of CasinoTopBannerUiModel as a composable: a header or a jackpot amount on
 * top, then one card, a tournament or a row of games below. Each variant turns a click into a
 * CasinoTopBannerClick passed to onClickEvent, always carrying the given analyticsData and the
 * banner's index as position. Only the Tournament variant sends OnTournamentClick; every other
 * variant sends OnSingleGameClick with the clicked game's code. Jackpot variants also take
 * slotAmountUiConfig, introController and enabled and hand them to renderSlotAmount.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card

import androidx.compose.runtime.Composable
import com.raltefen.kds.KdsCard
import com.raltefen.kds.KdsCardStyle
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoBanner
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoGameRow
import com.selrinix.sportsbook.betofday.presentation.components.casino.renderSlotAmount
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick

/**
 * Wraps the single game in a one-element list so the shared games row can draw it, then reads the
 * game code from the first element of the list the row passes back to the click callback.
 */
@Composable
fun HeaderBanner(
    model: CasinoTopBannerUiModel.SingleGame,
    index: Int,
    onClickEvent: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerClick.AnalyticsData,
) {
    CasinoBanner(null, header = model.header)
    KdsCard(KdsCardStyle.Standard(0)) {
        KdsCasinoGamesRow(
            games = listOf(model.game),
            onMiniGameClick = { list ->
                onClickEvent(
                    CasinoTopBannerClick.OnSingleGameClick(
                        analyticsData = analyticsData,
                        gameCode = list.first().code,
                        position = index,
                    )
                )
            }
        )
    }
} 
@Composable
fun ModelBanner(
    model: CasinoTopBannerUiModel.Tournament,
    index: Int,
    onClickEvent: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerClick.AnalyticsData,
){
    CasinoBanner(null, header = model.header)
    KdsCard(KdsCardStyle.Standard(0)) {
        // The list given to the click lambda is ignored, so the event identifies the banner only
        // by position and analyticsData.
        KdsTournamentsRow(games = listOf(model.tournament), clickComposable = {list ->
            onClickEvent(CasinoTopBannerUiModel.CasinoTopBannerClick.OnTournamentClick(
                position = index,
                analyticsData = analyticsData,
            ))
        }

        )
    }
}
/**
 * Every game in the row reports the banner's index as position, not the game's place within the
 * row.
 */
@Composable
fun GameList(
    model: CasinoTopBannerUiModel.MultipleGames,
    index: Int,
    onClickEvent: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerClick.AnalyticsData,
) {
    CasinoBanner(null, header = model.header)
    CasinoGameRow(
        games = model.games,
        onMiniGameClick = { game, _ ->
            onClickEvent(
                CasinoTopBannerClick.OnSingleGameClick(
                    analyticsData = analyticsData,
                    gameCode = game.code,
                    position = index,
                )
            )
        },
        null,
        null,
    )
}
@Composable
fun SlotCard(
    model: CasinoTopBannerUiModel.JackpotPool,
    index: Int,
    onClickEvent: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerClick.AnalyticsData,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean,

) {
    // The jackpot amount is drawn before the game card, so it sits above it.
    renderSlotAmount(
        slotAmountUiConfig,
        introController,
        null,
        enabled,
        id = "${model.id}_${model.jackpot.jackpotCode.orEmpty()}",
        title = model.jackpot.jackpotTitle,
        target = model.jackpot.jackpotValue
    )
    KdsCard(KdsCardStyle.Standard(0)) {
        KdsCasinoGameCard(
            game = model.game,
            onClick = {
                onClickEvent(
                    CasinoTopBannerClick.OnSingleGameClick(
                        analyticsData = analyticsData,
                        gameCode = model.game.code,
                        position = index,
                    )
                )
            },
        )
    }
}
@Composable
fun CardCarousel(
    model: CasinoTopBannerUiModel.JackpotPoolWithGames,
    index: Int,
    onClickEvent: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerClick.AnalyticsData,
    slotAmountUiConfig: SlotAmountUiConfig,
introController: SeenIdSet,
enabled: Boolean
){
    // The id is built the same way as in SlotCard, so equal model ids and jackpot codes give equal
    // ids in both composables.
    renderSlotAmount(
        slotAmountUiConfig,
        introController,
        null,
        enabled,
        id = "${model.id}_${model.jackpot.jackpotCode.orEmpty()}",
        title = model.jackpot.jackpotTitle,
        target = model.jackpot.jackpotValue
    )
    CasinoGameRow(
        games = model.games,
        onMiniGameClick = { game, _ ->
            onClickEvent(
                CasinoTopBannerClick.OnSingleGameClick(
                    analyticsData = analyticsData,
                    gameCode = game.code,
                    position = index,
                )
            )
        },
        null,
        null,
    )
   }
/**
 * Although the model is a tournament variant, clicks report the clicked game's code through
 * OnSingleGameClick rather than OnTournamentClick.
 */
@Composable
fun FreeSpinsCards(
    model: CasinoTopBannerUiModel.TournamentWithGames,
    index: Int,
    onClickEvent: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerClick.AnalyticsData
){
    CasinoBanner(null, header = model.header)
    CasinoGameRow(
        games = model.games,
        onMiniGameClick = { game, _ ->
            onClickEvent(
                CasinoTopBannerClick.OnSingleGameClick(
                    analyticsData = analyticsData,
                    gameCode = game.code,
                    position = index,
                )
            )
        },
        null,
        null,
    )
}
