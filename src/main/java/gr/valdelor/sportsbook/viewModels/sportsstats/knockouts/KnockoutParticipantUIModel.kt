/*
 * Describes one side of a bracket match and picks, from its market selections, the one that
 * matches both the selected market id and name. That selection feeds a SelectionViewModel, built
 * lazily with services from ServiceProvider, whose formatted price decides isValid.
 * withSelectedMarket builds a new model for another market, so the selection is looked up again.
 * bindTeamImage shows or hides the team image view and starts loading the image.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import android.view.View
import android.widget.ImageView
import com.selrinix.sportsbook.network.model.MarketSelectionDto
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import kotlinx.coroutines.Job

data class KnockoutParticipantUIModel(
    val name: String?,
    val flag: String?,
    val score: String?,
    val hasQualified: Boolean?,
    val selections: List<MarketSelectionDto>?,
    val selectedMarketId: Int?,
    val selectedMarketName: String?,
    val shouldShowTeamIcons: Boolean,
    val id: String?,
    val leagueId: String?
) {
    val marketSelection: MarketSelectionDto? by
    lazy {
        // singleOrNull gives null both when no selection matches and when more than one does, for
        // example two selections sharing the same market id and name.
        selections?.singleOrNull {
            it.marketId == selectedMarketId && it.marketName == selectedMarketName
        }
    }

    val teamNameProvider: SelectionViewModel by lazy {
        SelectionViewModel(
            selection = marketSelection?.selection,
            dataMapper = ServiceProvider.instance().getSelectionDataMapper(),
            preferencesRepository = ServiceProvider.instance().getPreferencesRepository(),
            checkStatus = false
        )
    }

    /**
     * Evaluated at construction, so it forces both lazy values at once; a price formatted as "-"
     * makes the participant invalid.
     */
    val isValid: Boolean = marketSelection != null && teamNameProvider.getPriceFormatted() != "-"

    fun bindTeamImage(assetsImageUtils: AssetsImageUtils, teamImageView: ImageView): Job? {
        teamImageView.visibility = if (shouldShowTeamIcons) View.VISIBLE else View.GONE
        // A missing id or leagueId is passed as an empty string; returns the loading Job, which
        // the caller may cancel, or null when icons are hidden.
        return if (shouldShowTeamIcons) assetsImageUtils.loadTeamImage(teamImageView, id ?: "", leagueId ?: "") else null
    }

    fun withSelectedMarket(newSelectedMarketId: Int, newSelectedMarketName: String): KnockoutParticipantUIModel {
        return KnockoutParticipantUIModel(
            name = name,
            flag = flag,
            score = score,
            hasQualified = hasQualified,
            selections = selections,
            selectedMarketId = newSelectedMarketId,
            selectedMarketName = newSelectedMarketName,
            shouldShowTeamIcons = shouldShowTeamIcons,
            id = id,
            leagueId = leagueId
        )
    }
}
