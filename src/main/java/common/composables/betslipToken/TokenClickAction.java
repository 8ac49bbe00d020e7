/*
 * Click handler for one token in a list. When invoked, it wraps the token and its position in an
 * OnTokenClicked event, hands that event to the supplied callback and returns Unit.
 */
package common.composables.betslipToken;

import common.composables.betslipToken.models.BetslipTokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TokenClickAction implements Function0 {
    public final Function1 onSelect;
    public final BetslipTokenModel token;
    public final int index;

    public TokenClickAction(Function1 function1, BetslipTokenModel betslipTokenModel, int i) {
        this.onSelect = function1;
        this.token = betslipTokenModel;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(new BetslipTokenEvent.OnTokenClicked(this.token, this.index));
        return Unit.INSTANCE;
    }
}
