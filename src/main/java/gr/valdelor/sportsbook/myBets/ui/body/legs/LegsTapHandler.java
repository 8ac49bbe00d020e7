/*
 * Holds a callback and three untyped values with a kind code, and on invoke casts them for its
 * branch. Kind 0 reports a tapped leg item to a three-argument callback. Any other kind reports
 * false to a visibility callback, sets a state to false and may call a close callback.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus;
import ag.obraria.virtualstadium.datasdk.state.a_2;

import androidx.compose.runtime.MutableState;

import gr.valdelor.sportsbook.myBets.models.BetLeg;
import gr.valdelor.sportsbook.myBets.models.BetLegItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LegsTapHandler implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object first;
    public final Object second;
    public final Object third;

    public LegsTapHandler(int kind, Object first, Object second, Object third, Function callback) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // One class serves two call sites; kind picks the action.
        switch (kind) {
            case 0:
                Function3 onItemClick = (Function3) callback;
                BetLeg leg = (BetLeg) first;
                BetLegItem item = (BetLegItem) second;
                String value = (String) third;
                // The callback gets the leg's betAndLegId, the whole item rather than its ids, and
                // the captured string.
                onItemClick.invoke(leg.betAndLegId, item, value);
                return Unit.INSTANCE;
            default:
                Function1 onVisibilityChange = (Function1) callback;
                a_2 streamState = (a_2) first;
                Function0 onClosed = (Function0) second;
                MutableState<Object> visibility = (MutableState<Object>) third;
                // The callback is told false before the MutableState write, so it runs while the
                // state still holds its previous value.
                onVisibilityChange.invoke(Boolean.FALSE);
                visibility.setValue(Boolean.FALSE);
                // onClosed runs only when field b of the captured a_2 is anything other than
                // LoadingStatus.LOADING; while it is LOADING the visibility is still set to false
                // but onClosed is skipped.
                if (streamState.b != LoadingStatus.LOADING) {
                    onClosed.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
