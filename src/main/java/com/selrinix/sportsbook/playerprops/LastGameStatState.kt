/*
 * Maps string ids to last-game stat states and builds an id-to-state lookup on first use.
 */
package com.selrinix.sportsbook.playerprops

enum class LastGameStatState(val id: String) {
    RECORDED("recorded"),
    ZERO("zero"),
    DID_NOT_PLAY("didNotPlay");

    companion object {
        val idsToStates by lazy {
            entries.associateBy { it.id }
        }
    }
}
