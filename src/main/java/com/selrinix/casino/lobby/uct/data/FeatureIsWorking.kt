/*
 * The feature counts as working only when it is enabled and the timeline is shown.
 */
package com.selrinix.casino.lobby.uct.data

internal fun combineFeatureIsWorking(
    isEnabled: Boolean,
    showUctTimeline: Boolean
): Boolean = isEnabled && showUctTimeline
