package gr.valdelor.sportsbook.helpers

import common.helpers.pushbetslip.PushBetslipLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.viewModels.BetslipLegState

/**
 * Helper that applies a [PushBetslipLegDto] patch to a [BetslipLegDto]
 * in-place.
 */
object PushBetslipUpdatePatcher {

    enum class UpdateAction {
        /** Nothing to do */
        IGNORE,

        /** Apply the patch from the push message */
        PATCH,

        /** Refresh the whole slip */
        REFRESH,
    }

    /**
     * Returns `true` when a structural `isLive` change is detected on the leg
     * or any of its combi-leg children.
     */
    fun needsRefresh(target: BetslipLegDto, patch: PushBetslipLegDto): Boolean {
        // A live flag change on this leg forces a refresh before any child is checked.
        if (target.isLive != patch.isLive) return true
        // Check combi children recursively
        return target.legItems
            ?.any { child -> patch.legItems?.get(child.legId)?.let { needsRefresh(child, it) } ?: false }
            ?: false
    }

    /**
     * Applies field changes contained in [patch] onto [target] in-place.
     * Recursively patches [BetslipLegDto.legItems] (combi children) using the
     * [PushBetslipLegDto.legItems] map keyed by `legId`.
     */
    fun applyPatch(target: BetslipLegDto, patch: PushBetslipLegDto) {
        // Every field is optional in the patch; a null leaves the target value untouched.
        patch.odds?.let { target.selectionPrice = it.toDouble() }

        patch.oddsBeforeEnhancement?.let { value ->
            target.enhancedOddsDetails = target.enhancedOddsDetails
                ?.withOddsBeforeEnhancement(value.toDouble())
        }

        patch.resulted?.let { target.resulted = it }

        patch.suspended?.let { target.suspended = it }

        patch.isAvailableForFlexBet?.let { target.isAvailableForFlexBet = it }

        // Recursively patch combi children
        patch.legItems?.let { patchMap ->
            target.legItems?.forEach { child ->
                patchMap[child.legId]?.let { childPatch ->
                    applyPatch(child, childPatch)
                }
            }
        }
    }

    /**
     * Mirrors [applyPatch] but works on [BetslipLegState], keeping its cached
     * odds in sync with the [BetslipLegDto] it holds.
     *
     * Superkombi legs recurse through their superkombi leg items, other legs
     * through the leg items of the DTO.
     */
    fun applySuperkombiPatch(legState: BetslipLegState, patch: PushBetslipLegDto) {
        // Apply to the canonical DTO and keep the cached price in sync.
        patch.odds?.let { newOdds ->
            val doubleOdds = newOdds.toDouble()
            // The cached odds and the DTO price are both set so they stay equal.
            legState.updateOdds(doubleOdds)
            legState.betslipLeg.selectionPrice = doubleOdds
        }

        patch.oddsBeforeEnhancement?.let { value ->
            val doubleValue = value.toDouble()
            legState.betslipLeg.enhancedOddsDetails = legState.betslipLeg.enhancedOddsDetails
                ?.withOddsBeforeEnhancement(doubleValue)
        }

        patch.resulted?.let { legState.betslipLeg.resulted = it }
        patch.suspended?.let { legState.betslipLeg.suspended = it }

        // Superkombi legs recurse through their own leg states,
        // other legs patch the leg items of the DTO.
        patch.legItems?.let { patchMap ->
            if (BetslipLegState.hasLegItems(legState.betslipLeg)) {
                // Each child state is patched through its own state so its cached odds follow the
                // new price.
                legState.superkombiLegItems.forEach { childState ->
                    patchMap[childState.betslipLeg.legId]?.let { childPatch ->
                        applySuperkombiPatch(childState, childPatch)
                    }
                }
            } else {
                // Without superkombi items the DTO children are patched directly, with no leg
                // states to keep in sync.
                legState.betslipLeg.legItems?.forEach { child ->
                    patchMap[child.legId]?.let { childPatch ->
                        applyPatch(child, childPatch)
                    }
                }
            }
        }

        patch.isAvailableForFlexBet?.let { legState.betslipLeg.isAvailableForFlexBet = it }
    }
}
