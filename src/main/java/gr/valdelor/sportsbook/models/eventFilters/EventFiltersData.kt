/*
 * Turns sub-tab filter DTOs into a SubTabFilterModel, uses its selected tab to filter and order
 * market rows, and works out home and away jersey colours and images for an event. Sections are
 * built by toFiltersModel, then toSubTabFilterSectionModel, then toSubTabFilterTabModel. Section
 * and tab selection is carried over from a previous model when one is given. Filtering reads
 * getSelectedMarketTypes, keeps the markets whose type is in that list and sorts them by the
 * list's order. When eventDto.isReversed is set, participant index 1 takes the home side and the
 * theming colours and jerseys are swapped to match.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.ui.extensions.ColorParser.parseColor
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.orIfBlank
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

/**
 * Picks one side's colour, stepping through orIfBlank from the participant's own colour to the
 * theming colour and then to the fixed fallback; an index with no participant goes straight to the
 * theming colour.
 */
private fun getJerseyColor(
    index: Int,
    participantsDto: List<ParticipantDto>,
    defaultJerseyColor: String?,
    fallbackJerseyColor: String
): String {
    val jersey = participantsDto.getOrNull(index)?.participantColor
    return jersey.orIfBlank { defaultJerseyColor.orIfBlank { fallbackJerseyColor } }
}

/**
 * For a reversed event, home reads participants[1] paired with theming.awayJerseyColor, so each
 * participant keeps the colour that belongs to its own theming side.
 */
fun getHomeAwayJerseyColors(eventDto: EventDto, theming: PreEventThemingUiModel?): Pair<String, String> {
    val homeTeamIndex: Int
    val homeColor: String?
    val awayTeamIndex: Int
    val awayColor: String?
    if (eventDto.isReversed) {
        homeTeamIndex = 1
        homeColor = theming?.awayJerseyColor
        awayTeamIndex = 0
        awayColor = theming?.homeJerseyColor
    } else {
        homeTeamIndex = 0
        homeColor = theming?.homeJerseyColor
        awayTeamIndex = 1
        awayColor = theming?.awayJerseyColor
    }

    return getJerseyColor(
        index = homeTeamIndex,
        eventDto.participants,
        homeColor,
        "#1B67DA"
    ) to getJerseyColor(
        index = awayTeamIndex,
        eventDto.participants,
        awayColor,
        "#6DB9FF"
    )
}

/**
 * An empty selection returns the same list instance unfiltered; otherwise a new ArrayList is
 * returned.
 */
fun filterMarketViewModels(
    marketViewModels: ArrayList<MarketViewModel>,
    subTabFilterModel: SubTabFilterModel
): ArrayList<MarketViewModel> {
    val selectedMarketTypes = getSelectedMarketTypes(subTabFilterModel)
    if (selectedMarketTypes.isEmpty()) return marketViewModels

    // Example: selected ["A","B"] and market types B, A, C, A give A, A, B; C is dropped, and
    // because sortedBy is stable the two A rows keep their original order.
    return ArrayList(sortMarketViewModelsBasedOnParentTabOrder(selectedMarketTypes, marketViewModels.filter { marketViewModel ->
        selectedMarketTypes.contains(marketViewModel.marketType)
    }))
}

