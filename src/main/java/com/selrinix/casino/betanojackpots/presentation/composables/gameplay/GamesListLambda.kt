package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/** Passes the entry of [entries] at the given index to [onEntry]. */
internal fun <T> entryAtIndex(entries: List<T>, onEntry: (T) -> Unit): (Int) -> Unit =
    { index -> onEntry(entries[index]) }

/** LazyColumn content with one item per entry of [entries]. */
internal fun <T> entriesListContent(entries: List<T>, onEntry: (T) -> Unit): LazyListScope.() -> Unit = {
    items(entries) { entry ->
        EntryListItem(entry, onEntry)
    }
}
