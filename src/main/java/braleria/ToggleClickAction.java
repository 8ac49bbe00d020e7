/*
 * Click action that flips a Boolean expansion state. When a location handler is present, it also
 * reports the new state through BetSlipComposables.trackBetSlipToggle, along with the tracker, bet
 * and item details.
 */
package braleria;

import app.compose.holders.AnalyticsTracker;

import ag.obraria.virtualstadium.datasdk.model.Bet2;
import ag.obraria.virtualstadium.braleria.model.UiBetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleClickAction implements Function0 {
    public final BetSlipLocation handler;
    public final androidx.compose.runtime.MutableState expandedState;
    public final AnalyticsTracker config;
    public final Bet2 item;
    public final UiBetData.MultiBetItem details;

    public ToggleClickAction(BetSlipLocation handler, androidx.compose.runtime.MutableState expandedState,
                             AnalyticsTracker config, Bet2 item, UiBetData.MultiBetItem details) {
        this.handler = handler;
        this.expandedState = expandedState;
        this.config = config;
        this.item = item;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        // Toggle expansion state
        this.expandedState.setValue(!(Boolean) this.expandedState.getValue());

        // With a null handler the state still flips, but nothing is reported.
        if (this.handler != null) {
            // Read back after the write, so the reported value is the new one: a state of false
            // before the click is reported as true.
            boolean newExpandedState = (Boolean) this.expandedState.getValue();
            BetSlipComposables.trackBetSlipToggle(
                    this.config,
                    this.handler,
                    this.item,
                    newExpandedState,
                    this.details
            );
        }
        return Unit.INSTANCE;
    }
}
