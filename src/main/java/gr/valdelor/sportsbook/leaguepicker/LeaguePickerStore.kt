/*
 * Keeps one mutable LeaguePickerDataModel in currentData and turns it into the league picker's
 * recycler list. Callers must store a model with setLeaguePicker first, since buildLeaguePicker
 * and mergeLeagues return null while currentData is null. mergeLeagues returns a model derived
 * from the stored one and does not store it. buildLeaguePicker reads the stored model, adds items
 * in a fixed order and writes the computed selection count back into it.
 */
package gr.valdelor.sportsbook.leaguepicker

import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.ExpiringDataStore
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerDataModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerTutorialState
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeaguesRowUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueToggleUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeaguesRowUiModel
import gr.valdelor.sportsbook.models.SportsIdDto

/**
 * The expiring data store is read only to decide whether the favorites tutorial has already been
 * seen.
 */
class LeaguePickerStore(
    val selfDestructingDataStoreKeys: ExpiringDataStore
) : LeaguePickerDataProvider {
    var currentData: LeaguePickerDataModel? = null

    override fun setLeaguePicker(data: LeaguePickerDataModel?) {
        currentData = data
    }

    override fun getLeaguePicker(): LeaguePickerDataModel? = currentData

    override fun mergeLeagues(
        leaguesForSport: List<LeagueDescriptionV2Dto>?,
        outrightLeagues: List<LeagueDescriptionV2Dto>?,
        assets: AssetsModel?
    ): LeaguePickerDataModel? {
        // The return inside let exits mergeLeagues with the updated model, and the call yields
        // null when nothing is stored. A sport league is kept only when its sport id equals the
        // stored sportId, and a null list stays null.
        return currentData?.let { current ->
            val updated = current.withUpdatedLeagues(
                leaguesForSport?.filter { it.getSportId() == currentData?.sportId },
                null,
                assets
            ).apply {
                // Edit mode and the multiple-leagues toggle are switched off on the returned
                // model.
                favoriteLeaguesEditModeEnabled = false
                multipleLeaguesModel.isChecked = false
                setFavoriteEditMode(false)
            }

            return updated
        }
    }

    override fun getLeaguePickerForSport(
        sportsIdDto: SportsIdDto,
        selectedLeagueIds: Set<String>?
    ): LeaguePickerDataModel {
        // Builds a fresh model for the sport with edit mode off, an empty insertion-ordered
        // selection and the Sports Home page type, and does not save it into currentData.
        return LeaguePickerDataModel.LeaguePickerDataFactory.create(
            sportsIdDto = sportsIdDto,
            favoriteLeaguesEditModeEnabled = false,
            currentSelectedLeagueIds = LinkedHashSet(),
            analyticsPageType = "Sports Home"
        )
    }

    override fun buildLeaguePicker(
        onPopularLeaguesTitleNavigateCallback: PopularLeaguesTitleNavigateAction,
        onPopularLeaguesTitleSelectCallback: PopularLeaguesTitleSelectCallback,
        onFavoriteLeaguesTitleNavigateCallback: FavoriteLeaguesTitleNavigateAction,
        onFavoriteLeaguesTitleSelectCallback: FavoriteLeagueTitleSelectCallback,
        forYouChangeSportCallback: ForYouChangeSportCallback?,
        onFavoriteLeaguesSelectCallback: ForYouFavoriteLeagueSelectCallback,
        onPopularLeaguesSelectCallback: PopularLeagueSelectCallback
    ): LeaguePickerUiState.Success? {
        val data = currentData ?: return null

        val items = arrayListOf<RecyclerItemDiff>()

        val popularLeaguesDomain = data.popularLeagues

        val multipleLeagues = data.multipleLeaguesModel

        // The multiple-leagues toggle is disabled while favorites edit mode is on, and it is
        // always the first list item.
        val multipleLeagueAvailable = !data.favoriteLeaguesEditModeEnabled

        items.add(
            LeagueToggleUiModel(
                isChecked = multipleLeagues.isChecked,
                isEnabled = multipleLeagueAvailable,
            )
        )

        val baseFavoritesList = data.favoriteLeagues.map { domain ->
            FavoriteLeagueUiModel(
                leagueId = domain.leagueId,
                displayName = domain.displayName,
                isSelected = domain.isSelected,
                showCheckbox = domain.showCheckbox,
                leagueIconImageSource = domain.leagueIconImageSource,
            )
        }

        // Holds the ids of all favorite leagues, whatever their isSelected flag, with null ids
        // dropped; popular leagues use it to show whether they are already favorites.
        val selectedIds = baseFavoritesList.mapNotNull { it.leagueId }.toSet()

        // With a non-empty search query every section below is skipped, so only the toggle is in
        // the list when buildListItems runs.
        val show = data.searchQuery.isNullOrEmpty()

        if (show) {
            // Add favorites header
            with(data.favoriteLeaguesTitle) {
                // The favorites header is added even when there are no favorites, and hasItems
                // tells it whether a row follows.
                items.add(
                    LeaguePickerTitleUiModel(
                        title = this.title,
                        isSelected = isSelected,
                        showCheckbox = showCheckbox,
                        onTitleNavigateCallback = onFavoriteLeaguesTitleNavigateCallback,
                        onTitleSelectCallback = onFavoriteLeaguesTitleSelectCallback,
                        hasItems = baseFavoritesList.isNotEmpty()
                    )
                )
            }

            if (baseFavoritesList.isNotEmpty()) {
                items.add(FavoriteLeaguesRowUiModel(leagues = baseFavoritesList))
            }

            // With no favorites, the multiple-leagues toggle outranks edit mode: a checked toggle
            // gives MULTIPLE_LEAGUES_MODE_ENABLED even in edit mode. An unchecked toggle with edit
            // off gives EDIT_NOT_ENABLED, and with edit on gives EDIT_ENABLED.
            val tutorialState: LeaguePickerTutorialState? = if (baseFavoritesList.isEmpty()) {

                val multipleLeaguesModelEnabled = multipleLeagues.isChecked
                val favoriteLeaguesEditModeEnabled = data.favoriteLeaguesEditModeEnabled
                if (multipleLeaguesModelEnabled) {
                    LeaguePickerTutorialState.NO_FAVORITES_MULTIPLE_LEAGUES_MODE_ENABLED
                } else if (!favoriteLeaguesEditModeEnabled) {
                    LeaguePickerTutorialState.NO_FAVORITES_EDIT_NOT_ENABLED
                } else {
                    LeaguePickerTutorialState.NO_FAVORITES_EDIT_ENABLED

                }
            } else {
                // With favorites, the tutorial is shown only while the seen key is absent from the
                // expiring store and the multiple-leagues toggle is off.
                if (!selfDestructingDataStoreKeys.contains("SEEN_FAVORITES_TUTORIAL_SHARED_PREFS_KEY") && !multipleLeagues.isChecked) {
                    LeaguePickerTutorialState.HAS_FAVORITES_BUT_NOT_SEEN_TUTORIAL
                } else {
                    null
                }
            }
            // The tutorial state itself becomes a list item, placed between the favorites and
            // popular sections.
            tutorialState?.let { items.add(it) }

            // The popular header and row appear together only when there are popular leagues, so
            // hasItems is always true here.
            if (popularLeaguesDomain.isNotEmpty()) {
                with(data.popularLeaguesTitle) {
                    items.add(
                        LeaguePickerTitleUiModel(
                            title = this.title,
                            isSelected = isSelected,
                            showCheckbox = showCheckbox,
                            onTitleNavigateCallback = onPopularLeaguesTitleNavigateCallback,
                            onTitleSelectCallback = onPopularLeaguesTitleSelectCallback,
                            hasItems = true
                        )
                    )
                }

                val popularLeaguesRow = popularLeaguesDomain.map { model ->
                    PopularLeagueUiModel(
                        leagueId = model.leagueId,
                        displayName = model.displayName,
                        isSelected = model.isSelected,
                        showCheckbox = model.showCheckbox,
                        leagueIconImageSource = model.leagueIconImageSource,
                        regionFlagUrl = model.regionFlagUrl,
                        isAddedToFavorites = selectedIds.contains(model.leagueId)
                    )
                }

                items.add(PopularLeaguesRowUiModel(leagues = popularLeaguesRow))

            }

        }

        // buildListItems receives the assembled items and the favorite ids, and its result is
        // written back to the stored model, so building the list also changes currentData.
        currentData?.selectionCount = data.buildListItems(items, selectedIds)

        return LeaguePickerUiState.Success(
            listItems = items,
            selectedLeaguesNumber = data.getSelectedLeagueIds()?.size ?: 0,
            favoriteLeaguesEditModeEnabled = data.favoriteLeaguesEditModeEnabled
        )
    }
}
