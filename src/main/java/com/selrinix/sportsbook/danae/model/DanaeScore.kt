/*
 * Holds home and away scores as nullable strings, not numbers.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeScore(
        val away: String?,
        val home: String?,
)
