/*
 * Tags events as pre-event, in-play or both, and checks eligibility against a live flag;
 * isBBBoosterEligible treats a null flag as not live.
 */
package com.selrinix.sportsbook.model.event

enum class EventStatusEnum(val type: Int) {
    PRE_EVENT(1),
    IN_PLAY(2),
    BOTH(3);

    fun isAccaBonusEligible(isLive: Boolean) = when (this) {
        PRE_EVENT -> !isLive
        IN_PLAY -> isLive
        BOTH -> true
    }

    fun isBBBoosterEligible(live: Boolean?) = when (this) {
        PRE_EVENT -> live != true
        IN_PLAY -> live == true
        BOTH -> true
    }

    companion object
}
