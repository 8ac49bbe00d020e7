/*
 * Keeps two nullable SelfExclusionStateDto values, casex and spoex, and returns each unchanged
 * through its own getter.
 */
package gr.valdelor.sportsbook.models

data class SelfExclusionHolderDto(
    private val casex: SelfExclusionStateDto?,
    private val spoex: SelfExclusionStateDto?
) {
    fun getSelfExclusionStateCas(): SelfExclusionStateDto? = casex
    fun getSelfExclusionStateSB(): SelfExclusionStateDto? = spoex
}
