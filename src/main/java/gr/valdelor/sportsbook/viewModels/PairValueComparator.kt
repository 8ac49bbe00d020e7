/*
 * Orders Int-keyed pairs by their numeric second value, comparing both after conversion to Long.
 */
package gr.valdelor.sportsbook.viewModels

class PairValueComparator<T : Number> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int {
        val value1: Number = o1.second
        val value2: Number = o2.second
        return compareValues(value1.toLong(), value2.toLong())
    }
}
