package gr.valdelor.sportsbook.models.eventFilters

import com.selrinix.ui.utils.UiText

/**
 * Data model for secondary filter ("sub tab filter") section.
 *
 * @property name Section name
 * @property type The section type
 * @property parentTabs List of parent tabs of the section
 * @property childTabs List of child tabs of the section
 * @property isNewTab Flag to know if section is new tab or not
 * @property isSelected Flag that tells us if the section is currently the selected section
 * @property analyticsName Name to be used for analytics
 * @property indicator Optional indicator attached to the section
 * @property showNewBadgeOverride Override of the "new tab" badge.
 * @property showNewBadge Whether the "new" badge should be rendered. Resolves [showNewBadgeOverride]
 *   when set, otherwise falls back to [isNewTab] && ![hasSeenNewTabTutorial] && !isSelected.
 */
data class SubTabFilterSectionModel(
    val name: UiText,
    val type: String,
    val parentTabs: List<SubTabFilterParentTab> = emptyList(),
    val childTabs: List<SubTabFilterParentTab> = emptyList(),
    val isNewTab: Boolean = false,
    val isSelected: Boolean = false,
    val hasSeenNewTabTutorial: Boolean = false,
    val analyticsName: String? = null,
    val indicator: Indicator? = null,
    val showNewBadgeOverride: Boolean? = null,
) {
    /**
     * A non-null override always wins, even false on a new unseen tab; with no override, a
     * selected tab never shows the badge.
     */
    val showNewBadge: Boolean
        get() = showNewBadgeOverride ?: (isNewTab && !hasSeenNewTabTutorial && !isSelected)

    /** Indicator attached to a section. */
    sealed class Indicator {
        // Bet builder indicator carrying the text to display on the section.
        data class BetBuilder(val text: UiText) : Indicator()
    }
}
