/*
 * Fills a lazy row with itemCount skeleton items by passing this object as a LazyListScope block.
 * Each item draws SportPickerSkeleton at the fixed size selectedColor and gets a ColorSupplier
 * built from selectedTabState.
 */
package com.selrinix.sportsbook.sportpicker

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize

class TabsLazyRowBlock(val itemCount: Int, val selectedTabState: State<Color>,
    val selectedColor: DpSize
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    lazyRow.items(count = itemCount) { index ->
      val getSelectedOfferCount = remember(selectedTabState) {
        ColorSupplier(selectedTabState)
      }
      SportPickerKt.SportPickerSkeleton(getSelectedOfferCount, Modifier.size(selectedColor), null, null, currentComposer, 0)
    }
  }
}
