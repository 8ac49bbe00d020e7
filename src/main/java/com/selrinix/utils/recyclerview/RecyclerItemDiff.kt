/*
 * Lets list items report same identity, same content, and optional change payloads.
 */
package com.selrinix.utils.recyclerview

interface RecyclerItemDiff {
    fun equalsItem(other: RecyclerItemDiff): Boolean
    fun equalsContent(other: RecyclerItemDiff): Boolean
    fun getChangePayload(obj: RecyclerItemDiff): Any? = null
}
