/*
 * Adds selections to the betslip by building a BetSlipOptions request and sending it through the
 * network controller. Shared betslip options are applied first. Then come the selection ids, an
 * event id when it passes the StringsKt.U check, and a trigger point mapped to its DTO. A non-leg
 * bet goes straight to the price request. A leg bet with a usable event id goes to the summary
 * request when its leg is already recorded in selectedIdsByKey, and to the background request
 * otherwise. A leg bet without one only advances the task queue.
 */
package gr.valdelor.sportsbook.helpers;

import com.selrinix.analytics.model.AnalyticsEvent;
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper;
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint;
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType;
import com.selrinix.sportsbook.network.model.AddToBetslipTriggerPointDto;

import common.helpers.ResultCallbackTask;

import gr.valdelor.sportsbook.interfaces.BetslipActions;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AddToBetslipRunnable implements Runnable {
    public final ArrayList selectionIds;
    public final ResultCallbackTask callbacks;
    public final String eventId;
    public final boolean isLegBet;
    public final AnalyticsEvent analyticsEvent;
    public final String legId;
    public final Boolean marketFlag;
    public final SelectionEnhancedOddsType enhancedOddsType;
    public final AddToBetslipTriggerPoint triggerPoint;
    public final BetSlip betSlip;

    public AddToBetslipRunnable(boolean bl, String eventId, BetSlip betSlip, String legId, SelectionEnhancedOddsType selectionEnhancedOddsType, ArrayList arrayList, AddToBetslipTriggerPoint triggerPoint, ResultCallbackTask callbacks, Boolean bl2, AnalyticsEvent analyticsEvent) {
        this.isLegBet = bl;
        this.eventId = eventId;

        this.betSlip = betSlip;
        this.legId = legId;
        this.enhancedOddsType = selectionEnhancedOddsType;
        this.selectionIds = arrayList;
        this.triggerPoint = triggerPoint;
        this.callbacks = callbacks;
        this.marketFlag = bl2;
        this.analyticsEvent = analyticsEvent;
    }

    @Override
    public final void run() {
        BetSlipOptions options = new BetSlipOptions();
        BetSlip betSlip = this.betSlip;
        // Shared options are applied before the specific fields below, so those setters have the
        // last word on the fields they touch.
        betSlip.applyBetslipOptions(options);
        SerialTaskExecutor taskQueue = betSlip.taskQueue;
        BetslipActions actions = betSlip.betslipNetworkController;
        // Maps a leg id to its selection set; the key being present, even with a null value, is
        // what routes later adds for that leg to the summary request.
        HashMap selectedIdsByKey = betSlip.selectedIdsByKey;
        ArrayList selectionIds = this.selectionIds;
        options.setSelectionIds(selectionIds);
        String eventId = this.eventId;
        if (eventId != null && !StringsKt.U(eventId)) {
            options.setEventId(eventId);
        }
        AddToBetslipTriggerPoint triggerPoint = this.triggerPoint;
        AddToBetslipTriggerPointDto triggerPointDto;
        // A null trigger point leaves the DTO null rather than calling the mapper.
        if (triggerPoint != null) {
            AddToBetslipTriggerPointMapper addToBetslipTriggerPointMapper2 = AddToBetslipTriggerPointMapper.INSTANCE;
            triggerPointDto = addToBetslipTriggerPointMapper2.toDto(triggerPoint);
        } else {
            triggerPointDto = null;
        }
        options.setTriggerPoint(triggerPointDto);
        String legId = this.legId;
        ResultCallbackTask callbacks = this.callbacks;
        Boolean marketFlag = this.marketFlag;
        AnalyticsEvent analyticsEvent = this.analyticsEvent;
        if (this.isLegBet) {
            if (eventId != null && !StringsKt.U(eventId)) {
                options.setLegId(legId);
                // When the leg is already recorded, only the summary is bound and selectedIdsByKey
                // is left unchanged.
                if (selectedIdsByKey.containsKey(legId)) {
                    actions.bindBetslipSummary(options, new BetslipUpdateEnabledCallback(betSlip, callbacks, selectionIds, legId, marketFlag, analyticsEvent), new androidx.compose.foundation.b_2(betSlip, triggerPoint, 15));
                    return;
                }
                SelectionEnhancedOddsType enhancedOddsType = this.enhancedOddsType;
                // Enhanced-odds legs are recorded with a null set and send the odds type's value
                // as the combo type.
                if (enhancedOddsType != null) {
                    selectedIdsByKey.put(legId, null);
                    options.setEnhancedMatchComboType(enhancedOddsType.getValue());
                } else {
                    Set selectedIds = (Set) selectedIdsByKey.get(legId);
                    // Otherwise the leg keeps any existing set or gets one built from selectionIds
                    // by CollectionsKt.C0.
                    selectedIdsByKey.put(legId, selectedIds == null ? CollectionsKt.C0(selectionIds) : selectedIds);
                }

                // The leg is recorded before this request is sent, so a run for the same leg that
                // starts while the key is present takes the summary branch.
                actions.bindBetslipBackground(options, new BetslipDtoHandler(betSlip, callbacks, selectionIds, legId, marketFlag, analyticsEvent), new BetSlipActionCallback(betSlip, triggerPoint, 1));
                return;
            }

            // A leg bet without a usable event id sends no request. The betslip state is refreshed
            // only when the queue has no backlog, and the queue is advanced either way.
            if (!taskQueue.hasBacklog()) {
                betSlip.refreshBetslipState(true);
            }
            taskQueue.runNext();
            return;
        }
        // Non-leg bets skip the leg bookkeeping entirely; the price request gets the same
        // callbacks, with the betslip and trigger point in the second one.
        actions.bindBetslipPrice(options, new BetslipUpdateDisabledCallback(betSlip, callbacks, selectionIds, legId, marketFlag, analyticsEvent), new ag.obraria.virtualstadium.datasdk.services.i2(betSlip, triggerPoint, 15));
    }
}
