/*
 * A single list row for smart picks that matches only itself and always reports unchanged content.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object SmartPicksListItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is SmartPicksListItem
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
