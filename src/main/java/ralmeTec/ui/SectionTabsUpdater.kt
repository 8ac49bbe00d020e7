/*
 * Rewrites a section list for a tab switch by finding the FilteredTabs section whose nodeId
 * matches sectionId and setting its selected index to tabCount. It then drops sections matched by
 * MultiCaseFunction(20) and appends the offers stored under tabKey, followed by the Terms footer.
 */
package ralmeTec.ui

import BranoLio.ui.MultiCaseFunction
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.DashboardSection.FilteredSection.FilteredTabs
import ralmeTec.domain.model.all.DashboardSection.Terms
import ralmeTec.domain.model.all.MyDashboardFilterTabs

class SectionTabsUpdater(
    viewModel: MyDashboardMainViewModel,
    private val sectionId: String,
    private val tabKey: Int,
    private val tabCount: Int,
) : (List<DashboardSection>) -> List<DashboardSection> {
    override fun invoke(sections: List<DashboardSection>): List<DashboardSection> {
        val filteredTabsSection = sections
            .filterIsInstance<FilteredTabs>()
            .find { it.nodeId == sectionId }
            ?: return sections
        val offersToInject = filteredTabsSection.offersMap[tabKey] ?: emptyList()
        // The footer is captured before the removal step.
        val footer = sections.find { it is Terms }
        val newTabsSection = filteredTabsSection.copy(
            tabs = MyDashboardFilterTabs(
                tabs = filteredTabsSection.tabs.tabs,
                selectedTabIndex = tabCount
            )
        )
        val newSections = sections.toMutableList()
        newSections.removeAll { MultiCaseFunction(20).invoke(it) as Boolean }
        // The updated copy replaces the original only if the original survived removal; otherwise
        // it is not added at all.
        newSections.indexOf(filteredTabsSection).takeIf { it != -1 }?.let {
            newSections[it] = newTabsSection
        }
        newSections.addAll(offersToInject)
        footer?.let(newSections::add)
        return newSections
    }
}
