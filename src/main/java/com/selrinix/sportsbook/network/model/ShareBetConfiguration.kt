/*
 * Contract with two flags: whether screenshot sharing and URL sharing are enabled.
 */
package com.selrinix.sportsbook.network.model

interface ShareBetConfiguration {
    val screenshotEnabled: Boolean
    val shareUrlEnabled: Boolean
}
