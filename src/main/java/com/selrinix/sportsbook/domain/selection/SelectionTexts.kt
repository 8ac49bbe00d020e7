package com.selrinix.sportsbook.domain.selection

/**
 * Returns the UI labels for a selection.
 */
fun SelectionInfo.selectionLabels(): List<String> = price?.selectionIds.orEmpty()
