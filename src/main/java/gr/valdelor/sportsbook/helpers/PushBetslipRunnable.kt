/*
 * For kind 0, compares an incoming push update's versions and track id with the current betslip
 * DTO. It then ignores the update, reloads the whole betslip, or patches legs and bets in place.
 * In every outcome it ends by calling runNext on the betslip's task queue, so the next queued
 * update can start. For any other kind it passes the article id of an OpenArticleAction to the
 * activity's openPage.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.pushbetslip.PushBetslipUpdate
import gr.valdelor.sportsbook.activities.BaseSportsbookActivity
import gr.valdelor.sportsbook.models.actions.MarketingAction
import gr.valdelor.sportsbook.models.actions.OpenArticleAction
import kotlinx.coroutines.launch

/**
 * Runs one of two deferred tasks, chosen by [kind]: 0 applies a push betslip update
 * to the current betslip, any other value opens the article of a marketing action.
 */
class PushBetslipRunnable(val target: Any?, val payload: Any?, val kind: Int) : Runnable {

    override fun run() {
        if (kind == 0) {
            val betSlip = target as BetSlip
            val update = payload as PushBetslipUpdate

            val currentBetslip = betSlip.betslipViewModel
            val taskQueue = betSlip.taskQueue

            // With no betslip or a placement in progress, the update is dropped, but runNext still
            // runs so the queue keeps draining.
            if (currentBetslip != null && !betSlip.placementInProgress) {
                val legs = currentBetslip.legs
                // While a submission is running, the update goes to onPushBetslipUpdate in a
                // coroutine and is not decided here; the queue advances at once without waiting
                // for that coroutine.
                if (betSlip.isSubmitting) {
                    betSlip.scope.launch {
                        betSlip.onPushBetslipUpdate(update)
                    }
                    taskQueue.runNext()
                    return
                }
                // A negative pushVersion, or an apiVersion newer than the betslip's, forces a
                // refresh; for example, update apiVersion 3 against betslip apiVersion 2 gives
                // REFRESH.
                val action = if (update.pushVersion >= 0 &&
                    update.apiVersion <= currentBetslip.betslipDto.apiVersion
                ) {
                    // Patching needs a non-null matching track id, an equal apiVersion and a
                    // strictly newer pushVersion. For example, with betslip pushVersion 5, an
                    // update with pushVersion 5 is ignored while one with 6 can patch.
                    if (update.betslipTrackId != null &&
                        currentBetslip.betslipDto.betslipTrackId == update.betslipTrackId &&
                        currentBetslip.betslipDto.apiVersion == update.apiVersion &&
                        currentBetslip.betslipDto.pushVersion < update.pushVersion
                    ) {
                        // A leg whose update cannot be patched in place forces a full refresh
                        var legNeedsRefresh = false
                        // Legs with no counter-offer entry are skipped, and the first leg the
                        // patcher reports as needing a refresh ends the scan.
                        for (leg in legs) {
                            val legUpdate = update.changes?.counterOffer?.get(leg.model.legId) ?: continue
                            if (PushBetslipUpdatePatcher.needsRefresh(leg.model, legUpdate)) {
                                legNeedsRefresh = true
                                break
                            }
                        }
                        if (legNeedsRefresh) {
                            PushBetslipUpdatePatcher.UpdateAction.REFRESH
                        } else {
                            PushBetslipUpdatePatcher.UpdateAction.PATCH
                        }
                    } else {
                        PushBetslipUpdatePatcher.UpdateAction.IGNORE
                    }
                } else {
                    PushBetslipUpdatePatcher.UpdateAction.REFRESH
                }
                when (action) {
                    PushBetslipUpdatePatcher.UpdateAction.IGNORE -> {
                    }
                    PushBetslipUpdatePatcher.UpdateAction.REFRESH -> {
                        // The reload is skipped while the queue holds more waiting tasks than
                        // concurrencyLimit; otherwise the queue is cleared before the reload.
                        if (!taskQueue.hasBacklog()) {
                            taskQueue.reset()
                            betSlip.reloadBetslip()
                        }
                    }
                    PushBetslipUpdatePatcher.UpdateAction.PATCH -> {
                        for (leg in legs) {
                            val counterOffer = update.changes?.counterOffer?.get(leg.model.legId) ?: continue
                            PushBetslipUpdatePatcher.applySuperkombiPatch(leg, counterOffer)
                        }
                        for (bet in currentBetslip.bets) {
                            val betUpdate = update.changes?.legs?.get(bet.bet.id) ?: continue
                            betUpdate.odds?.let { odds ->
                                val doubleValue = odds.toDouble()
                                // updateOddsMovement is called while betOdds still holds the
                                // previous odds, and only then are the new odds stored.
                                bet.updateOddsMovement(doubleValue)
                                bet.bet.betOdds = doubleValue
                            }
                            betUpdate.returns?.let { returns ->
                                bet.bet.returns = returns.toDouble()
                            }
                            betUpdate.subsidizedReturns?.let { subsidizedReturns ->
                                bet.bet.subsidizedReturns = subsidizedReturns.toDouble()
                            }
                            // The error is assigned even when it is null, so an update with no
                            // error clears an earlier one.
                            bet.bet.error = betUpdate.error
                            val flexBetUpdate = betUpdate.flexBetData
                            if (flexBetUpdate != null) {
                                val betDto = bet.bet
                                val flexBetData = betDto.flexBetData
                                // Only fields present in the update replace the existing ones, and
                                // a bet with no flexBetData keeps it null.
                                betDto.flexBetData = flexBetData?.copy(
                                    isAvailable = flexBetUpdate.isAvailable ?: bet.bet.flexBetData?.isAvailable,
                                    odds = flexBetUpdate.odds ?: bet.bet.flexBetData?.odds
                                )
                            }
                        }
                        // Storing the new pushVersion makes a repeat of this same update fail the
                        // strictly-newer check and be ignored.
                        currentBetslip.betslipDto.pushVersion = update.pushVersion
                        currentBetslip.betslipDto.hashResponse = update.hash
                        currentBetslip.updateBetslip(currentBetslip.betslipDto, false)
                        betSlip.refreshBetslipState(false)
                    }
                }
                taskQueue.runNext()
            } else {
                taskQueue.runNext()
            }
        } else {
            // The target must be an OpenArticleAction; any other MarketingAction fails the cast
            // below.
            val action = target as MarketingAction
            val activity = payload as BaseSportsbookActivity
            activity.openPage(null, (action as OpenArticleAction).articleId, true)
        }
    }
}
