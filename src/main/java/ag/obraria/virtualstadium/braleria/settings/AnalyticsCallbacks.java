/*
 * Bundles four immutable analytics handlers that differ in what they take beside the event type:
 * nothing, a Bet2 and a String, or a String alone, which is the shape shared by the screen and
 * action handlers.
 */
package ag.obraria.virtualstadium.braleria.settings;

import androidx.compose.foundation.gestures.w;

import casino.fragments.UiLambda;

import com.selrinix.casino.ui.composables.lobby.LobbyComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import trivia.presentation.components.ChatLambdaDispatcher;

import ag.obraria.virtualstadium.datasdk.model.Bet2;

public final class AnalyticsCallbacks {
    public final Function1<? super AnalyticEventType, Unit> eventHandler;
    public final Function3<? super AnalyticEventType, ? super Bet2, ? super String, Unit> detailedEventHandler;
    public final Function2<? super AnalyticEventType, ? super String, Unit> screenEventHandler;
    public final Function2<? super AnalyticEventType, ? super String, Unit> actionEventHandler;

    /**
     * Each argument goes unchanged into the field of the same position, with no null checks.
     */
    public AnalyticsCallbacks(ChatLambdaDispatcher eventHandler,
            LobbyComposableLambda fn,
            w fn2,
            UiLambda fn3) {
        this.eventHandler = eventHandler;
        this.detailedEventHandler = fn;
        this.screenEventHandler = fn2;
        this.actionEventHandler = fn3;
    }
}
