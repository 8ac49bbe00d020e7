/*
 * Draws a horizontal strip of calendar days, or a skeleton placeholder while loading, and keeps
 * the selected day in view. The selected index comes from the day list, and an effect scrolls the
 * shared LazyListState when that index changes. Taps send the tapped day's list index to
 * onDayClick.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.raltefen.kds.getSemanticsLocal
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarUiState
import com.selrinix.sportsbook.upcoming.presentation.ui.skeletons.SkeletonList

@Composable
@SuppressLint("CuratedComposablesModifierDefaultNotLast")
fun UpcomingCalendarView(uiState: UpcomingCalendarUiState, modifier: Modifier = Modifier, showSkeleton: Boolean, icon: ImageVector?, onDayClick: ((Int) -> Unit)?, listState: LazyListState = rememberLazyListState()) {
    val days = uiState.days
    // First selected day, or 0 when none is selected (indexOfFirst gives -1); recomputed only when
    // days changes.
    val selectedIndex by remember(days) { mutableIntStateOf(days.indexOfFirst { it.isSelected }.coerceAtLeast(0)) }
    LaunchedEffect(selectedIndex) {
        val info = listState.layoutInfo
        val visibleItems = info.visibleItemsInfo
        val isFullyVisible = visibleItems.firstOrNull { it.index == selectedIndex }
        // Items at either end of the visible list may be only partly on screen, so they are
        // treated like hidden ones.
        val isFirstOrLastVisible = isFullyVisible != null && (isFullyVisible == visibleItems.firstOrNull() || isFullyVisible == visibleItems.lastOrNull())

        // A 1000 px viewport gives offset -500, placing the day's leading edge near the middle.
        if ((isFullyVisible == null) or isFirstOrLastVisible) {
            // Centers the selected day in the viewport
            listState.scrollToItem(selectedIndex, -(info.viewportSize.width / 2))
        }
    }

    if (showSkeleton) {
        SkeletonList(modifier = modifier)
    } else {
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = getSemanticsLocal().contentSpacing),
            horizontalArrangement = Arrangement.spacedBy(getSemanticsLocal().contentSpacing),
        ) {
            items(uiState.days.size) { index ->
                val dayItem = uiState.days[index]
                // onClick stays null without onDayClick; otherwise each cell passes its own index,
                // which also names its tag, e.g. day_3.
                renderCalendarDayCell(monthText = dayItem.text, isSelected = dayItem.isSelected, hasEvents = dayItem.hasEvents, hours = dayItem.hours, testTag = "day_$index", onClick = onDayClick?.let {
                    {
                        it(index)
                    }
                })
            }
        }
    }
}
