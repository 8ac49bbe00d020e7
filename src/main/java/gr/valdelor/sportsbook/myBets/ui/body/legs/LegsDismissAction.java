/*
 * Holds four untyped values and a kind code, and on invoke casts them back to the types its branch
 * expects before running that branch: kind 0 forwards a bet leg selection to a four-argument
 * callback, and any other kind runs a search-finished sequence for a followers tab. Values built
 * for one kind but read under the other fail with ClassCastException at the first cast.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.l;

import gr.valdelor.sportsbook.myBets.models.BetLeg;
import gr.valdelor.sportsbook.myBets.models.BetLegItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import social.followers.FollowersEvent;
import social.followers.presentation.models.FollowersTabUiModel;

public final class LegsDismissAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LegsDismissAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // One class serves two call sites; kind picks the action.
        switch (kind) {
            case 0:
                Function4 onSelectionClick = (Function4) first;
                BetLeg leg = (BetLeg) second;
                BetLegItem item = (BetLegItem) third;
                String value = (String) fourth;
                onSelectionClick.invoke(leg.betAndLegId, item.eventId, item.selection.id, value);
                return Unit.INSTANCE;
            default:
                l focusManager = (l) first;
                Function1 onEvent = (Function1) second;
                FollowersTabUiModel uiModel = (FollowersTabUiModel) third;
                MutableState searchQuery = (MutableState) fourth;
                // The order here is fixed: x(false) is called on the first value, then the query
                // state is set to an empty string, and only then is OnSearchFinished sent with the
                // tab model's type, so any read of the query state while the event is handled sees
                // the empty string.
                focusManager.x(false);
                searchQuery.setValue("");
                onEvent.invoke(new FollowersEvent.OnSearchFinished(uiModel.getType()));
                return Unit.INSTANCE;
        }
    }
}
