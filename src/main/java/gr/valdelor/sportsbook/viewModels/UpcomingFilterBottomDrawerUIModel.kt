/*
 * Holds the upcoming filter drawer state. drawerSubtitle defaults to -1 instead of a string
 * resource.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.StringRes

data class UpcomingFilterBottomDrawerUIModel(
    val filters: Map<String, List<String>?> = emptyMap(),
    val selectedFilterId: String? = null,
    val selectedFilterName: String? = null,
    @StringRes val drawerSubtitle: Int = -1,
    val analyticsAction: String? = null,
)
