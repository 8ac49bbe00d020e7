package gr.valdelor.sportsbook.live

import common.models.SettingItem

/**
 * Orders setting items by descending time.
 */
class TimeDescendingComparator : Comparator<SettingItem> {
    /**
     * Arguments are swapped so later times sort first; compareValues puts null before non-null, so
     * null times sort last here.
     */
    override fun compare(a: SettingItem, b: SettingItem): Int {
        return compareValues(b.time, a.time)
    }
}
