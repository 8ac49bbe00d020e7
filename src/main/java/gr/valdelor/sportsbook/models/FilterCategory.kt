/*
 * Holds one per player filter group, its filter types for lookup, the chosen filter index and an
 * expanded flag.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.MarketGroupFilter

class FilterCategory(
  val id: Int,
  _marketGroupFilters: List<MarketGroupFilter>
) {
  var selectedIndex = 0
  var isExpanded: Boolean = true

  val types: List<String> = _marketGroupFilters.map { it.type }
  val marketGroupFilters: List<MarketGroupFilter> = _marketGroupFilters

}
