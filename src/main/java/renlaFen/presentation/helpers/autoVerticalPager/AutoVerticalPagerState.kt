/*
 * Splits the pages of a vertical lazy list into groups that each roughly fill one viewport, and
 * snaps scrolling to the start of a group. The caller fills viewportSize and pageSizes, then calls
 * recalculatePages, which builds pageGroups, the page-to-group table and the pixel length of the
 * first group. snapToPage reads all three to choose where to scroll. viewportSize, pageGroups,
 * groupOffset and isSnapping are snapshot state, while pageSizes and pageToGroup are plain arrays.
 */
package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class AutoVerticalPagerState(
    val listState: LazyListState,
    val spacing: Int
) {
    val viewportSize = mutableIntStateOf(0)
    var pageSizes = IntArray(0)
    val pageGroups = mutableStateOf(emptyList<IntRange>())
    var pageToGroup = IntArray(0)
    val groupOffset = mutableIntStateOf(0)
    val isSnapping = mutableStateOf(false)

    val groupCount get() = pageGroups.value.size
    val isReady get() = viewportSize.intValue > 0 && pageGroups.value.isNotEmpty()

    fun recalculatePages() {
        val viewport = viewportSize.intValue
        val sizes = pageSizes
        // An unset viewport, an empty size list or any zero size clears the groups, and
        // pageToGroup keeps its old contents on this path.
        if (viewport <= 0 || sizes.isEmpty() || sizes.any { it == 0 }) {
            pageGroups.value = emptyList()
            groupOffset.intValue = 0
            return
        } else {
            val avg = if (sizes.isEmpty()) Double.NaN else sizes.average() + spacing
            // A group may fill the viewport minus one average page and its gap, but never less
            // than 100px. For example, a 1000px viewport with 300px pages and spacing 10 gives
            // 690.
            val targetGroup = (viewport - (avg).toInt()).coerceAtLeast(100)
            val groups = mutableListOf<IntRange>()
            var accumulated = 0
            var start = 0
            var count = 0

            sizes.forEach { size ->
                accumulated += if (count == start) size else size + spacing
                // A page that pushes the total past the limit starts the next group unless it is
                // the group's first page, so every group holds at least one page. In the example,
                // pages 0 and 1 total 610, and page 2 reaches 920 and opens group 2..3.
                if (accumulated > targetGroup && count > start) {
                    groups += start..<count
                    start = count
                    accumulated = size
                }
                count++
            }

            if (start < sizes.size) {
                groups += start..< sizes.size
            }

            pageGroups.value = groups
        }

        val groups = pageGroups.value

        pageToGroup = IntArray(pageSizes.size)
        groups.forEachIndexed { gi, range ->
            range.forEach { p -> pageToGroup[p] = gi }
        }

        groups.firstOrNull()?.let {
            // The first group's length counts its pages plus the gaps between them, 300 + 310 =
            // 610 in the example. snapToPage uses it as the threshold base for every group.
            groupOffset.intValue = it.sumOf { pageIndex -> pageSizes[pageIndex] + if (pageIndex == it.first) 0 else spacing }
        } ?: run {
            groupOffset.intValue = 0
        }
    }

    suspend fun snapToPage() {
        val groups = pageGroups.value
        // isSnapping blocks a second call while one is running, and the finally block clears it on
        // every exit, including the early return.
        if (!isReady || groupCount == 0 || pageSizes.isEmpty() || isSnapping.value) return

        isSnapping.value = true
        try {
            val lastIndex = (pageSizes.size - 1).coerceAtLeast(0)
            val currentPage = listState.firstVisibleItemIndex.coerceIn(0, lastIndex)
            val currentGroup = pageToGroup[currentPage].coerceIn(0, groupCount - 1)
            val intraScroll = listState.firstVisibleItemScrollOffset

            // точная длина прокрутки внутри первого видимого кадра
            val groupRange = groups[currentGroup]
            val leftBase = groupRange.first
            val anchor = if (currentPage >= leftBase) currentPage else leftBase
            var scrolledInside = 0
            var p = leftBase
            while (p < anchor) {
                scrolledInside += pageSizes[p]
                scrolledInside += spacing
                p++
            }
            // Covered is the distance the list has moved past the current group's first page: the
            // pages and gaps before the first visible page, plus that page's own offset.
            val covered = scrolledInside + intraScroll

            // Moving a third of the first group's length commits to the next group. With 610 the
            // threshold is 201, so page 1 at offset 0 (covered 310) goes to group 1, while page 0
            // at offset 150 goes back to page 0.
            val threshold = (groupOffset.intValue * 0.33f).toInt().coerceAtLeast(1)

            val targetGroup = if (covered >= threshold) {
                (currentGroup + 1).coerceAtMost(groupCount - 1)
            } else {
                currentGroup
            }
            val targetPage = groups[targetGroup].first

            // не вызываем snap, если уже стоим на целевом кадре с нулевым offset
            if (currentPage == targetPage && intraScroll == 0) return

            listState.animateScrollToItem(index = targetPage, scrollOffset = 0)
        } finally {
            isSnapping.value = false
        }
    }
}
