/*
 * Access-ordered map of chosen text sizes that drops the least recently used entry once it holds
 * more than 24.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities

import androidx.compose.ui.unit.TextUnit

class AutoSizeCache : LinkedHashMap<TextMemoKey, TextUnit>(16, 0.75f, true) {
    private val cap = 24
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<TextMemoKey, TextUnit>?) = size > cap
}