fun filterMarketViewParts(
    marketViewParts: ArrayList<AdapterPart<*>>,
    subTabFilterModel: SubTabFilterModel,
    isMatchComboEnabled: Boolean,
    matchComboMarketTypes: Set<Int>?
): ArrayList<AdapterPart<*>> {
    val selectedMarketTypes = getSelectedMarketTypes(subTabFilterModel)
    if (selectedMarketTypes.isEmpty()) return marketViewParts

    // Only parts whose item is a MarketViewModel survive; headers or any other part types are
    // dropped once a filter is active.
    @Suppress("UNCHECKED_CAST")
    val items = marketViewParts
        .mapNotNull { part -> if (part.item is MarketViewModel) part as AdapterPart<MarketViewModel> else null }
        .filter { it.item?.marketType in selectedMarketTypes }
        .let { marketItems ->
            if (isMatchComboEnabled) {
                marketItems
                    .filter {
                        // With match combo on, a null type set empties the result, and specials
                        // markets and parts with a null item are removed because a null comparison
                        // to false is false.
                        matchComboMarketTypes != null &&
                            it.item?.market?.typeId in matchComboMarketTypes &&
                            it.item?.isSpecialsMarket() == false
                    }
            } else {
                marketItems
            }
        }

    return ArrayList<AdapterPart<*>>(sortMarketViewPartsBasedOnParentTabOrder(selectedMarketTypes, items))
}

/**
 * Returns null for both sides when JerseysHelper has no jersey for the sport; otherwise both
 * images share one jersey resource and one shadow colour and differ only in body colour.
 */
private fun getTeamImagesOrNull(
    eventDto: EventDto,
    theming: PreEventThemingUiModel?
): Pair<DetailedInfoImage?, DetailedInfoImage?> {
    val jerseyFromSportId = JerseysHelper.fromSportId(eventDto.sportId)
    if (jerseyFromSportId == null) return null to null

    val (homeTeamColor, awayTeamColor) = getHomeAwayJerseyColors(eventDto, theming)
    val shadowColor = "#ff212736"
    return DetailedInfoImage(
        null,
        null,
        parseColor(homeTeamColor),
        parseColor(shadowColor),
        jerseyResources = jerseyFromSportId
    ) to DetailedInfoImage(
        null,
        null,
        parseColor(awayTeamColor),
        parseColor(shadowColor),
        jerseyResources = jerseyFromSportId
    )
}

/**
 * Always builds a non-null pair, using the FOOT jersey when the sport has none and an empty URL
 * when theming gives no 3D jersey, so the placeholder resource is what gets shown.
 */
private fun getTeamJerseysOrNull(
    eventDto: EventDto,
    theming: PreEventThemingUiModel?
): Pair<DetailedInfoImage3D, DetailedInfoImage3D> {
    val jerseyHelper = JerseysHelper3D.fromSportId(eventDto.sportId) ?: JerseysHelper3D.FOOT
    val homeJersey = theming?.homeTeamJersey3D ?: ""
    val awayJersey = theming?.awayTeamJersey3D ?: ""

    val currentHomeJersey = DetailedInfoImage3D(
        url = homeJersey,
        jerseyResources = jerseyHelper,
        placeHolder = jerseyHelper.jersey,
        errorPlaceHolder = jerseyHelper.jersey
    )
    val currentAwayJersey = DetailedInfoImage3D(
        url = awayJersey,
        jerseyResources = jerseyHelper,
        placeHolder = jerseyHelper.jersey,
        errorPlaceHolder = jerseyHelper.jersey
    )



    // The swap happens after both jerseys are built, unlike the colour path, which swaps
    // participant indices before looking up colours.
    return if (eventDto.isReversed) {
        currentAwayJersey to currentHomeJersey
    } else {
        currentHomeJersey to currentAwayJersey
    }
}

/**
 * Both the 2D and the 3D home and away images are filled in one copy, so a caller gets them
 * together.
 */
fun SubTabFilterModel.fillJerseyImages(eventDto: EventDto, theming: PreEventThemingUiModel?) : SubTabFilterModel {
    val (homeImage, awayImage) = getTeamImagesOrNull(eventDto, theming)
    val (homeJersey, awayJersey) = getTeamJerseysOrNull(eventDto, theming)
    return copy(homeImage = homeImage, awayImage = awayImage, homeJersey = homeJersey, awayJersey = awayJersey)
}

/**
 * Maps each market type to its position; with a duplicate the last index wins, so ["A","B","A"]
 * gives A to 2 and B to 1.
 */
