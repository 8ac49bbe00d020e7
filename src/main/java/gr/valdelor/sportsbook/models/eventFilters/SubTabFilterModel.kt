package gr.valdelor.sportsbook.models.eventFilters

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D

/**
 * Secondary filters ("sub tab filters") of an event page: the sections, the images shown on the
 * home/away player tabs, and whether the tab row should scroll back to its start.
 */
data class SubTabFilterModel(
    val filterSections: List<SubTabFilterSectionModel> = emptyList(),
    val resetSubTabsScrollState: Boolean = false,
    val homeImage: DetailedInfoImage? = null,
    val awayImage: DetailedInfoImage? = null,
    val homeJersey: DetailedInfoImage3D? = null,
    val awayJersey: DetailedInfoImage3D? = null,
) {
    /** The section flagged selected, or null when none is. */
    fun selectedFilterSection(): SubTabFilterSectionModel? = filterSections.firstOrNull { it.isSelected }

    /** The selected parent tab of the selected section, or null. */
    fun selectedFilterTab(): SubTabFilterParentTab? =
        selectedFilterSection()?.parentTabs?.firstOrNull { it.isSelected }

    fun isPlayersSectionSelected(): Boolean =
        selectedFilterSection()?.type == SubTabFiltersSectionType.PLAYER.type
}
