package com.selrinix.sportsbook.tabs

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import gr.valdelor.sportsbook.adapters.SearchSportsAdapter
import gr.valdelor.sportsbook.viewModels.EventViewModel

/**
 * Shared callback: variant 0 records a tab's bounds at [value] in [items];
 * any other variant tells whether a search item has a view type listed in [items]
 * and an event whose type equals [value].
 */
public class TabLayoutCallback(
  private val value: Int,
  private val variant: Int,
  private val items: List<*>,
) : Function1<Any?, Any> {
  /**
   * Returns Unit for variant 0 and a Boolean otherwise, so callers must know which variant they
   * built.
   */
  public override operator fun invoke(p1: Any?): Any {
    when (variant) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val bounds = items as SnapshotStateList<Rect>
        val coordinates = p1 as LayoutCoordinates
        // Index value must already exist in the list; set does not grow it, so it throws if out of
        // range.
        bounds[value] = coordinates.boundsInParent()
        return Unit
      }
      else -> {
        // Throws ClassCastException if data is not an EventViewModel.
        val item = p1 as SearchSportsAdapter.SearchItem
        return items.contains(item.viewType) &&
          (item.data as EventViewModel).type == value
      }
    }
  }
}
