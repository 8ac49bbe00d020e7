package ralmeTec.domain.model.all

/**
 * A single tab within a [DashboardSection.MultiTabs] section.
 *
 * @property title     The tab label.
 * @property sections  The ordered list of [DashboardSection] items that belong to this tab.
 * @property isHighlighted Whether this tab should be visually highlighted.
 */
data class MyDashboardSectionTab(
    val title: String = "",
    val isHighlighted: Boolean = false,
    val sections: List<DashboardSection> = emptyList(),
)
