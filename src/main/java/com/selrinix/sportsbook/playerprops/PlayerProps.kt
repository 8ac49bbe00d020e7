/*
 * Maps the icon id to a known icon, falling back to DEFAULT.
 */
package com.selrinix.sportsbook.playerprops

data class PlayerProps(
    val value: String,
    val icon: String
) {
    fun resolveIcon() = PlayerPropsIcons.idsToIcons[icon] ?: PlayerPropsIcons.DEFAULT
}
