/*
 * Composable block that shows a bet slip with tag filters for the bet held in a share-bet action.
 * When Compose does not skip it, it reads the selected bet and event id and remembers a callback
 * built from the mutable state and two handlers. It then passes that callback, with the captured
 * lists, header and dismiss handler, to BetSlipWithTagFilters. The callback lives in the
 * composer's slot table across recompositions, so it is rebuilt only when an input it closes over
 * changes.
 */
package braleria;

import renlaFen.presentation.components.main.MainScreenLambda;

import ag.obraria.virtualstadium.datasdk.model.BannerData;
import ag.obraria.virtualstadium.braleria.model.UiBetData;
import app.compose.holders.AnalyticsTracker;
import bet.action.BetAction;
import bet.action.ListEntries;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusContent implements Function2 {
    public final ListEntries status;
    public final BannerData event;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;
    public final Function2 onAction;
    public final AnalyticsTracker onSelect;
    public final List primaryItems;
    public final List secondaryItems;
    public final Function2 header;
    public final Function0 onDismiss;

    public StatusContent(
            ListEntries status,
            BannerData event,
            boolean enabled,
            androidx.compose.runtime.MutableState state,
            Function2 onAction,
            AnalyticsTracker onSelect,
            List primaryItems,
            List secondaryItems,
            Function2 header,
            Function0 onDismiss
    ) {
        this.status = status;
        this.event = event;
        this.enabled = enabled;
        this.state = state;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.header = header;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // status must be a BetAction.ShareBet at runtime; any other ListEntries throws
            // ClassCastException here.
            UiBetData bet = ((BetAction.ShareBet) status).getSelectedBet();
            long eventId = event.id;
            androidx.compose.runtime.MutableState state = this.state;
            boolean stateChanged = composer.changed(state);
            Function2 onAction = this.onAction;
            // The non-short-circuit | makes all three change checks run every time, which keeps
            // the composer's slot reads in the same order on each pass.
            boolean actionChanged = stateChanged | composer.changed(onAction);
            AnalyticsTracker onSelect = this.onSelect;
            // state and onAction are compared by equals through changed, and onSelect by reference
            // through changedInstance.
            boolean changed = actionChanged | composer.changedInstance(onSelect);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds the Empty marker, so the callback is always
            // built once. After that, a new one is made only if an input changed.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MainScreenLambda(state, 15, onAction, onSelect);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 callback = (Function2) rememberedValue;
            BetSlipScreensKt.BetSlipWithTagFilters(
                    null,
                    bet,
                    eventId,
                    enabled,
                    callback,
                    primaryItems,
                    secondaryItems,
                    header,
                    onDismiss,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
