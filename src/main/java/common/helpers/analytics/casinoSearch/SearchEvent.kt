/*
 * Declares a search analytics event whose SearchParams holds the results, provider filters and
 * optional term.
 */
package common.helpers.analytics.casinoSearch

import com.selrinix.analytics.model.AnalyticsEvent

class SearchEvent : AnalyticsEvent() {
    class SearchParams(
        val searchResults: ArrayList<*>,
        val appliedProviderFilters: ArrayList<*>,
        val searchTerm: String?
    )
}
