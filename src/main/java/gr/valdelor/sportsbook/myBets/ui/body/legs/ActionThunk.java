/*
 * Packages one of several deferred actions as a no-argument Kotlin function. A constructor stores
 * up to four untyped values and a variant number, and invoke casts them back according to that
 * variant. Variant 0 reports a bet leg selection to a four-argument callback. Variant 1 forwards
 * to a static MoshiChatApi call. Any other variant runs a fixed sequence of calls on session, chat
 * and state objects.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import gr.valdelor.sportsbook.myBets.models.BetLeg;
import gr.valdelor.sportsbook.myBets.models.BetLegItem;

import io.getstream.chat.android.client.api2.MoshiChatApi;
import io.getstream.chat.android.client.api2.model.requests.QueryChannelRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.ChatViewModel2;
import analytics.SessionViewModel;

public final class ActionThunk implements Function0 {
    // Selects which captured action invoke runs
    public final int variant;
    /**
     * The four Object slots hold different types for each variant. What a caller stores must match
     * the casts in invoke for the chosen variant, or invoke throws ClassCastException.
     */
    public final Object extra;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionThunk(Object first, Object second, Object third, Object extra, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Fixes the variant at 1, so invoke passes apiKey, chatApi, type and request to MoshiChatApi.U
     * in that order.
     */
    public ActionThunk(String apiKey, MoshiChatApi chatApi, String type, QueryChannelRequest request) {
        this.variant = 1;
        this.extra = apiKey;
        this.first = chatApi;
        this.second = type;
        this.third = request;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function4 callback = (kotlin.jvm.functions.Function4) this.first;
                BetLeg betLeg = (BetLeg) this.second;
                BetLegItem betLegItem = (BetLegItem) this.third;
                String label = (String) this.extra;
                callback.invoke(betLeg.id, betLegItem.selectionId, betLegItem.odds.value, label);
                return Unit.INSTANCE;
            }
            case 1:
                // Unlike the other two branches, this one returns the static call's own result
                // rather than Unit.
                return MoshiChatApi.U((String) this.extra, (MoshiChatApi) this.first, (String) this.second, (QueryChannelRequest) this.third);
            default: {
                SessionViewModel sessionViewModel = (SessionViewModel) this.first;
                ChatViewModel2 chatViewModel = (ChatViewModel2) this.second;
                ag.obraria.virtualstadium.braleria.state.d matchStatusState = (ag.obraria.virtualstadium.braleria.state.d) this.third;
                ag.obraria.virtualstadium.braleria.state.c flashBetState = (ag.obraria.virtualstadium.braleria.state.c) this.extra;
                sessionViewModel.getStatusService().b();
                chatViewModel.clearStates();
                matchStatusState.b();
                flashBetState.b();
                return Unit.INSTANCE;
            }
        }
    }
}
