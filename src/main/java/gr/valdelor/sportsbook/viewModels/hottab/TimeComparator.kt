/*
 * Orders themed event items by ascending start time; the hot-tab list is sorted with it before
 * date headers are added.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem

class TimeComparator : java.util.Comparator<ThemedEventItem> {
    override fun compare(o1: ThemedEventItem, o2: ThemedEventItem): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}
