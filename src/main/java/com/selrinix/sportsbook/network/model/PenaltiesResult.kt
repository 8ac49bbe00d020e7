/*
 * Defines a contract exposing a nullable flag for showing penalty shootouts.
 */
package com.selrinix.sportsbook.network.model

interface PenaltiesResult {
    /**
     * Nullable, so implementers may report no value at all.
     */
    val showPenaltyShootout: Boolean?
}
