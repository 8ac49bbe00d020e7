/*
 * Builds and mutates the state behind a league picker screen. It turns a sport's DTO into popular
 * leagues, region groups with regions and leagues, and lookup sets of ids, then renders region
 * groups into a flat UI list and tracks which leagues are selected. The factory's create is the
 * entry point. withUpdatedLeagues then returns a new model that adds favorite leagues, replaces
 * popular leagues and attaches icon sources, while reusing the region groups and id maps. The
 * selection methods mutate the item models in place and keep selectedLeagueIds in step, and
 * buildListItems reads that state plus searchQuery to emit the visible rows.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data

import com.betano.sportsbook.R
import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import common.helpers.assets.GetLeagueAssetsUseCase
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerItemStyle
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.RegionGroupUiModel
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerFavoriteLeagueDataModel as FavoriteLeagueDataModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerLeagueDataModel as LeagueDataModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerPopularLeagueDataModel as PopularLeagueDataModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerRegionDataModel as RegionDataModel
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerRegionGroupDataModel as RegionGroupDataModel

/**
 * Holds the picker structure together with mutable selection flags. The nested models are mutated
 * in place, so a model returned by withUpdatedLeagues shares them with this instance and sees the
 * same changes.
 */
class LeaguePickerDataModel(
    val sportId: String?,
    val multipleLeaguesModel: LeaguePickerMultipleLeaguesToggleDataModel,
    val popularLeaguesTitle: LeaguePickerTitleDataModel,
    val popularLeagues: List<PopularLeagueDataModel>,
    val favoriteLeaguesTitle: LeaguePickerTitleDataModel,
    val favoriteLeagues: List<FavoriteLeagueDataModel>,
    val regionGroups: List<RegionGroupDataModel>,
    val leagueIdsPerRegionId: Map<String, Set<String?>>,
    val popularLeagueIds: Set<String?>,
    val favoriteLeagueIds: Set<String?>,
    var favoriteLeaguesEditModeEnabled: Boolean,
    internal val selectedLeagueIds: LinkedHashSet<String?>?,
    val analyticsPageType: String
) {
    /**
     * Left out of equals, hashCode and toString, so two models that differ only here compare
     * equal.
     */
    var selectionCount: Int = 0

    /**
     * Filter text read by buildListItems; null or empty shows every region. It is excluded from
     * equals and hashCode, and withUpdatedLeagues carries it over to the new model.
     */
    var searchQuery: String? = null

    object LeaguePickerDataFactory {
        /**
         * Creates the base model from the sport DTO with no favorites: favoriteLeagues and
         * favoriteLeagueIds start empty and are filled later by withUpdatedLeagues. The passed
         * selection set is stored as the same object, so later selection calls mutate the caller's
         * set.
         */
        fun create(
            sportsIdDto: SportsIdDto,
            favoriteLeaguesEditModeEnabled: Boolean,
            currentSelectedLeagueIds: LinkedHashSet<String?>?,
            analyticsPageType: String
        ): LeaguePickerDataModel {
            // Ids are collected while mapping; a top league without an id is recorded here as an
            // empty string, while the league model itself keeps a null leagueId.
            val popularLeagueIds = mutableSetOf<String?>()
            val popularLeagues = sportsIdDto.topLeagues?.map { topLeague ->
                popularLeagueIds.add(topLeague.leagueId ?: "")
                // An empty region flag becomes null for the icon source, while regionFlagUrl keeps
                // the raw value.
                PopularLeagueDataModel(
                    sportsName = topLeague.sportName,
                    leagueId = topLeague.leagueId,
                    displayName = topLeague.leagueName,
                    regionFlagUrl = topLeague.regionFlag,
                    leagueIconImageSource = LeagueIconImageSource(
                        regionFlagUrl = topLeague.regionFlag.takeUnless { it.isEmpty() })
                )
            } ?: emptyList()

            val leagueIdsPerRegionId = mutableMapOf<String, Set<String?>>()
            // Counted for each region group, reset at the start of every group
            var numberOfRegionsAndLeaguesInRegionGroups = 0
            // Groups with no regions are dropped entirely, so they produce no header row and add
            // nothing to leagueIdsPerRegionId.
            val regionGroups = sportsIdDto.regionGroups?.mapNotNull { regionGroupDto ->
                if (regionGroupDto.regions.isEmpty()) {
                    return@mapNotNull null
                }
                numberOfRegionsAndLeaguesInRegionGroups = 0
                val regions = regionGroupDto.regions.map { regionDto ->
                    val leagueIds = mutableSetOf<String?>()
                    val leagueDataModels = regionDto.leagues?.map { league ->
                        leagueIds.add(league.leagueId)
                        LeagueDataModel(
                            leagueId = league.leagueId,
                            displayName = league.leagueName,
                            regionGroupName = regionGroupDto.groupName,
                            regionName = regionDto.regionName
                        )
                    } ?: emptyList()
                    // Keyed by region id, so a region id repeated in a later group overwrites the
                    // earlier set; a region with no leagues maps to an empty set.
                    leagueIdsPerRegionId[regionDto.regionId] = leagueIds
                    numberOfRegionsAndLeaguesInRegionGroups += leagueDataModels.size
                    RegionDataModel(
                        regionId = regionDto.regionId,
                        displayName = regionDto.regionName,
                        regionFlagUrl = regionDto.regionFlag,
                        isExpanded = regionDto.isExpandedByDefault && !regionDto.shouldHideLeagues(),
                        showExpandCollapseIcon = !regionDto.shouldHideLeagues(),
                        regionGroupName = regionGroupDto.groupName,
                        leagues = leagueDataModels,
                        leagueIconImageSource = LeagueIconImageSource(
                            regionFlagUrl = regionDto.regionFlag.takeUnless { it.isEmpty() }
                        )
                    )
                }
                // This adds the region count on top of the group's league total. Since the counter
                // is reset for each group, each group's numberOfRegionsAndLeagues covers only that
                // group. For example, group A with 2 regions and 5 leagues gets 7, and a
                // following group B with 1 region and 3 leagues gets 4.
                numberOfRegionsAndLeaguesInRegionGroups += regions.size
                RegionGroupDataModel(
                    displayName = regionGroupDto.groupName,
                    isExpanded = regionGroupDto.isExpanded,
                    numberOfRegionsAndLeagues = numberOfRegionsAndLeaguesInRegionGroups,
                    regions = regions
                )
            } ?: emptyList()

            // The titles use fixed string resources, favorites start empty and the
            // multiple-leagues toggle gets its default state.
            return LeaguePickerDataModel(
                sportId = sportsIdDto.sportId,
                multipleLeaguesModel = LeaguePickerMultipleLeaguesToggleDataModel(),
                popularLeaguesTitle = LeaguePickerTitleDataModel(R.string.league_picker___popular_title),
                popularLeagues = popularLeagues,
                favoriteLeaguesTitle = LeaguePickerTitleDataModel(R.string.league_picker___my_leagues_title),
                favoriteLeagues = emptyList(),
                regionGroups = regionGroups,
                leagueIdsPerRegionId = leagueIdsPerRegionId,
                popularLeagueIds = popularLeagueIds,
                favoriteLeagueIds = emptySet(),
                favoriteLeaguesEditModeEnabled = favoriteLeaguesEditModeEnabled,
                selectedLeagueIds = currentSelectedLeagueIds,
                analyticsPageType = analyticsPageType
            )
        }
    }

    /**
     * Returns a new model with favorites built from myLeagues and popular leagues rebuilt from
     * popularLeagues, each with an icon source from assetsModel. Region groups,
     * leagueIdsPerRegionId and popularLeagueIds pass through unchanged, even when the popular
     * leagues are replaced. Region icons are set on the shared region objects, so this model sees
     * those icon changes too.
     */
    fun withUpdatedLeagues(
        myLeagues: List<LeagueDescriptionV2Dto?>?,
        popularLeagues: List<LeagueDescriptionV2Dto?>?,
        assetsModel: AssetsModel?
    ): LeaguePickerDataModel {
        val favoriteLeagueIds = mutableSetOf<String?>()
        val myFavoriteLeagues = myLeagues?.mapNotNull { leagueDto ->
            favoriteLeagueIds.add(leagueDto?.getLeagueId() ?: "")
            val leagueIconImageSource = GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(
                assetsModel,
                leagueDto?.getLeagueId(),
                leagueDto?.getRegionId(),
                leagueDto?.getRegionFlagUrl()
            )
            leagueDto?.let {
                FavoriteLeagueDataModel(
                    it.getSportId(),
                    it.getLeagueId(),
                    it.getLeagueName(),
                    it.getRegionId(),
                    it.getRegionFlagUrl(),
                    leagueIconImageSource = leagueIconImageSource
                )
            }
        } ?: emptyList()

        // A null popularLeagues list falls back to this model's existing popular leagues. Their
        // icon sources are updated in place, with a null region id because those models carry
        // none.
        val myPopularLeagues = popularLeagues?.mapNotNull { leagueDto ->
            val leagueIconImageSource = GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(
                assetsModel,
                leagueDto?.getLeagueId(),
                leagueDto?.getRegionId(),
                leagueDto?.getRegionFlagUrl()
            )
            leagueDto?.let {
                PopularLeagueDataModel(
                    it.getSportId(),
                    it.getLeagueId(),
                    it.getLeagueName(),
                    it.getRegionFlagUrl(),
                    leagueIconImageSource = leagueIconImageSource
                )
            }
        } ?: this@LeaguePickerDataModel.popularLeagues.also { popularLeagues ->
            popularLeagues.forEach {
                it.leagueIconImageSource =
                    GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(assetsModel, it.leagueId, null, it.regionFlagUrl)
            }
        }

        // Flattens the regions of all groups so that each region gets an icon built from its
        // region id and flag, with no league id.
        val regionDataModels = arrayListOf<RegionDataModel>()
        this.regionGroups.forEach { regionGroup ->
            regionDataModels.addAll(regionGroup.regions)
        }

        regionDataModels.forEach { region ->
            region.leagueIconImageSource =
                GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(assetsModel, null, region.regionId, region.regionFlagUrl)
        }

        // An existing selection is kept as the same set object. Only when none was given do the
        // favorite ids become the initial selection, in favorites order.
        val updatedSelectedLeagueIds = selectedLeagueIds ?: LinkedHashSet(favoriteLeagueIds.toList())

        // searchQuery is copied across so the filter survives the rebuild; selectionCount is not
        // copied and starts at 0.
        return LeaguePickerDataModel(
            sportId = sportId,
            multipleLeaguesModel = multipleLeaguesModel,
            popularLeaguesTitle = popularLeaguesTitle,
            popularLeagues = myPopularLeagues,
            favoriteLeaguesTitle = favoriteLeaguesTitle,
            favoriteLeagues = myFavoriteLeagues,
            regionGroups = regionGroups,
            leagueIdsPerRegionId = leagueIdsPerRegionId,
            popularLeagueIds = popularLeagueIds,
            favoriteLeagueIds = favoriteLeagueIds,
            favoriteLeaguesEditModeEnabled = favoriteLeaguesEditModeEnabled,
            selectedLeagueIds = updatedSelectedLeagueIds,
            analyticsPageType = analyticsPageType
        ).also { dataModel -> dataModel.searchQuery = searchQuery }
    }

    /**
     * Creates the list of [LeaguePickerUiModel] items for the region groups
     * @param uiModelList a mutable list that will be modified, adding LeaguePickerUiModel objects
     * @param favoriteLeagueIds is used to determine whether a league is part of the user's "My Leagues"
     * @return the number of region and league items built for the region groups
     */
    fun buildListItems(uiModelList: ArrayList<LeaguePickerUiModel>, favoriteLeagueIds: Set<String?>): Int {
        // Counts region rows plus the league rows added under expanded regions, summed over all
        // groups. Rows of collapsed groups are counted too, even though only their header is
        // added. Example: a group with a collapsed region of 3 leagues and an expanded region of 2
        // leagues yields 1 + (1 + 2) = 4.
        var numberOfRegionsAndLeagues = 0
        regionGroups.forEach { regionGroup ->
            var regions: List<RegionDataModel> = regionGroup.regions

            // The match is a case-insensitive substring search on the name. A
            // region whose leagues match keeps only those leagues. A region matched only by its
            // own name keeps all of them. Anything else is hidden.
            val query = searchQuery
            if (!query.isNullOrEmpty()) {
                // Example with query "cup": a region "England" with leagues "FA Cup" and "Premier"
                // keeps only "FA Cup". A region "Cup Region" with no matching league keeps all its
                // leagues. Filtered regions are copies, so the stored region keeps its full league
                // list.
                regions = regions.mapNotNull { region ->
                    val filteredLeagues = region.leagues.filter { league -> league.displayName?.contains(query, ignoreCase = true) == true }

                    when {
                        filteredLeagues.isNotEmpty() -> region.copy(leagues = filteredLeagues.toMutableList())
                        region.displayName?.contains(query, ignoreCase = true) == true -> region
                        else -> null
                    }
                }
            }

            val regionItems = mutableListOf<LeaguePickerUiModel>()
            for ((regionIndex, region) in regions.withIndex()) {
                // A region without an expand icon is rendered as collapsed even if its isExpanded
                // flag is set; the region row itself still reports the raw flag.
                val isExpanded = region.isExpanded && region.showExpandCollapseIcon
                val isLastRegion = regionIndex == regions.lastIndex
                val leagues = region.leagues
                val leagueUiModels = leagues.mapIndexed { leagueIndex, league ->
                    val isLastLeague = leagueIndex == leagues.lastIndex
                    // Only the final league of the final region in the group gets BOTTOM, and only
                    // when that region is expanded, because otherwise its leagues are not shown.
                    val style = if (isExpanded && isLastLeague && isLastRegion) {
                        LeaguePickerItemStyle.BOTTOM
                    } else {
                        LeaguePickerItemStyle.MIDDLE
                    }
                    LeagueUiModel(
                        leagueId = league.leagueId,
                        displayName = league.displayName,
                        isSelected = league.isSelected,
                        showCheckbox = league.showCheckbox,
                        regionGroupName = league.regionGroupName,
                        regionName = league.regionName,
                        leaguePickerItemStyle = style,
                        isFavorite = favoriteLeagueIds.contains(league.leagueId)
                    )
                }
                // A collapsed last region closes the group itself; an expanded last region leaves
                // BOTTOM to its last league.
                val style = if (!isExpanded && isLastRegion) {
                    LeaguePickerItemStyle.BOTTOM
                } else {
                    LeaguePickerItemStyle.MIDDLE
                }
                // Regions left with no leagues, by the data or by the filter, get no row.
                // isLastRegion is taken before this check, so an empty final region leaves no row
                // styled BOTTOM. A region is marked favorite only when every one of its leagues is
                // a favorite.
                if (leagueUiModels.isNotEmpty()) {
                    regionItems.add(
                        LeaguePickerRegionUiModel(
                            regionId = region.regionId,
                            displayName = region.displayName,
                            isExpanded = region.isExpanded,
                            isSelected = region.isSelected,
                            showExpandCollapseIcon = region.showExpandCollapseIcon,
                            showCheckbox = region.showCheckbox,
                            numberOfLeagues = leagues.size,
                            regionGroupName = region.regionGroupName,
                            leagueIconImageSource = region.leagueIconImageSource,
                            regionFlagUrl = region.regionFlagUrl,
                            leaguePickerItemStyle = style,
                            isFavorite = leagueUiModels.all { it.isFavorite }
                        )
                    )
                    if (isExpanded) {
                        regionItems.addAll(leagueUiModels)
                    }
                }
            }

            // Counted before the group's expansion is checked, so hidden rows of collapsed groups
            // are included in the returned total.
            numberOfRegionsAndLeagues += regionItems.size

            if (regionItems.isNotEmpty()) {
                // An expanded group adds a TOP header followed by its rows, and a collapsed group
                // adds only an ALONE header. Both headers show the total stored by create, not the
                // filtered count. A group whose regions are all filtered out adds nothing.
                if (regionGroup.isExpanded) {
                    uiModelList.add(
                        RegionGroupUiModel(
                            displayName = regionGroup.displayName,
                            isExpanded = regionGroup.isExpanded,
                            isSelected = regionGroup.isSelected,
                            numberOfRegionsAndLeagues = regionGroup.numberOfRegionsAndLeagues,
                            leaguePickerItemStyle = LeaguePickerItemStyle.TOP
                        )
                    )
                    uiModelList.addAll(regionItems)
                } else {
                    uiModelList.add(
                        RegionGroupUiModel(
                            displayName = regionGroup.displayName,
                            isExpanded = regionGroup.isExpanded,
                            isSelected = regionGroup.isSelected,
                            numberOfRegionsAndLeagues = regionGroup.numberOfRegionsAndLeagues,
                            leaguePickerItemStyle = LeaguePickerItemStyle.ALONE
                        )
                    )
                }
            }
        }
        return numberOfRegionsAndLeagues
    }

    /**
     * all on an empty list is true, so with no popular leagues the title reads as selected.
     */
    fun updatePopularTitleState() {
        popularLeaguesTitle.isSelected = popularLeagues.all { it.isSelected }
    }

    /**
     * Resets every selection flag on popular, favorite, region and league models and empties the
     * shared selection set. Checkbox visibility and the id sets are left as they are.
     */
    fun clearSelections() {
        popularLeaguesTitle.isSelected = false
        favoriteLeaguesTitle.isSelected = false
        popularLeagues.forEach { it.isSelected = false }
        favoriteLeagues.forEach { it.isSelected = false }
        regionGroups.forEach { regionGroup ->
            regionGroup.regions.forEach { region ->
                region.isSelected = false
                region.leagues.forEach { it.isSelected = false }
            }
        }
        selectedLeagueIds?.clear()
    }

    /**
     * Only leagues whose id is in leagueIds change; the title is then recomputed from all popular
     * leagues.
     */
    fun setPopularLeaguesSelected(selected: Boolean, leagueIds: Set<String?>) {
        popularLeagues.forEach { popular ->
            if (leagueIds.contains(popular.leagueId)) popular.isSelected = selected
        }
        updatePopularTitleState()
    }

    /**
     * Only favorites whose id is in leagueIds change; the title is selected only when every
     * favorite is, which is also true for an empty list.
     */
    fun setFavoriteLeaguesSelected(selected: Boolean, leagueIds: Set<String?>) {
        favoriteLeagues.forEach { favorite ->
            if (leagueIds.contains(favorite.leagueId)) favorite.isSelected = selected
        }
        favoriteLeaguesTitle.isSelected = favoriteLeagues.all { it.isSelected }
    }

    /**
     * Checkbox visibility in every section follows enabled. Preselection follows the stored
     * favoriteLeaguesEditModeEnabled flag, which this method does not change. When that flag is
     * true, every favorite is selected, popular and region leagues whose id is a favorite are
     * selected, and the favorite ids are added to the selection set.
     */
    fun setFavoriteEditMode(enabled: Boolean) {
        // The local copy lets the nullable property be smart-cast. Leaving edit mode empties the
        // selection before any favorite ids are added back below.
        val selectedLeagueIds = selectedLeagueIds
        if (!enabled && selectedLeagueIds != null) {
            selectedLeagueIds.clear()
        }

        val hasMyLeagues = enabled && favoriteLeagues.isNotEmpty()
        val allMyLeaguesSelected = favoriteLeaguesEditModeEnabled && favoriteLeagues.isNotEmpty()
        favoriteLeaguesTitle.apply {
            showCheckbox = hasMyLeagues
            isSelected = allMyLeaguesSelected
        }

        // Favorites with a null id are skipped: their checkbox and selection stay unchanged and
        // they are not collected.
        val currentFavoriteLeagueIds = mutableSetOf<String?>()
        favoriteLeagues.forEach { favorite ->
            favorite.leagueId?.let {
                currentFavoriteLeagueIds.add(it)
                favorite.showCheckbox = enabled
                favorite.isSelected = favoriteLeaguesEditModeEnabled
            }
        }
        if (favoriteLeaguesEditModeEnabled) {
            selectedLeagueIds?.addAll(currentFavoriteLeagueIds)
        }

        popularLeaguesTitle.showCheckbox = enabled
        // Cleared here and then recomputed by updatePopularTitleState from the leagues set just
        // below.
        popularLeaguesTitle.isSelected = false
        popularLeagues.forEach { popular ->
            popular.showCheckbox = enabled
            popular.isSelected = favoriteLeaguesEditModeEnabled && currentFavoriteLeagueIds.contains(popular.leagueId)
        }
        updatePopularTitleState()

        // Group selection mirrors enabled directly. Each region's selection is recomputed through
        // areAllLeaguesSelected after its leagues are set.
        regionGroups.forEach { regionGroup ->
            regionGroup.isSelected = enabled
            regionGroup.regions.forEach updateRegion@{ region ->
                region.showCheckbox = enabled
                region.isSelected = false
                region.leagues.forEach { league ->
                    league.showCheckbox = enabled
                    league.isSelected = favoriteLeaguesEditModeEnabled && currentFavoriteLeagueIds.contains(league.leagueId)
                }
                region.isSelected = region.areAllLeaguesSelected()
            }
        }
    }

    /**
     * Updates the selection set for a non-null id, then marks only the first league found with
     * that id across all groups. A null id changes no set entry, but it still matches a league
     * whose id is null.
     */
    fun setLeagueSelected(leagueId: String?, selected: Boolean) {
        if (leagueId != null) {
            if (selected) {
                selectedLeagueIds?.add(leagueId)
            } else {
                selectedLeagueIds?.remove(leagueId)
            }
        }

        regionGroups.forEach { regionGroup ->
            regionGroup.regions.forEach updateRegion@{ region ->
                val index = region.leagues.indexOfFirst { it.leagueId == leagueId }
                if (index == -1) return@updateRegion
                region.leagues[index].isSelected = selected
                // Re-finds the region by id in the first group that contains it and marks it
                // selected only if all its leagues are selected. The == true makes a region that
                // is not found count as unselected.
                region.isSelected = regionGroups
                    .firstOrNull { it.regions.any { linkedRegion -> linkedRegion.regionId == region.regionId } }
                    ?.regions
                    ?.find { it.regionId == region.regionId }
                    ?.leagues
                    ?.all { it.isSelected } == true
                // The non-local return ends the whole method after the first match, so the same id
                // in other regions keeps its old state.
                return
            }
        }
    }

    /**
     * Returns a copy, so callers can change it without touching this model's set; a null set
     * yields an empty one.
     */
    fun getSelectedLeagueIds(): LinkedHashSet<String?> {
        return LinkedHashSet(selectedLeagueIds ?: linkedSetOf())
    }

    /**
     * Picks one of four events. In favorites edit mode, selecting or deselecting maps to the My
     * Leagues add or remove actions. Otherwise it maps to the league picker add or remove events,
     * which also carry the search query and pass leagueDisplayName in two positions.
     */
    fun createAnalyticsEvent(
        position: Int,
        leagueDisplayName: String,
        headerTitle: String,
        isSelected: Boolean,
        currentSearchQuery: String?
    ): SbNavigationAnalytics {
        // A null sportId is sent as an empty sport type.
        val sportType = this.sportId ?: ""
        return if (favoriteLeaguesEditModeEnabled) {
            if (isSelected) {
                SbNavigationAnalytics.factory.myLeagues(
                    "Add to My Leagues",
                    leagueDisplayName,
                    position,
                    headerTitle,
                    sportType,
                    analyticsPageType
                )
            } else {
                SbNavigationAnalytics.factory.myLeagues(
                    "Remove League",
                    leagueDisplayName,
                    position,
                    headerTitle,
                    sportType,
                    analyticsPageType
                )
            }
        } else {
            if (isSelected) {
                SbNavigationAnalytics.buildLeaguePicker(
                    position,
                    "Add League",
                    leagueDisplayName,
                    headerTitle,
                    currentSearchQuery,
                    sportType,
                    leagueDisplayName,
                    analyticsPageType
                )
            } else {
                SbNavigationAnalytics.factory.removeLeague(
                    leagueDisplayName,
                    position,
                    leagueDisplayName,
                    sportType,
                    headerTitle,
                    currentSearchQuery,
                    analyticsPageType
                )
            }
        }
    }

    /**
     * Lists the constructor properties only; selectionCount and searchQuery are omitted.
     */
    override fun toString(): String {
        return "LeaguePickerDataModel(sportId=$sportId, multipleLeaguesModel=$multipleLeaguesModel, popularLeaguesTitle=$popularLeaguesTitle, popularLeagues=$popularLeagues, favoriteLeaguesTitle=$favoriteLeaguesTitle, favoriteLeagues=$favoriteLeagues, regionGroups=$regionGroups, leagueIdsPerRegionId=$leagueIdsPerRegionId, popularLeagueIds=$popularLeagueIds, favoriteLeagueIds=$favoriteLeagueIds, favoriteLeaguesEditModeEnabled=$favoriteLeaguesEditModeEnabled, selectedLeagueIds=$selectedLeagueIds, analyticsPageType=$analyticsPageType)"
    }

    /**
     * Compares the constructor properties only and ignores selectionCount and searchQuery. The
     * list and set checks rely on the element models' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaguePickerDataModel) return false

        if (sportId != other.sportId) return false
        if (multipleLeaguesModel != other.multipleLeaguesModel) return false
        if (popularLeaguesTitle != other.popularLeaguesTitle) return false
        if (popularLeagues != other.popularLeagues) return false
        if (favoriteLeaguesTitle != other.favoriteLeaguesTitle) return false
        if (favoriteLeagues != other.favoriteLeagues) return false
        if (regionGroups != other.regionGroups) return false
        if (leagueIdsPerRegionId != other.leagueIdsPerRegionId) return false
        if (popularLeagueIds != other.popularLeagueIds) return false
        if (favoriteLeagueIds != other.favoriteLeagueIds) return false
        if (favoriteLeaguesEditModeEnabled != other.favoriteLeaguesEditModeEnabled) return false
        if (selectedLeagueIds != other.selectedLeagueIds) return false
        if (analyticsPageType != other.analyticsPageType) return false

        return true
    }

    /**
     * Combines the same properties as equals with the usual 31 multiplier, so equal models hash
     * alike. Because favoriteLeaguesEditModeEnabled, the selection set and the nested models can
     * change, the hash can change after the model has been put into a hashed collection.
     */
    override fun hashCode(): Int {
        var result = sportId?.hashCode() ?: 0
        result = 31 * result + multipleLeaguesModel.hashCode()
        result = 31 * result + popularLeaguesTitle.hashCode()
        result = 31 * result + popularLeagues.hashCode()
        result = 31 * result + favoriteLeaguesTitle.hashCode()
        result = 31 * result + favoriteLeagues.hashCode()
        result = 31 * result + regionGroups.hashCode()
        result = 31 * result + leagueIdsPerRegionId.hashCode()
        result = 31 * result + popularLeagueIds.hashCode()
        result = 31 * result + favoriteLeagueIds.hashCode()
        result = 31 * result + favoriteLeaguesEditModeEnabled.hashCode()
        result = 31 * result + (selectedLeagueIds?.hashCode() ?: 0)
        result = 31 * result + analyticsPageType.hashCode()
        return result
    }
}