private fun getTypeOrderMap(selectedMarketTypes: List<String>): Map<String, Int> =
    selectedMarketTypes.withIndex().associate { (index, marketType) -> marketType to index }

private fun sortMarketViewModelsBasedOnParentTabOrder(
    selectedMarketTypes: List<String>,
    filteredMarketViewModels: List<MarketViewModel>
): List<MarketViewModel> {
    val typeOrderMap = getTypeOrderMap(selectedMarketTypes)

    return filteredMarketViewModels.sortedBy { typeOrderMap[it.marketType] ?: Int.MAX_VALUE }
}

private fun sortMarketViewPartsBasedOnParentTabOrder(
    selectedMarketTypes: List<String>,
    filteredMarketViewParts: List<AdapterPart<MarketViewModel>>
): List<AdapterPart<MarketViewModel>> {
    val typeOrderMap = getTypeOrderMap(selectedMarketTypes)

    // A part with a null item is keyed by the empty string and, unless that string is a selected
    // type, sorts last through Int.MAX_VALUE.
    return filteredMarketViewParts.sortedBy { typeOrderMap[it.item?.marketType ?: ""] ?: Int.MAX_VALUE }
}

/**
 * With no selected tab this returns an empty list, which both filter functions treat as "show
 * everything".
 */
fun getSelectedMarketTypes(subTabFilterModel: SubTabFilterModel): List<String> =
    subTabFilterModel.selectedFilterTab()?.marketTypes ?: arrayListOf()

/**
 * Falls back to name when shortName is null or empty; the result is still null if name is null
 * too.
 */
fun ParticipantDto.getShortNameOrNull(): String? =
    if (!shortName.isNullOrEmpty()) shortName else name

fun List<SubTabFilterDto>.toFiltersModel(
    subTabFilterPreviousState: SubTabFilterModel?,
    userHasSeenTutorial: Boolean,
    participants: List<ParticipantDto>?,
    isEventReversed: Boolean = false,
    navigateToPlayersSection: Boolean,
    use3DJerseys: Boolean = false
): SubTabFilterModel {
    // Each section receives the previously selected section, so a section can restore its own
    // selected tab only when its tabs share types with it.
    val subTabFilterSections = map {
        it.toSubTabFilterSectionModel(
            subTabFilterPreviousState?.selectedFilterSection(),
            userHasSeenTutorial,
            navigateToPlayersSection,
            isEventReversed,
            participants,
            use3DJerseys
        )
    }
        .toMutableList()

    // Only the first section is forced on, and only when none matched the previous state or the
    // default type.
    if (subTabFilterSections.isNotEmpty() && subTabFilterSections.none { it.isSelected }) {
//        No section is selected, so the first one is marked as selected.
        subTabFilterSections[0]
            .let {
                subTabFilterSections[0] = it.copy(isSelected = true)
            }
    }

    return SubTabFilterModel(subTabFilterSections, false)
}

