/*
 * Holds a scorer description and a nullable isHome flag.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeScorer(
    val description: String?,
    val isHome: Boolean?,
)
