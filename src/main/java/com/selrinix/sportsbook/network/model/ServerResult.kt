/*
 * Declares two flags, serverAway and serverHome, for result types to implement.
 */
package com.selrinix.sportsbook.network.model

interface ServerResult {
    val serverAway: Boolean
    val serverHome: Boolean
}
