/*
 * Wraps a result id and item list whose backing values may be null, exposing both as non-null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

data class VirtualResult(
        private val _resultItemList: List<VirtualResultItem>? = emptyList(),
        private val _resultId: String? = ""
) {
    /**
     * A null backing list reads as empty, so callers can iterate without null checks.
     */
    val resultItemList: List<VirtualResultItem>
        get() = _resultItemList ?: emptyList()

    val resultId: String
        get() = _resultId ?: ""
}