fun SubTabFilterDto.toSubTabFilterSectionModel(
    selectedSection: SubTabFilterSectionModel?,
    userHasSeenTutorial: Boolean,
    navigateToPlayersSection: Boolean,
    isEventReversed: Boolean,
    participants: List<ParticipantDto>?,
    use3DJerseys: Boolean = false
): SubTabFilterSectionModel {

    val parentsName = this.getParentTabs().mapIndexed { index, el ->
        val elementName = el.getName()

        // When a participant is missing, the tab's own DTO name is used in place of a team name.
        val homeName = participants?.getOrNull(0)?.getShortNameOrNull() ?: elementName
        val awayName = participants?.getOrNull(1)?.getShortNameOrNull() ?: elementName

        el.toSubTabFilterTabModel(
            index,
            homeAwayNames = if (isEventReversed) {
                awayName to homeName
            } else {
                homeName to awayName
            },
            use3DJerseys = use3DJerseys
        )
    }

    // Example: parent tabs T0, T1, T2, T3 become T0, T3, T2, T1.
    val actualParentsName = if (this.getType() == SubTabFiltersSectionType.PLAYER.type && isEventReversed && parentsName.isNotEmpty()) {
        //for a reversed player section the first tab stays first and the rest are put in reverse order.
        listOf(parentsName.first()) + parentsName.drop(1).reversed()
    } else parentsName

//    Set the first tab as selected if there is no prior state
    val selectedTabIndex = selectedSection?.parentTabs?.find { it.isSelected }
        ?.let { prevSelectedParentTab ->
            actualParentsName.indexOfFirst { it.type == prevSelectedParentTab.type }
                .takeIf { it != -1 }
        } ?: 0

//    Update the parent tabs to make the selected one selected
    val updatedParentsName = actualParentsName.mapIndexed { index, it ->
        it.copy(isSelected = (index == selectedTabIndex))
    }

    // Child tabs get no team names, and toSubTabFilterTabModel marks index 0 as selected with no
    // regard to any previous state.
    val childsName = this.getChildTabs().mapIndexed { index, it -> it.toSubTabFilterTabModel(index, null) }

    val showRedNewSection = this.getIsNewTab()
    val sectionType = SubTabFiltersSectionType.fromType(getType())
    val analyticsName = sectionType?.analyticsName

    // Without prior state the players section is chosen when navigating to players and the markets
    // section otherwise; with prior state the section whose type matches the old one is chosen.
    val isSectionSelected = if (selectedSection == null ) {
        if (navigateToPlayersSection) {
            this.getType() == SubTabFiltersSectionType.PLAYER.type
        } else {
            this.getType() == SubTabFiltersSectionType.MARKET.type
        }
    } else {
        this.getType() == selectedSection.type
    }

    return SubTabFilterSectionModel(
        name = UiText.DynamicText(this.getName()),
        type = getType(),
        parentTabs = updatedParentsName,
        childTabs = childsName,
        isNewTab = showRedNewSection,
        isSelected = isSectionSelected,
        userHasSeenTutorial = userHasSeenTutorial,
        sectionAnalyticsType = analyticsName,
    )
}

/**
 * Home and away tabs show the matching team name from homeAwayNames, falling back to the DTO name
 * when the pair or that side is null; every other tab type shows its DTO name.
 */
fun SubTabFiltersTabsDto.toSubTabFilterTabModel(
    index: Int,
    homeAwayNames: Pair<String?, String?>?,
    use3DJerseys: Boolean = false
): SubTabFilterParentTab {
    val nameOrJerseyUrl = when (getType()) {
        PlayersTeamTabType.Home.type -> homeAwayNames?.first ?: getName()
        PlayersTeamTabType.Away.type -> homeAwayNames?.second ?: getName()
        else -> getName()
    }

    // Marking index 0 selected is only the starting state; for parent tabs
    // toSubTabFilterSectionModel overwrites it with the restored selection.
    return SubTabFilterParentTab(
        nameOrJerseyUrl = nameOrJerseyUrl,
        marketTypes = getMarketTypes(),
        type = getType(),
        isSelected = index == 0,
        use3DJerseys = use3DJerseys
    )
}

fun PlayerTabFiltersDto.toFiltersModel(
    subTabFilterPreviousState: SubTabFilterModel?,
    userHasSeenTutorial: Boolean,
    isEventReversed: Boolean = false,
    navigateToPlayersSection: Boolean,
    use3DJerseys: Boolean = false
): SubTabFilterModel {
    // Participants are passed as null, so home and away tabs here keep their DTO names and the
    // reversal only reorders player tabs.
    return getToggleTabs().toFiltersModel(
        subTabFilterPreviousState,
        userHasSeenTutorial,
        participants = null,
        isEventReversed = isEventReversed,
        navigateToPlayersSection,
        use3DJerseys = use3DJerseys
    )
}
