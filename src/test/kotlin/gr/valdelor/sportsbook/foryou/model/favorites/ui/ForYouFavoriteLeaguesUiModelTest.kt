package gr.valdelor.sportsbook.foryou.model.favorites.ui

import com.selrinix.sportsbook.league.LeagueIconImageSource
import org.junit.Assert.assertEquals
import org.junit.Test

class ForYouFavoriteLeaguesUiModelTest {

    private fun league(name: String, checked: Boolean) = ForYouFavoriteLeagueUiModel(
        leagueName = name,
        isChecked = checked,
        sportId = "FOOT",
        leagueId = name,
        regionId = "1",
        regionFlagUrlFallback = "",
        leagueIconImageSource = LeagueIconImageSource(null as String?, null, null),
        onCheckedChange = {},
        onLeagueNavigate = null,
    )

    @Test
    fun saveIsOfferedOnlyForCheckedSuggestionsAndWaitsWhileSaving() {
        val suggested = listOf(league("Premier", checked = true), league("Serie A", checked = false))

        assertEquals(ForYouSaveButtonType.ENABLED, ForYouFavoriteLeaguesUiModel(suggestedLeagues = suggested).saveButtonType)
        assertEquals(
            ForYouSaveButtonType.DISABLED_LOADING,
            ForYouFavoriteLeaguesUiModel(suggestedLeagues = suggested, saveButtonIsLoading = true).saveButtonType,
        )
        assertEquals(
            ForYouSaveButtonType.HIDDEN,
            ForYouFavoriteLeaguesUiModel(suggestedLeagues = listOf(league("Liga", checked = false))).saveButtonType,
        )
    }

    @Test
    fun favouritesReplaceTheSuggestionsAndLoadingComesFirst() {
        val suggested = listOf(league("Premier", checked = true))
        val favourites = listOf(league("Liga", checked = true))

        val withFavourites = ForYouFavoriteLeaguesUiModel(suggestedLeagues = suggested, favoriteLeagues = favourites)
        assertEquals(favourites, withFavourites.visibleLeagues)
        assertEquals(ForYouFavoriteLeaguesUiType.USER_HAS_FAVOURITES, withFavourites.favoriteLeaguesUiType)
        assertEquals(ForYouSaveButtonType.HIDDEN, withFavourites.saveButtonType)

        val loading = withFavourites.copy(isLoading = true)
        assertEquals(ForYouFavoriteLeaguesUiType.LOADING, loading.favoriteLeaguesUiType)
        assertEquals(ForYouSaveButtonType.HIDDEN, loading.saveButtonType)
    }
}
