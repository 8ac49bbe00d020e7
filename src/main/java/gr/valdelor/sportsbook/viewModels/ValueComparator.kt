/*
 * Orders pre-event dynamic components by ascending position via compareValues, where a null
 * position sorts first.
 */
package gr.valdelor.sportsbook.viewModels

import java.util.Comparator

class ValueComparator : Comparator<PreEventDynamicComponent> {
    override fun compare(
        o1: PreEventDynamicComponent,
        o2: PreEventDynamicComponent
    ): Int {
        return compareValues(o1.position, o2.position)
    }
}
