/*
 * Click handler with two bodies, chosen by variant. Variant 0 reads a stored Offset state and a
 * selected index and forwards them to a chat callback. Variant 1 records a close-quote analytics
 * event for a message and then clears the shared state to null.
 */
package com.selrinix.sportsbook.statistics;

import app.compose.holders.AnalyticsTracker;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class QuoteMessageLambda implements Function0 {
    // Selects which body this shared lambda runs.
    public final int variant;
    public final Object target;
    public final Object argument;
    public final MutableState state;

    /**
     * Close form, variant 1: target is the tracker, argument is the message, and state is the one
     * cleared on invoke.
     */
    public QuoteMessageLambda(AnalyticsTracker tracker, Message2 message, MutableState state) {
        variant = 1;
        target = tracker;
        argument = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Function3 onShowChat = (Function3) target;
                    MutableIntState selectedMessageIndex = (MutableIntState) argument;
                    // The int casts truncate toward zero, so an Offset of (12.7, 3.2) reaches
                    // onShowChat as 12 and 3, with the selected index as the third argument.
                    State quoteSize = this.state;
                    // The packed value holds two floats: high 32 bits first, low 32 bits second.
                    onShowChat.invoke((int) Float.intBitsToFloat((int) (((Offset) quoteSize.getValue()).a >> 32)),
                            (int) Float.intBitsToFloat((int) (((Offset) quoteSize.getValue()).a & 0xffffffffL)), selectedMessageIndex.getIntValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnalyticsTracker tracker = (AnalyticsTracker) target;
                    Message2 message = (Message2) argument;
                    tracker.track(AnalyticEventType.CloseQuoteMessageClick, message.a);
                    // The state is cleared only after tracking; the tracked message comes from the
                    // constructor, not from this state.
                    this.state.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }

    public QuoteMessageLambda(Function3 onShowChat, MutableState quoteSize, MutableIntState selectedMessageIndex) {
        variant = 0;
        target = onShowChat;
        this.state = quoteSize;
        argument = selectedMessageIndex;
    }
}
