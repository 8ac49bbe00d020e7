package com.selrinix.sportsbook.betofday.presentation.models

import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.BannerAction
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick.CardType
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoTopBannerUiModelTest {

    private val images = CasinoTopBannerUiModel.BannerImages(null, null, null)
    private val header = CasinoTopBannerUiModel.Header("Weekend drops", null)
    private val label = CasinoTopBannerUiModel.Label(UiText.Plain("New"), null)
    private fun games(count: Int) = ArrayList(List(count) { CasinoMiniGameUiModel() })
    private val jackpot = CasinoTopBannerUiModel.JackpotData(
        jackpotValue = null, jackpotTitle = "Mega", jackpotLevelName = "Gold", jackpotCode = "J1",
        lobbyCode = null, providerId = null, providerSlug = null, categorySlug = null, formatAmount = { it.toString() },
    )

    private fun analytics(banner: CasinoTopBannerUiModel) = CasinoTopBannerUiModel.AnalyticsDataMapper.toAnalyticsData(banner)

    @Test
    fun theJackpotLevelIsReportedOnlyForJackpotBannersAndTheGamesOnlyForBannersWithARow() {
        val pool = CasinoTopBannerUiModel.JackpotPool(1, false, images, header, label, BannerAction.OpenJackpotPool(), jackpot)
        val poolWithGames = CasinoTopBannerUiModel.JackpotPoolWithGames(
            2, false, images, header, label, BannerAction.OpenJackpotPool(), jackpot, games(3),
        )
        val tournament = CasinoTopBannerUiModel.TournamentWithGames(
            3, true, images, header, label, BannerAction.OpenTournament(7, "t/7", true), 7, "t/7", games(2),
        )
        val single = CasinoTopBannerUiModel.SingleGame(
            4, false, images, header, label, BannerAction.LaunchGame(CasinoMiniGameUiModel(), 0, false), CasinoMiniGameUiModel(),
        )

        assertEquals(AnalyticsData(CardType.JackpotPool, "Weekend drops", "Gold", null, 0), analytics(pool))
        assertEquals(AnalyticsData(CardType.JackpotPoolWithGames, "Weekend drops", "Gold", null, 3), analytics(poolWithGames))
        assertEquals(AnalyticsData(CardType.TournamentWithGames, "Weekend drops", null, null, 2), analytics(tournament))
        assertEquals(AnalyticsData(CardType.SingleGame, "Weekend drops", null, null, 0), analytics(single))
    }

    @Test
    fun aMultipleGamesBannerReportsItsRedirectLinkAsTheCategory() {
        val multiple = CasinoTopBannerUiModel.MultipleGames(
            5, false, images, header, label, BannerAction.OpenUrl("casino/slots", false), "casino/slots", games(4),
        )
        val tournament = CasinoTopBannerUiModel.Tournament(6, false, images, header, label, BannerAction.OpenUrl("t", false), null, "casino/slots")

        assertEquals(AnalyticsData(CardType.MultipleGames, "Weekend drops", null, "casino/slots", 4), analytics(multiple))
        assertEquals(AnalyticsData(CardType.Tournament, "Weekend drops", null, null, 0), analytics(tournament))
    }
}
