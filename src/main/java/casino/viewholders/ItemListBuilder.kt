/*
 * Holds a list field that is used in two ways: as an ArrayList that add2 and spread append to, or
 * as a TopWinnersViewHolder that onGameClick forwards clicks through.
 */
package casino.viewholders

import com.selrinix.casino.model.CasinoGameViewModel

class ItemListBuilder {

    var list: Any? = null

    constructor(capacity: Int) {
        list = ArrayList<Any?>(capacity)
    }

    constructor() {}

    fun add2(element: Any?) {
        (list as ArrayList<Any?>).add(element)
    }

    /**
     * Needs list to hold an ArrayList; the cast runs before the null check, so even a null
     * copyFrom needs it.
     */
    fun spread(copyFrom: Any?) {
        val arrayList = list as ArrayList<Any?>
        if (copyFrom == null) return
        if (copyFrom is Array<*>) {
            if (copyFrom.isNotEmpty()) {
                arrayList.ensureCapacity(arrayList.size + copyFrom.size)
                arrayList.addAll(copyFrom)
            }
        } else {
            // Collection is tested before Iterable because every Collection is also Iterable; any
            // type other than an array, iterable or iterator throws.
            when (copyFrom) {
                is Collection<*> -> {
                    arrayList.addAll(copyFrom)
                }
                is Iterable<*> -> {
                    for (obj in copyFrom) {
                        arrayList.add(obj)
                    }
                }
                is Iterator<*> -> {
                    while (copyFrom.hasNext()) {
                        arrayList.add(copyFrom.next())
                    }
                }
                else -> {
                    throw UnsupportedOperationException("Don't know how to spread ${copyFrom::class.java}")
                }
            }
        }
    }

    /**
     * Passes the holder's absolute adapter position and boundPosition to its listener, along with
     * the game and the flag.
     */
    fun onGameClick(game: CasinoGameViewModel, speak: Boolean) {
        val viewholder = list as TopWinnersViewHolder
        viewholder.listener.onGameClicked(game, viewholder.absoluteAdapterPosition, viewholder.boundPosition, speak)
    }
}
