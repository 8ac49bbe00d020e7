/*
 * Packs one of two deferred actions into a no-argument function object, chosen by kind, with four
 * untyped slots whose meaning depends on that kind. Kind 0 registers a player in a
 * RaltefenPlayerVideoPool; every other kind runs a quote-message click.
 */
package social.core.presentation.helpers.pools;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.w;

import app.compose.holders.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.core.presentation.helpers.video.SimpleVideoPlayer;
import androidx.compose.ui.focus.FocusRequester;

public final class PoolAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;
    public final Object state;

    public PoolAction(Object target, Object argument, Object callback, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Reads target as the pool, argument as a String, callback as the player type and
            // state as the SimpleVideoPlayer; a mismatched slot raises ClassCastException.
            case 0:
                ((RaltefenPlayerVideoPool) target)
                        .register((String) argument, (RaltefenPlayerVideoPool.RaltefenPlayerType) callback,
                        (SimpleVideoPlayer) state);
                return Unit.INSTANCE;
            // Reads the slots as focus requester, message, tracker and selected-message state,
            // passes the focus requester to w.a, stores the message, then logs
            // OpenQuoteMessageClick with the message id.
            default:
                {
                    FocusRequester focusTarget = (FocusRequester) target;
                    Message2 message = (Message2) argument;
                    AnalyticsTracker tracker = (AnalyticsTracker) callback;
                    MutableState selectedMessage = (MutableState) state;
                    w.a(focusTarget);
                    selectedMessage.setValue(message);
                    tracker.trackEvent(AnalyticEventType.OpenQuoteMessageClick, message.getId());
                    return Unit.INSTANCE;
                }
        }
    }
}
