/*
 * Holds the league picker's current data model and turns it into UI state. buildLeaguePicker and
 * mergeLeagues both return null until setLeaguePicker has stored a model, so that call must come
 * first. mergeLeagues folds new league lists and assets into a new model and resets the checkbox
 * and selection flags of favorite, popular and region leagues from the model's selected ids.
 * buildLeaguePicker maps favorites, or popular leagues as suggestions when there are none, plus a
 * sports picker, into a Success state. getLeaguePickerForSport creates a fresh model for a sport
 * and reuses the held model's selection when one exists.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.compose.foundation.layout.r3
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.LeaguePickerSportsPickerUiModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerDataModel
import gr.valdelor.sportsbook.models.SportsIdDto
import java.util.LinkedHashSet

internal class LeaguePickerStateHolder(val navigationHelper: NavigationActionRouter) : LeaguePickerDataProvider {
    val sportsFilter = r3(25)

    /**
     * Only setLeaguePicker writes this field here; mergeLeagues returns its result without storing
     * it.
     */
    var state: LeaguePickerDataModel? = null

    override fun buildLeaguePicker(
        onPopularLeaguesTitleNavigateCallback: PopularLeaguesTitleNavigateAction,
        onPopularLeaguesTitleSelectCallback: PopularLeaguesTitleSelectCallback,
        onFavoriteLeaguesTitleNavigateCallback: FavoriteLeaguesTitleNavigateAction,
        onFavoriteLeaguesTitleSelectCallback: FavoriteLeagueTitleSelectCallback,
        onChangeSport: ForYouChangeSportCallback?,
        onFavoriteLeaguesSelectCallback: ForYouFavoriteLeagueSelectCallback,
        onPopularLeaguesSelectCallback: PopularLeagueSelectCallback
    ): LeaguePickerUiState.Success? {
        // With no stored model there is nothing to build, so the caller gets null instead of a
        // state.
        val state = state ?: return null

        // A sport is kept only when sportsFilter's result for it, cast to Boolean, is true.
        val sportsPickerItems = navigationHelper.appConstants.sports
            .filter { sportsFilter(it) as Boolean }
        val leaguePickerSportsPicker = LeaguePickerSportsPickerUiModel(sportsPickerItems, onChangeSport)

        val popularLeagues = state.popularLeagues

        // Typed as Any because it mixes a suggestions block and the sports picker, and the same
        // list is then handed to buildListItems.
        val forYouFavoriteLeaguesUiModels = arrayListOf<Any>()

        // Each favorite becomes a row wired to onFavoriteLeaguesSelectCallback, and null names,
        // sport ids and league ids become empty strings.
        val selectedLeagues = state.favoriteLeagues.map { league ->
            ForYouFavoriteLeagueUiModel(
                league.displayName.orEmpty(),
                league.isSelected,
                league.sportId.orEmpty(),
                league.leagueId.orEmpty(),
                league.regionId,
                league.regionFlagUrl,
                league.leagueIconImageSource,
                onFavoriteLeaguesSelectCallback,
                null
            )
        }
        // As a Set, duplicate ids collapse, so several favorites with null ids contribute only one
        // empty string.
        val selectedLeagueIds = selectedLeagues.map { it.leagueId }.toSet()

        // This is null when there are no favorites; otherwise the favorites become the visible
        // leagues of the returned model.
        val initialSelectedLeagues = selectedLeagues
            .takeIf { it.isNotEmpty() }
            ?.let { ForYouFavoriteLeaguesUiModel(visibleLeagues = it) }

        // Suggestions appear only when there are no favorites. For example, 0 favorites and 3
        // popular leagues give one suggestions block ahead of the sports picker, while a single
        // favorite shows none.
        if (initialSelectedLeagues == null && popularLeagues.isNotEmpty()) {
            val popularLeagueItems = popularLeagues.map { leagueDescription ->
                ForYouFavoriteLeagueUiModel(
                    leagueDescription.displayName.orEmpty(),
                    leagueDescription.isSelected,
                    leagueDescription.sportId.orEmpty(),
                    leagueDescription.leagueId.orEmpty(),
                    regionId = "",
                    leagueDescription.regionFlagUrl.orEmpty(),
                    leagueDescription.leagueIconImageSource,
                    onPopularLeaguesSelectCallback,
                    null
                )
            }
            forYouFavoriteLeaguesUiModels.add(
                ForYouFavoriteLeaguesUiModel(suggestedLeagues = popularLeagueItems)
            )
        }
        // The sports picker is added on every successful build, after the optional suggestions
        // block.
        forYouFavoriteLeaguesUiModels.add(leaguePickerSportsPicker)

        // The result of buildListItems is written back into the held model, so building also
        // mutates that model.
        state.selectionCount = state.buildListItems(forYouFavoriteLeaguesUiModels, selectedLeagueIds)

        // The count comes from the model's selected ids, not from the favorites list, and it is 0
        // when those ids are null.
        return LeaguePickerUiState.Success(
            forYouFavoriteLeaguesUiModels,
            state.getSelectedLeagueIds()?.size ?: 0,
            state.favoriteLeaguesEditModeEnabled,
            initialSelectedLeagues
        )
    }

    override fun mergeLeagues(
        list: List<LeagueDescriptionV2Dto>?,
        list2: List<LeagueDescriptionV2Dto>?,
        assets: AssetsModel?
    ): LeaguePickerDataModel? {
        val state = state ?: return null

        // Later builds read the held model, so they see this result only after it is passed to
        // setLeaguePicker.
        val updatedState = state.withUpdatedLeagues(list, list2, assets)

        val selectedLeagueIds = updatedState.getSelectedLeagueIds()

        // Favorites with a null id are skipped and keep their old flags. The rest get a checkbox
        // and are checked only when their id is in the selected set, so a null set unchecks them
        // all.
        updatedState.favoriteLeagues.forEach { league ->
            league.leagueId?.let { leagueId ->
                val isSelected = selectedLeagueIds?.contains(leagueId) == true
                league.showCheckbox = true
                league.isSelected = isSelected
            }
        }

        // Popular leagues follow the same rule but have no null-id skip.
        updatedState.popularLeagues.forEach { league ->
            val isSelected = selectedLeagueIds?.contains(league.leagueId) == true
            league.showCheckbox = true
            league.isSelected = isSelected
        }

        // Every group is marked selected, and each region starts unchecked before its leagues are
        // evaluated.
        updatedState.regionGroups.forEach { group ->
            group.isSelected = true
            group.regions.forEach { region ->
                region.showCheckbox = true
                region.isSelected = false
                region.leagues.forEach { league ->
                    league.showCheckbox = true
                    // A region's league stays unchecked unless edit mode is on, even when its id
                    // is among the selected ones.
                    val isSelected = updatedState.favoriteLeaguesEditModeEnabled && selectedLeagueIds?.contains(league.leagueId) == true
                    league.isSelected = isSelected
                }
                // This must follow the league loop, because it reads the flags that loop has just
                // set.
                region.isSelected = region.areAllLeaguesSelected()
            }
        }

        return updatedState
    }

    override fun getLeaguePicker(): LeaguePickerDataModel? {
        return state
    }

    override fun getLeaguePickerForSport(sportsIdDto: SportsIdDto, selectedLeagues: Set<String>?): LeaguePickerDataModel {
        var selectedLeagues = selectedLeagues
        // An empty set is treated like null, and a non-empty one is copied into a LinkedHashSet,
        // which keeps its iteration order.
        selectedLeagues = if (!selectedLeagues.isNullOrEmpty()) {
            LinkedHashSet(selectedLeagues)
        } else {
            null
        }

        val state = state
        // When a model is held, its copied selection wins and the argument is ignored; the
        // argument is used only when state is null.
        return LeaguePickerDataModel.LeaguePickerDataFactory.create(sportsIdDto, true, if (state != null) state.copySelectedLeagueIds() else selectedLeagues, "Sports Favourites")
    }

    /**
     * Passing null makes buildLeaguePicker and mergeLeagues return null again.
     */
    override fun setLeaguePicker(leaguePicker: LeaguePickerDataModel?) {
        state = leaguePicker
    }
}
