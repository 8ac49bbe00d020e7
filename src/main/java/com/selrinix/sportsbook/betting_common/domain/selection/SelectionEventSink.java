/*
 * Receives selection events: a selection action that carries an optional analytics event, an
 * optional trigger point and a Boolean callback, and a change to the list of selected ids.
 */
package com.selrinix.sportsbook.betting_common.domain.selection;

import com.selrinix.analytics.model.AnalyticsEvent;
import com.selrinix.sportsbook.domain.selection.SelectionInfo;
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectionEventSink {
    void onSelectionAction(
            @NotNull SelectionInfo selectionInfo,
            @Nullable AnalyticsEvent analyticsEvent,
            @Nullable AddToBetslipTriggerPoint addToBetslipTriggerPoint,
            @NotNull Function1<? super Boolean, Unit> callback
    );

    void onSelectionIdsChanged(
            @NotNull ArrayList<String> selectionIds,
            @Nullable AddToBetslipTriggerPoint addToBetslipTriggerPoint
    );

    /**
     * Fills in defaults chosen by bits of mask, then calls onSelectionAction; the analytics event
     * is always passed as null.
     */
    static void onSelectionActionWithDefaults(
            SelectionEventSink sink,
            SelectionInfo selectionInfo,
            AddToBetslipTriggerPoint addToBetslipTriggerPoint,
            Function1 callback,
            int mask
    ) {
        // Bit 4 drops the trigger point and bit 8 swaps in a callback that ignores its Boolean.
        // With mask 12 both defaults apply, and with mask 0 neither does.
        if ((mask & 4) != 0) {
            addToBetslipTriggerPoint = null;
        }

        if ((mask & 8) != 0) {
            callback = (Function1<Boolean, Unit>) ignored -> Unit.INSTANCE;
        }

        sink.onSelectionAction(selectionInfo, null, addToBetslipTriggerPoint, callback);
    }
}
