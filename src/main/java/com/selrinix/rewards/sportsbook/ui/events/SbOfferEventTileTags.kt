/*
 * Holds nullable tag strings for an event tile's root, icon and contestants.
 */
package com.selrinix.rewards.sportsbook.ui.events

data class SbOfferEventTileTags(val root: String?, val icon: String?, val contestants: String?) {
}
