/*
 * Groups filter tabs with the index of the selected tab, which defaults to 0.
 */
package ralmeTec.domain.model.all

data class MyDashboardFilterTabs(
    val tabs: List<MyDashboardFilterTab> = emptyList(),
    val selectedTabIndex: Int = 0
)
