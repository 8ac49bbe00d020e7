/*
 * A single no-argument callback serves both the how-to-play back action and the winners back
 * action, chosen by $state. invoke sends the matching back event through onEvent, then calls
 * onComplete, and returns Unit.
 */
package master.howToPlay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.winners.ui.WinnersEvent;

public final class HowToPlayActionLambda implements Function0 {
    public final Function1 onEvent;
    public final Function0 onComplete;
    // 0 sends the how-to-play back event, anything else the winners back event
    public final int $state;
    public HowToPlayActionLambda(Function1 onEvent, Function0 onComplete, int state) {
        this.$state = state;
        this.onEvent = onEvent;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        Object result;
        switch ($state) {
            case 0:
                HowToPlayEvent howToPlayEvent = HowToPlayEvent.NavigateBackClicked.Instance;
                // The event goes out before onComplete is called, so onEvent's handler has already
                // received it when completion runs.
                this.onEvent.invoke(howToPlayEvent);
                this.onComplete.invoke();
                result = Unit.INSTANCE;
                break;
            default:
                WinnersEvent winnersEvent = WinnersEvent.NavigateBack.Instance;
                this.onEvent.invoke(winnersEvent);
                this.onComplete.invoke();
                result = Unit.INSTANCE;
        }
        return result;
    }
}
