package com.selrinix.utils.sportsbook

/**
 * Returns true when the check is disabled, or when [selectionIds] is non-empty and
 * every id in it is contained in [eligibleSelectionIds].
 *
 * @param isEnabled             whether the eligibility check applies at all
 * @param selectionIds          the selection ids to check; null or empty means "not eligible"
 * @param eligibleSelectionIds  the set of eligible selection ids
 */
fun isSelectionEligible(
    isEnabled: Boolean,
    selectionIds: List<String>?,
    eligibleSelectionIds: Set<String>,
): Boolean = when {
    // A disabled check passes everything, even a null or empty list, so this branch must stay
    // first.
    !isEnabled -> true
    // An empty list fails here, because all() on an empty list would otherwise return true.
    selectionIds.isNullOrEmpty() -> false
    else -> selectionIds.all { it in eligibleSelectionIds }
}
